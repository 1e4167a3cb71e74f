package org.restlet.data;

import java.net.URI;

/**
 * Stand-in for Restlet 1.1's {@code org.restlet.data.Reference} (no Restlet 1.x is served on
 * Maven Central): only the members that the restlet-1.1 module and the route stand-in call.
 */
public class Reference {

  private final URI uri;

  public Reference(String uri) {
    // Throws on illegal characters, unlike Restlet.
    this.uri = URI.create(uri);
  }

  public String getScheme() {
    return uri.getScheme();
  }

  public String getPath() {
    return uri.getRawPath();
  }

  public String getQuery() {
    return uri.getRawQuery();
  }
}
