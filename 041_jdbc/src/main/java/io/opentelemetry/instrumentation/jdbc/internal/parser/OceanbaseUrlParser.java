package io.opentelemetry.instrumentation.jdbc.internal.parser;

/**
 * OceanBase: {@code oceanbase[:mode]://host[:port][/db][?user=u&...]}, the mode ({@code oracle},
 * {@code hamode}) being the subtype. Default port 2881.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class OceanbaseUrlParser implements JdbcUrlParser {

  public static final OceanbaseUrlParser INSTANCE = new OceanbaseUrlParser();

  @Override
  public void parse(ParseContext context) {
    // The shape is the generic URL form; only the default port 2881 is added.
    GenericUrlParser.parseUrlLike(context, 2881);
  }
}
