/*
 * Shared helpers for the Akka HTTP instrumentation: the instrumentation name, header lookup, and
 * the split of the request protocol into a name and a version.
 */
package io.opentelemetry.javaagent.instrumentation.akkahttp;

import akka.http.javadsl.model.HttpHeader;
import akka.http.scaladsl.model.HttpRequest;
import akka.http.scaladsl.model.HttpResponse;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import javax.annotation.Nullable;

public final class AkkaHttpUtil {

  private static final String INSTRUMENTATION_NAME = "io.opentelemetry.akka-http-10.0";

  public static String instrumentationName() {
    return INSTRUMENTATION_NAME;
  }

  public static List<String> requestHeader(HttpRequest httpRequest, String name) {
    // Akka's getHeader returns an Optional, so the result holds at most one value; a missing
    // header gives an empty list.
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
    // A protocol such as "HTTP/1.1" gives the name "http"; any other protocol gives null.
    if (protocol.startsWith("HTTP/")) {
      return "http";
    }
    return null;
  }

  @Nullable
  public static String protocolVersion(HttpRequest request) {
    String protocol = request.protocol().value();
    if (protocol.startsWith("HTTP/")) {
      // Strips the "HTTP/" prefix, so "HTTP/1.1" gives "1.1".
      return protocol.substring("HTTP/".length());
    }
    return null;
  }

  private AkkaHttpUtil() {}
}
