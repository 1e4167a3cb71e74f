/*
 * Maps an Akka HTTP client request and its response to the values the HTTP client semantic
 * conventions ask for. The URL, method, host and port come from the request's Uri. Header lookup
 * and the protocol split are handed to AkkaHttpUtil. The status comes from the response, and the
 * error argument is not used.
 */
package io.opentelemetry.javaagent.instrumentation.akkahttp.client;

import akka.http.scaladsl.model.HttpRequest;
import akka.http.scaladsl.model.HttpResponse;
import akka.http.scaladsl.model.Uri;
import io.opentelemetry.instrumentation.api.semconv.http.HttpClientAttributesGetter;
import io.opentelemetry.javaagent.instrumentation.akkahttp.AkkaHttpUtil;
import java.util.List;
import javax.annotation.Nullable;

class AkkaHttpClientAttributesGetter
    implements HttpClientAttributesGetter<HttpRequest, HttpResponse> {

  @Override
  public String getUrlFull(HttpRequest httpRequest) {
    return httpRequest.uri().toString();
  }

  @Override
  public String getHttpRequestMethod(HttpRequest httpRequest) {
    return httpRequest.method().value();
  }

  @Override
  public List<String> getHttpRequestHeader(HttpRequest httpRequest, String name) {
    return AkkaHttpUtil.requestHeader(httpRequest, name);
  }

  @Override
  public Integer getHttpResponseStatusCode(
      HttpRequest httpRequest, HttpResponse httpResponse, @Nullable Throwable error) {
    // Only called with a response present; the status's int value is used and the error is
    // ignored.
    return httpResponse.status().intValue();
  }

  @Override
  public List<String> getHttpResponseHeader(
      HttpRequest httpRequest, HttpResponse httpResponse, String name) {
    return AkkaHttpUtil.responseHeader(httpResponse, name);
  }

  @Nullable
  @Override
  public String getNetworkProtocolName(
      HttpRequest httpRequest, @Nullable HttpResponse httpResponse) {
    // The protocol is read from the request alone, so the result is the same whether or not there
    // is a response.
    return AkkaHttpUtil.protocolName(httpRequest);
  }

  @Nullable
  @Override
  public String getNetworkProtocolVersion(
      HttpRequest httpRequest, @Nullable HttpResponse httpResponse) {
    return AkkaHttpUtil.protocolVersion(httpRequest);
  }

  @Override
  public String getServerAddress(HttpRequest httpRequest) {
    // The host part of the Uri's authority, without the port.
    return httpRequest.uri().authority().host().address();
  }

  @Nullable
  @Override
  public Integer getServerPort(HttpRequest httpRequest) {
    Uri uri = httpRequest.uri();
    // Akka's Authority reports a port of 0 when the uri has none, so only a positive port is taken
    // as given.
    int port = uri.authority().port();
    if (port > 0) {
      return port;
    }
    // no port in the uri: the scheme's default one is used
    switch (uri.scheme()) {
      case "http":
        return 80;
      case "https":
        return 443;
      // For any other scheme no default is known, so the port is left null.
      default:
        return null;
    }
  }
}
