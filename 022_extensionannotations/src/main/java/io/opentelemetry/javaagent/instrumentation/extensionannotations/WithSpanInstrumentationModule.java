/*
 * Registers an agent instrumentation module for the WithSpan annotation from
 * opentelemetry-extension-annotations, together with the muzzle data used to check whether it fits
 * the application. The module adds one type instrumentation, WithSpanInstrumentation.
 * getMuzzleReferences describes the application classes and methods that WithSpanSingletons uses.
 * getMuzzleHelperClassNames names the helper classes the module needs. registerMuzzleVirtualFields
 * registers no virtual fields.
 */
package io.opentelemetry.javaagent.instrumentation.extensionannotations;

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
 * AutoService writes a ServiceLoader entry for InstrumentationModule, so the agent can find this
 * module without any explicit registration.
 */
@AutoService(InstrumentationModule.class)
public class WithSpanInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {

  public WithSpanInstrumentationModule() {
    // Passes the main instrumentation name first and one extra name after it; either name
    // identifies this module.
    super(
        "opentelemetry-extension-annotations",
        "opentelemetry-extension-annotations-1.0");
  }

  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // The module has exactly one type instrumentation, and the singleton list cannot be changed
    // afterwards.
    return Collections.singletonList(new WithSpanInstrumentation());
  }

  @Override
  public Map getMuzzleReferences() {
    // The map holds two entries. HashMap rounds a requested capacity of 3 up to a table of 4, and
    // with load factor 0.75 the resize threshold is 3, so both puts fit without a resize.
    HashMap map = new HashMap(3, 0.75f);

    // Requires WithSpan to be a public interface. It must have non-static methods, visible at
    // protected or higher, named kind returning SpanKind and value returning String. Each
    // addSource records a place in WithSpanSingletons that uses the annotation. If the
    // application's class does not match, the muzzle check fails for this module.
    map.put(
        "application.io.opentelemetry.extension.annotations.WithSpan",
        ClassRef.builder("application.io.opentelemetry.extension.annotations.WithSpan")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.extensionannotations.WithSpanSingletons",
                65)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.extensionannotations.WithSpanSingletons",
                66)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.extensionannotations.WithSpanSingletons",
                71)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.extensionannotations.WithSpanSingletons",
                89)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.extensionannotations.WithSpanSingletons",
                90)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.extensionannotations.WithSpanSingletons",
                92)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.extensionannotations.WithSpanSingletons",
                      71)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "kind",
                Type.getType("Lapplication/io/opentelemetry/api/trace/SpanKind;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.extensionannotations.WithSpanSingletons",
                      92)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "value",
                Type.getType("Ljava/lang/String;"))
            .build());

    // Requires SpanKind to be a public class rather than an interface, with a non-static name
    // method returning String. An enum meets this, because enum types are classes and inherit
    // name().
    map.put(
        "application.io.opentelemetry.api.trace.SpanKind",
        ClassRef.builder("application.io.opentelemetry.api.trace.SpanKind")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.extensionannotations.WithSpanSingletons",
                71)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.extensionannotations.WithSpanSingletons",
                77)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.extensionannotations.WithSpanSingletons",
                79)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.extensionannotations.WithSpanSingletons",
                      77),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.extensionannotations.WithSpanSingletons",
                      79)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "name",
                Type.getType("Ljava/lang/String;"))
            .build());

    // Each entry is keyed by the same class name that its ClassRef was built with.
    return map;
  }

  @Override
  public List getMuzzleHelperClassNames() {
    // Sized for exactly the seven helper names added below.
    ArrayList list = new ArrayList(7);
    // Nested classes use binary names with $, the form Class.getName returns, such as the scope
    // class inside WithSpanAdvice.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.extensionannotations.WithSpanInstrumentation$WithSpanAdvice$WithSpanAdviceScope");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.extensionannotations.WithSpanSingletons");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.extensionannotations.MethodCodeAttributesGetter");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.extensionannotations.MethodRequestCodeAttributesGetter");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.extensionannotations.MethodRequest");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.extensionannotations.WithSpanParameterAttributeNamesExtractor");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.extensionannotations.WithSpanInstrumentation$WithSpanAttributesAdvice$WithSpanAttributesAdviceScope");
    return list;
  }

  /**
   * The body is empty because the module declares no VirtualField mappings.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder virtualFieldMappingsBuilder) {}
}
