package org.restlet.data;

/**
 * Stand-in for Restlet 1.1's {@code org.restlet.data.Request} (no Restlet 1.x is served on Maven
 * Central): only the members that the restlet-1.1 module, the route stand-in and the test call.
 */
public class Request extends Message {

  private final Method method;
  private final Reference resourceRef;
  private final Reference originalRef;
  private final ClientInfo clientInfo = new ClientInfo();

  public Request(Method method, String resourceUri) {
    this.method = method;
    this.resourceRef = new Reference(resourceUri);
    this.originalRef = new Reference(resourceUri);
  }

  public Method getMethod() {
    return method;
  }

  public Reference getResourceRef() {
    return resourceRef;
  }

  public Reference getOriginalRef() {
    return originalRef;
  }

  public ClientInfo getClientInfo() {
    return clientInfo;
  }
}
