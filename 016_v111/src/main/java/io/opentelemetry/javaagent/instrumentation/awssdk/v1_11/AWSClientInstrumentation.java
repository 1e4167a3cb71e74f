/*
 * Makes every AWS SDK v1 client register a TracingRequestHandler in its own request handler list,
 * so that each request the client runs passes through that handler. typeMatcher picks the single
 * class com.amazonaws.AmazonWebServiceClient, and only when it declares the requestHandler2s
 * field. transformers binds AWSClientAdvice to all of that class's constructors. contextStore
 * declares the AmazonWebServiceRequest to RequestMeta pairing that the advice fetches through
 * InstrumentationContext.get and hands to the handler. helperClassNames and
 * getMuzzleReferenceMatcher describe the classes and members that the advice and its helpers rely
 * on; getMuzzleReferenceMatcher builds its list once and then reuses it.
 */
package io.opentelemetry.javaagent.instrumentation.awssdk.v1_11;

import static net.bytebuddy.jar.asm.Type.getType;
import static net.bytebuddy.matcher.ElementMatchers.declaresField;
import static net.bytebuddy.matcher.ElementMatchers.isConstructor;
import static net.bytebuddy.matcher.ElementMatchers.named;

import com.amazonaws.AmazonWebServiceRequest;
import com.amazonaws.handlers.RequestHandler2;

import io.opentelemetry.javaagent.instrumentation.api.InstrumentationContext;
import io.opentelemetry.javaagent.tooling.Instrumenter;
import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.ManifestationFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.MinimumVisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.OwnershipFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.VisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Source;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.jar.asm.Type;
import net.bytebuddy.matcher.ElementMatcher;

/*
 * {@link TracingRequestHandler} gets added to an AWS client's request handler chain every time
 * new client is instantiated.
 */
public final class AWSClientInstrumentation extends Instrumenter.Default {

  /**
   * Holds the matcher built by getMuzzleReferenceMatcher. It stays null until the first call, then
   * keeps that one instance for every later call. It is read and written only inside the
   * synchronized getter.
   */
  private volatile ReferenceMatcher muzzleReferenceMatcher = null;

  /**
   * Takes no arguments. It passes the fixed name "aws-sdk" to Instrumenter.Default, and keeps no
   * other state besides the lazily built matcher field.
   */
  public AWSClientInstrumentation() {
    // The only place where this instrumentation's name is set. Changing the string changes the
    // name known to the base class, and nothing else in this class reads it.
    super("aws-sdk");
  }

  /**
   * Decides which loaded type the advice is applied to. Only a type that passes this matcher gets
   * its constructors rewritten by the mapping in transformers.
   */
  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    // Both conditions must hold. named matches the exact class name, not subclasses, and
    // declaresField requires a field called requestHandler2s on that same class. The advice reads
    // that field through @Advice.FieldValue("requestHandler2s"), so a version of the class without
    // it is left unmatched rather than given advice that cannot bind. Subclass clients are still
    // covered, because by Java rules every subclass constructor runs an AmazonWebServiceClient
    // constructor through its super call.
    return named("com.amazonaws.AmazonWebServiceClient")
        .and(declaresField(named("requestHandler2s")));
  }

  /**
   * Lists the classes from this package that the advice and the tracing handler depend on. The
   * same four names appear as Reference.Builder entries in getMuzzleReferenceMatcher, so adding or
   * renaming a helper means updating both places.
   */
  @Override
  public String[] helperClassNames() {
    // Each name is packageName plus a simple or nested name. For example, packageName followed by
    // ".RequestMeta" gives the RequestMeta class next to this one. The nested NamesCache is
    // written with '$', because a nested class has its own binary name, the one Class.forName
    // expects. Leaving it out would omit a class that AwsSdkClientTracer uses.
    return new String[] {
      packageName + ".AwsSdkClientTracer",
      packageName + ".AwsSdkClientTracer$NamesCache",
      packageName + ".RequestMeta",
      packageName + ".TracingRequestHandler"
    };
  }

  /**
   * Maps method matchers to advice class names for the matched type. There is a single entry, so
   * every method chosen by the matcher receives the same advice.
   */
  @Override
  public Map<? extends ElementMatcher<? super MethodDescription>, String> transformers() {
    // isConstructor() selects all constructors of AmazonWebServiceClient, including every
    // overload. The advice is named by string: the outer class's getName() plus
    // "$AWSClientAdvice", which is the binary name of the nested class below. Renaming that nested
    // class without changing this suffix would break the mapping without any compile error.
    return Collections.singletonMap(
        isConstructor(), AWSClientInstrumentation.class.getName() + "$AWSClientAdvice");
  }

  /**
   * Declares the one key and value type pair that the advice later asks InstrumentationContext
   * for. The value class must also appear in helperClassNames, and it does as RequestMeta.
   */
  @Override
  public Map<String, String> contextStore() {
    // The key is the SDK's AmazonWebServiceRequest and the value is RequestMeta, both given as
    // class name strings. The advice calls
    // InstrumentationContext.get(AmazonWebServiceRequest.class, RequestMeta.class) with exactly
    // this pair, so a change on one side must be made on the other.
    return Collections.singletonMap(
        "com.amazonaws.AmazonWebServiceRequest", packageName + ".RequestMeta");
  }

  /**
   * Builds, once, the description of every external and helper type that the advice,
   * TracingRequestHandler, AwsSdkClientTracer, NamesCache and RequestMeta use, and caches it in
   * muzzleReferenceMatcher. synchronized lets only one thread at a time run the check and the
   * build. Every later call returns the same instance. Each Reference gives a class name, the
   * Source entries naming the classes that use it together with an int, flags for visibility,
   * interface or non-interface, final or non-final, and static or instance, and optionally a super
   * class name, fields and methods.
   */
  @Override
  protected synchronized ReferenceMatcher getMuzzleReferenceMatcher() {
    // The null test runs under the method's lock. A second thread that arrives while the first is
    // building waits, then finds the field set and skips the build. Without the test, each call
    // would allocate a new matcher with the whole reference list.
    if (null == muzzleReferenceMatcher) {
      // The matcher is given helperClassNames() and a literal array of References. Method and
      // field types use JVM descriptors through getType: "V" is void, "I" is int, "Z" is boolean,
      // and "Lio/opentelemetry/context/Context;" is io.opentelemetry.context.Context. The entries
      // mirror the code they describe. The TracingRequestHandler entry lists an <init> taking a
      // ContextStore, and the InstrumentationContext entry lists a static get(Class, Class)
      // returning ContextStore; both match the calls in AWSClientAdvice. Changing a helper's
      // constructor, super class or called methods without editing the matching entry here leaves
      // the description out of step with the code.
      muzzleReferenceMatcher =
          new ReferenceMatcher(
              helperClassNames(),
              new Reference[] {
                new Reference.Builder("io.opentelemetry.context.ContextKey")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        72)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("com.amazonaws.handlers.RequestHandler2")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AWSClientInstrumentation$AWSClientAdvice",
                        69)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        0)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        25)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                              25)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        getType("V"),
                        new Type[] {})
                    .build(),
                new Reference.Builder("io.opentelemetry.context.Context")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        72)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              72)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "with",
                        getType("Lio/opentelemetry/context/Context;"),
                        new Type[] {
                          getType("Lio/opentelemetry/context/ContextKey;"),
                          getType("Ljava/lang/Object;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              72)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "current",
                        getType("Lio/opentelemetry/context/Context;"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              72)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "with",
                        getType("Lio/opentelemetry/context/Context;"),
                        new Type[] {getType("Lio/opentelemetry/context/ImplicitContextKeyed;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              72)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "makeCurrent",
                        getType("Lio/opentelemetry/context/Scope;"),
                        new Type[] {})
                    .build(),
                new Reference.Builder("com.amazonaws.AmazonWebServiceRequest")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        40)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AWSClientInstrumentation$AWSClientAdvice",
                        76)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        48)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        36)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("com.amazonaws.Request")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        54)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        114)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        47)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        20)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        45)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        57)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        55)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        39)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        40)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        104)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        99)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        47)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        40)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        48)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        38)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        39)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        36)
                    .withFlag(ManifestationFlag.INTERFACE)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                              45),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                              55)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getHandlerContext",
                        getType("Ljava/lang/Object;"),
                        new Type[] {getType("Lcom/amazonaws/handlers/HandlerContextKey;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              99)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getHttpMethod",
                        getType("Lcom/amazonaws/http/HttpMethodName;"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              114)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getHeaders",
                        getType("Ljava/util/Map;"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              54),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              104)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getEndpoint",
                        getType("Ljava/net/URI;"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              39),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              47)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getServiceName",
                        getType("Ljava/lang/String;"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                              47),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                              40),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                              57)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "addHandlerContext",
                        getType("V"),
                        new Type[] {
                          getType("Lcom/amazonaws/handlers/HandlerContextKey;"),
                          getType("Ljava/lang/Object;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              40),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              48),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                              36)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getOriginalRequest",
                        getType("Lcom/amazonaws/AmazonWebServiceRequest;"),
                        new Type[] {})
                    .build(),
                new Reference.Builder("io.opentelemetry.api.trace.Span")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        54)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        49)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        57)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        51)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        52)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        20)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        53)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        59)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        58)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        59)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        60)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        61)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        79)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        40)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        81)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        38)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        39)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        45)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              54),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              57),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              51),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              52),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              53),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              79),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              58),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              59),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              60),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              61)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "setAttribute",
                        getType("Lio/opentelemetry/api/trace/Span;"),
                        new Type[] {getType("Ljava/lang/String;"), getType("Ljava/lang/String;")})
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.SpanWithScope")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        48)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        49)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        45)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        58)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        59)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        40)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        55)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                              49),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                              59)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getSpan",
                        getType("Lio/opentelemetry/api/trace/Span;"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                              40)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        getType("V"),
                        new Type[] {
                          getType("Lio/opentelemetry/api/trace/Span;"),
                          getType("Lio/opentelemetry/context/Scope;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                              48),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                              58)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "closeScope",
                        getType("V"),
                        new Type[] {})
                    .build(),
                new Reference.Builder("io.opentelemetry.context.Scope")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        72)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        20)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        40)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        39)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("io.opentelemetry.context.ImplicitContextKeyed")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        72)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("com.amazonaws.http.HttpResponse")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        119)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        109)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              109)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getStatusCode",
                        getType("I"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              119)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getHeaders",
                        getType("Ljava/util/Map;"),
                        new Type[] {})
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        72)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        24)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        49)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        41)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        20)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        85)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        30)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        59)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        0)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        38)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        39)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        27)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(ManifestationFlag.NON_FINAL)
                    .withSuperName("io.opentelemetry.instrumentation.api.tracer.HttpClientTracer")
                    .withField(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              24),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              27)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC
                        },
                        "TRACER",
                        getType(
                            "Lio/opentelemetry/javaagent/instrumentation/awssdk/v1_11/AwsSdkClientTracer;"))
                    .withField(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              72)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC
                        },
                        "CONTEXT_CLIENT_SPAN_KEY",
                        getType("Lio/opentelemetry/context/ContextKey;"))
                    .withField(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              85),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              30)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "namesCache",
                        getType(
                            "Lio/opentelemetry/javaagent/instrumentation/awssdk/v1_11/AwsSdkClientTracer$NamesCache;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              20)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          VisibilityFlag.PROTECTED,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL
                        },
                        "responseHeader",
                        getType("Ljava/lang/String;"),
                        new Type[] {getType("Lcom/amazonaws/Response;"), getType("Ljava/lang/String;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                              38)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          ManifestationFlag.NON_FINAL,
                          VisibilityFlag.PUBLIC
                        },
                        "startSpan",
                        getType("Lio/opentelemetry/api/trace/Span;"),
                        new Type[] {
                          getType("Lcom/amazonaws/Request;"),
                          getType(
                              "Lio/opentelemetry/javaagent/instrumentation/awssdk/v1_11/RequestMeta;")
                        })
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "url",
                        getType("Ljava/net/URI;"),
                        new Type[] {getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "responseHeader",
                        getType("Ljava/lang/String;"),
                        new Type[] {getType("Ljava/lang/Object;"), getType("Ljava/lang/String;")})
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "method",
                        getType("Ljava/lang/String;"),
                        new Type[] {getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              20)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          VisibilityFlag.PROTECTED,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL
                        },
                        "status",
                        getType("Ljava/lang/Integer;"),
                        new Type[] {getType("Lcom/amazonaws/Response;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              41)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "qualifiedOperation",
                        getType("Ljava/lang/String;"),
                        new Type[] {getType("Ljava/lang/String;"), getType("Ljava/lang/Class;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              20)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          VisibilityFlag.PUBLIC
                        },
                        "spanNameForRequest",
                        getType("Ljava/lang/String;"),
                        new Type[] {getType("Lcom/amazonaws/Request;")})
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL, VisibilityFlag.PUBLIC
                        },
                        "spanNameForRequest",
                        getType("Ljava/lang/String;"),
                        new Type[] {getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                              59)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "endExceptionally",
                        getType("V"),
                        new Type[] {
                          getType("Lio/opentelemetry/api/trace/Span;"),
                          getType("Ljava/lang/Object;"),
                          getType("Ljava/lang/Throwable;")
                        })
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL, VisibilityFlag.PUBLIC
                        },
                        "onResponse",
                        getType("Lio/opentelemetry/api/trace/Span;"),
                        new Type[] {
                          getType("Lio/opentelemetry/api/trace/Span;"),
                          getType("Ljava/lang/Object;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                              49)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "end",
                        getType("V"),
                        new Type[] {getType("Lio/opentelemetry/api/trace/Span;"), getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              20)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          VisibilityFlag.PROTECTED,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL
                        },
                        "requestHeader",
                        getType("Ljava/lang/String;"),
                        new Type[] {getType("Lcom/amazonaws/Request;"), getType("Ljava/lang/String;")})
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "status",
                        getType("Ljava/lang/Integer;"),
                        new Type[] {getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "getSetter",
                        getType("Lio/opentelemetry/context/propagation/TextMapPropagator$Setter;"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                              49),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                              59),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                              38),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                              39)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "tracer",
                        getType(
                            "Lio/opentelemetry/javaagent/instrumentation/awssdk/v1_11/AwsSdkClientTracer;"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              20)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          VisibilityFlag.PROTECTED,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL
                        },
                        "url",
                        getType("Ljava/net/URI;"),
                        new Type[] {getType("Lcom/amazonaws/Request;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              20)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          VisibilityFlag.PROTECTED,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL
                        },
                        "method",
                        getType("Ljava/lang/String;"),
                        new Type[] {getType("Lcom/amazonaws/Request;")})
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "requestHeader",
                        getType("Ljava/lang/String;"),
                        new Type[] {getType("Ljava/lang/Object;"), getType("Ljava/lang/String;")})
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL, VisibilityFlag.PUBLIC
                        },
                        "startScope",
                        getType("Lio/opentelemetry/context/Scope;"),
                        new Type[] {getType("Lio/opentelemetry/api/trace/Span;"), getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              20),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                              39)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          OwnershipFlag.NON_STATIC,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          ManifestationFlag.NON_FINAL,
                          VisibilityFlag.PUBLIC
                        },
                        "startScope",
                        getType("Lio/opentelemetry/context/Scope;"),
                        new Type[] {
                          getType("Lio/opentelemetry/api/trace/Span;"),
                          getType("Lcom/amazonaws/Request;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              24)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "<init>",
                        getType("V"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              20)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          VisibilityFlag.PUBLIC
                        },
                        "onResponse",
                        getType("Lio/opentelemetry/api/trace/Span;"),
                        new Type[] {
                          getType("Lio/opentelemetry/api/trace/Span;"),
                          getType("Lcom/amazonaws/Response;")
                        })
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "getInstrumentationName",
                        getType("Ljava/lang/String;"),
                        new Type[] {})
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.api.InstrumentationContext")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AWSClientInstrumentation$AWSClientAdvice",
                        78)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AWSClientInstrumentation$AWSClientAdvice",
                              78)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "get",
                        getType("Lio/opentelemetry/javaagent/instrumentation/api/ContextStore;"),
                        new Type[] {getType("Ljava/lang/Class;"), getType("Ljava/lang/Class;")})
                    .build(),
                new Reference.Builder("com.amazonaws.http.HttpMethodName")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        99)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              99)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "name",
                        getType("Ljava/lang/String;"),
                        new Type[] {})
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer$NamesCache")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer$NamesCache",
                        0)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer$NamesCache",
                        132)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        85)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        30)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.FINAL)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withSuperName("java.lang.ClassValue")
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer$NamesCache",
                              132)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          VisibilityFlag.PROTECTED,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL
                        },
                        "computeValue",
                        getType("Ljava/util/concurrent/ConcurrentHashMap;"),
                        new Type[] {getType("Ljava/lang/Class;")})
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "computeValue",
                        getType("Ljava/lang/Object;"),
                        new Type[] {getType("Ljava/lang/Class;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              30)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        getType("V"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              85)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "get",
                        getType("Ljava/lang/Object;"),
                        new Type[] {getType("Ljava/lang/Class;")})
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        0)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AWSClientInstrumentation$AWSClientAdvice",
                        70)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AWSClientInstrumentation$AWSClientAdvice",
                        76)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        26)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AWSClientInstrumentation$AWSClientAdvice",
                        78)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        37)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(ManifestationFlag.NON_FINAL)
                    .withSuperName("com.amazonaws.handlers.RequestHandler2")
                    .withField(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                              26),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                              37)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "contextStore",
                        getType("Lio/opentelemetry/javaagent/instrumentation/api/ContextStore;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AWSClientInstrumentation$AWSClientAdvice",
                              78)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        getType("V"),
                        new Type[] {getType("Lio/opentelemetry/javaagent/instrumentation/api/ContextStore;")})
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL, VisibilityFlag.PUBLIC
                        },
                        "beforeRequest",
                        getType("V"),
                        new Type[] {getType("Lcom/amazonaws/Request;")})
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL, VisibilityFlag.PUBLIC
                        },
                        "afterError",
                        getType("V"),
                        new Type[] {
                          getType("Lcom/amazonaws/Request;"),
                          getType("Lcom/amazonaws/Response;"),
                          getType("Ljava/lang/Exception;")
                        })
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL, VisibilityFlag.PUBLIC
                        },
                        "afterResponse",
                        getType("V"),
                        new Type[] {
                          getType("Lcom/amazonaws/Request;"),
                          getType("Lcom/amazonaws/Response;")
                        })
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL, VisibilityFlag.PUBLIC
                        },
                        "beforeMarshalling",
                        getType("Lcom/amazonaws/AmazonWebServiceRequest;"),
                        new Type[] {getType("Lcom/amazonaws/AmazonWebServiceRequest;")})
                    .build(),
                new Reference.Builder("com.amazonaws.Response")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        119)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        20)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        78)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        77)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        109)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              119),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              109)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getHttpResponse",
                        getType("Lcom/amazonaws/http/HttpResponse;"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              78),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              77)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getAwsResponse",
                        getType("Ljava/lang/Object;"),
                        new Type[] {})
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.ContextStore")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        26)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AWSClientInstrumentation$AWSClientAdvice",
                        78)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        37)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                              37)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "get",
                        getType("Ljava/lang/Object;"),
                        new Type[] {getType("Ljava/lang/Object;")})
                    .build(),
                new Reference.Builder("com.amazonaws.AmazonWebServiceResponse")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        78)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        79)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        77)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              79)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getRequestId",
                        getType("Ljava/lang/String;"),
                        new Type[] {})
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.instrumentation.api.tracer.HttpClientTracer")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        0)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        32)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        81)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        45)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              45)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "startSpan",
                        getType("Lio/opentelemetry/api/trace/Span;"),
                        new Type[] {getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              81)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "onResponse",
                        getType("Lio/opentelemetry/api/trace/Span;"),
                        new Type[] {
                          getType("Lio/opentelemetry/api/trace/Span;"),
                          getType("Ljava/lang/Object;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              32)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        getType("V"),
                        new Type[] {})
                    .build(),
                new Reference.Builder("com.amazonaws.handlers.HandlerContextKey")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        47)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        45)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        40)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        57)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        55)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                        15)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                              15)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        getType("V"),
                        new Type[] {getType("Ljava/lang/String;")})
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                        73)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                        74)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                        75)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                        76)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        57)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                        72)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                        82)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        58)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        59)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                        15)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        60)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                        61)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                        57)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                        53)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        40)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        38)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                        61)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        37)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                        0)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                        41)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                        37)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        47)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        45)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                        49)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        57)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                        45)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                        55)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                        25)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AWSClientInstrumentation$AWSClientAdvice",
                        76)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                        33)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                        29)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_FINAL)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withSuperName("java.lang.Object")
                    .withField(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                              47),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                              45),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                              40),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                              57),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.TracingRequestHandler",
                              55),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                              15)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                          OwnershipFlag.STATIC
                        },
                        "SPAN_SCOPE_PAIR_CONTEXT_KEY",
                        getType("Lcom/amazonaws/handlers/HandlerContextKey;"))
                    .withField(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                              25),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                              73),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                              82),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                              29)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "bucketName",
                        getType("Ljava/lang/String;"))
                    .withField(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                              41),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                              74),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                              82),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                              45)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "queueName",
                        getType("Ljava/lang/String;"))
                    .withField(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                              73),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                              37),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                              33),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                              82)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "queueUrl",
                        getType("Ljava/lang/String;"))
                    .withField(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                              75),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                              53),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                              49),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                              82)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "streamName",
                        getType("Ljava/lang/String;"))
                    .withField(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                              57),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                              76),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                              82),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.RequestMeta",
                              61)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "tableName",
                        getType("Ljava/lang/String;"))
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL, VisibilityFlag.PUBLIC
                        },
                        "setBucketName",
                        getType("V"),
                        new Type[] {getType("Ljava/lang/String;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              61)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          ManifestationFlag.NON_FINAL,
                          VisibilityFlag.PUBLIC
                        },
                        "getTableName",
                        getType("Ljava/lang/String;"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL, VisibilityFlag.PUBLIC
                        },
                        "hashCode",
                        getType("I"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              58)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          ManifestationFlag.NON_FINAL,
                          VisibilityFlag.PUBLIC
                        },
                        "getQueueUrl",
                        getType("Ljava/lang/String;"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL, VisibilityFlag.PUBLIC
                        },
                        "equals",
                        getType("Z"),
                        new Type[] {getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL, VisibilityFlag.PUBLIC
                        },
                        "setStreamName",
                        getType("V"),
                        new Type[] {getType("Ljava/lang/String;")})
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL, VisibilityFlag.PUBLIC
                        },
                        "setQueueUrl",
                        getType("V"),
                        new Type[] {getType("Ljava/lang/String;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              59)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          ManifestationFlag.NON_FINAL,
                          VisibilityFlag.PUBLIC
                        },
                        "getQueueName",
                        getType("Ljava/lang/String;"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              60)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          ManifestationFlag.NON_FINAL,
                          VisibilityFlag.PUBLIC
                        },
                        "getStreamName",
                        getType("Ljava/lang/String;"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.awssdk.v1_11.AwsSdkClientTracer",
                              57)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          ManifestationFlag.NON_FINAL,
                          VisibilityFlag.PUBLIC
                        },
                        "getBucketName",
                        getType("Ljava/lang/String;"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL, VisibilityFlag.PUBLIC
                        },
                        "setTableName",
                        getType("V"),
                        new Type[] {getType("Ljava/lang/String;")})
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL, VisibilityFlag.PUBLIC
                        },
                        "setQueueName",
                        getType("V"),
                        new Type[] {getType("Ljava/lang/String;")})
                    .build()
              });
    }
    // Returns the cached matcher. After the first call this is always the same object, and the
    // reference array is not rebuilt.
    return muzzleReferenceMatcher;
  }

  /**
   * The advice class is never referenced from Java code, only by its name string in transformers.
   * The annotation keeps the compiler from reporting its static method as unused. It holds no
   * state: all the data it needs comes in through the annotated parameter.
   */
  @SuppressWarnings("unused")
  public static class AWSClientAdvice {
    /**
     * Runs when a constructor of the matched client returns normally. By then the constructor has
     * finished assigning requestHandler2s, so the field holds the list the client will use. Byte
     * Buddy's default for OnMethodExit does not run this advice when the constructor throws.
     * suppress = Throwable.class swallows anything the advice itself throws, so a failure here
     * still lets the constructor return normally. Example: a null field makes the for-each loop
     * throw NullPointerException, which is suppressed, and the client is left without a handler.
     */
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void addHandler(
        @Advice.FieldValue("requestHandler2s") final List<RequestHandler2> handlers) {
      // Add the tracing handler to the client's handler list unless it is already there.
      boolean hasAgentHandler = false;
      // The scan is needed because the advice runs once per constructor exit. If one
      // AmazonWebServiceClient constructor delegates to another with this(...), both exits run the
      // advice on the same object: the first adds a handler and the second finds it. Without the
      // check, that client would carry two tracing handlers. An empty list ends the loop at once
      // with hasAgentHandler still false.
      for (RequestHandler2 handler : handlers) {
        // instanceof also matches subclasses of TracingRequestHandler, so any such instance
        // already in the list counts as present. Handlers of other types are skipped, whatever
        // their position.
        if (handler instanceof TracingRequestHandler) {
          // Records that a tracing handler is already present, which blocks the add below for this
          // constructor exit.
          hasAgentHandler = true;
          // One match is enough to decide, so the rest of the list is not scanned. The result
          // would be the same without the break; it only avoids pointless work.
          break;
        }
      }
      // The add happens only when the scan found no TracingRequestHandler. Across any number of
      // constructor exits on one client, at most one handler is added by this advice.
      if (!hasAgentHandler) {
        // Appends one new handler to the end of the client's own list, so each client instance
        // gets its own handler object. The handler receives the ContextStore for the
        // AmazonWebServiceRequest to RequestMeta pair declared in contextStore. If the list does
        // not support add, the resulting exception is suppressed by the OnMethodExit setting and
        // the client is built without tracing.
        handlers.add(
            new TracingRequestHandler(
                InstrumentationContext.get(AmazonWebServiceRequest.class, RequestMeta.class)));
      }
    }
  }
}
