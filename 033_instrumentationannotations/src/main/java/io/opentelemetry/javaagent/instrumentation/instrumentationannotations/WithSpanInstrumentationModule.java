/*
 * Registers an agent instrumentation module that applies a single type instrumentation and tells
 * the muzzle checker what the module needs from the application. The two muzzle methods return
 * plain data: getMuzzleReferences describes the expected shape of the application's WithSpan
 * annotation and SpanKind class, and getMuzzleHelperClassNames lists the helper classes the
 * instrumentation relies on. The agent can compare these references against the application's
 * classes to decide whether the module is usable there.
 */
package io.opentelemetry.javaagent.instrumentation.instrumentationannotations;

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

/**
 * AutoService generates the service registration so that a ServiceLoader lookup for
 * InstrumentationModule finds this class.
 */
@AutoService(InstrumentationModule.class)
public class WithSpanInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {

  public WithSpanInstrumentationModule() {
    // The name passed to the superclass is the module's instrumentation name, which the agent uses
    // to identify this module.
    super("opentelemetry-instrumentation-annotations");
  }

  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    return Collections.singletonList(new WithSpanInstrumentation());
  }

  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder virtualFieldMappingsBuilder) {}

  @Override
  public Map getMuzzleReferences() {
    // An initial capacity of 3 becomes a four-slot table with a resize threshold of 3, so the two
    // entries below fit without rehashing.
    Map map = new HashMap<>(3, 0.75F);
    // Each Source pairs the helper class WithSpanSingletons with the line where it uses the
    // referenced member, which lets a mismatch be reported against that use. WithSpan must be a
    // public interface, as annotation types are, exposing non-static kind returning SpanKind and
    // value returning String.
    map.put(
        "application.io.opentelemetry.instrumentation.annotations.WithSpan",
        ClassRef.builder("application.io.opentelemetry.instrumentation.annotations.WithSpan")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.instrumentationannotations.WithSpanSingletons",
                65)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.instrumentationannotations.WithSpanSingletons",
                69)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.instrumentationannotations.WithSpanSingletons",
                87)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.instrumentationannotations.WithSpanSingletons",
                88)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                (new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.instrumentationannotations.WithSpanSingletons",
                        69)
                }),
                (new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }),
                "kind",
                Type.getType("Lapplication/io/opentelemetry/api/trace/SpanKind;"))
            .addMethod(
                (new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.instrumentationannotations.WithSpanSingletons",
                        88)
                }),
                (new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }),
                "value",
                Type.getType("Ljava/lang/String;"))
            .build());
    // SpanKind is expected to be a public non-interface type whose non-static name method returns
    // a String. That method is referenced from two lines of WithSpanSingletons, so two sources are
    // attached to it.
    map.put(
        "application.io.opentelemetry.api.trace.SpanKind",
        ClassRef.builder("application.io.opentelemetry.api.trace.SpanKind")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.instrumentationannotations.WithSpanSingletons",
                69)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.instrumentationannotations.WithSpanSingletons",
                75)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.instrumentationannotations.WithSpanSingletons",
                77)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                (new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.instrumentationannotations.WithSpanSingletons",
                        75),
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.instrumentationannotations.WithSpanSingletons",
                        77)
                }),
                (new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }),
                "name",
                Type.getType("Ljava/lang/String;"))
            .build());
    // The map is keyed by the referenced class name, and each value is the ClassRef built for that
    // same name.
    return map;
  }

  @Override
  public List getMuzzleHelperClassNames() {
    // Capacity 5 matches the five helper names added below.
    List list = new ArrayList<>(5);
    // These are agent-side classes named as helpers of this module, which the agent can inject so
    // that the instrumentation can use them.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.instrumentationannotations.WithSpanSingletons");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.instrumentationannotations.MethodRequestCodeAttributesGetter");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.instrumentationannotations.WithSpanParameterAttributeNamesExtractor");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.instrumentationannotations.MethodRequest");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.instrumentationannotations.MethodCodeAttributesGetter");
    return list;
  }
}
