/*
 * Supplies the Vert.x 5 specific client attributes. The full URL, method and protocol version come
 * from the request, and the server address and port come from the authority that
 * HttpClientRequestBaseInstrumentation stored. The peer address and port come from the connection,
 * and only once a response exists. Values that cannot be determined come back as null.
 */
package io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client;

import io.opentelemetry.javaagent.instrumentation.vertx.client.AbstractVertxHttpAttributesGetter;
import io.vertx.core.http.HttpClientRequest;
import io.vertx.core.http.HttpClientResponse;
import io.vertx.core.http.HttpVersion;
import io.vertx.core.net.HostAndPort;
import io.vertx.core.net.SocketAddress;

final class Vertx5HttpAttributesGetter extends AbstractVertxHttpAttributesGetter {

  @Override
  public String getUrlFull(HttpClientRequest request) {
    String uri = request.getURI();
    if (!isAbsolute(uri)) {
      uri = request.absoluteURI();
    }
    return uri;
  }

  private static boolean isAbsolute(String uri) {
    return uri.startsWith("http://") || uri.startsWith("https://");
  }

  @Override
  public String getHttpRequestMethod(HttpClientRequest request) {
    return request.getMethod().name();
  }

  @Override
  public String getNetworkProtocolVersion(
      HttpClientRequest request, HttpClientResponse response) {
    HttpVersion version = request.version();
    if (version == null) {
      return null;
    }
    // HTTP_2 maps to 2, not 2.0, and any other constant gives null.
    switch (version) {
      case HTTP_1_0:
        return "1.0";
      case HTTP_1_1:
        return "1.1";
      case HTTP_2:
        return "2";
      default:
        return null;
    }
  }

  @Override
  public String getServerAddress(HttpClientRequest request) {
    // Null when no authority was stored for this request, and the same holds for the port below.
    HostAndPort authority = VertxClientSingletons.getAuthority(request);
    return authority != null ? authority.host() : null;
  }

  @Override
  public Integer getServerPort(HttpClientRequest request) {
    HostAndPort authority = VertxClientSingletons.getAuthority(request);
    return authority != null ? authority.port() : null;
  }

  @Override
  public String getNetworkPeerAddress(HttpClientRequest request, HttpClientResponse response) {
    // Without a response, as on a failure, no peer is reported and the connection is not
    // consulted.
    if (response == null) {
      return null;
    }
    // hostAddress gives the remote end's address as text; the IT expects the matching port to
    // equal the server's port.
    SocketAddress socketAddress = request.connection().remoteAddress();
    return socketAddress != null ? socketAddress.hostAddress() : null;
  }

  @Override
  public Integer getNetworkPeerPort(HttpClientRequest request, HttpClientResponse response) {
    if (response == null) {
      return null;
    }
    SocketAddress socketAddress = request.connection().remoteAddress();
    return socketAddress != null ? socketAddress.port() : null;
  }
}
