package org.restlet.data;

/**
 * Stand-in for Restlet 1.1's {@code org.restlet.data.ClientInfo} (no Restlet 1.x is served on
 * Maven Central): only the members that the restlet-1.1 module and the engine stand-in call.
 */
public class ClientInfo {

  private String address;
  private int port = -1;

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public int getPort() {
    return port;
  }

  public void setPort(int port) {
    this.port = port;
  }
}
