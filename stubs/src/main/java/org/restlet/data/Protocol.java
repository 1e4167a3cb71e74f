package org.restlet.data;

/**
 * Stand-in for Restlet 1.1's {@code org.restlet.data.Protocol} (no Restlet 1.x is served on Maven
 * Central): only the member that the restlet-1.1 module's test uses.
 */
public final class Protocol {

  public static final Protocol HTTP = new Protocol("HTTP");

  private final String name;

  private Protocol(String name) {
    this.name = name;
  }
}
