/*
 * Exposes the JDBC instrumentation as one module that the agent finds through Java's service
 * loading. The agent reads the four type instrumentations from typeInstrumentations, and it reads
 * the helper class names from getMuzzleHelperClassNames. Neither method reads or writes instance
 * state, so they can be called in any order and any number of times.
 */
package io.opentelemetry.javaagent.instrumentation.jdbc;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.tooling.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import java.util.Arrays;
import java.util.List;

// Sets up the JDBC instrumentation module: its name, the type instrumentations it
// registers, and the helper class names that muzzle must load.
@AutoService(InstrumentationModule.class)
public class JdbcInstrumentationModule extends InstrumentationModule {
  /**
   * Volatile, so a matcher assigned on one thread is seen by reads on any other; it starts as
   * null.
   */
  private volatile ReferenceMatcher muzzleReferenceMatcher = null;

  /**
   * ServiceLoader creates providers through a public no-argument constructor, so this constructor
   * must stay public and take no arguments for AutoService registration to work.
   */
  public JdbcInstrumentationModule() {
    // Passes "jdbc" as the module's name to the superclass.
    super("jdbc");
  }

  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Builds a new fixed-size list of new instrumentation instances on each call, in the order
    // shown, so callers cannot add to or remove from it.
    return Arrays.asList(
        new ConnectionInstrumentation(),
        new DriverInstrumentation(),
        new PreparedStatementInstrumentation(),
        new StatementInstrumentation());
  }

  @Override
  protected String[] getMuzzleHelperClassNames() {
    // Returns a new array on each call, so a caller that changes it cannot alter later results.
    // Entries use binary names, so each nested class is listed on its own after a '$'. For
    // example, JdbcConnectionUrlParser$1 through $17 take 17 of the 30 entries.
    return new String[] {
      "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser",
      "io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo",
      "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcMaps",
      "io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder",
      "io.opentelemetry.javaagent.instrumentation.jdbc.AutoValue_DbInfo$1",
      "io.opentelemetry.javaagent.instrumentation.jdbc.DbRequest",
      "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcInstrumenters",
      "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcUtils",
      "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcNetAttributesExtractor",
      "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcAttributesExtractor",
      "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$3",
      "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$2",
      "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$1",
      "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$7",
      "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$6",
      "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5",
      "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$4",
      "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$14",
      "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$13",
      "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$9",
      "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$12",
      "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$8",
      "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$11",
      "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17",
      "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16",
      "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15",
      "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$10",
      "io.opentelemetry.javaagent.instrumentation.jdbc.AutoValue_DbInfo",
      "io.opentelemetry.javaagent.instrumentation.jdbc.AutoValue_DbInfo$Builder",
      "io.opentelemetry.javaagent.instrumentation.jdbc.AutoValue_DbRequest"
    };
  }
}
