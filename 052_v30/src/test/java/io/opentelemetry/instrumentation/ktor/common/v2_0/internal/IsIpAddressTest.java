/*
 * Checks that isIpAddress accepts only literal addresses. IPv4, IPv6 loopback and an IPv6 address
 * with a zone suffix pass. A host name, an out-of-range octet, too few octets and an empty octet
 * are rejected.
 */
package io.opentelemetry.instrumentation.ktor.common.v2_0.internal;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class IsIpAddressTest {

  @Test
  void literalAddressesOnly() {
    assertTrue(IsIpAddressKt.isIpAddress("127.0.0.1"));
    assertTrue(IsIpAddressKt.isIpAddress("::1"));
    assertTrue(IsIpAddressKt.isIpAddress("fe80::1%eth0"));
    assertFalse(IsIpAddressKt.isIpAddress("localhost"));
    assertFalse(IsIpAddressKt.isIpAddress("256.1.1.1"));
    assertFalse(IsIpAddressKt.isIpAddress("1.2.3"));
    assertFalse(IsIpAddressKt.isIpAddress("1..2.3"));
  }
}
