/*
 * Registers the Apache DBCP instrumentation with the Java agent and describes what it needs from
 * the application's classes before it may be applied. The module contributes one type
 * instrumentation for the basic data source. Its muzzle references list each external class, the
 * flags it must match and the methods the advice and helper classes call, each tied to the using
 * class and line. The helper names list the classes that must be made available to the advice, and
 * no virtual fields are declared.
 */
package io.opentelemetry.javaagent.instrumentation.apachedbcp;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;
import io.opentelemetry.javaagent.tooling.muzzle.references.ClassRef;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag.ManifestationFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag.MinimumVisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag.OwnershipFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Source;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.Type;

/**
 * The AutoService annotation writes a service-loader entry for InstrumentationModule, which is how
 * the agent discovers this module without a hard-coded list.
 */
@AutoService(InstrumentationModule.class)
public class ApacheDbcpInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {

  public ApacheDbcpInstrumentationModule() {
    // The first name is the module's main instrumentation name and the second is an extra alias,
    // so configuration that enables or disables instrumentation can refer to either name.
    super("apache-dbcp", "apache-dbcp-2.0");
  }

  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // The list is immutable and holds exactly one instrumentation, so adding another type to
    // instrument means replacing this with a longer list.
    return Collections.singletonList(new BasicDataSourceInstrumentation());
  }

  /**
   * The returned map is keyed by fully qualified class name, with each value holding the same name
   * in its ClassRef. If a referenced class or method is absent or mismatched in the application,
   * the muzzle check fails and the instrumentation is not applied.
   */
  @Override
  public Map getMuzzleReferences() {
    Map<String, ClassRef> references = new HashMap(3, 0.75F);
    // The MXBean must be a public interface offering five non-static, no-argument getters that
    // return int (descriptor "I"). Each getter's source points at the single DataSourceMetrics
    // line that reads it, so these entries have to move together with that code.
    references.put(
        "org.apache.commons.dbcp2.BasicDataSourceMXBean",
        ClassRef.builder("org.apache.commons.dbcp2.BasicDataSourceMXBean")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.apachedbcp.BasicDataSourceInstrumentation$PostDeregisterAdvice",
                61)
            .addSource(
                "io.opentelemetry.instrumentation.apachedbcp.ApacheDbcpTelemetry",
                27)
            .addSource(
                "io.opentelemetry.instrumentation.apachedbcp.ApacheDbcpTelemetry",
                32)
            .addSource(
                "io.opentelemetry.instrumentation.apachedbcp.DataSourceMetrics",
                43)
            .addSource(
                "io.opentelemetry.instrumentation.apachedbcp.DataSourceMetrics",
                44)
            .addSource(
                "io.opentelemetry.instrumentation.apachedbcp.DataSourceMetrics",
                45)
            .addSource(
                "io.opentelemetry.instrumentation.apachedbcp.DataSourceMetrics",
                46)
            .addSource(
                "io.opentelemetry.instrumentation.apachedbcp.DataSourceMetrics",
                47)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.apachedbcp.BasicDataSourceInstrumentation$PreRegisterAdvice",
                53)
            .addFlag(MinimumVisibilityFlag.PUBLIC)
            .addFlag(ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.apachedbcp.DataSourceMetrics",
                      43)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getNumActive",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.apachedbcp.DataSourceMetrics",
                      44)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getNumIdle",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.apachedbcp.DataSourceMetrics",
                      45)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getMinIdle",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.apachedbcp.DataSourceMetrics",
                      46)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getMaxIdle",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.apachedbcp.DataSourceMetrics",
                      47)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getMaxTotal",
                Type.getType("I"),
                new Type[0])
            .build());
    // ObjectName must be a public class, not an interface, with getKeyProperty taking and
    // returning String, and toString. Both are used by the pre-register advice, and the two
    // sources above match the two method entries below.
    references.put(
        "javax.management.ObjectName",
        ClassRef.builder("javax.management.ObjectName")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.apachedbcp.BasicDataSourceInstrumentation$PreRegisterAdvice",
                45)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.apachedbcp.BasicDataSourceInstrumentation$PreRegisterAdvice",
                47)
            .addFlag(ManifestationFlag.NON_INTERFACE)
            .addFlag(MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.apachedbcp.BasicDataSourceInstrumentation$PreRegisterAdvice",
                      45)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getKeyProperty",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.apachedbcp.BasicDataSourceInstrumentation$PreRegisterAdvice",
                      47)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "toString",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    return references;
  }

  /**
   * These classes live in the agent and must be made visible alongside the instrumented code so
   * the advice can call them. A helper class that the advice starts to use has to be added here,
   * or it will not be available at run time.
   */
  @Override
  public List getMuzzleHelperClassNames() {
    List<String> helperClassNames = new ArrayList(3);
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.apachedbcp.ApacheDbcpSingletons");
    helperClassNames.add("io.opentelemetry.instrumentation.apachedbcp.ApacheDbcpTelemetry");
    helperClassNames.add("io.opentelemetry.instrumentation.apachedbcp.DataSourceMetrics");
    return helperClassNames;
  }

  /**
   * The body is empty because nothing in this module attaches extra state to instrumented objects.
   * Any new virtual field used by the advice needs a mapping registered through this builder.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {}
}
