/*
 * Registers the agent module "scala-executors", which supplies two type instrumentations for
 * Scala's fork-join pool and tasks. It also supplies the muzzle data the agent checks before
 * applying them: one class reference and three virtual-field mappings that attach a
 * PropagatedContext to tasks, Runnables and Callables.
 */
package io.opentelemetry.javaagent.instrumentation.scalaexecutors;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;
import io.opentelemetry.javaagent.tooling.muzzle.references.ClassRef;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * AutoService generates the service-provider entry so the agent can discover this module through
 * ServiceLoader.
 */
@AutoService(InstrumentationModule.class)
public class ScalaConcurrentInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {
  public ScalaConcurrentInstrumentationModule() {
    super("scala-executors");
  }

  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Both instrumentations are applied together under this module's name.
    return Arrays.asList(new ScalaForkJoinPoolInstrumentation(), new ScalaForkJoinTaskInstrumentation());
  }

  @Override
  public Map getMuzzleReferences() {
    Map references = new HashMap(2, 0.75F);
    // The reference holds only if ForkJoinTask exists and is public; each addSource records which
    // advice class relies on it.
    references.put(
        "scala.concurrent.forkjoin.ForkJoinTask",
        ClassRef.builder("scala.concurrent.forkjoin.ForkJoinTask")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.scalaexecutors.ScalaForkJoinPoolInstrumentation$SetScalaForkJoinStateAdvice",
                56)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.scalaexecutors.ScalaForkJoinTaskInstrumentation$ForkJoinTaskAdvice",
                66)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    return references;
  }

  @Override
  public List getMuzzleHelperClassNames() {
    // An empty list means no helper classes are injected alongside the advice.
    return new ArrayList(0);
  }

  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {
    // Each register call returns the builder, so the three mappings chain.
    builder.register(
        "scala.concurrent.forkjoin.ForkJoinTask",
        "io.opentelemetry.javaagent.instrumentation.api.concurrent.PropagatedContext"
    ).register(
        "java.lang.Runnable",
        "io.opentelemetry.javaagent.instrumentation.api.concurrent.PropagatedContext"
    ).register(
        "java.util.concurrent.Callable",
        "io.opentelemetry.javaagent.instrumentation.api.concurrent.PropagatedContext"
    );
  }
}
