/*
 * Registers the Struts 2.3 instrumentation with the Java agent and describes, for the agent's
 * muzzle check, what it depends on. It supplies one type instrumentation, for ActionInvocation,
 * and declares that its advice works in indy mode. Hand-built reference maps list the Struts
 * interfaces, class and methods that the advice and helper classes call, with the visibility and
 * shape each must have, so the agent can compare them with the Struts classes actually loaded. A
 * second list names the helper classes the advice relies on, and no virtual fields are registered.
 */
package io.opentelemetry.javaagent.instrumentation.struts.v2_3;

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
 * AutoService writes a META-INF/services entry for InstrumentationModule, which lets ServiceLoader
 * discover this module without explicit registration.
 */
@AutoService(InstrumentationModule.class)
public class Struts2InstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {
  /**
   * Passes the main instrumentation name and one additional name to InstrumentationModule, which
   * records them as the names this module is known by.
   */
  public Struts2InstrumentationModule() {
    super("struts", "struts-2.3");
  }

  /**
   * Only ActionInvocationInstrumentation is applied, so every Struts hook this module installs
   * comes from that one type instrumentation.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    return Collections.singletonList(new ActionInvocationInstrumentation());
  }

  /**
   * Returning true tells the agent that this module's advice may run in its invokedynamic-based
   * advice mode.
   */
  @Override
  public boolean isIndyReady() {
    return true;
  }

  /**
   * Builds a map keyed by fully qualified class name, and each key matches the name given to its
   * ClassRef builder. The capacity of 5 at load factor 0.75 is rounded up to a table of 8 with a
   * resize threshold of 6, so the three entries never trigger a resize.
   */
  @Override
  public Map getMuzzleReferences() {
    HashMap<String, ClassRef> refs = new HashMap<>(5, 0.75f);
    // ActionInvocation must be a public interface with non-static, at least protected getProxy
    // returning ActionProxy and getAction returning Object; each method's Source array names the
    // helper or advice class that calls it.
    refs.put(
        "com.opensymphony.xwork2.ActionInvocation",
        ClassRef.builder("com.opensymphony.xwork2.ActionInvocation")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.struts.v2_3.ActionInvocationInstrumentation$InvokeActionOnlyAdvice",
                82)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.struts.v2_3.ActionInvocationInstrumentation$InvokeActionOnlyAdvice",
                91)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.struts.v2_3.ActionInvocationInstrumentation$InvokeActionOnlyAdvice$AdviceScope",
                65)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.struts.v2_3.StrutsCodeAttributesGetter",
                15)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.struts.v2_3.StrutsCodeAttributesGetter",
                20)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.struts.v2_3.StrutsCodeAttributesGetter",
                11)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.struts.v2_3.ActionInvocationInstrumentation$InvokeActionOnlyAdvice$AdviceScope",
                      65),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.struts.v2_3.StrutsCodeAttributesGetter",
                      20)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getProxy",
                Type.getType("Lcom/opensymphony/xwork2/ActionProxy;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.struts.v2_3.StrutsCodeAttributesGetter",
                      15)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getAction",
                Type.getType("Ljava/lang/Object;"))
            .build());
    // ActionProxy must also be a public interface. StrutsServerSpanNaming needs getConfig and
    // getNamespace, and StrutsCodeAttributesGetter needs getMethod, with the return types shown; a
    // mismatched descriptor would fail the reference check.
    refs.put(
        "com.opensymphony.xwork2.ActionProxy",
        ClassRef.builder("com.opensymphony.xwork2.ActionProxy")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.struts.v2_3.ActionInvocationInstrumentation$InvokeActionOnlyAdvice$AdviceScope",
                65)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.struts.v2_3.StrutsServerSpanNaming", 18)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.struts.v2_3.StrutsServerSpanNaming", 20)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.struts.v2_3.StrutsCodeAttributesGetter",
                20)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.struts.v2_3.StrutsServerSpanNaming",
                      18)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getConfig",
                Type.getType("Lcom/opensymphony/xwork2/config/entities/ActionConfig;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.struts.v2_3.StrutsServerSpanNaming",
                      20)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getNamespace",
                Type.getType("Ljava/lang/String;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.struts.v2_3.StrutsCodeAttributesGetter",
                      20)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getMethod",
                Type.getType("Ljava/lang/String;"))
            .build());
    // Unlike the other two references, ActionConfig is flagged NON_INTERFACE, so it must be a
    // public class. StrutsServerSpanNaming is its only source and calls only getName, which must
    // return String.
    refs.put(
        "com.opensymphony.xwork2.config.entities.ActionConfig",
        ClassRef.builder("com.opensymphony.xwork2.config.entities.ActionConfig")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.struts.v2_3.StrutsServerSpanNaming", 18)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.struts.v2_3.StrutsServerSpanNaming",
                      18)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getName",
                Type.getType("Ljava/lang/String;"))
            .build());
    // The map is returned as a raw Map to match the interface method, but its values are always
    // ClassRef instances built above.
    return refs;
  }

  /**
   * Lists the four helper classes, in the same package, that the advice depends on at runtime; the
   * initial capacity of 4 fits them exactly. The nested AdviceScope class is named with its binary
   * form, using $ separators.
   */
  @Override
  public List getMuzzleHelperClassNames() {
    List<String> names = new ArrayList<>(4);
    names.add(
        "io.opentelemetry.javaagent.instrumentation.struts.v2_3.ActionInvocationInstrumentation$InvokeActionOnlyAdvice$AdviceScope");
    names.add(
        "io.opentelemetry.javaagent.instrumentation.struts.v2_3.StrutsSingletons");
    names.add(
        "io.opentelemetry.javaagent.instrumentation.struts.v2_3.StrutsServerSpanNaming");
    names.add(
        "io.opentelemetry.javaagent.instrumentation.struts.v2_3.StrutsCodeAttributesGetter");
    return names;
  }

  /**
   * The empty body leaves the builder unchanged, so this module declares no virtual field
   * mappings.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder vfm) {}
}
