/*
 * Declares the Apache DBCP 2 instrumentation module to the Java agent and supplies its single type
 * instrumentation plus the muzzle data the agent checks before applying it. getMuzzleReferences
 * describes which classes, flags and methods the advice and helper code expect to find on the
 * application classpath. getMuzzleHelperClassNames lists the helper classes to inject alongside
 * the advice. registerMuzzleVirtualFields adds no mappings.
 */
package io.opentelemetry.javaagent.instrumentation.apachedbcp.v2_0;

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

@AutoService(InstrumentationModule.class)
public class ApacheDbcpInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {
  public ApacheDbcpInstrumentationModule() {
    // The first name is the main instrumentation name and the second an extra alias; either can be
    // used in agent configuration to enable or disable this module.
    super("apache-dbcp", "apache-dbcp-2.0");
  }

  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Only BasicDataSourceInstrumentation is applied; the returned list is immutable.
    return Collections.singletonList(new BasicDataSourceInstrumentation());
  }

  @Override
  public Map getMuzzleReferences() {
    // Keys are fully qualified class names; the two entries fit in this map (capacity rounds up to
    // 4, resize threshold 3), so no rehash occurs.
    Map map = new HashMap<>(3, 0.75F);
    // Expects javax.management.ObjectName to be a public class, not an interface, with instance
    // methods getKeyProperty(String) returning String and toString(), as called by
    // PreRegisterAdvice. If the runtime class does not match, the muzzle check fails and the
    // module is not applied.
    map.put("javax.management.ObjectName",
        ClassRef.builder("javax.management.ObjectName")
            .addSource("io.opentelemetry.javaagent.instrumentation.apachedbcp.v2_0.BasicDataSourceInstrumentation$PreRegisterAdvice", 45)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachedbcp.v2_0.BasicDataSourceInstrumentation$PreRegisterAdvice", 47)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.apachedbcp.v2_0.BasicDataSourceInstrumentation$PreRegisterAdvice", 45)},
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getKeyProperty",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.apachedbcp.v2_0.BasicDataSourceInstrumentation$PreRegisterAdvice", 47)},
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "toString",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // Expects BasicDataSourceMXBean to be a public interface. It must expose the five no-arg int
    // getters that DataSourceMetrics reads for pool gauges. The pre-register and post-deregister
    // advice and ApacheDbcpTelemetry also reference this type.
    map.put("org.apache.commons.dbcp2.BasicDataSourceMXBean",
        ClassRef.builder("org.apache.commons.dbcp2.BasicDataSourceMXBean")
            .addSource("io.opentelemetry.javaagent.instrumentation.apachedbcp.v2_0.BasicDataSourceInstrumentation$PreRegisterAdvice", 53)
            .addSource("io.opentelemetry.instrumentation.apachedbcp.v2_0.ApacheDbcpTelemetry", 27)
            .addSource("io.opentelemetry.instrumentation.apachedbcp.v2_0.ApacheDbcpTelemetry", 32)
            .addSource("io.opentelemetry.instrumentation.apachedbcp.v2_0.DataSourceMetrics", 43)
            .addSource("io.opentelemetry.instrumentation.apachedbcp.v2_0.DataSourceMetrics", 44)
            .addSource("io.opentelemetry.instrumentation.apachedbcp.v2_0.DataSourceMetrics", 45)
            .addSource("io.opentelemetry.instrumentation.apachedbcp.v2_0.DataSourceMetrics", 46)
            .addSource("io.opentelemetry.instrumentation.apachedbcp.v2_0.DataSourceMetrics", 47)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachedbcp.v2_0.BasicDataSourceInstrumentation$PostDeregisterAdvice", 61)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {new Source("io.opentelemetry.instrumentation.apachedbcp.v2_0.DataSourceMetrics", 43)},
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getNumActive",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {new Source("io.opentelemetry.instrumentation.apachedbcp.v2_0.DataSourceMetrics", 44)},
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getNumIdle",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {new Source("io.opentelemetry.instrumentation.apachedbcp.v2_0.DataSourceMetrics", 45)},
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getMinIdle",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {new Source("io.opentelemetry.instrumentation.apachedbcp.v2_0.DataSourceMetrics", 46)},
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getMaxIdle",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {new Source("io.opentelemetry.instrumentation.apachedbcp.v2_0.DataSourceMetrics", 47)},
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getMaxTotal",
                Type.getType("I"),
                new Type[0])
            .build());
    // The map is built fresh on each call, so callers receive their own mutable instance.
    return map;
  }

  @Override
  public List getMuzzleHelperClassNames() {
    // These three classes are injected into the application's class loader so advice code can call
    // them; the initial capacity matches the count exactly.
    List list = new ArrayList<>(3);
    list.add("io.opentelemetry.javaagent.instrumentation.apachedbcp.v2_0.ApacheDbcpSingletons");
    list.add("io.opentelemetry.instrumentation.apachedbcp.v2_0.ApacheDbcpTelemetry");
    list.add("io.opentelemetry.instrumentation.apachedbcp.v2_0.DataSourceMetrics");
    return list;
  }

  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {}
}
