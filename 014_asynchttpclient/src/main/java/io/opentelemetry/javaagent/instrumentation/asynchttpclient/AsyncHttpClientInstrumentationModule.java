/*
 * Registers the async HTTP client instrumentation with the agent and gives it everything the agent
 * asks of a module. It supplies the two type instrumentations, a context-store mapping from a
 * handler type to a Pair, and the names of two helper classes. It also supplies a reference
 * matcher, built once and cached, that lists every class, field and method the advice and helper
 * classes touch, together with the flags each must carry. The only shared state is that cached
 * matcher, which the synchronized getter writes once and then only returns.
 */
package io.opentelemetry.javaagent.instrumentation.asynchttpclient;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.instrumentation.api.Pair;
import io.opentelemetry.javaagent.tooling.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.Reference$Builder;
import io.opentelemetry.javaagent.tooling.muzzle.Reference$Flag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference$Flag$ManifestationFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference$Flag$MinimumVisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference$Flag$OwnershipFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference$Flag$VisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference$Source;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.bytebuddy.jar.asm.Type;

/**
 * The AutoService annotation makes the annotation processor write this class into a
 * META-INF/services entry for InstrumentationModule. That lets a ServiceLoader lookup find and
 * create it through the public no-argument constructor, so the class must keep that constructor
 * and stay public and non-abstract.
 */
@AutoService(InstrumentationModule.class)
public class AsyncHttpClientInstrumentationModule extends InstrumentationModule {
  /**
   * Holds the matcher once it has been built, and stays null until the first call to
   * getMuzzleReferenceMatcher. It is assigned only inside that synchronized method, so concurrent
   * first callers cannot build it twice. The volatile modifier makes the written reference visible
   * to any thread that reads the field.
   */
  private volatile ReferenceMatcher muzzleReferenceMatcher = null;

  /**
   * Takes no arguments, because the service-loader lookup described above creates the module that
   * way. All identity data is fixed here and passed up to the superclass.
   */
  public AsyncHttpClientInstrumentationModule() {
    // Passes the name "async-http-client" and a one-element array holding "async-http-client-1.9"
    // to the superclass constructor. Both are plain literals, so changing either one changes what
    // the superclass receives for every instance of this module.
    super("async-http-client", new String[] {"async-http-client-1.9"});
  }

  /**
   * Lists the type instrumentations this module contributes. It builds fresh instances on every
   * call and holds no reference to them, so callers own what they get back.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Arrays.asList returns a fixed-size list, so a caller that tries to add or remove an element
    // gets an UnsupportedOperationException, although replacing an element is allowed. The request
    // instrumentation comes first and the response instrumentation second. The list always has
    // exactly these two entries.
    return Arrays.asList(new RequestInstrumentation(), new ResponseInstrumentation());
  }

  /**
   * Declares a single context-store entry for this module. It pairs the type used as the key with
   * the type stored against it as the value.
   */
  @Override
  public Map<String, String> contextStore() {
    // The key is the handler interface written as a string literal rather than a class literal, so
    // this line never loads the com.ning class. The value comes from Pair.class, so Pair must be
    // loadable here. The reference list below shows the two sides: the request advice calls
    // InstrumentationContext.get with two Class arguments, builds a value with Pair.of and stores
    // it with ContextStore.put. The response advice reads it back with ContextStore.get, then
    // calls getRight and getLeft. singletonMap returns an immutable one-entry map.
    return Collections.singletonMap("com.ning.http.client.AsyncHandler", Pair.class.getName());
  }

  /**
   * Names the helper classes, by fully qualified string, that belong with this module. The
   * reference matcher below also lists both of these names, so renaming either class means
   * updating this array and every matching entry in the reference list.
   */
  @Override
  protected String[] getMuzzleHelperClassNames() {
    // A new two-element array is returned on each call, so a caller that changes it does not
    // affect later calls. The tracer entry in the reference list points to the adapter's static
    // SETTER field, and the adapter entry needs the client's Request and
    // FluentCaseInsensitiveStringsMap types. That makes these two helpers depend on each other and
    // on the client library.
    return new String[] {
      "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
      "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientInjectAdapter",
    };
  }

  // Built lazily on first use: the classes and members the advice and helper classes rely on.
  @Override
  protected synchronized ReferenceMatcher getMuzzleReferenceMatcher() {
    // The null test runs under the method's lock. Only the first caller ever sees null and builds
    // the matcher. Later callers skip straight to the return and share that one instance, and the
    // matcher is never rebuilt or cleared.
    if (null == muzzleReferenceMatcher) {
      muzzleReferenceMatcher =
          new ReferenceMatcher(
              getAllHelperClassNames(),
              new Reference[] {
                new Reference$Builder("io.opentelemetry.context.Context")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.RequestAdvice",
                        26)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.RequestAdvice",
                        27)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.RequestAdvice",
                        31)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.RequestAdvice",
                        34)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.ResponseAdvice",
                        33)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.ResponseAdvice",
                        34)
                    .withFlag(Reference$Flag$MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference$Flag$ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.RequestAdvice",
                              34),
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.ResponseAdvice",
                              34)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "makeCurrent",
                        Type.getType("Lio/opentelemetry/context/Scope;"),
                        new Type[0])
                    .build(),
                new Reference$Builder("io.opentelemetry.javaagent.instrumentation.api.Java8BytecodeBridge")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.RequestAdvice",
                        26)
                    .withFlag(Reference$Flag$ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference$Flag$MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.RequestAdvice",
                              26)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$OwnershipFlag.STATIC,
                          Reference$Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "currentContext",
                        Type.getType("Lio/opentelemetry/context/Context;"),
                        new Type[0])
                    .build(),
                new Reference$Builder(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.RequestAdvice",
                        27)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.RequestAdvice",
                        31)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                        0)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                        20)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                        15)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                        17)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.ResponseAdvice",
                        33)
                    .withFlag(Reference$Flag$MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(Reference$Flag$ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference$Flag$ManifestationFlag.NON_FINAL)
                    .withFlag(Reference$Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName(
                        "io.opentelemetry.instrumentation.api.tracer.HttpClientTracer")
                    .withField(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                              20),
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                              17)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Reference$Flag$OwnershipFlag.STATIC
                        },
                        "TRACER",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/instrumentation/asynchttpclient/AsyncHttpClientTracer;"))
                    .withMethod(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.RequestAdvice",
                              27),
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.RequestAdvice",
                              31),
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.ResponseAdvice",
                              33)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$OwnershipFlag.STATIC,
                          Reference$Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "tracer",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/instrumentation/asynchttpclient/AsyncHttpClientTracer;"),
                        new Type[0])
                    .withMethod(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.RequestAdvice",
                              27)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "shouldStartSpan",
                        Type.getType("Z"),
                        new Type[] {Type.getType("Lio/opentelemetry/context/Context;")})
                    .withMethod(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.RequestAdvice",
                              31)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "startSpan",
                        Type.getType("Lio/opentelemetry/context/Context;"),
                        new Type[] {
                          Type.getType("Lio/opentelemetry/context/Context;"),
                          Type.getType("Ljava/lang/Object;"),
                          Type.getType("Ljava/lang/Object;")
                        })
                    .withMethod(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                              15)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$VisibilityFlag.PROTECTED,
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$ManifestationFlag.NON_FINAL,
                          Reference$Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "method",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Lcom/ning/http/client/Request;")})
                    .withMethod(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                              15)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$VisibilityFlag.PROTECTED,
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$ManifestationFlag.NON_FINAL,
                          Reference$Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "url",
                        Type.getType("Ljava/net/URI;"),
                        new Type[] {Type.getType("Lcom/ning/http/client/Request;")})
                    .withMethod(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                              15)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$VisibilityFlag.PROTECTED,
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$ManifestationFlag.NON_FINAL,
                          Reference$Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "status",
                        Type.getType("Ljava/lang/Integer;"),
                        new Type[] {Type.getType("Lcom/ning/http/client/Response;")})
                    .withMethod(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                              15)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$VisibilityFlag.PROTECTED,
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$ManifestationFlag.NON_FINAL,
                          Reference$Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "requestHeader",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {
                          Type.getType("Lcom/ning/http/client/Request;"),
                          Type.getType("Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                              15)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$VisibilityFlag.PROTECTED,
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$ManifestationFlag.NON_FINAL,
                          Reference$Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "responseHeader",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {
                          Type.getType("Lcom/ning/http/client/Response;"),
                          Type.getType("Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference$Source[0],
                        new Reference$Flag[] {
                          Reference$Flag$VisibilityFlag.PROTECTED,
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$ManifestationFlag.NON_FINAL
                        },
                        "getSetter",
                        Type.getType(
                            "Lio/opentelemetry/context/propagation/TextMapPropagator$Setter;"),
                        new Type[0])
                    .withMethod(
                        new Reference$Source[0],
                        new Reference$Flag[] {
                          Reference$Flag$VisibilityFlag.PROTECTED,
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$ManifestationFlag.NON_FINAL
                        },
                        "getInstrumentationName",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Reference$Source[0],
                        new Reference$Flag[] {
                          Reference$Flag$VisibilityFlag.PROTECTED,
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$ManifestationFlag.NON_FINAL
                        },
                        "responseHeader",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {
                          Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference$Source[0],
                        new Reference$Flag[] {
                          Reference$Flag$VisibilityFlag.PROTECTED,
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$ManifestationFlag.NON_FINAL
                        },
                        "requestHeader",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {
                          Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference$Source[0],
                        new Reference$Flag[] {
                          Reference$Flag$VisibilityFlag.PROTECTED,
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$ManifestationFlag.NON_FINAL
                        },
                        "status",
                        Type.getType("Ljava/lang/Integer;"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference$Source[0],
                        new Reference$Flag[] {
                          Reference$Flag$VisibilityFlag.PROTECTED,
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$ManifestationFlag.NON_FINAL
                        },
                        "url",
                        Type.getType("Ljava/net/URI;"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference$Source[0],
                        new Reference$Flag[] {
                          Reference$Flag$VisibilityFlag.PROTECTED,
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$ManifestationFlag.NON_FINAL
                        },
                        "method",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                              17)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[0])
                    .withMethod(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.ResponseAdvice",
                              33)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "end",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Lio/opentelemetry/context/Context;"),
                          Type.getType("Ljava/lang/Object;")
                        })
                    .build(),
                new Reference$Builder("com.ning.http.client.AsyncHandler")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.RequestAdvice",
                        32)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.ResponseAdvice",
                        26)
                    .withFlag(Reference$Flag$MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference$Builder("io.opentelemetry.javaagent.instrumentation.api.Pair")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.RequestAdvice",
                        32)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.RequestAdvice",
                        33)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.ResponseAdvice",
                        26)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.ResponseAdvice",
                        28)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.ResponseAdvice",
                        33)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.ResponseAdvice",
                        34)
                    .withFlag(Reference$Flag$MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference$Flag$ManifestationFlag.NON_INTERFACE)
                    .withMethod(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.RequestAdvice",
                              33)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$OwnershipFlag.STATIC,
                          Reference$Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "of",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/api/Pair;"),
                        new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.ResponseAdvice",
                              33)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getRight",
                        Type.getType("Ljava/lang/Object;"),
                        new Type[0])
                    .withMethod(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.ResponseAdvice",
                              34)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getLeft",
                        Type.getType("Ljava/lang/Object;"),
                        new Type[0])
                    .build(),
                new Reference$Builder("io.opentelemetry.javaagent.instrumentation.api.ContextStore")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.RequestAdvice",
                        32)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.RequestAdvice",
                        33)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.ResponseAdvice",
                        27)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.ResponseAdvice",
                        28)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.ResponseAdvice",
                        32)
                    .withFlag(Reference$Flag$MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference$Flag$ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.RequestAdvice",
                              33),
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.ResponseAdvice",
                              32)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "put",
                        Type.getType("V"),
                        new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.ResponseAdvice",
                              28)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "get",
                        Type.getType("Ljava/lang/Object;"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .build(),
                new Reference$Builder("io.opentelemetry.javaagent.instrumentation.api.InstrumentationContext")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.RequestAdvice",
                        32)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.ResponseAdvice",
                        27)
                    .withFlag(Reference$Flag$ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference$Flag$MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.RequestAdvice",
                              32),
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.ResponseAdvice",
                              27)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$OwnershipFlag.STATIC,
                          Reference$Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "get",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/instrumentation/api/ContextStore;"),
                        new Type[] {
                          Type.getType("Ljava/lang/Class;"), Type.getType("Ljava/lang/Class;")
                        })
                    .build(),
                new Reference$Builder("io.opentelemetry.context.Scope")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.RequestAdvice",
                        34)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.RequestAdvice",
                        40)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.ResponseAdvice",
                        34)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.ResponseAdvice",
                        40)
                    .withFlag(Reference$Flag$MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference$Flag$ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.RequestAdvice",
                              40),
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.ResponseAdvice",
                              40)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "close",
                        Type.getType("V"),
                        new Type[0])
                    .build(),
                new Reference$Builder("io.opentelemetry.instrumentation.api.tracer.HttpClientTracer")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                        0)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                        15)
                    .withFlag(Reference$Flag$ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference$Flag$MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                              15)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[0])
                    .build(),
                new Reference$Builder("com.ning.http.client.Request")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                        25)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                        30)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                        40)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                        15)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientInjectAdapter",
                        17)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientInjectAdapter",
                        11)
                    .withFlag(Reference$Flag$ManifestationFlag.INTERFACE)
                    .withFlag(Reference$Flag$MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                              25)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getMethod",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                              30)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getUri",
                        Type.getType("Lcom/ning/http/client/uri/Uri;"),
                        new Type[0])
                    .withMethod(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                              40),
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientInjectAdapter",
                              17)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getHeaders",
                        Type.getType(
                            "Lcom/ning/http/client/FluentCaseInsensitiveStringsMap;"),
                        new Type[0])
                    .build(),
                new Reference$Builder("com.ning.http.client.uri.Uri")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                        30)
                    .withFlag(Reference$Flag$MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference$Flag$ManifestationFlag.NON_INTERFACE)
                    .withMethod(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                              30)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "toJavaNetURI",
                        Type.getType("Ljava/net/URI;"),
                        new Type[0])
                    .build(),
                new Reference$Builder("com.ning.http.client.Response")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                        35)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                        45)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                        15)
                    .withFlag(Reference$Flag$ManifestationFlag.INTERFACE)
                    .withFlag(Reference$Flag$MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                              35)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getStatusCode",
                        Type.getType("I"),
                        new Type[0])
                    .withMethod(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                              45)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getHeaders",
                        Type.getType(
                            "Lcom/ning/http/client/FluentCaseInsensitiveStringsMap;"),
                        new Type[0])
                    .build(),
                new Reference$Builder("com.ning.http.client.FluentCaseInsensitiveStringsMap")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                        40)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                        45)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientInjectAdapter",
                        17)
                    .withFlag(Reference$Flag$MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference$Flag$ManifestationFlag.NON_INTERFACE)
                    .withMethod(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                              40),
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                              45)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getFirstValue",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Ljava/lang/String;")})
                    .withMethod(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientInjectAdapter",
                              17)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "replaceWith",
                        Type.getType(
                            "Lcom/ning/http/client/FluentCaseInsensitiveStringsMap;"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("[Ljava/lang/String;")
                        })
                    .build(),
                new Reference$Builder(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientInjectAdapter")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                        50)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientInjectAdapter",
                        0)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientInjectAdapter",
                        11)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientInjectAdapter",
                        13)
                    .withFlag(Reference$Flag$MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(Reference$Flag$ManifestationFlag.NON_FINAL)
                    .withFlag(Reference$Flag$ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference$Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("java.lang.Object")
                    .withInterface(
                        "io.opentelemetry.context.propagation.TextMapPropagator$Setter")
                    .withField(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientTracer",
                              50),
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientInjectAdapter",
                              13)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                          Reference$Flag$OwnershipFlag.STATIC,
                          Reference$Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "SETTER",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/instrumentation/asynchttpclient/AsyncHttpClientInjectAdapter;"))
                    .withMethod(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientInjectAdapter",
                              11)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$VisibilityFlag.PUBLIC,
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$ManifestationFlag.NON_FINAL,
                          Reference$Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "set",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Lcom/ning/http/client/Request;"),
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference$Source[0],
                        new Reference$Flag[] {
                          Reference$Flag$VisibilityFlag.PUBLIC,
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$ManifestationFlag.NON_FINAL
                        },
                        "set",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Ljava/lang/Object;"),
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference$Source[] {
                          new Reference$Source(
                              "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientInjectAdapter",
                              13)
                        },
                        new Reference$Flag[] {
                          Reference$Flag$OwnershipFlag.NON_STATIC,
                          Reference$Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[0])
                    .build(),
                new Reference$Builder(
                        "io.opentelemetry.context.propagation.TextMapPropagator$Setter")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.AsyncHttpClientInjectAdapter",
                        0)
                    .build()
              });
    }

    // Returns the cached matcher. After the first call this is the same instance every time,
    // because nothing else assigns the field.
    return muzzleReferenceMatcher;
  }
}
