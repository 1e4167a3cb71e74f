package io.opentelemetry.instrumentation.ktor.common.v2_0.internal

/**
 * Whether the host the connection names is a literal IPv4 or IPv6 address (a host name is not a
 * peer address).
 */
internal fun isIpAddress(host: String): Boolean {
  if (host.isEmpty()) {
    return false
  }
  if (host.indexOf(':') >= 0) {
    // IPv6: hex digits, ':' and, for an embedded IPv4 tail, '.'; '%' starts a zone id
    var i = 0
    while (i < host.length) {
      val c = host[i]
      if (c == '%') {
        // A zone id needs an address before it, so "%x" is false; what follows '%' is not checked,
        // e.g. "fe80::1%eth0" is true.
        return i > 0
      }
      if (!(c in '0'..'9' || c in 'a'..'f' || c in 'A'..'F' || c == ':' || c == '.')) {
        return false
      }
      i++
    }
    return true
  }
  // IPv4: four decimal parts of at most 255
  var parts = 0
  var value = -1
  var i = 0
  while (i <= host.length) {
    val c = if (i < host.length) host[i] else '.'
    if (c == '.') {
      // A value of -1 means an empty part, e.g. "1..2.3".
      if (value < 0 || value > 255) {
        return false
      }
      parts++
      value = -1
    } else if (c in '0'..'9') {
      value = (if (value < 0) 0 else value * 10) + (c - '0')
      // Stops as soon as a part exceeds 255, e.g. "256" fails on its third digit.
      if (value > 255) {
        return false
      }
    } else {
      return false
    }
    i++
  }
  return parts == 4
}
