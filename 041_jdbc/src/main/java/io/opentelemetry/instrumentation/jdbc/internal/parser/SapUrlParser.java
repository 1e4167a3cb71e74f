package io.opentelemetry.instrumentation.jdbc.internal.parser;

/**
 * SAP HANA: {@code sap://host[:port][/][?databaseName=db&user=u]} (also {@code ;} separated).
 * Default port 30015 (instance 00).
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class SapUrlParser implements JdbcUrlParser {

  public static final SapUrlParser INSTANCE = new SapUrlParser();

  @Override
  public void parse(ParseContext context) {
    // 30015 is used only when the URL gives no port of its own.
    GenericUrlParser.parseUrlLike(context, 30015);
  }
}
