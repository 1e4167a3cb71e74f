package io.opentelemetry.instrumentation.jdbc.internal.parser;

import io.opentelemetry.javaagent.bootstrap.jdbc.DbInfo;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Pieces shared by the URL parsers: host and port specs, key=value parameter lists.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class UrlParsingUtils {

  /**
   * Parses {@code host}, {@code host:port} or {@code [ipv6]:port}; of a comma separated list of
   * hosts (failover, load balancing) the first one is taken.
   */
  public static HostPort parseHostPort(String spec) {
    String value = spec.trim();
    // Only the first host of a list counts. "db1,db2:3307" gives db1 with no port, because 3307
    // belongs to db2.
    int comma = value.indexOf(',');
    if (comma >= 0) {
      value = value.substring(0, comma);
    }
    // Credentials before the last '@' are dropped, so "u:p@h:1" gives host h and port 1.
    int at = value.lastIndexOf('@');
    if (at >= 0) {
      value = value.substring(at + 1);
    }
    String host = value;
    Integer port = null;
    // A bracketed IPv6 address keeps its colons. Without a closing bracket, the whole text stays
    // the host.
    if (value.startsWith("[")) {
      int end = value.indexOf(']');
      if (end > 0) {
        host = value.substring(1, end);
        if (value.length() > end + 1 && value.charAt(end + 1) == ':') {
          port = parsePort(value.substring(end + 2));
        }
      }
    } else {
      // Outside brackets the first colon ends the host. "h:x" gives host h and a null port.
      int colon = value.indexOf(':');
      if (colon >= 0) {
        host = value.substring(0, colon);
        port = parsePort(value.substring(colon + 1));
      }
    }
    // An empty host, as in ":5432", becomes null, so applyTo leaves the builder's host as it was.
    return new HostPort(host.isEmpty() ? null : host, port);
  }

  /** The number, or null when the text is empty or no number. */
  public static Integer parsePort(String text) {
    try {
      // Trimmed so that " 5432" parses. Text outside the int range also throws
      // NumberFormatException and so yields null.
      return Integer.parseInt(text.trim());
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /**
   * Parses {@code key=value} pairs separated by any of the separator characters; keys are
   * compared without case, pairs without {@code =} are skipped.
   */
  public static UrlParams parseParams(String text, String separators) {
    Map<String, String> values = new HashMap<>();
    if (text != null) {
      int start = 0;
      // '<=' runs one more round after a trailing separator. The empty last pair, like empty text
      // as a whole, has no '=' and is skipped.
      while (start <= text.length()) {
        int end = indexOfAny(text, separators, start);
        if (end < 0) {
          end = text.length();
        }
        String pair = text.substring(start, end);
        int eq = pair.indexOf('=');
        // eq > 0 also skips a pair that starts with '=' and so has no key. A repeated key keeps
        // its last value.
        if (eq > 0) {
          values.put(
              pair.substring(0, eq).trim().toLowerCase(Locale.ROOT), pair.substring(eq + 1).trim());
        }
        start = end + 1;
      }
    }
    return new UrlParams(values);
  }

  /** The first index at or after {@code from} of any of the characters, or -1. */
  public static int indexOfAny(String text, String chars, int from) {
    // A start index at or past the end returns -1 at once.
    for (int i = from; i < text.length(); i++) {
      if (chars.indexOf(text.charAt(i)) >= 0) {
        return i;
      }
    }
    return -1;
  }

  /** The text up to the first of the characters (all of it when none occurs). */
  public static String beforeAny(String text, String chars) {
    int end = indexOfAny(text, chars, 0);
    return end < 0 ? text : text.substring(0, end);
  }

  /** Null for an empty string. */
  public static String emptyToNull(String text) {
    return text == null || text.isEmpty() ? null : text;
  }

  /** A host and an optional port. */
  public static final class HostPort {
    private final String host;
    private final Integer port;

    private HostPort(String host, Integer port) {
      this.host = host;
      this.port = port;
    }

    public String getHost() {
      return host;
    }

    public Integer getPort() {
      return port;
    }

    /** Sets host and port, the default port when the spec had none. */
    public void applyTo(DbInfo.Builder builder, Integer defaultPort) {
      // A null host keeps whatever the builder already holds. A port is always set when a default
      // is given.
      if (host != null) {
        builder.host(host);
      }
      if (port != null) {
        builder.port(port);
      } else if (defaultPort != null) {
        builder.port(defaultPort);
      }
    }
  }

  /** Parsed {@code key=value} parameters of a URL. */
  public static final class UrlParams {
    private final Map<String, String> values;

    private UrlParams(Map<String, String> values) {
      this.values = values;
    }

    /** The value of the first of the keys (compared without case) that is present. */
    public String get(String... keys) {
      // Keys are tried in order, and an empty value counts as absent. "user=&username=u" gives u.
      for (String key : keys) {
        String value = values.get(key.toLowerCase(Locale.ROOT));
        if (value != null && !value.isEmpty()) {
          return value;
        }
      }
      return null;
    }

    /** Sets the user and the database from the usual parameter names, where present. */
    public void applyTo(DbInfo.Builder builder) {
      String user = get("user", "username", "userName");
      if (user != null) {
        builder.user(user);
      }
      // Only values that are found are set, so fields already in the builder stay when no
      // parameter names them.
      String db = get("databaseName", "database", "dbname");
      if (db != null) {
        builder.db(db);
      }
    }
  }

  private UrlParsingUtils() {}
}
