/*
 * Registers a Java agent instrumentation module for Scala fork-join pools, which ServiceLoader
 * finds through the entry that AutoService generates. It supplies one type instrumentation for the
 * pool and one for its tasks. It also supplies muzzle data: a required public
 * scala.concurrent.forkjoin.ForkJoinTask, no helper classes, and virtual fields that attach a
 * PropagatedContext to Callable, Runnable and ForkJoinTask objects.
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

@AutoService(InstrumentationModule.class)
public class ScalaConcurrentInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {

  public ScalaConcurrentInstrumentationModule() {
    // The first string is the module's main instrumentation name and the second an additional one.
    super("scala-fork-join", "scala-fork-join-2.8");
  }

  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    return Arrays.asList(
        new ScalaForkJoinPoolInstrumentation(),
        new ScalaForkJoinTaskInstrumentation()
    );
  }

  // Classes the advice code depends on, with the advice source lines that reference them.
  @Override
  public Map getMuzzleReferences() {
    // A capacity of 2 with a 0.75 load factor holds the single entry without resizing.
    Map map = new HashMap<>(2, 0.75F);
    // The three sources come from two advice classes, and the flag requires the class to be
    // public.
    map.put("scala.concurrent.forkjoin.ForkJoinTask",
        ClassRef.builder("scala.concurrent.forkjoin.ForkJoinTask")
            .addSource("io.opentelemetry.javaagent.instrumentation.scalaexecutors.ScalaForkJoinPoolInstrumentation$SetScalaForkJoinStateAdvice",
                47)
            .addSource("io.opentelemetry.javaagent.instrumentation.scalaexecutors.ScalaForkJoinPoolInstrumentation$SetScalaForkJoinStateAdvice",
                59)
            .addSource("io.opentelemetry.javaagent.instrumentation.scalaexecutors.ScalaForkJoinTaskInstrumentation$ForkJoinTaskAdvice",
                66)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    return map;
  }

  @Override
  public List getMuzzleHelperClassNames() {
    // An empty list, so no helper classes are named for injection.
    return new ArrayList<>(0);
  }

  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {
    // Each call pairs a carrier type with PropagatedContext as its field type, and the calls chain
    // because register returns the builder.
    builder.register("java.util.concurrent.Callable",
            "io.opentelemetry.javaagent.bootstrap.executors.PropagatedContext")
        .register("java.lang.Runnable",
            "io.opentelemetry.javaagent.bootstrap.executors.PropagatedContext")
        .register("scala.concurrent.forkjoin.ForkJoinTask",
            "io.opentelemetry.javaagent.bootstrap.executors.PropagatedContext");
  }
}
