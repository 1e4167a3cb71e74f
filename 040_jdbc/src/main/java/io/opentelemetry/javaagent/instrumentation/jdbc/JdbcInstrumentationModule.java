/*
 * Plugs JDBC tracing into the agent. AutoService registers the class as an InstrumentationModule
 * provider under the name "jdbc". It hands the agent four type instrumentations, one each for
 * connections, drivers, prepared statements and plain statements. It also lists the helper classes
 * those instrumentations rely on by their binary names.
 */
package io.opentelemetry.javaagent.instrumentation.jdbc;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.tooling.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import java.util.Arrays;
import java.util.List;

@AutoService(InstrumentationModule.class)
public class JdbcInstrumentationModule extends InstrumentationModule {

  private volatile ReferenceMatcher muzzleReferenceMatcher = null;

  public JdbcInstrumentationModule() {
    // The superclass receives "jdbc" as this module's name.
    super("jdbc");
  }

  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Arrays.asList gives a fixed-size list, so callers cannot add or remove instrumentations from
    // the result.
    return Arrays.asList(
        new ConnectionInstrumentation(),
        new DriverInstrumentation(),
        new PreparedStatementInstrumentation(),
        new StatementInstrumentation());
  }

  @Override
  protected String[] getMuzzleHelperClassNames() {
    // A fresh array is built on every call. Nested and anonymous classes are separate classes at
    // runtime, so each one appears by its own binary name. That covers DbInfo$Builder and all
    // seventeen JdbcConnectionUrlParser$N entries, whose order here is not numeric. A nested class
    // added to a helper needs its own entry here too.
    return new String[] {
      "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser",
      "io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo",
      "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcMaps",
      "io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder",
      "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer",
      "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcUtils",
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
      "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$10"
    };
  }
}
