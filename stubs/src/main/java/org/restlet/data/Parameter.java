package org.restlet.data;

/**
 * Stand-in for Restlet 1.1's {@code org.restlet.data.Parameter} (no Restlet 1.x is served on
 * Maven Central): only the members that the restlet-1.1 module and the series stand-in call.
 */
public class Parameter {

  private final String name;
  private String value;

  public Parameter(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
