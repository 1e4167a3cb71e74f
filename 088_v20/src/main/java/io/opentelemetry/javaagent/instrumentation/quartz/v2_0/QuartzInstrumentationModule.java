/*
 * Declares the Quartz 2.0 tracing module to the agent and describes what it needs from the
 * application. The agent discovers the module through the service registry and takes its single
 * type instrumentation. Before applying that instrumentation, the agent checks the application's
 * Quartz classes against the reference map, so a Quartz release with different interfaces or
 * method signatures leaves the module inactive rather than failing at run time. The helper list
 * names the classes injected next to the application. The virtual-field mapping ties a
 * TracingJobListener$ContextAndScope to each org.quartz.JobExecutionContext, which backs the
 * static contextVirtualField recorded in the listener's reference.
 */
package io.opentelemetry.javaagent.instrumentation.quartz.v2_0;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.internal.ExperimentalInstrumentationModule;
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
 * AutoService writes a META-INF/services entry for InstrumentationModule, which is how the agent's
 * ServiceLoader finds this class; without the annotation the module would never be loaded.
 */
@AutoService(InstrumentationModule.class)
public class QuartzInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {

  /**
   * The no-argument constructor is required because ServiceLoader instantiates the module
   * reflectively.
   */
  public QuartzInstrumentationModule() {
    // The first name is the main instrumentation name and the second an alias; either can switch
    // this module on or off through agent configuration.
    super("quartz", "quartz-2.0");
  }

  /**
   * Only one TypeInstrumentation exists, so an immutable singleton list is enough; the agent reads
   * the list and does not add to it.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    return Collections.singletonList(new QuartzInstrumentation());
  }

  /**
   * Returning true tells the agent that this module's advice can be dispatched through the
   * invokedynamic-based loading mode.
   */
  public boolean isIndyReady() {
    return true;
  }

  /**
   * Builds a fresh map on each call, keyed by fully qualified class name, and each value describes
   * what the instrumentation and helpers expect of that class. Because the map is keyed by name, a
   * second put for the same class would replace the first reference rather than merge with it.
   */
  public Map getMuzzleReferences() {
    // Ten references are added below. An initial capacity of 14 rounds up to a table of 16, whose
    // threshold of 16 × 0.75 = 12 stays above 10, so the map never resizes while it is filled.
    Map references = new HashMap<>(14, 0.75F);
    // Scheduler must be a public interface with an instance method getListenerManager() returning
    // org.quartz.ListenerManager. The listener manager is reached through this method, so an
    // application Quartz without this exact descriptor fails the check.
    references.put(
        "org.quartz.Scheduler",
        ClassRef.builder("org.quartz.Scheduler")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.quartz.v2_0.QuartzInstrumentation$ConstructorAdvice",
                43)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.quartz.v2_0.QuartzInstrumentation$ConstructorAdvice",
                57)
            .addSource("io.opentelemetry.instrumentation.quartz.v2_0.QuartzTelemetry", 47)
            .addSource("io.opentelemetry.instrumentation.quartz.v2_0.QuartzTelemetry", 60)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.quartz.v2_0.QuartzTelemetry", 47),
                  new Source("io.opentelemetry.instrumentation.quartz.v2_0.QuartzTelemetry", 60)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getListenerManager",
                Type.getType("Lorg/quartz/ListenerManager;"),
                new Type[0])
            .build());
    // JobListener is only required to exist and be public. No methods are checked here because the
    // helper listener's own reference records which interface methods it supplies.
    references.put(
        "org.quartz.JobListener",
        ClassRef.builder("org.quartz.JobListener")
            .addSource("io.opentelemetry.instrumentation.quartz.v2_0.QuartzTelemetry", 32)
            .addSource("io.opentelemetry.instrumentation.quartz.v2_0.QuartzTelemetry", 47)
            .addSource("io.opentelemetry.instrumentation.quartz.v2_0.QuartzTelemetry", 60)
            .addSource("io.opentelemetry.instrumentation.quartz.v2_0.QuartzTelemetryBuilder", 94)
            .addSource("io.opentelemetry.instrumentation.quartz.v2_0.TracingJobListener", 0)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // ListenerManager must provide getJobListeners() returning java.util.List and addJobListener
    // taking a JobListener and a Matcher array. A Java varargs parameter compiles to that array
    // descriptor, so the application's method must match it exactly.
    references.put(
        "org.quartz.ListenerManager",
        ClassRef.builder("org.quartz.ListenerManager")
            .addSource("io.opentelemetry.instrumentation.quartz.v2_0.QuartzTelemetry", 47)
            .addSource("io.opentelemetry.instrumentation.quartz.v2_0.QuartzTelemetry", 60)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.quartz.v2_0.QuartzTelemetry", 47)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getJobListeners",
                Type.getType("Ljava/util/List;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.quartz.v2_0.QuartzTelemetry", 60)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "addJobListener",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lorg/quartz/JobListener;"), Type.getType("[Lorg/quartz/Matcher;")
                })
            .build());
    // Describes the helper listener itself rather than a library class: a final, non-interface
    // class extending Object and implementing org.quartz.JobListener. It records two fields: a
    // static VirtualField named contextVirtualField and an instance Instrumenter named
    // instrumenter. It also records the four public listener methods getName, jobExecutionVetoed,
    // jobToBeExecuted and jobWasExecuted, so the check can confirm that the helper still satisfies
    // the application's JobListener interface.
    references.put(
        "io.opentelemetry.instrumentation.quartz.v2_0.TracingJobListener",
        ClassRef.builder("io.opentelemetry.instrumentation.quartz.v2_0.TracingJobListener")
            .addSource("io.opentelemetry.instrumentation.quartz.v2_0.QuartzTelemetry", 48)
            .addSource("io.opentelemetry.instrumentation.quartz.v2_0.QuartzTelemetryBuilder", 94)
            .addSource("io.opentelemetry.instrumentation.quartz.v2_0.TracingJobListener", 0)
            .addSource("io.opentelemetry.instrumentation.quartz.v2_0.TracingJobListener", 24)
            .addSource("io.opentelemetry.instrumentation.quartz.v2_0.TracingJobListener", 29)
            .addSource("io.opentelemetry.instrumentation.quartz.v2_0.TracingJobListener", 40)
            .addSource("io.opentelemetry.instrumentation.quartz.v2_0.TracingJobListener", 44)
            .addSource("io.opentelemetry.instrumentation.quartz.v2_0.TracingJobListener", 52)
            .addSource("io.opentelemetry.instrumentation.quartz.v2_0.TracingJobListener", 57)
            .addSource("io.opentelemetry.instrumentation.quartz.v2_0.TracingJobListener", 65)
            .addSource("io.opentelemetry.instrumentation.quartz.v2_0.TracingJobListener", 19)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("org.quartz.JobListener")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.quartz.v2_0.TracingJobListener", 52),
                  new Source("io.opentelemetry.instrumentation.quartz.v2_0.TracingJobListener", 57),
                  new Source("io.opentelemetry.instrumentation.quartz.v2_0.TracingJobListener", 19)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "contextVirtualField",
                Type.getType("Lio/opentelemetry/instrumentation/api/util/VirtualField;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.quartz.v2_0.TracingJobListener", 24),
                  new Source("io.opentelemetry.instrumentation.quartz.v2_0.TracingJobListener", 40),
                  new Source("io.opentelemetry.instrumentation.quartz.v2_0.TracingJobListener", 44),
                  new Source("io.opentelemetry.instrumentation.quartz.v2_0.TracingJobListener", 65)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "instrumenter",
                Type.getType("Lio/opentelemetry/instrumentation/api/instrumenter/Instrumenter;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "getName",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "jobExecutionVetoed",
                Type.getType("V"),
                new Type[] {Type.getType("Lorg/quartz/JobExecutionContext;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "jobToBeExecuted",
                Type.getType("V"),
                new Type[] {Type.getType("Lorg/quartz/JobExecutionContext;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "jobWasExecuted",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lorg/quartz/JobExecutionContext;"),
                  Type.getType("Lorg/quartz/JobExecutionException;")
                })
            .build());
    // Matcher only has to be a public type. It appears here because the Matcher array in
    // addJobListener must resolve against the application's Quartz.
    references.put(
        "org.quartz.Matcher",
        ClassRef.builder("org.quartz.Matcher")
            .addSource("io.opentelemetry.instrumentation.quartz.v2_0.QuartzTelemetry", 59)
            .addSource("io.opentelemetry.instrumentation.quartz.v2_0.QuartzTelemetry", 60)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // EverythingMatcher must be a public concrete class with a static, no-argument allJobs() that
    // returns EverythingMatcher itself. That return type is part of the checked descriptor, so a
    // release declaring a different return type would not match.
    references.put(
        "org.quartz.impl.matchers.EverythingMatcher",
        ClassRef.builder("org.quartz.impl.matchers.EverythingMatcher")
            .addSource("io.opentelemetry.instrumentation.quartz.v2_0.QuartzTelemetry", 59)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.quartz.v2_0.QuartzTelemetry", 59)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "allJobs",
                Type.getType("Lorg/quartz/impl/matchers/EverythingMatcher;"),
                new Type[0])
            .build());
    // JobExecutionContext is the argument of every listener callback; the span name extractor and
    // the code attributes getter both reach the job only through its getJobDetail() method.
    references.put(
        "org.quartz.JobExecutionContext",
        ClassRef.builder("org.quartz.JobExecutionContext")
            .addSource("io.opentelemetry.instrumentation.quartz.v2_0.TracingJobListener", 18)
            .addSource("io.opentelemetry.instrumentation.quartz.v2_0.QuartzSpanNameExtractor", 15)
            .addSource("io.opentelemetry.instrumentation.quartz.v2_0.QuartzSpanNameExtractor", 12)
            .addSource(
                "io.opentelemetry.instrumentation.quartz.v2_0.QuartzCodeAttributesGetter", 15)
            .addSource(
                "io.opentelemetry.instrumentation.quartz.v2_0.QuartzCodeAttributesGetter", 11)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.quartz.v2_0.QuartzSpanNameExtractor", 15),
                  new Source(
                      "io.opentelemetry.instrumentation.quartz.v2_0.QuartzCodeAttributesGetter", 15)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getJobDetail",
                Type.getType("Lorg/quartz/JobDetail;"),
                new Type[0])
            .build());
    // JobDetail supplies two values: getKey(), used for the span name, and getJobClass(), used for
    // code attributes; both must be instance methods returning the listed types.
    references.put(
        "org.quartz.JobDetail",
        ClassRef.builder("org.quartz.JobDetail")
            .addSource("io.opentelemetry.instrumentation.quartz.v2_0.QuartzSpanNameExtractor", 15)
            .addSource(
                "io.opentelemetry.instrumentation.quartz.v2_0.QuartzCodeAttributesGetter", 15)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.quartz.v2_0.QuartzSpanNameExtractor", 15)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getKey",
                Type.getType("Lorg/quartz/JobKey;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.quartz.v2_0.QuartzCodeAttributesGetter", 15)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getJobClass",
                Type.getType("Ljava/lang/Class;"),
                new Type[0])
            .build());
    // JobKey must be a concrete class, not an interface. The span name extractor calls getGroup()
    // and getName() on it, both returning String.
    references.put(
        "org.quartz.JobKey",
        ClassRef.builder("org.quartz.JobKey")
            .addSource("io.opentelemetry.instrumentation.quartz.v2_0.QuartzSpanNameExtractor", 15)
            .addSource("io.opentelemetry.instrumentation.quartz.v2_0.QuartzSpanNameExtractor", 16)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.quartz.v2_0.QuartzSpanNameExtractor", 16)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getGroup",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.quartz.v2_0.QuartzSpanNameExtractor", 16)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getName",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // SchedulerException must expose getUnderlyingException() returning Throwable. The error cause
    // extractor refers to this class and to that method when deriving the cause recorded for a
    // failed job.
    references.put(
        "org.quartz.SchedulerException",
        ClassRef.builder("org.quartz.SchedulerException")
            .addSource(
                "io.opentelemetry.instrumentation.quartz.v2_0.QuartzErrorCauseExtractor", 15)
            .addSource(
                "io.opentelemetry.instrumentation.quartz.v2_0.QuartzErrorCauseExtractor", 16)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.quartz.v2_0.QuartzErrorCauseExtractor", 16)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getUnderlyingException",
                Type.getType("Ljava/lang/Throwable;"),
                new Type[0])
            .build());
    // The caller receives the map directly; it is not wrapped, so nothing here stops later changes
    // to it.
    return references;
  }

  /**
   * Names every class that must be injected alongside the application's Quartz classes so that the
   * advice and listener can load there. The capacity of 8 matches the eight names added.
   */
  public List getMuzzleHelperClassNames() {
    List helperClassNames = new ArrayList<>(8);
    // QuartzSingletons belongs to the agent's package, while the remaining names come from the
    // library instrumentation package; both kinds need injection.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.quartz.v2_0.QuartzSingletons");
    helperClassNames.add("io.opentelemetry.instrumentation.quartz.v2_0.QuartzTelemetry");
    helperClassNames.add("io.opentelemetry.instrumentation.quartz.v2_0.QuartzTelemetryBuilder");
    helperClassNames.add("io.opentelemetry.instrumentation.quartz.v2_0.TracingJobListener");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.quartz.v2_0.QuartzCodeAttributesGetter");
    helperClassNames.add("io.opentelemetry.instrumentation.quartz.v2_0.QuartzSpanNameExtractor");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.quartz.v2_0.QuartzErrorCauseExtractor");
    // The nested ContextAndScope class is a separate class file, so it has to be listed on its
    // own; listing only TracingJobListener would leave it unavailable.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.quartz.v2_0.TracingJobListener$ContextAndScope");
    return helperClassNames;
  }

  /**
   * Each registration declares a field-like slot on the first class holding values of the second
   * type, without changing the first class's declared fields.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {
    // Attaches a TracingJobListener$ContextAndScope to each org.quartz.JobExecutionContext. Both
    // names must stay in step with the VirtualField type used by the listener, or the agent would
    // not set up this mapping for it.
    builder.register(
        "org.quartz.JobExecutionContext",
        "io.opentelemetry.instrumentation.quartz.v2_0.TracingJobListener$ContextAndScope");
  }
}
