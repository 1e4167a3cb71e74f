/*
 * Registers a javaagent instrumentation module that applies two type instrumentations, one on
 * action mapping and one on invocation, but only in class loaders where
 * com.jfinal.core.TypeConverter is not visible. The muzzle methods list each JFinal class, flag
 * and method that the advice and helper classes reference, with the class and line that references
 * it, so the agent can check them against the loaded JFinal before applying. They also name the
 * helper classes to inject. No virtual fields are declared.
 */
package io.opentelemetry.javaagent.instrumentation.jfinal.v3_2;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.internal.ExperimentalInstrumentationModule;
import io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;
import io.opentelemetry.javaagent.tooling.muzzle.references.ClassRef;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.matcher.ElementMatcher;
import net.bytebuddy.matcher.ElementMatchers;

import org.objectweb.asm.Type;

/**
 * AutoService writes the META-INF/services entry so ServiceLoader can discover this module.
 */
@AutoService(InstrumentationModule.class)
public class JFinalInstrumentationModule extends InstrumentationModule implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {

    public JFinalInstrumentationModule() {
        // The first name is the module's main instrumentation name; "jfinal-3.2" is an extra name
        // that configuration can also use to switch it on or off.
        super("jfinal", "jfinal-3.2");
    }

    @Override
    public ElementMatcher.Junction<ClassLoader> classLoaderMatcher() {
        // Negated match: a class loader that can see TypeConverter is skipped, and every other
        // loader is eligible.
        return ElementMatchers.not(AgentElementMatchers.hasClassesNamed("com.jfinal.core.TypeConverter"));
    }

    @Override
    public boolean isIndyReady() {
        // Declares that the advice can run through invokedynamic dispatch.
        return true;
    }

    @Override
    public List<TypeInstrumentation> typeInstrumentations() {
        // Arrays.asList gives a fixed-size list, so callers cannot add instrumentations to it.
        return Arrays.asList(
                new ActionMappingInstrumentation(),
                new InvocationInstrumentation()
        );
    }

    @Override
    public Map getMuzzleReferences() {
        // The map holds three entries, and a capacity of 5 at load factor 0.75 holds them without
        // a resize.
        Map references = new HashMap(5, 0.75f);
        // Invocation only needs to exist and be public.
        references.put("com.jfinal.aop.Invocation",
                ClassRef.builder("com.jfinal.aop.Invocation").
                        addSource("io.opentelemetry.javaagent.instrumentation.jfinal.v3_2.InvocationInstrumentation$InvokeAdvice", 82).
                        addFlag(Flag.MinimumVisibilityFlag.PUBLIC).build());
        // Action must be a public class, not an interface, whose no-argument instance methods
        // getControllerClass, getMethodName and getActionKey are at least protected. If any is
        // missing or narrower, muzzle rejects the module.
        references.put("com.jfinal.core.Action",
                ClassRef.builder("com.jfinal.core.Action").
                        addSource("io.opentelemetry.javaagent.instrumentation.jfinal.v3_2.InvocationInstrumentation$InvokeAdvice", 83).addSource("io.opentelemetry.javaagent.instrumentation.jfinal.v3_2.InvocationInstrumentation$InvokeAdvice$AdviceScope", 62).addSource("io.opentelemetry.javaagent.instrumentation.jfinal.v3_2.JFinalSingletons", 50).addSource("io.opentelemetry.javaagent.instrumentation.jfinal.v3_2.ActionMappingInstrumentation$GetActionAdvice", 35).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addFlag(Flag.ManifestationFlag.NON_INTERFACE).addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jfinal.v3_2.InvocationInstrumentation$InvokeAdvice$AdviceScope", 62)}, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "getControllerClass", Type.getType("Ljava/lang/Class;"), new Type[0]).addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jfinal.v3_2.InvocationInstrumentation$InvokeAdvice$AdviceScope", 62)}, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "getMethodName", Type.getType("Ljava/lang/String;"), new Type[0]).addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jfinal.v3_2.JFinalSingletons", 50)}, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "getActionKey", Type.getType("Ljava/lang/String;"), new Type[0]).build());
        // JsonRender must be a public class with a static void addExcludedAttrs(String[]) that is
        // at least protected.
        references.put("com.jfinal.render.JsonRender",
                ClassRef.builder("com.jfinal.render.JsonRender").
                        addSource("io.opentelemetry.javaagent.instrumentation.jfinal.v3_2.JFinalSingletons", 58).
                        addFlag(Flag.ManifestationFlag.NON_INTERFACE).
                        addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
                        addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jfinal.v3_2.JFinalSingletons", 58)}, new Flag[] { Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "addExcludedAttrs", Type.getType("V"), new Type[] { Type.getType("[Ljava/lang/String;") }).
                        build());
        return references;
    }

    @Override
    public List getMuzzleHelperClassNames() {
        // Capacity 2 matches the two helper names added below.
        List helperClassNames = new ArrayList(2);
        helperClassNames.add("io.opentelemetry.javaagent.instrumentation.jfinal.v3_2.InvocationInstrumentation$InvokeAdvice$AdviceScope");
        helperClassNames.add("io.opentelemetry.javaagent.instrumentation.jfinal.v3_2.JFinalSingletons");
        return helperClassNames;
    }

    /**
     * Left empty because no virtual fields are declared.
     */
    @Override
    public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {
    }
}
