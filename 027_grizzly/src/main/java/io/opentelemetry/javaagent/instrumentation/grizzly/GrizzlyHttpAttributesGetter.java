/*
 * Maps Grizzly's request and response packets onto the HTTP server attributes that the
 * instrumenter records. Method, headers, URL parts, status and the two endpoints are read directly
 * from the packets. Transport and protocol are derived from the connection's transport class and
 * from the protocol string, and null is returned when neither matches a known form.
 */
package io.opentelemetry.javaagent.instrumentation.grizzly;

import static java.util.Collections.emptyList;

import io.opentelemetry.instrumentation.api.semconv.http.HttpServerAttributesGetter;
import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import org.glassfish.grizzly.Transport;
import org.glassfish.grizzly.http.HttpRequestPacket;
import org.glassfish.grizzly.http.HttpResponsePacket;
import org.glassfish.grizzly.nio.transport.TCPNIOTransport;
import org.glassfish.grizzly.nio.transport.UDPNIOTransport;

final class GrizzlyHttpAttributesGetter
    implements HttpServerAttributesGetter<HttpRequestPacket, HttpResponsePacket> {

  @Override
  public String getHttpRequestMethod(HttpRequestPacket request) {
    return request.getMethod().getMethodString();
  }

  @Override
  public List<String> getHttpRequestHeader(HttpRequestPacket request, String name) {
    // Returns every value sent for the name, e.g. two Accept lines give a two-element list; a
    // missing header gives an empty list.
    return toList(request.getHeaders().values(name));
  }

  @Override
  public Integer getHttpResponseStatusCode(
      HttpRequestPacket request, HttpResponsePacket response, @Nullable Throwable error) {
    // The error is not consulted: the status is whatever the response packet holds when the span
    // ends.
    return response.getStatus();
  }

  @Override
  public List<String> getHttpResponseHeader(
      HttpRequestPacket request, HttpResponsePacket response, String name) {
    return toList(response.getHeaders().values(name));
  }

  @Override
  public String getUrlScheme(HttpRequestPacket request) {
    // The scheme depends only on whether the request arrived over a secure connection.
    return request.isSecure() ? "https" : "http";
  }

  @Override
  public String getUrlPath(HttpRequestPacket request) {
    // The path and the query come from separate getters of the request packet.
    return request.getRequestURI();
  }

  @Nullable
  @Override
  public String getUrlQuery(HttpRequestPacket request) {
    return request.getQueryString();
  }

  @Nullable
  @Override
  public String getNetworkTransport(HttpRequestPacket request, @Nullable HttpResponsePacket response) {
    // Only Grizzly's TCP and UDP NIO transports are recognized; any other transport gives null, so
    // no transport is reported.
    Transport transport = request.getConnection().getTransport();
    if (transport instanceof TCPNIOTransport) {
      return "tcp";
    } else if (transport instanceof UDPNIOTransport) {
      return "udp";
    }
    return null;
  }

  @Nullable
  @Override
  public String getNetworkProtocolName(
      HttpRequestPacket request, @Nullable HttpResponsePacket response) {
    String protocol = request.getProtocolString();
    // e.g. "HTTP/1.1" gives "http", while a null or non-HTTP protocol string gives null.
    if (protocol == null || !protocol.startsWith("HTTP/")) {
      return null;
    }
    return "http";
  }

  @Nullable
  @Override
  public String getNetworkProtocolVersion(
      HttpRequestPacket request, @Nullable HttpResponsePacket response) {
    String protocol = request.getProtocolString();
    if (protocol == null || !protocol.startsWith("HTTP/")) {
      return null;
    }
    // Strips the prefix, so "HTTP/1.1" gives "1.1" and "HTTP/2.0" gives "2.0".
    return protocol.substring("HTTP/".length());
  }

  @Nullable
  @Override
  public String getNetworkPeerAddress(
      HttpRequestPacket request, @Nullable HttpResponsePacket response) {
    return request.getRemoteAddress();
  }

  @Override
  public Integer getNetworkPeerPort(HttpRequestPacket request, @Nullable HttpResponsePacket response) {
    return request.getRemotePort();
  }

  @Nullable
  @Override
  public String getNetworkLocalAddress(
      HttpRequestPacket request, @Nullable HttpResponsePacket response) {
    return request.getLocalAddress();
  }

  @Override
  public Integer getNetworkLocalPort(HttpRequestPacket request, @Nullable HttpResponsePacket response) {
    return request.getLocalPort();
  }

  /**
   * Copies the values into a new list, allocating it only once a first value appears. With no
   * values it returns the immutable shared empty list.
   */
  private static List<String> toList(Iterable<String> values) {
    List<String> list = null;
    for (String value : values) {
      if (list == null) {
        list = new ArrayList<>();
      }
      list.add(value);
    }
    return list == null ? emptyList() : list;
  }
}
