package com.noelios.restlet.http;

import org.restlet.data.Form;

/**
 * Stand-in for Restlet 1.1's engine class {@code com.noelios.restlet.http.HttpCall} (no Restlet
 * 1.x is served on Maven Central): only the members that the restlet-1.1 module and its test
 * call. One HTTP call as the engine's connector received it.
 */
public class HttpCall {

  private String method;
  private String requestUri;
  private String protocol;
  private String hostDomain;
  private int hostPort;
  private String serverAddress;
  private String clientAddress;
  private int clientPort;
  private final Form requestHeaders = new Form();

  public Form getRequestHeaders() {
    return requestHeaders;
  }

  public String getMethod() {
    return method;
  }

  public void setMethod(String method) {
    this.method = method;
  }

  public String getRequestUri() {
    return requestUri;
  }

  public void setRequestUri(String requestUri) {
    this.requestUri = requestUri;
  }

  public String getProtocol() {
    return protocol;
  }

  public void setProtocol(String protocol) {
    this.protocol = protocol;
  }

  public String getHostDomain() {
    return hostDomain;
  }

  public void setHostDomain(String hostDomain) {
    this.hostDomain = hostDomain;
  }

  public int getHostPort() {
    return hostPort;
  }

  public void setHostPort(int hostPort) {
    this.hostPort = hostPort;
  }

  public String getServerAddress() {
    return serverAddress;
  }

  public void setServerAddress(String serverAddress) {
    this.serverAddress = serverAddress;
  }

  public String getClientAddress() {
    return clientAddress;
  }

  public void setClientAddress(String clientAddress) {
    this.clientAddress = clientAddress;
  }

  public int getClientPort() {
    return clientPort;
  }

  public void setClientPort(int clientPort) {
    this.clientPort = clientPort;
  }
}
