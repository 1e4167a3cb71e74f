/*
 * Registers a Java agent instrumentation module named "tomcat-jdbc" that contributes one type
 * instrumentation for the Tomcat JDBC pool's DataSourceProxy. It also describes the classes and
 * methods that instrumentation depends on, through the InstrumentationModuleMuzzle methods, so the
 * agent can compare those needs with the classes actually present. The reference map requires
 * DataSourceProxy to be a public, non-interface class exposing seven no-argument instance getters.
 * The helper list names the metrics class to be injected, and no virtual fields are declared.
 */
package io.opentelemetry.javaagent.instrumentation.tomcat.jdbc;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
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

/**
 * AutoService writes a META-INF/services entry for InstrumentationModule, so the agent finds this
 * class through ServiceLoader without any explicit registration.
 */
@AutoService(InstrumentationModule.class)
public class TomcatJdbcInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {
  /**
   * A no-argument constructor is required for ServiceLoader instantiation, and it passes the
   * module name to the superclass.
   */
  public TomcatJdbcInstrumentationModule() {
    super("tomcat-jdbc");
  }

  /**
   * Returns an immutable single-element list, so callers cannot add instrumentations to it at
   * runtime.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    return Collections.singletonList(new DataSourceProxyInstrumentation());
  }

  /**
   * Returns a raw Map keyed by class name, with a ClassRef value describing what the
   * instrumentation expects from that class.
   */
  @Override
  public Map getMuzzleReferences() {
    // Capacity 2 with load factor 0.75 gives a resize threshold of (int)(2 * 0.75) = 1, so the
    // single put below leaves size 1, which does not exceed 1, and no resize happens.
    Map map = new HashMap<>(2, 0.75F);
    // The class flags demand a public, non-interface DataSourceProxy. Each addMethod call lists
    // its source, requires a non-static method visible at protected or wider, and gives the name,
    // a return descriptor and an empty parameter array. For example, "getActive" with
    // Type.getType("I") means int getActive(), and "Ljava/lang/String;" for getPoolName means a
    // String return. Renaming or changing the signature of a getter used by the metrics class
    // means changing the matching entry here.
    map.put(
        "org.apache.tomcat.jdbc.pool.DataSourceProxy",
        ClassRef.builder("org.apache.tomcat.jdbc.pool.DataSourceProxy")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.jdbc.DataSourceProxyInstrumentation$CloseAdvice",
                50)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.jdbc.TomcatConnectionPoolMetrics",
                36)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.jdbc.TomcatConnectionPoolMetrics",
                50)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.jdbc.TomcatConnectionPoolMetrics",
                51)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.jdbc.TomcatConnectionPoolMetrics",
                52)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.jdbc.TomcatConnectionPoolMetrics",
                53)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.jdbc.TomcatConnectionPoolMetrics",
                54)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.jdbc.TomcatConnectionPoolMetrics",
                55)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.jdbc.DataSourceProxyInstrumentation$CreatePoolAdvice",
                42)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.jdbc.TomcatConnectionPoolMetrics",
                      36)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getPoolName",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.jdbc.TomcatConnectionPoolMetrics",
                      50)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getActive",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.jdbc.TomcatConnectionPoolMetrics",
                      51)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getIdle",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.jdbc.TomcatConnectionPoolMetrics",
                      52)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getMinIdle",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.jdbc.TomcatConnectionPoolMetrics",
                      53)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getMaxIdle",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.jdbc.TomcatConnectionPoolMetrics",
                      54)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getMaxActive",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.jdbc.TomcatConnectionPoolMetrics",
                      55)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getWaitCount",
                Type.getType("I"),
                new Type[0])
            .build());
    // The map holds exactly one entry, for DataSourceProxy; the other classes named above appear
    // only as sources.
    return map;
  }

  /**
   * Names the helper classes that the agent makes available next to the instrumented code.
   */
  @Override
  public List getMuzzleHelperClassNames() {
    // Sized for the single helper class added below.
    List list = new ArrayList<>(1);
    // This class name must match the metrics class referenced as a source in getMuzzleReferences.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.tomcat.jdbc.TomcatConnectionPoolMetrics");
    return list;
  }

  /**
   * The empty body registers no virtual field mappings, so this module adds no extra fields to any
   * class.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {}
}
