/*
 * Registers an opt-in javaagent module, "jdbc-datasource", that applies one type instrumentation,
 * DataSourceInstrumentation. The class also implements the muzzle interface itself, and returns
 * three kinds of data. The first is the application classes the advice relies on. The second is
 * the helper classes that must be injected with the advice. The third is the virtual fields those
 * helpers attach to JDBC types. The agent reads these before applying advice, so everything the
 * advice and helpers touch has to be declared here.
 */
package io.opentelemetry.javaagent.instrumentation.jdbc.datasource;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.sdk.autoconfigure.spi.ConfigProperties;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;
import io.opentelemetry.javaagent.tooling.muzzle.references.ClassRef;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Source;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.Type;

@AutoService(InstrumentationModule.class)
public class DataSourceInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {
  public DataSourceInstrumentationModule() {
    // This string is the module's instrumentation name, the key under which it is switched on or
    // off in agent configuration.
    super("jdbc-datasource");
  }

  /**
   * Only one type instrumentation is returned, so any new advice for this module has to be added
   * to this list.
   */
  public List<TypeInstrumentation> typeInstrumentations() {
    return Collections.singletonList(new DataSourceInstrumentation());
  }

  /**
   * The result ignores config and is always false, so the module runs only when configuration
   * explicitly enables it.
   */
  public boolean defaultEnabled(ConfigProperties config) {
    return false;
  }

  public Map getMuzzleReferences() {
    // Raw types are used and keys are class names. A capacity of 2 at load factor 0.75 holds the
    // single entry without resizing.
    Map map = new HashMap(2, 0.75F);
    // Declares javax.sql.DataSource as a required public interface with a non-static, no-argument
    // getClass returning Class. The Source entries record which advice and helper classes refer to
    // it. If the DataSource found at runtime fails these checks, the module is not applied.
    map.put(
        "javax.sql.DataSource",
        ClassRef.builder("javax.sql.DataSource")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.jdbc.datasource.DataSourceInstrumentation$GetConnectionAdvice",
                98)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.jdbc.datasource.DataSourceInstrumentation$GetConnectionAdvice",
                107)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.jdbc.datasource.DataSourceInstrumentation$GetConnectionAdvice$AdviceScope",
                57)
            .addSource(
                "io.opentelemetry.instrumentation.jdbc.internal.DataSourceCodeAttributesGetter", 15)
            .addSource(
                "io.opentelemetry.instrumentation.jdbc.internal.DataSourceCodeAttributesGetter", 11)
            .addSource(
                "io.opentelemetry.instrumentation.jdbc.internal.DataSourceDbAttributesExtractor", 22)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jdbc.internal.DataSourceCodeAttributesGetter",
                      15)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getClass",
                Type.getType("Ljava/lang/Class;"),
                new Type[0])
            .build());
    return map;
  }

  public List getMuzzleHelperClassNames() {
    // Capacity 40 matches the exact number of names added below.
    List list = new ArrayList(40);
    // Every nested and anonymous class, such as JdbcData$1 and UrlParsingUtils$HostPort, is its
    // own class file and must be listed separately. Omitting one would leave it unavailable to the
    // injected helpers.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.jdbc.datasource.DataSourceInstrumentation$GetConnectionAdvice$AdviceScope");
    list.add("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcSingletons");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.JdbcUtils");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.JdbcAttributesGetter");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.JdbcInstrumenterFactory");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.JdbcConnectionUrlParser");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.JdbcData");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.DbRequest");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.DataSourceDbAttributesExtractor");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.TransactionAttributeExtractor");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.DataSourceCodeAttributesGetter");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.JdbcData$PreparedStatementBatchInfo");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.JdbcData$StatementBatchInfo");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.JdbcData$1");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.parser.JdbcUrlParser");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.parser.ParseContext");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.parser.UrlParsingUtils");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.parser.UrlParsingUtils$HostPort");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.parser.UrlParsingUtils$UrlParams");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.parser.UrlParsingUtils$1");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.AutoValue_DbRequest");
    // Each URL parser for a specific database is a separate helper class, so adding a parser means
    // adding its name to this list too.
    list.add("io.opentelemetry.instrumentation.jdbc.internal.parser.H2UrlParser");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.parser.DerbyUrlParser");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.parser.OracleUrlParser");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.parser.DataDirectUrlParser");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.parser.ClickhouseUrlParser");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.parser.Db2UrlParser");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.parser.SapUrlParser");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.parser.JtdsUrlParser");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.parser.InformixSqliUrlParser");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.parser.LindormUrlParser");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.parser.MysqlUrlParser");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.parser.HsqlUrlParser");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.parser.GenericUrlParser");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.parser.PostgresqlUrlParser");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.parser.MssqlUrlParser");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.parser.OceanbaseUrlParser");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.parser.InformixDirectUrlParser");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.parser.SqliteUrlParser");
    list.add("io.opentelemetry.instrumentation.jdbc.internal.parser.PolardbUrlParser");
    return list;
  }

  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {
    // Each call pairs an owner type with the type of a virtual field attached to it.
    // PreparedStatement carries three such fields: a String, a PreparedStatementBatchInfo and a
    // Map. Connection carries a DbInfo, and Statement carries a StatementBatchInfo. Duplicate
    // owners are allowed because each pair is distinct.
    builder
        .register("java.sql.PreparedStatement", "java.lang.String")
        .register("java.sql.Connection", "io.opentelemetry.javaagent.bootstrap.jdbc.DbInfo")
        .register(
            "java.sql.PreparedStatement",
            "io.opentelemetry.instrumentation.jdbc.internal.JdbcData$PreparedStatementBatchInfo")
        .register(
            "java.sql.Statement",
            "io.opentelemetry.instrumentation.jdbc.internal.JdbcData$StatementBatchInfo")
        .register("java.sql.PreparedStatement", "java.util.Map");
  }

  public Boolean getMuzzleUseIsolatedHelperClasses() {
    // Returning true asks the agent to inject the helper classes listed above in isolated mode
    // rather than sharing them across modules.
    return true;
  }
}
