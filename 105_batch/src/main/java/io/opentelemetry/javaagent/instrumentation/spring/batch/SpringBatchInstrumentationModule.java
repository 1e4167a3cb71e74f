/*
 * Declares an agent instrumentation module for Spring Batch that names the type instrumentations
 * to apply, the helper classes they need and the context stores they share. The agent considers it
 * only for class loaders that can see the JsrJobOperator class, and only when enabled, because
 * defaultEnabled returns false. The context stores attach one ContextAndScope value to each
 * JobExecution, StepExecution and ChunkContext; the listener helpers in the reference list store
 * that value with put and read it back with get. getMuzzleReferenceMatcher builds a description of
 * every class, field and method the advice and helper classes use, once per module instance, for
 * checking against the classes the application provides.
 */
package io.opentelemetry.javaagent.instrumentation.spring.batch;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.StepBuilderInstrumentation;
import io.opentelemetry.javaagent.instrumentation.spring.batch.item.ChunkOrientedTaskletInstrumentation;
import io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation;
import io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation;
import io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProviderInstrumentation;
import io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobBuilderHelperInstrumentation;
import io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobFactoryBeanInstrumentation;
import io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobParserJobFactoryBeanInstrumentation;
import io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepBuilderHelperInstrumentation;
import io.opentelemetry.javaagent.tooling.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.bytebuddy.matcher.ClassLoaderMatcher;
import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.jar.asm.Type;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * AutoService writes a service-loader entry for InstrumentationModule, so the agent finds this
 * class through java.util.ServiceLoader rather than through a direct reference. That lookup needs
 * the public no-argument constructor below, and removing the annotation would leave the module
 * undiscovered.
 */
@AutoService(InstrumentationModule.class)
public class SpringBatchInstrumentationModule extends InstrumentationModule {
    /**
     * Cache for the matcher built in getMuzzleReferenceMatcher. It starts as null, and the first
     * call to that method fills it. It is never reset, so it holds the same instance for the rest
     * of the module's life.
     */
    private volatile ReferenceMatcher muzzleReferenceMatcher = null;

    /**
     * No-argument constructor, which the service-loader lookup set up by the annotation above
     * needs. Its only task is to hand the module's instrumentation names to the base class.
     */
    public SpringBatchInstrumentationModule() {
        // The names come from SpringBatchInstrumentationConfig.instrumentationNames(), which the
        // reference list describes as a static method returning a java.util.List. Keeping them in
        // the config class lets that class and this module use one list for the same names.
        // Changing them here without changing the config class would make the two disagree.
        super(SpringBatchInstrumentationConfig.instrumentationNames());
    }

    /**
     * Decides which class loaders the agent considers for this module. Any class loader that fails
     * this test gets none of the type instrumentations listed below.
     */
    @Override
    public ElementMatcher.Junction<ClassLoader> classLoaderMatcher() {
        // The array holds a single class name, so a class loader passes only if it can find
        // org.springframework.batch.core.jsr.launch.JsrJobOperator. Because that class sits in the
        // jsr.launch package, a Spring Batch setup where it is absent gets no instrumentation from
        // this module, even if the other Spring Batch classes are present.
        return ClassLoaderMatcher.hasClassesNamed(new String[] {"org.springframework.batch.core.jsr.launch.JsrJobOperator"});
    }

    /**
     * Declares the context stores that the advice and helpers fetch with
     * InstrumentationContext.get, which the reference list shows as a static method taking two
     * Class arguments and returning a ContextStore. Each map entry pairs a key class name with the
     * class name of the value stored for it.
     */
    @Override
    protected Map<String, String> contextStore() {
        // A new map is built on each call, so changes by a caller never reach later calls. A key
        // used twice would keep only the last put.
        Map<String, String> context = new HashMap<>();
        // All three entries below share this single value class. Every execution object therefore
        // carries the same ContextAndScope type, which the reference list shows holding a context
        // field and a scope field, a constructor taking Context and Scope, and getContext and
        // closeScope methods.
        String contextAndScope = "io.opentelemetry.javaagent.instrumentation.spring.batch.ContextAndScope";
        // Key for whole-job state. TracingJobExecutionListener puts and gets ContextAndScope
        // values through a ContextStore field that its constructor receives.
        context.put("org.springframework.batch.core.JobExecution", contextAndScope);
        // Key for per-step state, used the same way by TracingStepExecutionListener. A step and
        // its job therefore keep separate ContextAndScope values on separate objects.
        context.put("org.springframework.batch.core.StepExecution", contextAndScope);
        // Key for per-chunk state, used by TracingChunkExecutionListener, which implements
        // ChunkListener. Only ChunkContext appears here and not an item type, so no context store
        // in this module holds state for single items.
        context.put("org.springframework.batch.core.scope.context.ChunkContext", contextAndScope);
        // Every key and value is given as a class-name string, so this method refers to no Spring
        // Batch or helper class directly.
        return context;
    }

    /**
     * Lists the type instrumentations the agent applies once the class loader and reference checks
     * pass. Each one supplies advice for one group of Spring Batch classes.
     */
    @Override
    public List<TypeInstrumentation> typeInstrumentations() {
        // Arrays.asList returns a fixed-size list, and each call creates nine new instrumentation
        // objects. The group covers job builders and job factory beans, step builders, the
        // chunk-oriented tasklet, and the simple and JSR chunk provider and processor classes.
        // Removing an entry would stop its advice from being applied, even though its helper
        // classes would still be listed below.
        return Arrays.asList(new JobBuilderHelperInstrumentation(),
                new JobFactoryBeanInstrumentation(),
                new JobParserJobFactoryBeanInstrumentation(),
                new StepBuilderHelperInstrumentation(),
                new StepBuilderInstrumentation(),
                new ChunkOrientedTaskletInstrumentation(),
                new SimpleChunkProviderInstrumentation(),
                new SimpleChunkProcessorInstrumentation(),
                new JsrChunkProcessorInstrumentation());
    }

    /**
     * Sets whether the module is active when no setting says otherwise.
     */
    @Override
    protected boolean defaultEnabled() {
        // Returning false leaves the module off by default, so none of the instrumentations listed
        // above apply unless the agent configuration turns it on.
        return false;
    }

    /**
     * Names the classes that the advice needs in the application's class loader. The references
     * below point to code inside these classes, so a class that is added without being listed here
     * would be left out of the names passed to the matcher.
     */
    @Override
    protected String[] getMuzzleHelperClassNames() {
        // The array holds nine names: three listeners, one each for job, step and chunk; four
        // tracers, one each for job, step, chunk and item; ContextAndScope; and
        // SpringBatchInstrumentationConfig. Every name is fully qualified and given as a string,
        // so the list can change without importing these classes into this file.
        return new String[] {
                "io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener",
                "io.opentelemetry.javaagent.instrumentation.spring.batch.ContextAndScope",
                "io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobExecutionTracer",
                "io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer",
                "io.opentelemetry.javaagent.instrumentation.spring.batch.SpringBatchInstrumentationConfig",
                "io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener",
                "io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer",
                "io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener",
                "io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepExecutionTracer",
        };
    }

    /**
     * synchronized makes the null check and the assignment below run as one step. Two threads that
     * call this method at the same time still build only one matcher, and both get that same
     * instance back.
     */
    @Override
    protected synchronized ReferenceMatcher getMuzzleReferenceMatcher() {
        // Only the first call builds the matcher. Every later call skips this block and returns
        // the cached object, so the large reference array is built at most once per module
        // instance.
        if (null == muzzleReferenceMatcher) {
            // Each Reference.Builder names a class that the advice or helpers use. It adds source
            // entries naming the using class, flags the target must meet (interface or not, final
            // or not, minimum visibility), and fields, methods, superclass and interfaces, with
            // JVM type descriptors. For example, the JobFactoryBean entry needs a public
            // non-interface class with a non-static setJobExecutionListeners, at least protected,
            // taking "[Ljava/lang/Object;" (Object[]) and returning "V" (void). The
            // JobParserJobFactoryBean entry needs the same method taking JobExecutionListener[]
            // instead. OpenTelemetry types are named under the shaded package. The result of
            // getAllHelperClassNames() is passed in with the array.
            muzzleReferenceMatcher = new ReferenceMatcher(getAllHelperClassNames(), new Reference[]{
                    new Reference.Builder("org.springframework.batch.core.jsr.configuration.xml.JobFactoryBean")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobFactoryBeanInstrumentation$InitAdvice", 54)
                            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobFactoryBeanInstrumentation$InitAdvice", 54)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "setJobExecutionListeners", Type.getType("V"), Type.getType("[Ljava/lang/Object;"))
                            .build(),
                    new Reference.Builder("org.springframework.batch.core.JobExecutionListener")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobParserJobFactoryBeanInstrumentation$InitAdvice", 54)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 0)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobBuilderHelperInstrumentation$EnhanceAdvice", 48)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobParserJobFactoryBeanInstrumentation$SetListenersAdvice", 67)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobParserJobFactoryBeanInstrumentation$SetListenersAdvice", 69)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                            .build(),
                    new Reference.Builder("org.springframework.batch.core.configuration.xml.JobParserJobFactoryBean")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobParserJobFactoryBeanInstrumentation$InitAdvice", 54)
                            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobParserJobFactoryBeanInstrumentation$InitAdvice", 54)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "setJobExecutionListeners", Type.getType("V"), Type.getType("[Lorg/springframework/batch/core/JobExecutionListener;"))
                            .build(),
                    new Reference.Builder("org.springframework.batch.core.JobExecution")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobFactoryBeanInstrumentation$SetListenersAdvice", 61)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 28)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobExecutionTracer", 23)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobBuilderHelperInstrumentation$EnhanceAdvice", 46)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobParserJobFactoryBeanInstrumentation$SetListenersAdvice", 62)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepExecutionTracer", 23)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobExecutionTracer", 23), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepExecutionTracer", 23)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getJobInstance", Type.getType("Lorg/springframework/batch/core/JobInstance;"))
                            .build(),
                    new Reference.Builder("io.opentelemetry.javaagent.instrumentation.spring.batch.ContextAndScope")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobFactoryBeanInstrumentation$SetListenersAdvice", 61)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.ContextAndScope", 0)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.ContextAndScope", 16)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.ContextAndScope", 17)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.ContextAndScope", 21)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.ContextAndScope", 25)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 31)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 36)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 39)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 40)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.StepBuilderInstrumentation$BuildAdvice", 45)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 31)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 36)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 39)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 40)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 46)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 49)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 52)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobBuilderHelperInstrumentation$EnhanceAdvice", 46)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobParserJobFactoryBeanInstrumentation$SetListenersAdvice", 62)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepBuilderHelperInstrumentation$EnhanceAdvice", 45)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 32)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 37)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 40)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 41)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                            .withFlag(Reference.Flag.ManifestationFlag.FINAL)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                            .withSuperName("java.lang.Object")
                            .withField(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.ContextAndScope", 16), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.ContextAndScope", 21)}, new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.NON_STATIC}, "context", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                            .withField(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.ContextAndScope", 17), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.ContextAndScope", 25)}, new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.NON_STATIC}, "scope", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Scope;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 40), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 40), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 52), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 41)}, new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getContext", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 39), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 39), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 49), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 40)}, new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "closeScope", Type.getType("V"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 31), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 31), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 32)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "<init>", Type.getType("V"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Scope;"))
                            .build(),
                    new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.ContextStore")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobFactoryBeanInstrumentation$SetListenersAdvice", 62)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobFactoryBeanInstrumentation$SetListenersAdvice", 63)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 23)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 31)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 36)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 38)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.StepBuilderInstrumentation$BuildAdvice", 46)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.StepBuilderInstrumentation$BuildAdvice", 47)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 23)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 31)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 36)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 38)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 46)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 48)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobBuilderHelperInstrumentation$EnhanceAdvice", 47)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobBuilderHelperInstrumentation$EnhanceAdvice", 48)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobParserJobFactoryBeanInstrumentation$SetListenersAdvice", 63)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobParserJobFactoryBeanInstrumentation$SetListenersAdvice", 64)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepBuilderHelperInstrumentation$EnhanceAdvice", 46)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepBuilderHelperInstrumentation$EnhanceAdvice", 47)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 24)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 32)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 37)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 39)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                            .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 31), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 38), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 31), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 38), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 48), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 32), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 39)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "put", Type.getType("V"), Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 36), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 36), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 46), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 37)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "get", Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;"))
                            .build(),
                    new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.InstrumentationContext")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobFactoryBeanInstrumentation$SetListenersAdvice", 62)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.StepBuilderInstrumentation$BuildAdvice", 46)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobBuilderHelperInstrumentation$EnhanceAdvice", 47)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobParserJobFactoryBeanInstrumentation$SetListenersAdvice", 63)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepBuilderHelperInstrumentation$EnhanceAdvice", 46)
                            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobFactoryBeanInstrumentation$SetListenersAdvice", 62), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.StepBuilderInstrumentation$BuildAdvice", 46), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobBuilderHelperInstrumentation$EnhanceAdvice", 47), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobParserJobFactoryBeanInstrumentation$SetListenersAdvice", 63), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepBuilderHelperInstrumentation$EnhanceAdvice", 46)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "get", Type.getType("Lio/opentelemetry/javaagent/instrumentation/api/ContextStore;"), Type.getType("Ljava/lang/Class;"), Type.getType("Ljava/lang/Class;"))
                            .build(),
                    new Reference.Builder("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobFactoryBeanInstrumentation$SetListenersAdvice", 63)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 0)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 23)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 31)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 36)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 38)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobBuilderHelperInstrumentation$EnhanceAdvice", 48)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobParserJobFactoryBeanInstrumentation$SetListenersAdvice", 64)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                            .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                            .withSuperName("java.lang.Object")
                            .withInterface("org.springframework.batch.core.JobExecutionListener")
                            .withInterface("org.springframework.core.Ordered")
                            .withField(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 23), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 31), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 36), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 38)}, new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.NON_STATIC}, "executionContextStore", Type.getType("Lio/opentelemetry/javaagent/instrumentation/api/ContextStore;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobFactoryBeanInstrumentation$SetListenersAdvice", 63), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobBuilderHelperInstrumentation$EnhanceAdvice", 48), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobParserJobFactoryBeanInstrumentation$SetListenersAdvice", 64)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "<init>", Type.getType("V"), Type.getType("Lio/opentelemetry/javaagent/instrumentation/api/ContextStore;"))
                            .withMethod(new Reference.Source[]{}, new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL}, "beforeJob", Type.getType("V"), Type.getType("Lorg/springframework/batch/core/JobExecution;"))
                            .withMethod(new Reference.Source[]{}, new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL}, "afterJob", Type.getType("V"), Type.getType("Lorg/springframework/batch/core/JobExecution;"))
                            .withMethod(new Reference.Source[]{}, new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL}, "getOrder", Type.getType("I"))
                            .withMethod(new Reference.Source[]{}, new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL}, "equals", Type.getType("Z"), Type.getType("Ljava/lang/Object;"))
                            .withMethod(new Reference.Source[]{}, new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL}, "hashCode", Type.getType("I"))
                            .build(),
                    new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.ContextAndScope", 16)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.ContextAndScope", 21)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 28)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 30)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 31)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 40)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobExecutionTracer", 25)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$WriteAdvice", 90)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$WriteAdvice", 92)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$WriteAdvice", 104)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$WriteAdvice", 106)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 33)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 38)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 43)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 48)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 53)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 55)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 68)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 28)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 30)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 31)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 40)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 52)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 34)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$TransformAdvice", 81)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$TransformAdvice", 83)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$TransformAdvice", 95)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$TransformAdvice", 97)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$ProcessAdvice", 56)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$ProcessAdvice", 58)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$ProcessAdvice", 70)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$ProcessAdvice", 72)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$PersistAdvice", 110)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$PersistAdvice", 112)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$PersistAdvice", 124)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$PersistAdvice", 126)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 29)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 31)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 32)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 41)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepExecutionTracer", 26)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$ProvideAdvice", 52)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$ProvideAdvice", 54)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$ProvideAdvice", 66)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$ProvideAdvice", 68)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ChunkOrientedTaskletInstrumentation$ExecuteAdvice", 50)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ChunkOrientedTaskletInstrumentation$ExecuteAdvice", 51)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProviderInstrumentation$ReadAdvice", 46)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProviderInstrumentation$ReadAdvice", 48)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProviderInstrumentation$ReadAdvice", 60)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProviderInstrumentation$ReadAdvice", 62)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                            .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 30), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$WriteAdvice", 92), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 30), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$TransformAdvice", 83), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$ProcessAdvice", 58), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$PersistAdvice", 112), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 31), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$ProvideAdvice", 54), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ChunkOrientedTaskletInstrumentation$ExecuteAdvice", 51), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProviderInstrumentation$ReadAdvice", 48)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "makeCurrent", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Scope;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobExecutionTracer", 25), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 33), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 53), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 34), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepExecutionTracer", 26)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "current", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobExecutionTracer", 25), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 68), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 34), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepExecutionTracer", 26)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "with", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/ImplicitContextKeyed;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 33)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "with", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/ContextKey;"), Type.getType("Ljava/lang/Object;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 55)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "get", Type.getType("Ljava/lang/Object;"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/ContextKey;"))
                            .build(),
                    new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Scope")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.ContextAndScope", 17)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.ContextAndScope", 25)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 30)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 31)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$WriteAdvice", 92)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$WriteAdvice", 102)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 30)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 31)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$TransformAdvice", 83)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$TransformAdvice", 93)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$ProcessAdvice", 58)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$ProcessAdvice", 68)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$PersistAdvice", 112)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$PersistAdvice", 122)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 31)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 32)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$ProvideAdvice", 54)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$ProvideAdvice", 64)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ChunkOrientedTaskletInstrumentation$ExecuteAdvice", 51)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ChunkOrientedTaskletInstrumentation$ExecuteAdvice", 58)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProviderInstrumentation$ReadAdvice", 48)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProviderInstrumentation$ReadAdvice", 58)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                            .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.ContextAndScope", 25), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$WriteAdvice", 102), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$TransformAdvice", 93), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$ProcessAdvice", 68), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$PersistAdvice", 122), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$ProvideAdvice", 64), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ChunkOrientedTaskletInstrumentation$ExecuteAdvice", 58), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProviderInstrumentation$ReadAdvice", 58)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "close", Type.getType("V"))
                            .build(),
                    new Reference.Builder("org.springframework.core.Ordered")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 0)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 0)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 0)
                            .build(),
                    new Reference.Builder("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobExecutionTracer")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 28)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 40)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobExecutionTracer", 0)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobExecutionTracer", 19)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobExecutionTracer", 24)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobExecutionTracer", 16)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                            .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                            .withSuperName("io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.BaseTracer")
                            .withField(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobExecutionTracer", 19), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobExecutionTracer", 16)}, new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC}, "TRACER", Type.getType("Lio/opentelemetry/javaagent/instrumentation/spring/batch/job/JobExecutionTracer;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 28), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 40)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "tracer", Type.getType("Lio/opentelemetry/javaagent/instrumentation/spring/batch/job/JobExecutionTracer;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 28)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.ManifestationFlag.NON_FINAL}, "startSpan", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Lorg/springframework/batch/core/JobExecution;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.TracingJobExecutionListener", 40)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "end", Type.getType("V"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobExecutionTracer", 24)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER}, "startSpan", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"), Type.getType("Ljava/lang/String;"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanKind;"))
                            .withMethod(new Reference.Source[]{}, new Reference.Flag[]{Reference.Flag.VisibilityFlag.PROTECTED, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL}, "getInstrumentationName", Type.getType("Ljava/lang/String;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobExecutionTracer", 16)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER}, "<init>", Type.getType("V"))
                            .build(),
                    new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.BaseTracer")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobExecutionTracer", 0)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobExecutionTracer", 15)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 0)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 17)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 0)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 18)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepExecutionTracer", 0)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepExecutionTracer", 15)
                            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobExecutionTracer", 15), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 17), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 18), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepExecutionTracer", 15)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "<init>", Type.getType("V"))
                            .build(),
                    new Reference.Builder("org.springframework.batch.core.JobInstance")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobExecutionTracer", 23)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepExecutionTracer", 23)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobExecutionTracer", 23), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepExecutionTracer", 23)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getJobName", Type.getType("Ljava/lang/String;"))
                            .build(),
                    new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.SpanKind")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobExecutionTracer", 24)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 64)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 65)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 29)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepExecutionTracer", 25)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                            .withField(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobExecutionTracer", 24), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 64), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 29), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepExecutionTracer", 25)}, new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC}, "INTERNAL", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanKind;"))
                            .build(),
                    new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobExecutionTracer", 24)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 66)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 33)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 40)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepExecutionTracer", 25)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                            .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 40)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "current", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 40)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getSpanContext", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanContext;"))
                            .build(),
                    new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.ImplicitContextKeyed")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobExecutionTracer", 25)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 68)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 34)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepExecutionTracer", 26)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                            .build(),
                    new Reference.Builder("io.opentelemetry.javaagent.instrumentation.spring.batch.SpringBatchInstrumentationConfig")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$WriteAdvice", 84)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.SpringBatchInstrumentationConfig", 0)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.SpringBatchInstrumentationConfig", 26)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.SpringBatchInstrumentationConfig", 30)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.SpringBatchInstrumentationConfig", 34)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.SpringBatchInstrumentationConfig", 16)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.SpringBatchInstrumentationConfig", 20)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.SpringBatchInstrumentationConfig", 23)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 30)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$TransformAdvice", 78)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$ProcessAdvice", 50)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$PersistAdvice", 107)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$ProvideAdvice", 49)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ChunkOrientedTaskletInstrumentation$ExecuteAdvice", 49)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProviderInstrumentation$ReadAdvice", 43)
                            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                            .withFlag(Reference.Flag.ManifestationFlag.FINAL)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                            .withSuperName("java.lang.Object")
                            .withField(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.SpringBatchInstrumentationConfig", 26), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.SpringBatchInstrumentationConfig", 16)}, new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC}, "INSTRUMENTATION_NAMES", Type.getType("Ljava/util/List;"))
                            .withField(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.SpringBatchInstrumentationConfig", 30), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.SpringBatchInstrumentationConfig", 20)}, new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC}, "ITEM_TRACING_ENABLED", Type.getType("Z"))
                            .withField(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.SpringBatchInstrumentationConfig", 34), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.SpringBatchInstrumentationConfig", 23)}, new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC}, "CREATE_ROOT_SPAN_FOR_CHUNK", Type.getType("Z"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$WriteAdvice", 84), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$TransformAdvice", 78), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$ProcessAdvice", 50), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$PersistAdvice", 107), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$ProvideAdvice", 49), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ChunkOrientedTaskletInstrumentation$ExecuteAdvice", 49), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProviderInstrumentation$ReadAdvice", 43)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "shouldTraceItems", Type.getType("Z"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.SpringBatchInstrumentationConfig", 20), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.SpringBatchInstrumentationConfig", 23)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER}, "instrumentationNames", Type.getType("Ljava/util/List;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 30)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "shouldCreateRootSpanForChunk", Type.getType("Z"))
                            .build(),
                    new Reference.Builder("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$WriteAdvice", 90)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$WriteAdvice", 104)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$WriteAdvice", 106)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 0)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 24)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 33)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 38)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 43)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 48)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 55)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 62)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 19)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 21)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$TransformAdvice", 81)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$TransformAdvice", 95)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$TransformAdvice", 97)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$ProcessAdvice", 56)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$ProcessAdvice", 70)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$ProcessAdvice", 72)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$PersistAdvice", 110)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$PersistAdvice", 124)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$PersistAdvice", 126)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$ProvideAdvice", 52)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$ProvideAdvice", 66)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$ProvideAdvice", 68)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ChunkOrientedTaskletInstrumentation$ExecuteAdvice", 50)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProviderInstrumentation$ReadAdvice", 46)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProviderInstrumentation$ReadAdvice", 60)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProviderInstrumentation$ReadAdvice", 62)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                            .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                            .withSuperName("io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.BaseTracer")
                            .withField(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 24), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 21)}, new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC}, "TRACER", Type.getType("Lio/opentelemetry/javaagent/instrumentation/spring/batch/item/ItemTracer;"))
                            .withField(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 33), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 55), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 19)}, new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC}, "CHUNK_CONTEXT_KEY", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/ContextKey;"))
                            .withField(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 62)}, new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.NON_STATIC}, "tracer", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Tracer;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$WriteAdvice", 90), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$WriteAdvice", 104), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$WriteAdvice", 106), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$TransformAdvice", 81), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$TransformAdvice", 95), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$TransformAdvice", 97), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$ProcessAdvice", 56), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$ProcessAdvice", 70), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$ProcessAdvice", 72), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$PersistAdvice", 110), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$PersistAdvice", 124), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$PersistAdvice", 126), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$ProvideAdvice", 52), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$ProvideAdvice", 66), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$ProvideAdvice", 68), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ChunkOrientedTaskletInstrumentation$ExecuteAdvice", 50), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProviderInstrumentation$ReadAdvice", 46), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProviderInstrumentation$ReadAdvice", 60), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProviderInstrumentation$ReadAdvice", 62)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "tracer", Type.getType("Lio/opentelemetry/javaagent/instrumentation/spring/batch/item/ItemTracer;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$WriteAdvice", 90), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$PersistAdvice", 110)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.ManifestationFlag.NON_FINAL}, "startWriteSpan", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$WriteAdvice", 104), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$TransformAdvice", 95), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$ProcessAdvice", 70), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$PersistAdvice", 124), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$ProvideAdvice", 66), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProviderInstrumentation$ReadAdvice", 60)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "end", Type.getType("V"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$WriteAdvice", 106), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$TransformAdvice", 97), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$ProcessAdvice", 72), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$PersistAdvice", 126), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$ProvideAdvice", 68), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProviderInstrumentation$ReadAdvice", 62)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "endExceptionally", Type.getType("V"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Ljava/lang/Throwable;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ChunkOrientedTaskletInstrumentation$ExecuteAdvice", 50)}, new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "startChunk", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Lorg/springframework/batch/core/scope/context/ChunkContext;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$ProvideAdvice", 52), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProviderInstrumentation$ReadAdvice", 46)}, new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "startReadSpan", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 38), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 43), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 48)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER}, "startItemSpan", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Ljava/lang/String;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.JsrChunkProcessorInstrumentation$TransformAdvice", 81), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.SimpleChunkProcessorInstrumentation$ProcessAdvice", 56)}, new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "startProcessSpan", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                            .withMethod(new Reference.Source[]{}, new Reference.Flag[]{Reference.Flag.VisibilityFlag.PROTECTED, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL}, "getInstrumentationName", Type.getType("Ljava/lang/String;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 21)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER}, "<init>", Type.getType("V"))
                            .build(),
                    new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.api.config.Config")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.SpringBatchInstrumentationConfig", 20)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.SpringBatchInstrumentationConfig", 22)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.SpringBatchInstrumentationConfig", 23)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.SpringBatchInstrumentationConfig", 20), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.SpringBatchInstrumentationConfig", 22)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "get", Type.getType("Lio/opentelemetry/javaagent/shaded/instrumentation/api/config/Config;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.SpringBatchInstrumentationConfig", 20), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.SpringBatchInstrumentationConfig", 23)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "isInstrumentationPropertyEnabled", Type.getType("Z"), Type.getType("Ljava/lang/Iterable;"), Type.getType("Ljava/lang/String;"), Type.getType("Z"))
                            .build(),
                    new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.ContextKey")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 33)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 55)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 19)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                            .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 19)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "named", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/ContextKey;"), Type.getType("Ljava/lang/String;"))
                            .build(),
                    new Reference.Builder("org.springframework.batch.core.scope.context.ChunkContext")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 55)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 60)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 61)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.StepBuilderInstrumentation$BuildAdvice", 45)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 28)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 51)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 26)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 27)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ChunkOrientedTaskletInstrumentation$ExecuteAdvice", 50)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 60), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 61), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 26), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 27)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getStepContext", Type.getType("Lorg/springframework/batch/core/scope/context/StepContext;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 51)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getAttribute", Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;"))
                            .build(),
                    new Reference.Builder("org.springframework.batch.core.scope.context.StepContext")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 60)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 61)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 26)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 27)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 60), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 26)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getJobName", Type.getType("Ljava/lang/String;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 61), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 27)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getStepName", Type.getType("Ljava/lang/String;"))
                            .build(),
                    new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Tracer")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 62)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 64)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 28)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 29)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                            .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 64), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 29)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "spanBuilder", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"), Type.getType("Ljava/lang/String;"))
                            .build(),
                    new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.SpanBuilder")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 64)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 65)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 66)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 29)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 31)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 33)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 38)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 42)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                            .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 65), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 29)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "setSpanKind", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanKind;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.item.ItemTracer", 66), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 33)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "startSpan", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 38)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "setNoParent", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 42)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "addLink", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanContext;"))
                            .build(),
                    new Reference.Builder("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.StepBuilderInstrumentation$BuildAdvice", 47)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 0)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 23)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 31)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 36)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 38)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 46)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 48)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                            .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                            .withSuperName("java.lang.Object")
                            .withInterface("org.springframework.batch.core.ChunkListener")
                            .withInterface("org.springframework.core.Ordered")
                            .withField(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 23), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 31), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 36), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 38), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 46), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 48)}, new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.NON_STATIC}, "executionContextStore", Type.getType("Lio/opentelemetry/javaagent/instrumentation/api/ContextStore;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.StepBuilderInstrumentation$BuildAdvice", 47)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "<init>", Type.getType("V"), Type.getType("Lio/opentelemetry/javaagent/instrumentation/api/ContextStore;"))
                            .withMethod(new Reference.Source[]{}, new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL}, "beforeChunk", Type.getType("V"), Type.getType("Lorg/springframework/batch/core/scope/context/ChunkContext;"))
                            .withMethod(new Reference.Source[]{}, new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL}, "afterChunk", Type.getType("V"), Type.getType("Lorg/springframework/batch/core/scope/context/ChunkContext;"))
                            .withMethod(new Reference.Source[]{}, new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL}, "afterChunkError", Type.getType("V"), Type.getType("Lorg/springframework/batch/core/scope/context/ChunkContext;"))
                            .withMethod(new Reference.Source[]{}, new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL}, "getOrder", Type.getType("I"))
                            .withMethod(new Reference.Source[]{}, new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL}, "equals", Type.getType("Z"), Type.getType("Ljava/lang/Object;"))
                            .withMethod(new Reference.Source[]{}, new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL}, "hashCode", Type.getType("I"))
                            .build(),
                    new Reference.Builder("org.springframework.batch.core.step.builder.AbstractTaskletStepBuilder")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.StepBuilderInstrumentation$BuildAdvice", 47)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.StepBuilderInstrumentation$BuildAdvice", 47)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "listener", Type.getType("Lorg/springframework/batch/core/step/builder/AbstractTaskletStepBuilder;"), Type.getType("Lorg/springframework/batch/core/ChunkListener;"))
                            .build(),
                    new Reference.Builder("org.springframework.batch.core.ChunkListener")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.StepBuilderInstrumentation$BuildAdvice", 47)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 0)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                            .build(),
                    new Reference.Builder("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 28)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 40)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 52)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 0)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 22)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 28)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 31)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 19)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                            .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                            .withSuperName("io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.BaseTracer")
                            .withField(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 22), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 19)}, new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC}, "TRACER", Type.getType("Lio/opentelemetry/javaagent/instrumentation/spring/batch/chunk/ChunkExecutionTracer;"))
                            .withField(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 28)}, new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.NON_STATIC}, "tracer", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Tracer;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 28), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 40), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 52)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "tracer", Type.getType("Lio/opentelemetry/javaagent/instrumentation/spring/batch/chunk/ChunkExecutionTracer;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 28)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.ManifestationFlag.NON_FINAL}, "startSpan", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Lorg/springframework/batch/core/scope/context/ChunkContext;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 40)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "end", Type.getType("V"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.TracingChunkExecutionListener", 52)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "endExceptionally", Type.getType("V"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Ljava/lang/Throwable;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 31)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER}, "linkParentSpan", Type.getType("V"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"))
                            .withMethod(new Reference.Source[]{}, new Reference.Flag[]{Reference.Flag.VisibilityFlag.PROTECTED, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL}, "getInstrumentationName", Type.getType("Ljava/lang/String;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 19)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER}, "<init>", Type.getType("V"))
                            .build(),
                    new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.SpanContext")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 40)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 41)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 42)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                            .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.chunk.ChunkExecutionTracer", 41)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "isValid", Type.getType("Z"))
                            .build(),
                    new Reference.Builder("org.springframework.batch.core.job.builder.JobBuilderHelper")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobBuilderHelperInstrumentation$EnhanceAdvice", 48)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.job.JobBuilderHelperInstrumentation$EnhanceAdvice", 48)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "listener", Type.getType("Lorg/springframework/batch/core/job/builder/JobBuilderHelper;"), Type.getType("Lorg/springframework/batch/core/JobExecutionListener;"))
                            .build(),
                    new Reference.Builder("org.springframework.batch.core.StepExecution")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepBuilderHelperInstrumentation$EnhanceAdvice", 45)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 29)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepExecutionTracer", 23)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepExecutionTracer", 24)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepExecutionTracer", 23)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getJobExecution", Type.getType("Lorg/springframework/batch/core/JobExecution;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepExecutionTracer", 24)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getStepName", Type.getType("Ljava/lang/String;"))
                            .build(),
                    new Reference.Builder("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepBuilderHelperInstrumentation$EnhanceAdvice", 47)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 0)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 24)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 32)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 37)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 39)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                            .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                            .withSuperName("java.lang.Object")
                            .withInterface("org.springframework.batch.core.StepExecutionListener")
                            .withInterface("org.springframework.core.Ordered")
                            .withField(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 24), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 32), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 37), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 39)}, new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.NON_STATIC}, "executionContextStore", Type.getType("Lio/opentelemetry/javaagent/instrumentation/api/ContextStore;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepBuilderHelperInstrumentation$EnhanceAdvice", 47)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "<init>", Type.getType("V"), Type.getType("Lio/opentelemetry/javaagent/instrumentation/api/ContextStore;"))
                            .withMethod(new Reference.Source[]{}, new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL}, "beforeStep", Type.getType("V"), Type.getType("Lorg/springframework/batch/core/StepExecution;"))
                            .withMethod(new Reference.Source[]{}, new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL}, "afterStep", Type.getType("Lorg/springframework/batch/core/ExitStatus;"), Type.getType("Lorg/springframework/batch/core/StepExecution;"))
                            .withMethod(new Reference.Source[]{}, new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL}, "getOrder", Type.getType("I"))
                            .withMethod(new Reference.Source[]{}, new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL}, "equals", Type.getType("Z"), Type.getType("Ljava/lang/Object;"))
                            .withMethod(new Reference.Source[]{}, new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL}, "hashCode", Type.getType("I"))
                            .build(),
                    new Reference.Builder("org.springframework.batch.core.step.builder.StepBuilderHelper")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepBuilderHelperInstrumentation$EnhanceAdvice", 47)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepBuilderHelperInstrumentation$EnhanceAdvice", 47)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "listener", Type.getType("Lorg/springframework/batch/core/step/builder/StepBuilderHelper;"), Type.getType("Lorg/springframework/batch/core/StepExecutionListener;"))
                            .build(),
                    new Reference.Builder("org.springframework.batch.core.StepExecutionListener")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepBuilderHelperInstrumentation$EnhanceAdvice", 47)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 0)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                            .build(),
                    new Reference.Builder("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepExecutionTracer")
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 29)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 41)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepExecutionTracer", 0)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepExecutionTracer", 19)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepExecutionTracer", 25)
                            .withSource("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepExecutionTracer", 16)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                            .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                            .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                            .withSuperName("io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.BaseTracer")
                            .withField(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepExecutionTracer", 19), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepExecutionTracer", 16)}, new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC}, "TRACER", Type.getType("Lio/opentelemetry/javaagent/instrumentation/spring/batch/step/StepExecutionTracer;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 29), new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 41)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "tracer", Type.getType("Lio/opentelemetry/javaagent/instrumentation/spring/batch/step/StepExecutionTracer;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 29)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.ManifestationFlag.NON_FINAL}, "startSpan", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Lorg/springframework/batch/core/StepExecution;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.step.TracingStepExecutionListener", 41)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "end", Type.getType("V"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepExecutionTracer", 25)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER}, "startSpan", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"), Type.getType("Ljava/lang/String;"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanKind;"))
                            .withMethod(new Reference.Source[]{}, new Reference.Flag[]{Reference.Flag.VisibilityFlag.PROTECTED, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL}, "getInstrumentationName", Type.getType("Ljava/lang/String;"))
                            .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.batch.step.StepExecutionTracer", 16)}, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER}, "<init>", Type.getType("V"))
                            .build()
            });
        }
        // Returns the cached instance. On the first call it is the matcher just built above, and
        // on every later call it is that same object.
        return muzzleReferenceMatcher;
    }
}
