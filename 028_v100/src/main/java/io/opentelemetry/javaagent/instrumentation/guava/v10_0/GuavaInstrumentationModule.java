/*
 * Declares the javaagent instrumentation module for Guava futures, enabled under the names "guava"
 * and "guava-10.0". It supplies one type instrumentation, plus muzzle metadata: the Guava classes
 * and methods that must exist for the module to apply, the helper classes to inject, and a virtual
 * field on Runnable. The references describe what GuavaAsyncOperationEndStrategy calls:
 * ListenableFuture.isDone, isCancelled and addListener, and Uninterruptibles.getUninterruptibly.
 */
package io.opentelemetry.javaagent.instrumentation.guava.v10_0;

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
 * AutoService lists this class as an InstrumentationModule service provider, so the agent finds it
 * through ServiceLoader.
 */
@AutoService(InstrumentationModule.class)
public class GuavaInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {
  public GuavaInstrumentationModule() {
    // The first name is the main instrumentation name and the second an extra name; either can be
    // used in configuration to turn the module on or off.
    super("guava", "guava-10.0");
  }

  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    return Collections.singletonList(new GuavaListenableFutureInstrumentation());
  }

  @Override
  public Map getMuzzleReferences() {
    // An initial capacity of 3 rounds up to a table of 4, and 4 × 0.75 gives a resize threshold of
    // 3, so the two entries below fit without rehashing.
    Map map = new HashMap(3, 0.75F);
    // ListenableFuture must be a public interface with non-static methods isDone()Z,
    // isCancelled()Z and addListener(Runnable, Executor)V. Each source names the helper class and
    // the position where it uses the reference, so a mismatch can be reported.
    map.put("com.google.common.util.concurrent.ListenableFuture", ClassRef.builder("com.google.common.util.concurrent.ListenableFuture").addSource("io.opentelemetry.instrumentation.guava.v10_0.GuavaAsyncOperationEndStrategy", 39).addSource("io.opentelemetry.instrumentation.guava.v10_0.GuavaAsyncOperationEndStrategy", 50).addSource("io.opentelemetry.instrumentation.guava.v10_0.GuavaAsyncOperationEndStrategy", 51).addSource("io.opentelemetry.instrumentation.guava.v10_0.GuavaAsyncOperationEndStrategy", 61).addSource("io.opentelemetry.instrumentation.guava.v10_0.GuavaAsyncOperationEndStrategy", 62).addSource("io.opentelemetry.instrumentation.guava.v10_0.GuavaAsyncOperationEndStrategy", 76).addSource("io.opentelemetry.instrumentation.guava.v10_0.GuavaAsyncOperationEndStrategy", 77).addFlag(MinimumVisibilityFlag.PUBLIC).addFlag(ManifestationFlag.INTERFACE).addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.guava.v10_0.GuavaAsyncOperationEndStrategy", 61)}, new Flag[]{OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "isDone", Type.getType("Z"), new Type[0]).addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.guava.v10_0.GuavaAsyncOperationEndStrategy", 62)}, new Flag[]{OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "isCancelled", Type.getType("Z"), new Type[0]).addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.guava.v10_0.GuavaAsyncOperationEndStrategy", 76)}, new Flag[]{OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "addListener", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Runnable;"), Type.getType("Ljava/util/concurrent/Executor;")}).build());
    // Uninterruptibles must be a public non-interface class with a static
    // getUninterruptibly(Future) that returns Object; if any reference is missing, muzzle keeps
    // the module from applying.
    map.put("com.google.common.util.concurrent.Uninterruptibles", ClassRef.builder("com.google.common.util.concurrent.Uninterruptibles").addSource("io.opentelemetry.instrumentation.guava.v10_0.GuavaAsyncOperationEndStrategy", 69).addFlag(ManifestationFlag.NON_INTERFACE).addFlag(MinimumVisibilityFlag.PUBLIC).addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.guava.v10_0.GuavaAsyncOperationEndStrategy", 69)}, new Flag[]{OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getUninterruptibly", Type.getType("Ljava/lang/Object;"), new Type[]{Type.getType("Ljava/util/concurrent/Future;")}).build());
    return map;
  }

  @Override
  public List getMuzzleHelperClassNames() {
    // These three names are the helpers injected into the application's class loader alongside the
    // advice.
    List list = new ArrayList(3);
    list.add("io.opentelemetry.javaagent.instrumentation.guava.v10_0.InstrumentationHelper");
    list.add("io.opentelemetry.instrumentation.guava.v10_0.GuavaAsyncOperationEndStrategyBuilder");
    list.add("io.opentelemetry.instrumentation.guava.v10_0.GuavaAsyncOperationEndStrategy");
    return list;
  }

  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {
    // Lets the instrumentation attach a PropagatedContext to any Runnable instance, such as a
    // listener passed to addListener, without changing the Runnable's class.
    builder.register("java.lang.Runnable", "io.opentelemetry.javaagent.bootstrap.executors.PropagatedContext");
  }
}
