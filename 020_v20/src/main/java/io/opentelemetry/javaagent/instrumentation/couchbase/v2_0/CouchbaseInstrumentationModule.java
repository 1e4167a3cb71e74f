/*
 * Registers the Couchbase 2.x instrumentation with the agent and tells it which classes to weave
 * in and what to check first. The two type instrumentations supply the advice that gets woven into
 * client classes. The helper name lists name the classes that advice needs at run time. The
 * reference matcher lists every class, field and method that the advice and helpers touch. It is
 * built once, on first request, and reused on every later call; the agent can use it to test that
 * the application's classpath supplies those members before anything is woven.
 */
package io.opentelemetry.javaagent.instrumentation.couchbase.v2_0;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.tooling.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import java.util.Arrays;
import java.util.List;

import net.bytebuddy.jar.asm.Type;

/**
 * AutoService registers this class as an InstrumentationModule service, so the agent can find it
 * through java.util.ServiceLoader without any other wiring; removing the annotation leaves the
 * module undiscovered.
 */
@AutoService(InstrumentationModule.class)
public class CouchbaseInstrumentationModule extends InstrumentationModule {

  /**
   * Takes no arguments, so the service loader can build it reflectively; all configuration lives
   * in the overridden methods below.
   */
  public CouchbaseInstrumentationModule() {
    // Passes the main name "couchbase" and one extra name, "couchbase-2.0", to the base class; a
    // change to either string changes the names this module is known by.
    super("couchbase", new String[] {"couchbase-2.0"});
  }
  

  /**
   * Names a helper that lives in the rx package rather than under the agent's own packages, so it
   * is kept apart from the muzzle helper list below.
   */
  @Override
  protected String[] additionalHelperClassNames() {
    // The matcher records that TracedOnSubscribe calls this class's static
    // extractOnSubscribe(Observable) to get an Observable's OnSubscribe, so TracedOnSubscribe
    // cannot run unless this helper is present.
    return new String[] {"rx.__OpenTelemetryTracingUtil"};
  }
  

  /**
   * Each call builds fresh instrumentation objects; the list is a fixed-size view over a new
   * array, so callers can read it but cannot add or remove entries.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // The bucket instrumentation holds the CouchbaseClientAdvice and CouchbaseClientQueryAdvice
    // classes named in the matcher, and the cluster instrumentation holds its own
    // CouchbaseClientAdvice; dropping either one stops tracing for that client type.
    return Arrays.asList(new TypeInstrumentation[] {new CouchbaseBucketInstrumentation(), new CouchbaseClusterInstrumentation()});
  }
  

  /**
   * Returns the helper classes whose bytes the advice relies on; every name here also appears as a
   * type in the reference matcher, where its own fields, methods and supertypes are checked.
   */
  @Override 
  protected String[] getMuzzleHelperClassNames() {
    // TracedOnSubscribe comes before CouchbaseOnSubscribe, which the matcher records as its
    // subclass, so a superclass always comes before its subclass in this list; keep that order
    // when adding helpers that extend one another.
    return new String[] {
      "io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseClientTracer",
      "io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer",
      "io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe",
      "io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber",
      "io.opentelemetry.javaagent.shaded.instrumentation.rxjava.SpanFinishingSubscription",
      "io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe"
    };
  }
  

  /**
   * Holds the matcher once built; it is null until the first call to getMuzzleReferenceMatcher,
   * and volatile so a thread that reads it gets the fully built object.
   */
  private volatile ReferenceMatcher muzzleReferenceMatcher = null;
  

  /**
   * Lazily builds the matcher on first use and returns that same instance on every later call;
   * because the method is synchronized, two threads racing on first use cannot both build one.
   */
  @Override
  protected synchronized ReferenceMatcher getMuzzleReferenceMatcher() {
    // On the first call the field is null, so the whole reference list below is built once; every
    // later call skips to the return.
    if (null == muzzleReferenceMatcher) {
      // The matcher receives the module's full helper name list together with the required
      // references. Each Reference.Builder names one class. Each withSource entry pairs a class
      // that refers to it with an integer position inside that class. The flags state the
      // visibility, interface-or-class form, final-or-not and static-or-instance ownership that
      // the named class or member must have. withMethod gives a name, return type and parameter
      // types in JVM descriptor form, and withField gives a name and type. A method listed with an
      // empty source array is one the class declares itself rather than one that another class
      // calls.
      muzzleReferenceMatcher = new ReferenceMatcher(getAllHelperClassNames(), new Reference[] { new Reference.Builder("com.couchbase.client.java.CouchbaseCluster")
      
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseClusterInstrumentation$CouchbaseClientAdvice", 47)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseClusterInstrumentation$CouchbaseClientAdvice", 58)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseBucketInstrumentation$CouchbaseClientAdvice", 52)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseBucketInstrumentation$CouchbaseClientAdvice", 64)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseBucketInstrumentation$CouchbaseClientQueryAdvice", 73)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseBucketInstrumentation$CouchbaseClientQueryAdvice", 86)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).build(), new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.CallDepthThreadLocalMap")
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseClusterInstrumentation$CouchbaseClientAdvice", 47)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseClusterInstrumentation$CouchbaseClientAdvice", 58)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseBucketInstrumentation$CouchbaseClientAdvice", 52)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseBucketInstrumentation$CouchbaseClientAdvice", 64)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseBucketInstrumentation$CouchbaseClientQueryAdvice", 73)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseBucketInstrumentation$CouchbaseClientQueryAdvice", 86)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseClusterInstrumentation$CouchbaseClientAdvice", 47), 
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseBucketInstrumentation$CouchbaseClientAdvice", 52), 
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseBucketInstrumentation$CouchbaseClientQueryAdvice", 73)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "incrementCallDepth", Type.getType("I"), new Type[] { Type.getType("Ljava/lang/Class;") })
        
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseClusterInstrumentation$CouchbaseClientAdvice", 58), 
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseBucketInstrumentation$CouchbaseClientAdvice", 64), 
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseBucketInstrumentation$CouchbaseClientQueryAdvice", 86)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "reset", Type.getType("V"), new Type[] { Type.getType("Ljava/lang/Class;") }).build(), new Reference.Builder("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe")
        
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseClusterInstrumentation$CouchbaseClientAdvice", 60)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 0)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 27)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 28)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 33)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 34)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 40)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 41)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 47)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 48)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseBucketInstrumentation$CouchbaseClientAdvice", 65)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseBucketInstrumentation$CouchbaseClientQueryAdvice", 93)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseBucketInstrumentation$CouchbaseClientQueryAdvice", 95)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .withSuperName("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe")
        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 40), 
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 47)
        }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.NON_STATIC }, "bucket", Type.getType("Ljava/lang/String;"))
        

        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 41), 
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 48)
        }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.NON_STATIC }, "query", Type.getType("Ljava/lang/String;"))
        

        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseClusterInstrumentation$CouchbaseClientAdvice", 60), 
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseBucketInstrumentation$CouchbaseClientAdvice", 65), 
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseBucketInstrumentation$CouchbaseClientQueryAdvice", 95)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "create", Type.getType("Lio/opentelemetry/javaagent/instrumentation/couchbase/v2_0/CouchbaseOnSubscribe;"), new Type[] { Type.getType("Lrx/Observable;"), 
          
          Type.getType("Ljava/lang/String;"), 
          Type.getType("Ljava/lang/reflect/Method;") })
        
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 28), 
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 34)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER }, "<init>", Type.getType("V"), new Type[] { Type.getType("Lrx/Observable;"), 
          
          Type.getType("Ljava/lang/String;"), 
          Type.getType("Ljava/lang/String;") })
        

        .withMethod(new Reference.Source[0], new Reference.Flag[] { Reference.Flag.VisibilityFlag.PROTECTED, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL }, "decorateSpan", 
          Type.getType("V"), new Type[] {
          Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;")
        })
        

        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseBucketInstrumentation$CouchbaseClientQueryAdvice", 93)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "create", Type.getType("Lio/opentelemetry/javaagent/instrumentation/couchbase/v2_0/CouchbaseOnSubscribe;"), new Type[] { Type.getType("Lrx/Observable;"), 
          
          Type.getType("Ljava/lang/String;"), 
          Type.getType("Ljava/lang/Object;") })
        
        .build(), new Reference.Builder("rx.Observable")
        
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseClusterInstrumentation$CouchbaseClientAdvice", 60)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 28)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 34)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 38)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 29)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseBucketInstrumentation$CouchbaseClientAdvice", 65)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseBucketInstrumentation$CouchbaseClientQueryAdvice", 93)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseBucketInstrumentation$CouchbaseClientQueryAdvice", 95)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseClusterInstrumentation$CouchbaseClientAdvice", 60), 
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseBucketInstrumentation$CouchbaseClientAdvice", 65), 
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseBucketInstrumentation$CouchbaseClientQueryAdvice", 93), 
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseBucketInstrumentation$CouchbaseClientQueryAdvice", 95)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "create", Type.getType("Lrx/Observable;"), new Type[] {
          Type.getType("Lrx/Observable$OnSubscribe;") })
        

        .build(), new Reference.Builder("rx.Observable$OnSubscribe")
        
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseClusterInstrumentation$CouchbaseClientAdvice", 60)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 0)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 29)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 44)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseBucketInstrumentation$CouchbaseClientAdvice", 65)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseBucketInstrumentation$CouchbaseClientQueryAdvice", 93)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseBucketInstrumentation$CouchbaseClientQueryAdvice", 95)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 44)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "call", Type.getType("V"), new Type[] { Type.getType("Ljava/lang/Object;") })
        
        .build(), new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe")
        
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 0)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 38)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 0)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 29)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 30)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 31)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 32)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 34)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 40)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 41)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 42)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 43)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 44)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 17)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .withSuperName("java.lang.Object")
        .withInterface("rx.Observable$OnSubscribe")
        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 29), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 44)
        }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.NON_STATIC }, "delegate", Type.getType("Lrx/Observable$OnSubscribe;"))
        

        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 30), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 41)
        }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.NON_STATIC }, "operationName", Type.getType("Ljava/lang/String;"))
        

        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 31), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 41), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 43), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 44)
        }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.NON_STATIC }, "tracer", Type.getType("Lio/opentelemetry/javaagent/shaded/instrumentation/api/tracer/BaseTracer;"))
        

        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 32), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 41)
        }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.NON_STATIC }, "spanKind", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanKind;"))
        

        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 34), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 40)
        }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.NON_STATIC }, "parentContext", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
        

        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 38)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "<init>", Type.getType("V"), new Type[] { Type.getType("Lrx/Observable;"), 
          
          Type.getType("Ljava/lang/String;"), 
          Type.getType("Lio/opentelemetry/javaagent/shaded/instrumentation/api/tracer/BaseTracer;"), 
          
          Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanKind;") })
        

        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 17)
        }, new Reference.Flag[] { Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER }, "call", Type.getType("V"), new Type[] {
          
          Type.getType("Lrx/Subscriber;") })
        

        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 42)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.VisibilityFlag.PROTECTED, Reference.Flag.ManifestationFlag.NON_FINAL }, "decorateSpan", Type.getType("V"), new Type[] {
          
          Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;") })
        

        .withMethod(new Reference.Source[0], new Reference.Flag[] { Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL }, "call", Type.getType("V"), new Type[] {
          
          Type.getType("Ljava/lang/Object;") })
        

        .build(), new Reference.Builder("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer")
        
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 34)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 0)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 73)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 77)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 79)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 88)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 89)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 91)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 95)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 96)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 98)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 28)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 36)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 53)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 54)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 67)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 68)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .withFlag(Reference.Flag.ManifestationFlag.FINAL)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .withSuperName("java.lang.Object")
        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 77), 
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 28)
        }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC }, "QUERY_CLASS", Type.getType("Ljava/lang/Class;"))
        

        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 77), 
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 36)
        }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC }, "STATEMENT_CLASS", Type.getType("Ljava/lang/Class;"))
        

        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 88), 
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 53)
        }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC }, "N1QL_QUERY_CLASS", Type.getType("Ljava/lang/Class;"))
        

        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 89), 
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 54)
        }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC }, "N1QL_GET_STATEMENT", Type.getType("Ljava/lang/invoke/MethodHandle;"))
        

        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 95), 
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 67)
        }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC }, "ANALYTICS_QUERY_CLASS", Type.getType("Ljava/lang/Class;"))
        

        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 96), 
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 68)
        }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC }, "ANALYTICS_GET_STATEMENT", Type.getType("Ljava/lang/invoke/MethodHandle;"))
        

        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 34)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "sanitize", Type.getType("Ljava/lang/String;"), new Type[] {
          Type.getType("Ljava/lang/Object;") })
        

        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 73), 
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 79), 
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 91), 
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 98)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER }, "sanitizeString", Type.getType("Ljava/lang/String;"), new Type[] {
          Type.getType("Ljava/lang/String;") })
        

        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 89), 
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 96)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER }, "getStatementString", Type.getType("Ljava/lang/String;"), new Type[] {
          
          Type.getType("Ljava/lang/invoke/MethodHandle;"), 
          Type.getType("Ljava/lang/Object;") })
        
        .build(), new Reference.Builder("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseClientTracer")
        
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 38)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseClientTracer", 0)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseClientTracer", 17)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseClientTracer", 13)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseClientTracer", 14)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .withSuperName("io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.DatabaseClientTracer")
        
        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseClientTracer", 17), 
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseClientTracer", 14)
        }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC }, "TRACER", Type.getType("Lio/opentelemetry/javaagent/instrumentation/couchbase/v2_0/CouchbaseClientTracer;"))
        

        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 38)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "tracer", Type.getType("Lio/opentelemetry/javaagent/instrumentation/couchbase/v2_0/CouchbaseClientTracer;"), new Type[0])
        

        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseClientTracer", 13)
        }, new Reference.Flag[] { Reference.Flag.VisibilityFlag.PROTECTED, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER }, "normalizeQuery", Type.getType("Ljava/lang/String;"), new Type[] {
          
          Type.getType("Ljava/lang/reflect/Method;") })
        

        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseClientTracer", 13)
        }, new Reference.Flag[] { Reference.Flag.VisibilityFlag.PROTECTED, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER }, "dbSystem", Type.getType("Ljava/lang/String;"), new Type[] {
          
          Type.getType("Ljava/lang/Void;") })
        

        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseClientTracer", 13)
        }, new Reference.Flag[] { Reference.Flag.VisibilityFlag.PROTECTED, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER }, "peerAddress", Type.getType("Ljava/net/InetSocketAddress;"), new Type[] {
          
          Type.getType("Ljava/lang/Void;") })
        

        .withMethod(new Reference.Source[0], new Reference.Flag[] { Reference.Flag.VisibilityFlag.PROTECTED, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL }, "getInstrumentationName", Type.getType("Ljava/lang/String;"), new Type[0])
        

        .withMethod(new Reference.Source[0], new Reference.Flag[] { Reference.Flag.VisibilityFlag.PROTECTED, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL }, "peerAddress", Type.getType("Ljava/net/InetSocketAddress;"), new Type[] {
          
          Type.getType("Ljava/lang/Object;") })
        

        .withMethod(new Reference.Source[0], new Reference.Flag[] { Reference.Flag.VisibilityFlag.PROTECTED, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL }, "dbSystem", Type.getType("Ljava/lang/String;"), new Type[] {
          
          Type.getType("Ljava/lang/Object;") })
        

        .withMethod(new Reference.Source[0], new Reference.Flag[] { Reference.Flag.VisibilityFlag.PROTECTED, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL }, "normalizeQuery", Type.getType("Ljava/lang/String;"), new Type[] {
          
          Type.getType("Ljava/lang/Object;") })
        

        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseClientTracer", 14)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER }, "<init>", Type.getType("V"), new Type[0])
        
        .build(), new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.SpanKind")
        
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 38)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 32)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 41)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 38)
        }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC }, "CLIENT", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanKind;"))
        

        .build(), new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.BaseTracer")
        
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 38)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 31)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 41)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 43)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 44)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 24)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 25)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 66)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 68)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 80)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.SpanFinishingSubscription", 19)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.SpanFinishingSubscription", 29)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 41)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "startSpan", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"), new Type[] {
        
          Type.getType("Ljava/lang/String;"), 
          Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanKind;") })
        
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 43)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "startScope", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Scope;"), new Type[] {
        
          Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;") })
        
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 66), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 80)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "endExceptionally", Type.getType("V"), new Type[] {
        
          Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"), 
          Type.getType("Ljava/lang/Throwable;") })
        
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 68), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.SpanFinishingSubscription", 29)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "end", Type.getType("V"), new Type[] {
        
          Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;") })
        
        .build(), new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.semconv.trace.attributes.SemanticAttributes")
        
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 46)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 47)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 48)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 46)
        }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC }, "DB_SYSTEM", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"))
        

        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 47)
        }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC }, "DB_NAME", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"))
        

        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 48)
        }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC }, "DB_STATEMENT", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"))
        
        .build(), new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributeKey")
        
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 46)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 47)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 48)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .build(), new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span")
        
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 46)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 47)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 48)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 41)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 42)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 43)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 64)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 66)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 68)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 80)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.SpanFinishingSubscription", 27)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.SpanFinishingSubscription", 28)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.SpanFinishingSubscription", 29)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 46), 
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 47), 
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseOnSubscribe", 48)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "setAttribute", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"), new Type[] {
          
          Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"), 
          Type.getType("Ljava/lang/Object;") })
        

        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 64), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 80), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.SpanFinishingSubscription", 27)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "fromContext", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"), new Type[] {
        
          Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;") })
        
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.SpanFinishingSubscription", 28)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "getSpanContext", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanContext;"), new Type[0])
        
        .build(), new Reference.Builder("rx.__OpenTelemetryTracingUtil")
        
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 29)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 29)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "extractOnSubscribe", Type.getType("Lrx/Observable$OnSubscribe;"), new Type[] {
        
          Type.getType("Lrx/Observable;") })
        
        .build(), new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context")
        
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 34)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 40)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 44)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 31)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 33)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 43)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 45)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 55)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 58)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 64)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 78)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 80)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.SpanFinishingSubscription", 25)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.SpanFinishingSubscription", 27)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 34), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 44)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "current", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), new Type[0])
        

        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 40), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 33), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 45), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 58)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "makeCurrent", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Scope;"), new Type[0])
        

        .build(), new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Scope")
        
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 40)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 43)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 45)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 46)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 33)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 35)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 45)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 47)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 58)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 60)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 45), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 43), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 46), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 40), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 35), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 33), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 47), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 45), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 60), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 58)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "close", Type.getType("V"), new Type[0])
        

        .build(), new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber")
        
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 44)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 0)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 22)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 23)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 24)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 25)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 31)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 34)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 37)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 43)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 46)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 49)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 55)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 59)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 66)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 68)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 72)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 78)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 80)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 83)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .withSuperName("rx.Subscriber")
        
        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 22), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 25), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 31), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 43), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 55), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 78)
        }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.NON_STATIC }, "contextRef", Type.getType("Ljava/util/concurrent/atomic/AtomicReference;"))
        

        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 23), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 34), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 37), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 46), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 49), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 59), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 72), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 83)
        }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.NON_STATIC }, "delegate", Type.getType("Lrx/Subscriber;"))
        

        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 24), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 66), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 68), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 80)
        }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.NON_STATIC }, "tracer", Type.getType("Lio/opentelemetry/javaagent/shaded/instrumentation/api/tracer/BaseTracer;"))
        

        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 44)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "<init>", Type.getType("V"), new Type[] {
          
          Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), 
          Type.getType("Lrx/Subscriber;"), 
          Type.getType("Lio/opentelemetry/javaagent/shaded/instrumentation/api/tracer/BaseTracer;") })
        
        .withMethod(new Reference.Source[0], new Reference.Flag[] { Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL }, "onStart", Type.getType("V"), new Type[0])
        

        .withMethod(new Reference.Source[0], new Reference.Flag[] { Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL }, "onNext", Type.getType("V"), new Type[] {
          
          Type.getType("Ljava/lang/Object;") })
        

        .withMethod(new Reference.Source[0], new Reference.Flag[] { Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL }, "onCompleted", Type.getType("V"), new Type[0])
        

        .withMethod(new Reference.Source[0], new Reference.Flag[] { Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL }, "onError", Type.getType("V"), new Type[] {
          
          Type.getType("Ljava/lang/Throwable;") })
        

        .build(), new Reference.Builder("rx.Subscriber")
        
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 44)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedOnSubscribe", 17)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 0)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 21)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 23)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 26)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 34)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 37)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 46)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 49)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 59)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 72)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 83)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 21)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "<init>", Type.getType("V"), new Type[0])
        
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 26)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "add", Type.getType("V"), new Type[] {
        
          Type.getType("Lrx/Subscription;") })
        

        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 34), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 37)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "onStart", Type.getType("V"), new Type[0])
        
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 46), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 49)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "onNext", Type.getType("V"), new Type[] {
        
          Type.getType("Ljava/lang/Object;") })
        

        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 59), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 72)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "onCompleted", Type.getType("V"), new Type[0])
        
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 83)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "onError", Type.getType("V"), new Type[] {
        
          Type.getType("Ljava/lang/Throwable;") })
        

        .build(), new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.db.SqlStatementInfo")
        
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 116)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 116)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "getFullStatement", Type.getType("Ljava/lang/String;"), new Type[0])
        

        .build(), new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.db.SqlStatementSanitizer")
        
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 116)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseQuerySanitizer", 116)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "sanitize", Type.getType("Lio/opentelemetry/javaagent/instrumentation/api/db/SqlStatementInfo;"), new Type[] { Type.getType("Ljava/lang/String;") })
        

        .build(), new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.DatabaseClientTracer")
        
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseClientTracer", 0)
        .withSource("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseClientTracer", 13)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.couchbase.v2_0.CouchbaseClientTracer", 13)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "<init>", Type.getType("V"), new Type[0])
        
        .build(), new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.SpanFinishingSubscription")
        
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 25)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.SpanFinishingSubscription", 0)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.SpanFinishingSubscription", 19)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.SpanFinishingSubscription", 20)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.SpanFinishingSubscription", 25)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.SpanFinishingSubscription", 29)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.SpanFinishingSubscription", 36)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .withSuperName("java.lang.Object")
        .withInterface("rx.Subscription")
        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.SpanFinishingSubscription", 19), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.SpanFinishingSubscription", 29)
        }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.NON_STATIC }, "tracer", Type.getType("Lio/opentelemetry/javaagent/shaded/instrumentation/api/tracer/BaseTracer;"))
        

        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.SpanFinishingSubscription", 20), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.SpanFinishingSubscription", 25), 
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.SpanFinishingSubscription", 36)
        }, new Reference.Flag[] { Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.NON_STATIC }, "contextRef", Type.getType("Ljava/util/concurrent/atomic/AtomicReference;"))
        

        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 25)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "<init>", Type.getType("V"), new Type[] {
          
          Type.getType("Lio/opentelemetry/javaagent/shaded/instrumentation/api/tracer/BaseTracer;"), 
          Type.getType("Ljava/util/concurrent/atomic/AtomicReference;") })
        
        .withMethod(new Reference.Source[0], new Reference.Flag[] { Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL }, "unsubscribe", Type.getType("V"), new Type[0])
        

        .withMethod(new Reference.Source[0], new Reference.Flag[] { Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL }, "isUnsubscribed", Type.getType("Z"), new Type[0])
        

        .build(), new Reference.Builder("rx.Subscription")
        
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.TracedSubscriber", 26)
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.SpanFinishingSubscription", 0)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .build(), new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.SpanContext")
        
        .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.SpanFinishingSubscription", 28)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava.SpanFinishingSubscription", 28)
        }, new Reference.Flag[] { Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "isValid", Type.getType("Z"), new Type[0])
        
        .build() });
    }
    // Returns the cached matcher; after the first call this is the same object every time, so its
    // reference list is never rebuilt.
    return muzzleReferenceMatcher;
  }
}
