package io.opentelemetry.javaagent.bootstrap.servlet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Finds the servlet mapping (exact {@code /a}, path {@code /a/*}, extension {@code *.a} or the
 * default {@code /}) that a request path was dispatched by, to name the route of the request.
 * Lives in the bootstrap class loader: it is the value type of a virtual field of servlets and
 * filters.
 */
public final class MappingResolver {

  private final Set<String> exactMappings = new HashSet<>();
  // "/a" for the mapping "/a/*", "" for "/*"
  private final List<String> pathPrefixes = new ArrayList<>();
  // ".a" for the mapping "*.a"
  private final List<String> extensions = new ArrayList<>();
  private boolean hasDefaultMapping;

  private MappingResolver(Collection<String> mappings) {
    for (String mapping : mappings) {
      // Checked first, so "/" is never stored as an exact mapping.
      if (mapping.equals("/")) {
        hasDefaultMapping = true;
      } else if (mapping.endsWith("/*")) {
        pathPrefixes.add(mapping.substring(0, mapping.length() - 2));
      } else if (mapping.startsWith("*.")) {
        // "*.jsp" keeps ".jsp".
        extensions.add(mapping.substring(1));
      } else {
        exactMappings.add(mapping);
      }
    }
  }

  public static MappingResolver build(Collection<String> mappings) {
    return new MappingResolver(mappings);
  }

  /** Returns the mapping that matches the path, "/*" for the default mapping, or null. */
  public String resolve(String servletPath, String pathInfo) {
    // e.g. servletPath "/a" with pathInfo "/b/c" gives "/a/b/c".
    String path = pathInfo == null ? servletPath : servletPath + pathInfo;
    if (exactMappings.contains(path)) {
      return path;
    }
    String longestPrefix = null;
    for (String prefix : pathPrefixes) {
      if ((path.equals(prefix) || path.startsWith(prefix + "/"))
          && (longestPrefix == null || prefix.length() > longestPrefix.length())) {
        longestPrefix = prefix;
      }
    }
    if (longestPrefix != null) {
      return longestPrefix + "/*";
    }
    // The first matching extension in mapping order wins.
    for (String extension : extensions) {
      if (path.endsWith(extension)) {
        return "/*" + extension;
      }
    }
    return hasDefaultMapping ? "/*" : null;
  }

  /** Builds the resolver of one servlet or filter once, from its mappings, when first needed. */
  public abstract static class Factory {

    private volatile MappingResolver resolver;
    private volatile boolean built;

    /** The servlet's or filter's mappings, or null when they can't be read. */
    protected abstract Collection<String> getMappings();

    public final MappingResolver get() {
      // Threads racing here may each call getMappings; resolver is written before built, so a
      // thread that sees built also sees the resolver. A null result is kept too and never
      // retried.
      if (!built) {
        Collection<String> mappings = getMappings();
        resolver = mappings == null ? null : build(mappings);
        built = true;
      }
      return resolver;
    }
  }
}
