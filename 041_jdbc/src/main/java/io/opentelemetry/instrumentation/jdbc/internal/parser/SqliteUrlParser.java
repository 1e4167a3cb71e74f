package io.opentelemetry.instrumentation.jdbc.internal.parser;

import io.opentelemetry.javaagent.bootstrap.jdbc.DbInfo;

/**
 * SQLite: {@code sqlite::memory:} and {@code sqlite:} (in memory), {@code sqlite:file:path},
 * {@code sqlite::resource:path} and {@code sqlite:path} (a file); options follow after {@code ?}.
 * There is no host; the file is the database.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class SqliteUrlParser implements JdbcUrlParser {

  public static final SqliteUrlParser INSTANCE = new SqliteUrlParser();

  @Override
  public void parse(ParseContext context) {
    DbInfo.Builder builder = context.builder();
    // Options after '?' play no part; only the location decides the subtype.
    String location = UrlParsingUtils.beforeAny(context.rest(), "?");
    // An empty location, as in "jdbc:sqlite:", counts as in memory and leaves the database unset.
    if (location.isEmpty() || location.equals(":memory:") || location.startsWith("file::memory:")) {
      builder.subtype("memory");
      return;
    }
    if (location.startsWith(":resource:")) {
      builder.subtype("resource");
      // ":resource:" with nothing after it leaves the database null rather than empty.
      builder.db(UrlParsingUtils.emptyToNull(location.substring(":resource:".length())));
      return;
    }
    builder.subtype("file");
    // Any other location is a file path, taken as it stands after an optional "file:" prefix.
    builder.db(location.startsWith("file:") ? location.substring("file:".length()) : location);
  }
}
