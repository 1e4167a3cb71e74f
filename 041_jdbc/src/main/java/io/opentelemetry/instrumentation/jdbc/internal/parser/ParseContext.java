package io.opentelemetry.instrumentation.jdbc.internal.parser;

import io.opentelemetry.javaagent.bootstrap.jdbc.DbInfo;

/**
 * One URL being parsed: the subprotocol ({@code mysql} in {@code jdbc:mysql://h/db}), the rest
 * after it ({@code //h/db}) and the builder the parser fills.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class ParseContext {

  private final String type;
  private final String rest;
  private final DbInfo.Builder builder;

  /**
   * Parsers may build a new context with a rewritten rest but the same builder, so every part
   * lands in one DbInfo. MysqlUrlParser does this for bracketed hosts.
   */
  public ParseContext(String type, String rest, DbInfo.Builder builder) {
    this.type = type;
    this.rest = rest;
    this.builder = builder;
  }

  public String type() {
    return type;
  }

  public String rest() {
    return rest;
  }

  public DbInfo.Builder builder() {
    return builder;
  }
}
