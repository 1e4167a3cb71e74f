/*
 * Maps Jetty 12 server requests and responses to the values that the HTTP server
 * semantic-convention attributes are built from: method, headers, status code, URL parts,
 * protocol, and peer and local socket addresses.
 */
package io.opentelemetry.javaagent.instrumentation.jetty.v12_0;

import io.opentelemetry.instrumentation.api.semconv.http.HttpServerAttributesGetter;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.List;
import javax.annotation.Nullable;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Response;

final class Jetty12HttpAttributesGetter implements HttpServerAttributesGetter<Request, Response> {

  @Override
  public String getHttpRequestMethod(Request request) {
    return request.getMethod();
  }

  @Override
  public List<String> getHttpRequestHeader(Request request, String name) {
    // getValuesList returns every value for the name, so a repeated header is captured with all
    // its values.
    return request.getHeaders().getValuesList(name);
  }

  @Override
  public Integer getHttpResponseStatusCode(
      Request request, Response response, @Nullable Throwable error) {
    // a failure before the response was sent: Jetty answers with a server error
    if (!response.isCommitted() && error != null) {
      // For example, a handler that throws before writing anything is reported as 500 whatever
      // status the uncommitted response holds, while a committed response reports the status it
      // sent even with an error.
      return 500;
    }
    return response.getStatus();
  }

  @Override
  public List<String> getHttpResponseHeader(Request request, Response response, String name) {
    return response.getHeaders().getValuesList(name);
  }

  @Override
  public String getUrlScheme(Request request) {
    return request.getHttpURI().getScheme();
  }

  @Override
  public String getUrlPath(Request request) {
    return request.getHttpURI().getPath();
  }

  @Nullable
  @Override
  public String getUrlQuery(Request request) {
    return request.getHttpURI().getQuery();
  }

  @Nullable
  @Override
  public String getNetworkProtocolName(Request request, @Nullable Response response) {
    // Only protocols written as HTTP/<version> count as HTTP; any other or missing protocol gives
    // no protocol name.
    String protocol = request.getConnectionMetaData().getProtocol();
    if (protocol != null && protocol.startsWith("HTTP/")) {
      return "http";
    }
    return null;
  }

  @Nullable
  @Override
  public String getNetworkProtocolVersion(Request request, @Nullable Response response) {
    String protocol = request.getConnectionMetaData().getProtocol();
    if (protocol != null && protocol.startsWith("HTTP/")) {
      // For example, HTTP/1.1 yields 1.1 and HTTP/2.0 yields 2.0.
      return protocol.substring("HTTP/".length());
    }
    return null;
  }

  @Nullable
  @Override
  public InetSocketAddress getNetworkPeerInetSocketAddress(
      Request request, @Nullable Response response) {
    SocketAddress address = request.getConnectionMetaData().getRemoteSocketAddress();
    // An address of any other kind than an IP socket address yields null instead of a failed cast.
    return address instanceof InetSocketAddress ? (InetSocketAddress) address : null;
  }

  @Nullable
  @Override
  public InetSocketAddress getNetworkLocalInetSocketAddress(
      Request request, @Nullable Response response) {
    SocketAddress address = request.getConnectionMetaData().getLocalSocketAddress();
    return address instanceof InetSocketAddress ? (InetSocketAddress) address : null;
  }
}
