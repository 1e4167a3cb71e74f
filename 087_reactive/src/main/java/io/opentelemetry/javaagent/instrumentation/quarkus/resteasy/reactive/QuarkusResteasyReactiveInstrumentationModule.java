/*
 * Registers an agent instrumentation module for Quarkus RESTEasy Reactive that applies two type
 * instrumentations. It also implements the muzzle contract by hand. It lists the library classes,
 * methods and fields that the advice and helper classes reference, so the agent can check them
 * against the application's classes. It names the helper classes to inject alongside the advice
 * and declares one virtual field that attaches a String to each request context.
 */
package io.opentelemetry.javaagent.instrumentation.quarkus.resteasy.reactive;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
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

import org.objectweb.asm.Type;

/**
 * AutoService writes a service provider entry for InstrumentationModule, which lets the agent find
 * this class through ServiceLoader without any explicit registration.
 */
@AutoService(InstrumentationModule.class)
public class QuarkusResteasyReactiveInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {
  public QuarkusResteasyReactiveInstrumentationModule() {
    // The first argument is the main instrumentation name and the rest are extra names. Any of
    // them can be used to switch this module on or off through configuration.
    super("quarkus", "jaxrs", "quarkus-resteasy-reactive", "quarkus-resteasy-reactive-3.0");
  }

  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Arrays.asList returns a fixed-size list, so callers cannot add to or remove from what is
    // returned.
    return Arrays.asList(
        new AbstractResteasyReactiveContextInstrumentation(),
        new InvocationHandlerInstrumentation());
  }

  @Override
  public Map getMuzzleReferences() {
    // Exactly three class references are added, keyed by fully qualified class name, so the
    // initial capacity of 5 never forces a resize.
    Map references = new HashMap(5, 0.75F);
    // ResteasyReactiveRequestContext must be a public, non-interface class with an instance method
    // getTarget() returning RuntimeResource, visible at protected or wider. Each Source names the
    // helper or advice class that uses it.
    ClassRef classRef = ClassRef.builder("org.jboss.resteasy.reactive.server.core.ResteasyReactiveRequestContext").addSource("io.opentelemetry.javaagent.instrumentation.quarkus.resteasy.reactive.AbstractResteasyReactiveContextInstrumentation$RunAdvice", 37).addSource("io.opentelemetry.javaagent.instrumentation.quarkus.resteasy.reactive.AbstractResteasyReactiveContextInstrumentation$RunAdvice", 38).addSource("io.opentelemetry.javaagent.instrumentation.quarkus.resteasy.reactive.AbstractResteasyReactiveContextInstrumentation$RunAdvice", 39).addSource("io.opentelemetry.javaagent.instrumentation.quarkus.resteasy.reactive.OtelRequestContext", 17).addSource("io.opentelemetry.javaagent.instrumentation.quarkus.resteasy.reactive.OtelRequestContext", 32).addSource("io.opentelemetry.javaagent.instrumentation.quarkus.resteasy.reactive.ResteasyReactiveSpanName", 27).addSource("io.opentelemetry.javaagent.instrumentation.quarkus.resteasy.reactive.ResteasyReactiveSpanName", 33).addSource("io.opentelemetry.javaagent.instrumentation.quarkus.resteasy.reactive.ResteasyReactiveSpanName", 20).addSource("io.opentelemetry.javaagent.instrumentation.quarkus.resteasy.reactive.InvocationHandlerInstrumentation$HandleAdvice", 34).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addFlag(Flag.ManifestationFlag.NON_INTERFACE).addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.quarkus.resteasy.reactive.ResteasyReactiveSpanName", 33)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getTarget", Type.getType("Lorg/jboss/resteasy/reactive/server/mapping/RuntimeResource;")).build();
    references.put("org.jboss.resteasy.reactive.server.core.ResteasyReactiveRequestContext", classRef);
    // RuntimeResource must also be a public non-interface class and expose instance methods
    // getClassPath() and getPath(), both returning URITemplate.
    classRef = ClassRef.builder("org.jboss.resteasy.reactive.server.mapping.RuntimeResource").addSource("io.opentelemetry.javaagent.instrumentation.quarkus.resteasy.reactive.ResteasyReactiveSpanName", 33).addSource("io.opentelemetry.javaagent.instrumentation.quarkus.resteasy.reactive.ResteasyReactiveSpanName", 37).addSource("io.opentelemetry.javaagent.instrumentation.quarkus.resteasy.reactive.ResteasyReactiveSpanName", 38).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addFlag(Flag.ManifestationFlag.NON_INTERFACE).addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.quarkus.resteasy.reactive.ResteasyReactiveSpanName", 37)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getClassPath", Type.getType("Lorg/jboss/resteasy/reactive/server/mapping/URITemplate;")).addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.quarkus.resteasy.reactive.ResteasyReactiveSpanName", 38)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getPath", Type.getType("Lorg/jboss/resteasy/reactive/server/mapping/URITemplate;")).build();
    references.put("org.jboss.resteasy.reactive.server.mapping.RuntimeResource", classRef);
    // URITemplate is only required to be public, with no non-interface flag, and must carry a
    // non-static String field named template readable at protected or wider.
    classRef = ClassRef.builder("org.jboss.resteasy.reactive.server.mapping.URITemplate").addSource("io.opentelemetry.javaagent.instrumentation.quarkus.resteasy.reactive.ResteasyReactiveSpanName", 37).addSource("io.opentelemetry.javaagent.instrumentation.quarkus.resteasy.reactive.ResteasyReactiveSpanName", 38).addSource("io.opentelemetry.javaagent.instrumentation.quarkus.resteasy.reactive.ResteasyReactiveSpanName", 39).addSource("io.opentelemetry.javaagent.instrumentation.quarkus.resteasy.reactive.ResteasyReactiveSpanName", 52).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.quarkus.resteasy.reactive.ResteasyReactiveSpanName", 52)}, new Flag[]{Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "template", Type.getType("Ljava/lang/String;"), false).build();
    references.put("org.jboss.resteasy.reactive.server.mapping.URITemplate", classRef);
    // The map holds one ClassRef per library class, and each key matches the name passed to that
    // ClassRef's builder.
    return references;
  }

  @Override
  public List getMuzzleHelperClassNames() {
    // These three classes are the helpers injected next to the advice; JaxrsPathUtil comes from
    // the shared jaxrs instrumentation package rather than this one.
    ArrayList helperClassNames = new ArrayList(3);
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.quarkus.resteasy.reactive.OtelRequestContext");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.quarkus.resteasy.reactive.ResteasyReactiveSpanName");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.jaxrs.JaxrsPathUtil");
    return helperClassNames;
  }

  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {
    // Declares a virtual field that lets a String value be stored against each
    // ResteasyReactiveRequestContext instance without changing that class's own fields.
    builder.register("org.jboss.resteasy.reactive.server.core.ResteasyReactiveRequestContext", "java.lang.String");
  }
}
