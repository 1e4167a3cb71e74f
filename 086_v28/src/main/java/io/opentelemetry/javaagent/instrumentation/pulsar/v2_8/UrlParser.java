/*
 * Extracts the host and optional port from the first address of a Pulsar service URL, returning
 * null for a null URL or an empty address.
 */
package io.opentelemetry.javaagent.instrumentation.pulsar.v2_8;

import javax.annotation.Nullable;

/** Reads host and port of the first address of a service URL such as {@code pulsar://h:6650,h2}. */
public final class UrlParser {

  @Nullable
  public static UrlData parseUrl(@Nullable String url) {
    if (url == null) {
      return null;
    }
    // A scheme is optional: without "://" the whole string is scanned.
    int start = url.indexOf("://");
    String rest = start >= 0 ? url.substring(start + 3) : url;
    int end = rest.length();
    for (char c : new char[] {',', '/', '?'}) {
      int i = rest.indexOf(c);
      if (i >= 0 && i < end) {
        end = i;
      }
    }
    String hostPort = rest.substring(0, end);
    if (hostPort.isEmpty()) {
      return null;
    }
    int colon = hostPort.lastIndexOf(':');
    // With no colon, or with a bracketed IPv6 literal and no port such as "[::1]", the whole text
    // is kept as the host.
    if (colon < 0 || hostPort.endsWith("]")) {
      return new UrlData(hostPort, null);
    }
    Integer port = null;
    try {
      // A non-numeric or empty port, as in "h:" or "h:x", leaves port null but still drops it from
      // the host.
      port = Integer.parseInt(hostPort.substring(colon + 1));
    } catch (NumberFormatException ignored) {
      // no port
    }
    return new UrlData(hostPort.substring(0, colon), port);
  }

  /** Host and port of a service URL. */
  public static class UrlData {
    private final String host;
    @Nullable private final Integer port;

    UrlData(String host, @Nullable Integer port) {
      this.host = host;
      this.port = port;
    }

    public String getHost() {
      return host;
    }

    @Nullable
    public Integer getPort() {
      return port;
    }
  }

  private UrlParser() {}
}
