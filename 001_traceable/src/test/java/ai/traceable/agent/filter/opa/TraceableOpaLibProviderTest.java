/*
 * Tests how the OPA provider reacts to reporting settings. One test reads back the global property
 * that marks the provider disabled for three endpoint and feature combinations. The other runs a
 * loopback TLS server with a self-signed key, lets the provider reach it with secure reporting on,
 * and expects the handshake to fail.
 */
package ai.traceable.agent.filter.opa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import org.hypertrace.agent.core.config.ReportingConfig;
import org.hypertrace.agent.filter.FilterRegistry;
import org.junit.jupiter.api.Test;

class TraceableOpaLibProviderTest {
  /**
   * The provider sets this system property to mark itself disabled; disabledAfter reads it and
   * resets it.
   */
  private static final String DISABLED =
      FilterRegistry.getProviderDisabledPropertyName(TraceableOpaLibProvider.class);

  @Test
  void disabledWhenEndpointEmptyOrFeatureOff() {
    // An empty endpoint disables the provider even when the feature is on, and a set endpoint with
    // the feature off disables it too; only both set leaves the property unset.
    assertEquals("true", disabledAfter(new ReportingConfig.Opa("", true, 30)));
    assertEquals("true", disabledAfter(new ReportingConfig.Opa("http://127.0.0.1:1", false, 30)));
    assertNull(disabledAfter(new ReportingConfig.Opa("http://127.0.0.1:1", true, 30)));
  }

  @Test
  void secureReportingVerifiesTheEndpointCertificate() throws Exception {
    // Port 0 picks a free port, and a backlog of 1 is enough for the single connection.
    try (SSLServerSocket endpoint =
        (SSLServerSocket)
            selfSigned()
                .getServerSocketFactory()
                .createServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      String url = "https://127.0.0.1:" + endpoint.getLocalPort();
      new TraceableOpaLibProvider(
              new ReportingConfig("", true, new ReportingConfig.Opa(url, true, 30)))
          .create();
      // accept blocks until the provider connects, so this test relies on create() starting a
      // poll.
      try (SSLSocket poll = (SSLSocket) endpoint.accept()) {
        assertThrows(IOException.class, poll::startHandshake); // the poll refused the certificate
      }
    }
  }

  private static SSLContext selfSigned() throws Exception {
    // A new temp directory keeps keytool from finding an existing store on reruns.
    Path keyStore = Files.createTempDirectory("opa").resolve("endpoint.p12");
    Process keytool =
        new ProcessBuilder(
                Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-keyalg", "RSA", "-dname", "CN=localhost", "-alias", "endpoint",
                "-keystore", keyStore.toString(), "-storepass", "changeit")
            .inheritIO()
            .start();
    assertEquals(0, keytool.waitFor());
    KeyStore keys = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(keyStore.toFile())) {
      keys.load(in, "changeit".toCharArray());
    }
    KeyManagerFactory keyManagers =
        KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    keyManagers.init(keys, "changeit".toCharArray());
    SSLContext context = SSLContext.getInstance("TLS");
    // No trust managers are given because the server only presents its own key.
    context.init(keyManagers.getKeyManagers(), null, null);
    return context;
  }

  private static String disabledAfter(ReportingConfig.Opa opa) {
    System.clearProperty(DISABLED);
    new TraceableOpaLibProvider(new ReportingConfig("", false, opa));
    // clearProperty returns the prior value, so this one call both reads the result and leaves the
    // property unset for the next call.
    return System.clearProperty(DISABLED);
  }
}
