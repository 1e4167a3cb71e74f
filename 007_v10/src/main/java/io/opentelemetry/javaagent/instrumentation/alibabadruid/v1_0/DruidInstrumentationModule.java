/*
 * Declares a javaagent instrumentation module for Druid connection pools. The module supplies one
 * type instrumentation, whose add and remove advice classes hook data source registration. It also
 * describes the library members that this advice and the metrics helpers touch, so muzzle can
 * check a class loader before anything is applied. The reference map covers the
 * DruidDataSourceMBean interface, with six int getters read by ConnectionPoolMetrics, and
 * ObjectName.getKeyProperty(String), used by the add advice. The helper list names the three
 * classes the advice depends on, and the module maps no virtual fields.
 */
package io.opentelemetry.javaagent.instrumentation.alibabadruid.v1_0;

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
 * AutoService writes a ServiceLoader entry for InstrumentationModule, which is how the agent finds
 * this class; without it the module is never loaded.
 */
@AutoService(InstrumentationModule.class)
public class DruidInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {
  public DruidInstrumentationModule() {
    // The first name is the main instrumentation name and the second an extra alias; configuration
    // can switch the module on or off through either one.
    super("alibaba-druid", "alibaba-druid-1.0");
  }

  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Only one TypeInstrumentation is returned, and singletonList makes the list immutable.
    return Collections.singletonList(new DruidDataSourceInstrumentation());
  }

  // Library classes and methods that must be present for the instrumentation to apply.
  @Override
  public Map getMuzzleReferences() {
    // Capacity 3 is rounded up to a table of 4, giving a resize threshold of 3, so the two entries
    // put below fit without a resize.
    Map references = new HashMap<>(3, 0.75F);
    // DruidDataSourceMBean must be a public interface. Each addMethod requires a non-static, at
    // least protected, no-argument method with descriptor I, meaning it returns int. The Source
    // entries record which helper or advice class refers to each member, for reporting when the
    // check fails.
    references.put(
        "com.alibaba.druid.pool.DruidDataSourceMBean",
        ClassRef.builder("com.alibaba.druid.pool.DruidDataSourceMBean")
            .addSource("io.opentelemetry.javaagent.instrumentation.alibabadruid.v1_0.DruidDataSourceInstrumentation$RemoveDataSourceAdvice", 56)
            .addSource("io.opentelemetry.javaagent.instrumentation.alibabadruid.v1_0.DruidDataSourceInstrumentation$RemoveDataSourceAdvice", 57)
            .addSource("io.opentelemetry.instrumentation.alibabadruid.v1_0.DruidTelemetry", 24)
            .addSource("io.opentelemetry.instrumentation.alibabadruid.v1_0.DruidTelemetry", 28)
            .addSource("io.opentelemetry.instrumentation.alibabadruid.v1_0.ConnectionPoolMetrics", 42)
            .addSource("io.opentelemetry.instrumentation.alibabadruid.v1_0.ConnectionPoolMetrics", 43)
            .addSource("io.opentelemetry.instrumentation.alibabadruid.v1_0.ConnectionPoolMetrics", 44)
            .addSource("io.opentelemetry.instrumentation.alibabadruid.v1_0.ConnectionPoolMetrics", 45)
            .addSource("io.opentelemetry.instrumentation.alibabadruid.v1_0.ConnectionPoolMetrics", 46)
            .addSource("io.opentelemetry.instrumentation.alibabadruid.v1_0.ConnectionPoolMetrics", 47)
            .addSource("io.opentelemetry.javaagent.instrumentation.alibabadruid.v1_0.DruidDataSourceInstrumentation$AddDataSourceAdvice", 45)
            .addSource("io.opentelemetry.javaagent.instrumentation.alibabadruid.v1_0.DruidDataSourceInstrumentation$AddDataSourceAdvice", 48)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {new Source("io.opentelemetry.instrumentation.alibabadruid.v1_0.ConnectionPoolMetrics", 42)},
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getActiveCount",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {new Source("io.opentelemetry.instrumentation.alibabadruid.v1_0.ConnectionPoolMetrics", 43)},
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getPoolingCount",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {new Source("io.opentelemetry.instrumentation.alibabadruid.v1_0.ConnectionPoolMetrics", 44)},
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getWaitThreadCount",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {new Source("io.opentelemetry.instrumentation.alibabadruid.v1_0.ConnectionPoolMetrics", 45)},
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getMinIdle",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {new Source("io.opentelemetry.instrumentation.alibabadruid.v1_0.ConnectionPoolMetrics", 46)},
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getMaxIdle",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {new Source("io.opentelemetry.instrumentation.alibabadruid.v1_0.ConnectionPoolMetrics", 47)},
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getMaxActive",
                Type.getType("I"),
                new Type[0])
            .build());
    // ObjectName must be a public concrete class with an instance method getKeyProperty that takes
    // one String and returns a String. If a class loader lacks it, or has it with another
    // signature, the references do not match.
    references.put(
        "javax.management.ObjectName",
        ClassRef.builder("javax.management.ObjectName")
            .addSource("io.opentelemetry.javaagent.instrumentation.alibabadruid.v1_0.DruidDataSourceInstrumentation$AddDataSourceAdvice", 47)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.alibabadruid.v1_0.DruidDataSourceInstrumentation$AddDataSourceAdvice", 47)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getKeyProperty",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .build());
    // The map is raw. Each key is the same class name that its ClassRef was built for, and callers
    // depend on that.
    return references;
  }

  @Override
  public List getMuzzleHelperClassNames() {
    // These three classes are the helpers listed for the advice; a helper missing from this list
    // would not be available to code running in the instrumented library's class loader.
    List helperClassNames = new ArrayList<>(3);
    helperClassNames.add("io.opentelemetry.instrumentation.alibabadruid.v1_0.DruidTelemetry");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.alibabadruid.v1_0.DruidSingletons");
    helperClassNames.add("io.opentelemetry.instrumentation.alibabadruid.v1_0.ConnectionPoolMetrics");
    return helperClassNames;
  }

  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {}
}
