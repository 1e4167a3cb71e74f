/*
 * Static helpers that read header values and the protocol name and version from Pekko HTTP
 * requests and responses.
 */
package io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import javax.annotation.Nullable;
import org.apache.pekko.http.javadsl.model.HttpHeader;
import org.apache.pekko.http.scaladsl.model.HttpRequest;
import org.apache.pekko.http.scaladsl.model.HttpResponse;

public final class PekkoHttpUtil {

  private static final String INSTRUMENTATION_NAME = "io.opentelemetry.pekko-http-1.0";

  public static String instrumentationName() {
    return INSTRUMENTATION_NAME;
  }

  /**
   * Only the first header matching the name is read, so the list holds at most one value; a
   * missing header gives an empty list, never null.
   */
  public static List<String> requestHeader(HttpRequest httpRequest, String name) {
    Optional<HttpHeader> header = httpRequest.getHeader(name);
    return header.isPresent()
        ? Collections.singletonList(header.get().value())
        : Collections.emptyList();
  }

  public static List<String> responseHeader(HttpResponse httpResponse, String name) {
    Optional<HttpHeader> header = httpResponse.getHeader(name);
    return header.isPresent()
        ? Collections.singletonList(header.get().value())
        : Collections.emptyList();
  }

  @Nullable
  public static String protocolName(HttpRequest request) {
    String protocol = request.protocol().value();
    // A protocol such as "HTTP/1.1" gives "http"; any protocol without that prefix gives null, so
    // the attribute is left unset.
    if (protocol.startsWith("HTTP/")) {
      return "http";
    }
    return null;
  }

  @Nullable
  public static String protocolVersion(HttpRequest request) {
    String protocol = request.protocol().value();
    if (protocol.startsWith("HTTP/")) {
      // Strips the prefix: "HTTP/1.1" gives "1.1" and "HTTP/2.0" gives "2.0".
      return protocol.substring("HTTP/".length());
    }
    return null;
  }

  private PekkoHttpUtil() {}
}
