package org.restlet.data;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for Restlet 1.1's {@code org.restlet.data.Message} (no Restlet 1.x is served on Maven
 * Central): only the members that the restlet-1.1 module calls.
 */
public abstract class Message {

  private final Map<String, Object> attributes = new TreeMap<>();

  public Map<String, Object> getAttributes() {
    return attributes;
  }
}
