package io.opentelemetry.instrumentation.jdbc.internal.parser;

import io.opentelemetry.javaagent.bootstrap.jdbc.DbInfo;
import java.util.Locale;

/**
 * Oracle: {@code oracle:<thin|oci|kprb>:[user[/password]]@} followed by {@code host:port:sid},
 * {@code //host:port/service}, {@code host:port/service}, a TNS alias, or a connect descriptor
 * {@code (DESCRIPTION=(ADDRESS=(HOST=h)(PORT=p))(CONNECT_DATA=(SERVICE_NAME=s)))}. Default port
 * 1521; the SID or service name is the name.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class OracleUrlParser implements JdbcUrlParser {

  public static final OracleUrlParser INSTANCE = new OracleUrlParser();

  private static final int DEFAULT_PORT = 1521;

  @Override
  public void parse(ParseContext context) {
    DbInfo.Builder builder = context.builder();
    String rest = context.rest();
    // The driver type before the first ':' (thin, oci, kprb) is the subtype. Without a colon
    // nothing is set.
    int colon = rest.indexOf(':');
    if (colon < 0) {
      return;
    }
    builder.subtype(UrlParsingUtils.emptyToNull(rest.substring(0, colon)));
    String target = rest.substring(colon + 1);
    int at = target.indexOf('@');
    // This uses the first '@'. For credentials "scott/tiger" the user is "scott", and the password
    // is never stored.
    if (at >= 0) {
      String credentials = target.substring(0, at);
      if (!credentials.isEmpty()) {
        builder.user(UrlParsingUtils.beforeAny(credentials, "/"));
      }
      target = target.substring(at + 1);
    }
    // Surrounding whitespace is removed before the form is recognized.
    target = target.trim();
    if (target.startsWith("(")) {
      parseDescriptor(target, builder);
      return;
    }
    if (target.startsWith("//")) {
      target = target.substring(2);
    }
    // Any '/' means the service form. "h:1521/svc?x" gives host h, port 1521 and name "svc".
    int slash = target.indexOf('/');
    if (slash >= 0) {
      // host:port/service
      UrlParsingUtils.parseHostPort(target.substring(0, slash)).applyTo(builder, DEFAULT_PORT);
      builder.name(UrlParsingUtils.emptyToNull(UrlParsingUtils.beforeAny(target.substring(slash + 1), "?:")));
      return;
    }
    // split drops trailing empty strings, so "h:1521:" has two parts and is read as host:port
    // without a SID.
    String[] parts = target.split(":");
    if (parts.length == 3) {
      // host:port:sid
      builder.host(parts[0]);
      // When the port text yields null, 1521 is used.
      Integer port = UrlParsingUtils.parsePort(parts[1]);
      builder.port(port != null ? port : DEFAULT_PORT);
      builder.name(UrlParsingUtils.emptyToNull(parts[2]));
    } else if (parts.length == 2) {
      // host:port
      UrlParsingUtils.parseHostPort(target).applyTo(builder, DEFAULT_PORT);
    } else if (!target.isEmpty()) {
      // a TNS alias (oci) or a bare host
      builder.name(target);
    }
  }

  private static void parseDescriptor(String descriptor, DbInfo.Builder builder) {
    String host = value(descriptor, "host");
    if (host != null) {
      builder.host(host);
      // A port is only read when a HOST is present.
      Integer port = value(descriptor, "port") == null ? null : UrlParsingUtils.parsePort(value(descriptor, "port"));
      builder.port(port != null ? port : DEFAULT_PORT);
    }
    String name = value(descriptor, "service_name");
    // SERVICE_NAME takes precedence over SID.
    builder.name(name != null ? name : value(descriptor, "sid"));
  }

  /** The value of the first {@code (KEY=value)} of the descriptor, keys without case. */
  private static String value(String descriptor, String key) {
    String lower = descriptor.toLowerCase(Locale.ROOT);
    // Only the first occurrence counts. In a descriptor with several ADDRESS entries, the first
    // HOST and PORT win.
    int start = lower.indexOf("(" + key + "=");
    if (start < 0) {
      return null;
    }
    // This skips "(" + key + "=", which is six characters for "port". Without a closing ')' the
    // value runs to the end.
    start += key.length() + 2;
    int end = descriptor.indexOf(')', start);
    return UrlParsingUtils.emptyToNull(descriptor.substring(start, end < 0 ? descriptor.length() : end).trim());
  }
}
