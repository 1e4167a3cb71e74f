package com.noelios.restlet.http;

import org.restlet.data.Method;
import org.restlet.data.Request;

/**
 * Stand-in for Restlet 1.1's engine class {@code com.noelios.restlet.http.HttpRequest} (no
 * Restlet 1.x is served on Maven Central): only the members that the restlet-1.1 module and its
 * test call. The request that the engine makes of an HTTP call: method, URI and client from the
 * call, its headers and HTTP version in the request attributes {@code org.restlet.http.headers}
 * and {@code org.restlet.http.version}.
 */
public class HttpRequest extends Request {

  private final HttpCall httpCall;

  public HttpRequest(HttpCall httpCall) {
    super(
        Method.valueOf(httpCall.getMethod()),
        "http://" + httpCall.getHostDomain() + ":" + httpCall.getHostPort()
            + httpCall.getRequestUri());
    this.httpCall = httpCall;
    getClientInfo().setAddress(httpCall.getClientAddress());
    getClientInfo().setPort(httpCall.getClientPort());
    getAttributes().put("org.restlet.http.headers", httpCall.getRequestHeaders());
    getAttributes().put("org.restlet.http.version", httpCall.getProtocol());
  }

  public HttpCall getHttpCall() {
    return httpCall;
  }
}
