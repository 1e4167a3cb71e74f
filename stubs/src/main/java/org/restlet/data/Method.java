package org.restlet.data;

/**
 * Stand-in for Restlet 1.1's {@code org.restlet.data.Method} (no Restlet 1.x is served on Maven
 * Central): only the members that the restlet-1.1 module and its test call.
 */
public final class Method {

  public static final Method GET = new Method("GET");

  private final String name;

  public Method(String name) {
    this.name = name;
  }

  public static Method valueOf(String name) {
    // Only GET is predefined here, unlike Restlet.
    return GET.name.equalsIgnoreCase(name) ? GET : new Method(name);
  }

  @Override
  public String toString() {
    return name;
  }
}
