package io.opentelemetry.javaagent.instrumentation.jaxrs;

public final class JaxrsPathUtil {

  /** Returns the path with a leading slash and no trailing slash; "" for an empty path or "/". */
  public static String normalizePath(String path) {
    if (path == null || path.isEmpty() || path.equals("/")) {
      return "";
    }
    if (!path.startsWith("/")) {
      path = "/" + path;
    }
    // Only one trailing slash is removed, so "/a//" gives "/a/".
    if (path.endsWith("/")) {
      path = path.substring(0, path.length() - 1);
    }
    return path;
  }

  private JaxrsPathUtil() {}
}
