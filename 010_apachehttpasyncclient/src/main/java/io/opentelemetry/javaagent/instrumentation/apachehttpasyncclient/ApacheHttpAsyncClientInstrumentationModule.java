/*
 * Registers the Apache async HTTP client instrumentation with the agent. It gives the module two
 * name strings, supplies two type instrumentations, and lists four helper classes by binary name.
 * It also builds a reference matcher: a table of the classes, fields and methods that those
 * helpers and the advice classes use, each with its required shape. The matcher is built only on
 * the first call to getMuzzleReferenceMatcher, while the instance lock is held, and is kept in a
 * volatile field. Every later call returns that same object. Class names use '$' for nested
 * classes, and member signatures are written as ASM type descriptors.
 */
package io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient;

import io.opentelemetry.javaagent.tooling.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import java.util.Arrays;
import java.util.List;

import net.bytebuddy.jar.asm.Type;

/**
 * Ties the two type instrumentations, the helper list and the cached reference table into one
 * module object. None of its methods takes arguments. The only mutable state is the cached
 * matcher, which changes at most once, from null to the built instance.
 */
public class ApacheHttpAsyncClientInstrumentationModule extends InstrumentationModule {

  /**
   * Holds null until the first call to getMuzzleReferenceMatcher and the built matcher after that.
   * Nothing in this class ever sets it back to null, so the expensive table is built at most once
   * per module instance. All reads and writes happen inside the synchronized getter, so the lock
   * gives ordering between threads. The volatile modifier adds visibility for any read of the
   * field outside that lock.
   */
  private volatile ReferenceMatcher muzzleReferenceMatcher = null;

  /**
   * Only forwards to the superclass constructor. It creates no matcher and no instrumentation
   * objects; those are produced later, when the accessor methods are called.
   */
  public ApacheHttpAsyncClientInstrumentationModule() {
    // Passes two fixed name strings to InstrumentationModule. The first matches the module's short
    // name and the second carries a version suffix. What the superclass does with each one is
    // decided there, not here.
    super("apache-httpasyncclient", "apache-httpasyncclient-4.0");
  }

  /**
   * Builds a fresh list on every call, with one new instance of each of the two instrumentations.
   * Callers never share mutable instrumentation objects across calls.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Arrays.asList returns a fixed-size list backed by the array. Calling add or remove on the
    // result throws UnsupportedOperationException, while set on an existing index is allowed. The
    // order shown is the order callers see: the async client instrumentation first, then the
    // redirect instrumentation.
    return Arrays.asList(
        new ApacheHttpAsyncClientInstrumentation(), new ApacheHttpClientRedirectInstrumentation()
    );
  }

  /**
   * Reports the helper classes that the advice code depends on. The names are given as strings
   * rather than class literals, so this module class can load without linking the helper classes
   * themselves.
   */
  @Override
  protected String[] getMuzzleHelperClassNames() {
    // A new four-element array is created on each call, so a caller that changes it does not
    // affect later calls. The trailing comma after the last name is legal Java and adds no empty
    // element. Two entries are nested classes written in binary form, Outer$Inner, which is the
    // form Class.getName returns. The array lists the tracer, the future-callback wrapper, the
    // request-producer wrapper and the header adapter. Each of these four also appears as a source
    // class in the reference table below.
    return new String[] {
        "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
        "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
        "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
        "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.HttpHeadersInjectAdapter",

    };
  }

  /**
   * Returns the reference table for this module and builds it on demand. The method is
   * synchronized on the module instance, so the null check, the construction and the assignment
   * all happen under one lock. If two threads call it at the same moment, only one builds the
   * matcher; the other waits and then sees the stored value. The construction is large, which is
   * why it is deferred until first needed rather than done in the constructor.
   */
  @Override
  protected synchronized ReferenceMatcher getMuzzleReferenceMatcher() {
    // This is the lazy-initialisation branch. On the first call the field is null and the table is
    // built. On every later call the condition is false and the method goes straight to the
    // return. Because the field is never cleared, a second build cannot happen for the same module
    // instance.
    if (null == this.muzzleReferenceMatcher) {
      this.muzzleReferenceMatcher = new ReferenceMatcher(this.getAllHelperClassNames(),
          new Reference[] { new Reference.Builder("io.opentelemetry.context.Context").withSource(
              "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$ClientAdvice",
              74).withSource(
              "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$ClientAdvice",
              75).withSource(
              "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$ClientAdvice",
              79).withSource(
              "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$ClientAdvice",
              81).withSource(
              "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$ClientAdvice",
              82).withSource(
              "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$ClientAdvice",
              92).withSource(
              "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
              40).withSource(
              "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
              42).withSource(
              "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
              102).withSource(
              "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
              115).withSource(
              "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
              116).withSource(
              "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
              117).withSource(
              "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
              165).withSource(
              "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
              166).withSource(
              "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
              174).withSource(
              "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
              176).withSource(
              "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
              179).withSource(
              "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
              188).withSource(
              "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
              190).withSource(
              "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
              193).withSource(
              "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
              202).withSource(
              "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
              204).withSource(
              "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
              207).withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
              .withMethod(new Reference.Source[] { new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  42) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "with",
                  Type.getType("Lio/opentelemetry/context/Context;"),
                  new Type[] { Type.getType("Lio/opentelemetry/context/ImplicitContextKeyed;") })
              .withMethod(new Reference.Source[] { new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  42) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "with",
                  Type.getType("Lio/opentelemetry/context/Context;"),
                  new Type[] { Type.getType("Lio/opentelemetry/context/ContextKey;"),
                      Type.getType("Ljava/lang/Object;") })
              .withMethod(new Reference.Source[] { new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  179), new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  193), new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  207) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "makeCurrent",
                  Type.getType("Lio/opentelemetry/context/Scope;"), new Type[] {}).build(),
              new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.Java8BytecodeBridge")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$ClientAdvice",
                      74).withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(new Reference.Source[] { new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$ClientAdvice",
                      74) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "currentContext",
                      Type.getType("Lio/opentelemetry/context/Context;"), new Type[] {}).build(),
              new Reference.Builder("io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$ClientAdvice",
                      75).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$ClientAdvice",
                      79).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$ClientAdvice",
                      92).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      0).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      32).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      36).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      42).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      83).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      88).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      26).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      29).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      116).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      118).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      119).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      174).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      188).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      202).withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER).withSuperName(
                      "io.opentelemetry.instrumentation.api.tracer.HttpClientTracer")
                  .withField(new Reference.Source[] { new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      32), new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      29) }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                      Reference.Flag.OwnershipFlag.STATIC }, "TRACER",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/instrumentation/apachehttpasyncclient/ApacheHttpAsyncClientTracer;"))
                  .withField(new Reference.Source[] { new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      36) }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                      Reference.Flag.OwnershipFlag.NON_STATIC }, "tracer",
                      Type.getType("Lio/opentelemetry/api/trace/Tracer;")).withField(
                      new Reference.Source[] { new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                          42) }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.STATIC }, "CONTEXT_CLIENT_SPAN_KEY",
                          Type.getType("Lio/opentelemetry/context/ContextKey;")).withMethod(
                      new Reference.Source[] { new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$ClientAdvice",
                          75), new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$ClientAdvice",
                          79), new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$ClientAdvice",
                          92), new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                          116), new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                          118), new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                          119), new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                          174), new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                          188), new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                          202) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "tracer", Type.getType(
                          "Lio/opentelemetry/javaagent/instrumentation/apachehttpasyncclient/ApacheHttpAsyncClientTracer;"),
                              new Type[] {}).withMethod(new Reference.Source[] { new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$ClientAdvice",
                      75) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "shouldStartSpan",
                      Type.getType("Z"), new Type[] { Type.getType("Lio/opentelemetry/context/Context;") })
                  .withMethod(new Reference.Source[] { new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$ClientAdvice",
                      79) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Reference.Flag.VisibilityFlag.PUBLIC,
                      Reference.Flag.ManifestationFlag.NON_FINAL }, "startSpan",
                      Type.getType("Lio/opentelemetry/context/Context;"),
                      new Type[] { Type.getType("Lio/opentelemetry/context/Context;") }).withMethod(
                      new Reference.Source[] { new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$ClientAdvice",
                          92) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "endExceptionally",
                          Type.getType("V"),
                          new Type[] { Type.getType("Lio/opentelemetry/context/Context;"),
                              Type.getType("Ljava/lang/Throwable;") }).withMethod(
                      new Reference.Source[] { new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                          26) }, new Reference.Flag[] { Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER }, "method",
                          Type.getType("Ljava/lang/String;"),
                          new Type[] { Type.getType("Lorg/apache/http/HttpRequest;") }).withMethod(
                      new Reference.Source[] { new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                          26) }, new Reference.Flag[] { Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER }, "flavor",
                          Type.getType("Ljava/lang/String;"),
                          new Type[] { Type.getType("Lorg/apache/http/HttpRequest;") }).withMethod(
                      new Reference.Source[] { new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                          26) }, new Reference.Flag[] { Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER }, "url",
                          Type.getType("Ljava/net/URI;"),
                          new Type[] { Type.getType("Lorg/apache/http/HttpRequest;") }).withMethod(
                      new Reference.Source[] { new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                          26) }, new Reference.Flag[] { Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER }, "status",
                          Type.getType("Ljava/lang/Integer;"),
                          new Type[] { Type.getType("Lorg/apache/http/HttpResponse;") }).withMethod(
                      new Reference.Source[] { new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                          26) }, new Reference.Flag[] { Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER }, "requestHeader",
                          Type.getType("Ljava/lang/String;"),
                          new Type[] { Type.getType("Lorg/apache/http/HttpRequest;"),
                              Type.getType("Ljava/lang/String;") }).withMethod(new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                          83), new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      88) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER }, "header",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] { Type.getType("Lorg/apache/http/HttpMessage;"),
                          Type.getType("Ljava/lang/String;") }).withMethod(new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                          26) }, new Reference.Flag[] { Reference.Flag.VisibilityFlag.PROTECTED,
                      Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL,
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER }, "responseHeader",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] { Type.getType("Lorg/apache/http/HttpResponse;"),
                          Type.getType("Ljava/lang/String;") }).withMethod(new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                          116) }, new Reference.Flag[] { Reference.Flag.VisibilityFlag.PROTECTED,
                      Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "getSetter",
                      Type.getType("Lio/opentelemetry/context/propagation/TextMapPropagator$Setter;"),
                      new Type[] {}).withMethod(new Reference.Source[] {},
                      new Reference.Flag[] { Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL },
                      "getInstrumentationName", Type.getType("Ljava/lang/String;"), new Type[] {})
                  .withMethod(new Reference.Source[] { new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      26), new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      118) }, new Reference.Flag[] { Reference.Flag.VisibilityFlag.PUBLIC,
                      Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL,
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "spanNameForRequest",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] { Type.getType("Lorg/apache/http/HttpRequest;") }).withMethod(
                      new Reference.Source[] { new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                          26), new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                          119) }, new Reference.Flag[] { Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "onRequest",
                          Type.getType("Lio/opentelemetry/api/trace/Span;"),
                          new Type[] { Type.getType("Lio/opentelemetry/api/trace/Span;"),
                              Type.getType("Lorg/apache/http/HttpRequest;") })
                  .withMethod(new Reference.Source[] {},
                      new Reference.Flag[] { Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL },
                      "spanNameForRequest", Type.getType("Ljava/lang/String;"),
                      new Type[] { Type.getType("Ljava/lang/Object;") })
                  .withMethod(new Reference.Source[] {},
                      new Reference.Flag[] { Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL },
                      "onRequest", Type.getType("Lio/opentelemetry/api/trace/Span;"),
                      new Type[] { Type.getType("Lio/opentelemetry/api/trace/Span;"),
                          Type.getType("Ljava/lang/Object;") })
                  .withMethod(new Reference.Source[] {},
                      new Reference.Flag[] { Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL },
                      "responseHeader", Type.getType("Ljava/lang/String;"),
                      new Type[] { Type.getType("Ljava/lang/Object;"),
                          Type.getType("Ljava/lang/String;") })
                  .withMethod(new Reference.Source[] {},
                      new Reference.Flag[] { Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL },
                      "requestHeader", Type.getType("Ljava/lang/String;"),
                      new Type[] { Type.getType("Ljava/lang/Object;"),
                          Type.getType("Ljava/lang/String;") })
                  .withMethod(new Reference.Source[] {},
                      new Reference.Flag[] { Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL },
                      "status", Type.getType("Ljava/lang/Integer;"),
                      new Type[] { Type.getType("Ljava/lang/Object;") })
                  .withMethod(new Reference.Source[] {},
                      new Reference.Flag[] { Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL },
                      "flavor", Type.getType("Ljava/lang/String;"),
                      new Type[] { Type.getType("Ljava/lang/Object;") })
                  .withMethod(new Reference.Source[] {},
                      new Reference.Flag[] { Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL },
                      "url", Type.getType("Ljava/net/URI;"), new Type[] { Type.getType("Ljava/lang/Object;") })
                  .withMethod(new Reference.Source[] {},
                      new Reference.Flag[] { Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL },
                      "method", Type.getType("Ljava/lang/String;"),
                      new Type[] { Type.getType("Ljava/lang/Object;") }).withMethod(
                      new Reference.Source[] { new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                          29) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER }, "<init>",
                          Type.getType("V"), new Type[] {}).withMethod(new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                          174), new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      202) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "end", Type.getType("V"),
                      new Type[] { Type.getType("Lio/opentelemetry/context/Context;"),
                          Type.getType("Ljava/lang/Object;") }).withMethod(new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                          188) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "endExceptionally",
                      Type.getType("V"),
                      new Type[] { Type.getType("Lio/opentelemetry/context/Context;"),
                          Type.getType("Ljava/lang/Object;"),
                          Type.getType("Ljava/lang/Throwable;") }).build(),
              new Reference.Builder(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$ClientAdvice",
                      81).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      0).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      102).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      103).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      108).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      113).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      115).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      117).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      125).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      130).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      135).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      140).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      145).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      150).withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER).withSuperName(
                      "java.lang.Object").withInterface(
                      "org.apache.http.nio.protocol.HttpAsyncRequestProducer").withField(
                      new Reference.Source[] { new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                          102), new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                          115), new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                          117) }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.NON_STATIC }, "context",
                          Type.getType("Lio/opentelemetry/context/Context;"))
                  .withField(new Reference.Source[] { new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      103), new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      108), new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      113), new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      125), new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      130), new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      135), new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      140), new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      145), new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      150) }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                      Reference.Flag.OwnershipFlag.NON_STATIC }, "delegate",
                      Type.getType("Lorg/apache/http/nio/protocol/HttpAsyncRequestProducer;")).withMethod(
                      new Reference.Source[] { new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$ClientAdvice",
                          81) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "<init>",
                          Type.getType("V"),
                          new Type[] { Type.getType("Lio/opentelemetry/context/Context;"), Type.getType(
                              "Lorg/apache/http/nio/protocol/HttpAsyncRequestProducer;") })
                  .withMethod(new Reference.Source[] {},
                      new Reference.Flag[] { Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL },
                      "getTarget", Type.getType("Lorg/apache/http/HttpHost;"), new Type[] {})
                  .withMethod(new Reference.Source[] {},
                      new Reference.Flag[] { Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL },
                      "generateRequest", Type.getType("Lorg/apache/http/HttpRequest;"), new Type[] {})
                  .withMethod(new Reference.Source[] {},
                      new Reference.Flag[] { Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL },
                      "produceContent", Type.getType("V"),
                      new Type[] { Type.getType("Lorg/apache/http/nio/ContentEncoder;"),
                          Type.getType("Lorg/apache/http/nio/IOControl;") })
                  .withMethod(new Reference.Source[] {},
                      new Reference.Flag[] { Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL },
                      "requestCompleted", Type.getType("V"),
                      new Type[] { Type.getType("Lorg/apache/http/protocol/HttpContext;") })
                  .withMethod(new Reference.Source[] {},
                      new Reference.Flag[] { Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL },
                      "failed", Type.getType("V"), new Type[] { Type.getType("Ljava/lang/Exception;") })
                  .withMethod(new Reference.Source[] {},
                      new Reference.Flag[] { Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL },
                      "isRepeatable", Type.getType("Z"), new Type[] {})
                  .withMethod(new Reference.Source[] {},
                      new Reference.Flag[] { Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL },
                      "resetRequest", Type.getType("V"), new Type[] {}).withMethod(new Reference.Source[] {},
                      new Reference.Flag[] { Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL },
                      "close", Type.getType("V"), new Type[] {}).build(),
              new Reference.Builder("org.apache.http.nio.protocol.HttpAsyncRequestProducer").withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$ClientAdvice",
                  81).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                  0).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                  103).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                  108).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                  113).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                  125).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                  130).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                  135).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                  140).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                  145).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                  150).withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).withFlag(
                  Reference.Flag.ManifestationFlag.INTERFACE).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      108) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "getTarget",
                  Type.getType("Lorg/apache/http/HttpHost;"), new Type[] {}).withMethod(
                  new Reference.Source[] { new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      113) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "generateRequest",
                  Type.getType("Lorg/apache/http/HttpRequest;"), new Type[] {}).withMethod(
                  new Reference.Source[] { new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      125) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "produceContent",
                  Type.getType("V"),
                  new Type[] { Type.getType("Lorg/apache/http/nio/ContentEncoder;"),
                      Type.getType("Lorg/apache/http/nio/IOControl;") }).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      130) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "requestCompleted",
                  Type.getType("V"), new Type[] { Type.getType("Lorg/apache/http/protocol/HttpContext;") })
                  .withMethod(new Reference.Source[] { new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      135) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "failed", Type.getType("V"),
                      new Type[] { Type.getType("Ljava/lang/Exception;") }).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      140) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "isRepeatable",
                  Type.getType("Z"), new Type[] {}).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      145) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "resetRequest",
                  Type.getType("V"), new Type[] {}).withMethod(new Reference.Source[] { new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                  150) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "close", Type.getType("V"),
                  new Type[] {}).build(),
              new Reference.Builder(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$ClientAdvice",
                      82).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      0).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      165).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      166).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      167).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      169).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      174).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      176).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      177).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      179).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      180).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      188).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      190).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      191).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      193).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      194).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      202).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      204).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      205).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      207).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      208).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      214).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      215).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      220).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      221).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      226).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      227).withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER).withSuperName(
                      "java.lang.Object").withInterface(
                      "org.apache.http.concurrent.FutureCallback").withField(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      165), new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  176), new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  179), new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  190), new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  193), new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  204), new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  207) }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Reference.Flag.OwnershipFlag.NON_STATIC }, "parentContext",
                  Type.getType("Lio/opentelemetry/context/Context;")).withField(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      166), new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  174), new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  188), new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  202) }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Reference.Flag.OwnershipFlag.NON_STATIC }, "context",
                  Type.getType("Lio/opentelemetry/context/Context;")).withField(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      167), new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  174), new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  188), new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  202) }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Reference.Flag.OwnershipFlag.NON_STATIC }, "httpContext",
                  Type.getType("Lorg/apache/http/protocol/HttpContext;")).withField(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      169), new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  214), new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  215), new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  220), new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  221), new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  226), new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  227) }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Reference.Flag.OwnershipFlag.NON_STATIC }, "delegate",
                  Type.getType("Lorg/apache/http/concurrent/FutureCallback;")).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$ClientAdvice",
                      82) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "<init>", Type.getType("V"),
                  new Type[] { Type.getType("Lio/opentelemetry/context/Context;"),
                      Type.getType("Lio/opentelemetry/context/Context;"),
                      Type.getType("Lorg/apache/http/protocol/HttpContext;"),
                      Type.getType("Lorg/apache/http/concurrent/FutureCallback;") })
                  .withMethod(new Reference.Source[] {},
                      new Reference.Flag[] { Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL },
                      "completed", Type.getType("V"), new Type[] { Type.getType("Ljava/lang/Object;") })
                  .withMethod(new Reference.Source[] { new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      174), new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      188), new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      202) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER }, "getResponse",
                      Type.getType("Lorg/apache/http/HttpResponse;"),
                      new Type[] { Type.getType("Lorg/apache/http/protocol/HttpContext;") }).withMethod(
                      new Reference.Source[] { new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                          177), new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                          180) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER }, "completeDelegate",
                          Type.getType("V"), new Type[] { Type.getType("Ljava/lang/Object;") }).withMethod(
                      new Reference.Source[] {},
                      new Reference.Flag[] { Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL },
                      "failed", Type.getType("V"), new Type[] { Type.getType("Ljava/lang/Exception;") })
                  .withMethod(new Reference.Source[] { new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      191), new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      194) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER }, "failDelegate",
                      Type.getType("V"), new Type[] { Type.getType("Ljava/lang/Exception;") })
                  .withMethod(new Reference.Source[] {},
                      new Reference.Flag[] { Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL },
                      "cancelled", Type.getType("V"), new Type[] {}).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      205), new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  208) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER }, "cancelDelegate",
                  Type.getType("V"), new Type[] {}).build(),
              new Reference.Builder("org.apache.http.protocol.HttpContext").withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$ClientAdvice",
                  82).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                  130).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  167).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  174).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  188).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  202).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  232).withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).withFlag(
                  Reference.Flag.ManifestationFlag.INTERFACE).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      232) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "getAttribute",
                  Type.getType("Ljava/lang/Object;"), new Type[] { Type.getType("Ljava/lang/String;") }).build(),
              new Reference.Builder("org.apache.http.concurrent.FutureCallback").withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$ClientAdvice",
                  82).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  0).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  169).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  214).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  215).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  220).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  221).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  226).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  227).withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).withFlag(
                  Reference.Flag.ManifestationFlag.INTERFACE).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      215) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "completed", Type.getType("V"),
                  new Type[] { Type.getType("Ljava/lang/Object;") }).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      221) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "failed", Type.getType("V"),
                  new Type[] { Type.getType("Ljava/lang/Exception;") }).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      227) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "cancelled", Type.getType("V"),
                  new Type[] {}).build(),
              new Reference.Builder("io.opentelemetry.instrumentation.api.tracer.HttpClientTracer").withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  0).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  26).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  108).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  114).withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE).withFlag(
                  Reference.Flag.MinimumVisibilityFlag.PUBLIC).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      26) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "<init>", Type.getType("V"),
                  new Type[] {}).withMethod(new Reference.Source[] { new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  108) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "spanNameForRequest",
                  Type.getType("Ljava/lang/String;"), new Type[] { Type.getType("Ljava/lang/Object;") })
                  .withMethod(new Reference.Source[] { new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      114) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "onRequest",
                      Type.getType("Lio/opentelemetry/api/trace/Span;"),
                      new Type[] { Type.getType("Lio/opentelemetry/api/trace/Span;"),
                          Type.getType("Ljava/lang/Object;") }).build(), new Reference.Builder(
                  "io.opentelemetry.api.trace.Tracer").withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  36).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  38).withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).withFlag(
                  Reference.Flag.ManifestationFlag.INTERFACE).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      38) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "spanBuilder",
                  Type.getType("Lio/opentelemetry/api/trace/SpanBuilder;"),
                  new Type[] { Type.getType("Ljava/lang/String;") }).build(),
              new Reference.Builder("io.opentelemetry.api.trace.SpanBuilder").withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  38).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  39).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  40).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  41).withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).withFlag(
                  Reference.Flag.ManifestationFlag.INTERFACE).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      39) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "setSpanKind",
                  Type.getType("Lio/opentelemetry/api/trace/SpanBuilder;"),
                  new Type[] { Type.getType("Lio/opentelemetry/api/trace/Span$Kind;") }).withMethod(
                  new Reference.Source[] { new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      40) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "setParent",
                      Type.getType("Lio/opentelemetry/api/trace/SpanBuilder;"),
                      new Type[] { Type.getType("Lio/opentelemetry/context/Context;") }).withMethod(
                      new Reference.Source[] { new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                          41) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "startSpan",
                          Type.getType("Lio/opentelemetry/api/trace/Span;"), new Type[] {}).build(),
              new Reference.Builder("io.opentelemetry.api.trace.Span$Kind").withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  38).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  39).withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).withField(
                  new Reference.Source[] { new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      38) }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                      Reference.Flag.OwnershipFlag.STATIC }, "CLIENT",
                      Type.getType("Lio/opentelemetry/api/trace/Span$Kind;")).build(),
              new Reference.Builder("io.opentelemetry.api.trace.Span").withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  41).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  114).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  26).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                  117).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                  118).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                  119).withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).withFlag(
                  Reference.Flag.ManifestationFlag.INTERFACE).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      117) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "fromContext",
                  Type.getType("Lio/opentelemetry/api/trace/Span;"),
                  new Type[] { Type.getType("Lio/opentelemetry/context/Context;") }).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      118) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "updateName",
                  Type.getType("Lio/opentelemetry/api/trace/Span;"),
                  new Type[] { Type.getType("Ljava/lang/String;") }).build(),
              new Reference.Builder("io.opentelemetry.context.ImplicitContextKeyed").withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  42).withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).build(),
              new Reference.Builder("io.opentelemetry.context.ContextKey").withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  42).withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).build(),
              new Reference.Builder("org.apache.http.client.methods.HttpUriRequest").withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  47).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  48).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  67).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  68).withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).withFlag(
                  Reference.Flag.ManifestationFlag.INTERFACE).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      48) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "getMethod",
                  Type.getType("Ljava/lang/String;"), new Type[] {}).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      68) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "getURI",
                  Type.getType("Ljava/net/URI;"), new Type[] {}).build(),
              new Reference.Builder("org.apache.http.RequestLine").withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  50).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  51).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  70).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  71).withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).withFlag(
                  Reference.Flag.ManifestationFlag.INTERFACE).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      51) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "getMethod",
                  Type.getType("Ljava/lang/String;"), new Type[] {}).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      71) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "getUri",
                  Type.getType("Ljava/lang/String;"), new Type[] {}).build(),
              new Reference.Builder("org.apache.http.HttpRequest").withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  50).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  57).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  70).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  26).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                  113).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                  118).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                  119).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.HttpHeadersInjectAdapter",
                  17).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.HttpHeadersInjectAdapter",
                  11).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpClientRedirectInstrumentation$ClientRedirectAdvice",
                  66).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpClientRedirectInstrumentation$ClientRedirectAdvice",
                  69).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpClientRedirectInstrumentation$ClientRedirectAdvice",
                  71).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpClientRedirectInstrumentation$ClientRedirectAdvice",
                  74).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpClientRedirectInstrumentation$ClientRedirectAdvice",
                  75).withFlag(Reference.Flag.ManifestationFlag.INTERFACE).withFlag(
                  Reference.Flag.MinimumVisibilityFlag.PUBLIC).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      50), new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  70) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "getRequestLine",
                  Type.getType("Lorg/apache/http/RequestLine;"), new Type[] {}).withMethod(
                  new Reference.Source[] { new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      57) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "getProtocolVersion",
                      Type.getType("Lorg/apache/http/ProtocolVersion;"), new Type[] {}).withMethod(
                      new Reference.Source[] { new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.HttpHeadersInjectAdapter",
                          17), new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpClientRedirectInstrumentation$ClientRedirectAdvice",
                          75) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "setHeader", Type.getType("V"),
                          new Type[] { Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;") }).withMethod(
                      new Reference.Source[] { new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpClientRedirectInstrumentation$ClientRedirectAdvice",
                          66) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "headerIterator",
                          Type.getType("Lorg/apache/http/HeaderIterator;"), new Type[] {}).withMethod(
                      new Reference.Source[] { new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpClientRedirectInstrumentation$ClientRedirectAdvice",
                          69), new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpClientRedirectInstrumentation$ClientRedirectAdvice",
                          71) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "getAllHeaders",
                          Type.getType("[Lorg/apache/http/Header;"), new Type[] {}).withMethod(
                      new Reference.Source[] { new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpClientRedirectInstrumentation$ClientRedirectAdvice",
                          69) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "setHeaders", Type.getType("V"),
                          new Type[] { Type.getType("[Lorg/apache/http/Header;") })
                  .withMethod(new Reference.Source[] { new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpClientRedirectInstrumentation$ClientRedirectAdvice",
                      74) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "containsHeader",
                      Type.getType("Z"), new Type[] { Type.getType("Ljava/lang/String;") })
                  .build(), new Reference.Builder("org.apache.http.ProtocolVersion").withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  57).withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).withFlag(
                  Reference.Flag.ManifestationFlag.NON_INTERFACE).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      57) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "toString",
                  Type.getType("Ljava/lang/String;"), new Type[] {}).build(),
              new Reference.Builder("org.apache.http.StatusLine").withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  77).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  78).withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).withFlag(
                  Reference.Flag.ManifestationFlag.INTERFACE).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      78) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "getStatusCode",
                  Type.getType("I"), new Type[] {}).build(),
              new Reference.Builder("org.apache.http.HttpResponse").withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  77).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  26).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  174).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  188).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  202).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  232).withFlag(Reference.Flag.ManifestationFlag.INTERFACE).withFlag(
                  Reference.Flag.MinimumVisibilityFlag.PUBLIC).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      77) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "getStatusLine",
                  Type.getType("Lorg/apache/http/StatusLine;"), new Type[] {}).build(),
              new Reference.Builder("org.apache.http.HttpMessage").withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  83).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  88).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  97).withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).withFlag(
                  Reference.Flag.ManifestationFlag.INTERFACE).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      97) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "getFirstHeader",
                  Type.getType("Lorg/apache/http/Header;"),
                  new Type[] { Type.getType("Ljava/lang/String;") }).build(),
              new Reference.Builder("io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.HttpHeadersInjectAdapter")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      93).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.HttpHeadersInjectAdapter",
                      0).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.HttpHeadersInjectAdapter",
                      11).withSource(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.HttpHeadersInjectAdapter",
                      13).withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER).withFlag(
                      Reference.Flag.ManifestationFlag.NON_FINAL).withFlag(
                      Reference.Flag.ManifestationFlag.NON_INTERFACE).withFlag(
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER).withSuperName(
                      "java.lang.Object").withInterface(
                      "io.opentelemetry.context.propagation.TextMapPropagator$Setter").withField(
                      new Reference.Source[] { new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                          93), new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.HttpHeadersInjectAdapter",
                          13) }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER }, "SETTER", Type.getType(
                          "Lio/opentelemetry/javaagent/instrumentation/apachehttpasyncclient/HttpHeadersInjectAdapter;"))
                  .withMethod(new Reference.Source[] { new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.HttpHeadersInjectAdapter",
                      11) }, new Reference.Flag[] { Reference.Flag.VisibilityFlag.PUBLIC,
                      Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL,
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER }, "set", Type.getType("V"),
                      new Type[] { Type.getType("Lorg/apache/http/HttpRequest;"),
                          Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;") })
                  .withMethod(new Reference.Source[] {},
                      new Reference.Flag[] { Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL },
                      "set", Type.getType("V"),
                      new Type[] { Type.getType("Ljava/lang/Object;"),
                          Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;") })
                  .withMethod(new Reference.Source[] { new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.HttpHeadersInjectAdapter",
                      13) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER }, "<init>", Type.getType("V"),
                      new Type[] {}).build(),
              new Reference.Builder("org.apache.http.Header").withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  97).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                  98).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpClientRedirectInstrumentation$ClientRedirectAdvice",
                  69).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpClientRedirectInstrumentation$ClientRedirectAdvice",
                  71).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpClientRedirectInstrumentation$ClientRedirectAdvice",
                  72).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpClientRedirectInstrumentation$ClientRedirectAdvice",
                  74).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpClientRedirectInstrumentation$ClientRedirectAdvice",
                  75).withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).withFlag(
                  Reference.Flag.ManifestationFlag.INTERFACE).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientTracer",
                      98), new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpClientRedirectInstrumentation$ClientRedirectAdvice",
                  75) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "getValue",
                  Type.getType("Ljava/lang/String;"), new Type[] {}).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpClientRedirectInstrumentation$ClientRedirectAdvice",
                      72), new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpClientRedirectInstrumentation$ClientRedirectAdvice",
                  74), new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpClientRedirectInstrumentation$ClientRedirectAdvice",
                  75) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "getName",
                  Type.getType("Ljava/lang/String;"), new Type[] {}).build(),
              new Reference.Builder("org.apache.http.HttpHost").withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                  108).withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).build(),
              new Reference.Builder("io.opentelemetry.context.propagation.ContextPropagators").withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                  114).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                  115).withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).withFlag(
                  Reference.Flag.ManifestationFlag.INTERFACE).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      115) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "getTextMapPropagator",
                  Type.getType("Lio/opentelemetry/context/propagation/TextMapPropagator;"), new Type[] {}).build(),
              new Reference.Builder("io.opentelemetry.api.OpenTelemetry").withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                  114).withFlag(Reference.Flag.ManifestationFlag.INTERFACE).withFlag(
                  Reference.Flag.MinimumVisibilityFlag.PUBLIC).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      114) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "getGlobalPropagators",
                  Type.getType("Lio/opentelemetry/context/propagation/ContextPropagators;"), new Type[] {}).build(),
              new Reference.Builder("io.opentelemetry.context.propagation.TextMapPropagator").withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                  115).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                  116).withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).withFlag(
                  Reference.Flag.ManifestationFlag.INTERFACE).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                      116) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "inject",
                  Type.getType("V"),
                  new Type[] { Type.getType("Lio/opentelemetry/context/Context;"),
                      Type.getType("Ljava/lang/Object;"),
                      Type.getType("Lio/opentelemetry/context/propagation/TextMapPropagator$Setter;") })
                  .build(),
              new Reference.Builder("io.opentelemetry.context.propagation.TextMapPropagator$Setter").withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                  116).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.HttpHeadersInjectAdapter",
                  0).withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).build(),
              new Reference.Builder("org.apache.http.nio.ContentEncoder").withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                  125).withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).build(),
              new Reference.Builder("org.apache.http.nio.IOControl").withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$DelegatingRequestProducer",
                  125).withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).build(),
              new Reference.Builder("io.opentelemetry.context.Scope").withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  179).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  181).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  193).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  195).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  207).withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  209).withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).withFlag(
                  Reference.Flag.ManifestationFlag.INTERFACE).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                      181), new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  179), new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  195), new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  193), new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  209), new Reference.Source(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpAsyncClientInstrumentation$TraceContinuedFutureCallback",
                  207) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "close", Type.getType("V"),
                  new Type[] {}).build(),
              new Reference.Builder("org.apache.http.HeaderIterator").withSource(
                  "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpClientRedirectInstrumentation$ClientRedirectAdvice",
                  66).withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).withFlag(
                  Reference.Flag.ManifestationFlag.INTERFACE).withMethod(new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.apachehttpasyncclient.ApacheHttpClientRedirectInstrumentation$ClientRedirectAdvice",
                      66) }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC,
                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "hasNext",
                  Type.getType("Z"), new Type[] {}).build() });
    }
    // Returns the cached matcher. On the first call this is the instance just built; on every
    // later call it is the same object, because nothing reassigns the field once it is non-null.
    return this.muzzleReferenceMatcher;
  }
}
