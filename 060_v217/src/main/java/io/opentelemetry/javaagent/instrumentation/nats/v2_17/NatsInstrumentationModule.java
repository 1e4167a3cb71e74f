/*
 * Registers the NATS client instrumentation with the OpenTelemetry Java agent as a service-loaded
 * module. It gives the agent three type instrumentations: connection publishing, connection
 * requests and message handler callbacks. It also declares that the module's advice can run
 * through invokedynamic dispatch. For muzzle, it describes the NATS client classes, class kinds
 * and method signatures that the advice and helper classes call, so the agent can check the
 * application's NATS library before applying the module. It also lists the helper classes to
 * inject next to the advice, and it registers no virtual fields.
 */
package io.opentelemetry.javaagent.instrumentation.nats.v2_17;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.internal.ExperimentalInstrumentationModule;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;
import io.opentelemetry.javaagent.tooling.muzzle.references.ClassRef;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag.ManifestationFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag.MinimumVisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag.OwnershipFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.Type;

// 此类用于检测版本在指定范围内（2.17）Nats库的应用程序，继承下面类
@AutoService(InstrumentationModule.class)
public class NatsInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {

  /**
   * The agent keys this module's enable and disable settings on these names, so renaming "nats" or
   * "nats-2.17" changes which configuration switches it off.
   */
  public NatsInstrumentationModule() {
    super("nats", "nats-2.17");
  }

  // 必须实现这里，return需要将被拦截的class返回
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Arrays.asList returns a fixed-size list, so callers cannot add to it. Each entry brings its
    // own type matcher and advice. Muzzle accepts or rejects the module as a whole, so if the
    // check fails, none of the three instrumentations is installed.
    return Arrays.asList(
        // Connection类(Interface),拦截connection的发布和请求
        new ConnectionPublishInstrumentation(),
        new ConnectionRequestInstrumentation(),
        // 拦截消息handler
        new MessageHandlerInstrumentation());
  }

  @Override
  public boolean isIndyReady() {
    // Returning true declares the module's advice ready for the agent's invokedynamic-based advice
    // dispatch rather than only the inlined form.
    return true;
  }

  /**
   * Builds a map from each fully qualified NATS class name to a ClassRef. Each ClassRef records
   * the classes that use it, the kind and visibility the class must have, and every method called
   * on it, with an ASM name and descriptor. The agent resolves each ClassRef against the
   * application's class loader. A missing class, a class of the wrong kind, or a method whose
   * descriptor does not match makes the module skip that application.
   */
  @Override
  public Map getMuzzleReferences() {
    // These strings are binary class names, with '$' between an outer and a nested class, matching
    // how the class loader names them. They only label which advice or helper class uses each
    // reference.
    String publishHeadersBodyAdvice = "io.opentelemetry.javaagent.instrumentation.nats.v2_17.ConnectionPublishInstrumentation$PublishHeadersBodyAdvice";
    // Among the method references, this scope is recorded only as calling Message.getConnection.
    // On the consumer side it also needs the Connection and Message types themselves to pass the
    // check.
    String onMessageAdviceScope = "io.opentelemetry.javaagent.instrumentation.nats.v2_17.MessageHandlerInstrumentation$OnMessageAdvice$AdviceScope";
    String natsRequest = "io.opentelemetry.instrumentation.nats.v2_17.internal.NatsRequest";
    // Recorded together with requestTimeoutFutureMessageAdvice as calling
    // Connection.requestWithTimeout(String, Headers, byte[], Duration), which must return a
    // CompletableFuture.
    String requestTimeoutFutureBodyAdvice = "io.opentelemetry.javaagent.instrumentation.nats.v2_17.ConnectionRequestInstrumentation$RequestTimeoutFutureBodyAdvice";
    // Recorded as using Connection and Message, and as touching Headers in two places.
    String requestHeadersBodyAdvice = "io.opentelemetry.javaagent.instrumentation.nats.v2_17.ConnectionRequestInstrumentation$RequestHeadersBodyAdvice";
    String publishBodyAdvice = "io.opentelemetry.javaagent.instrumentation.nats.v2_17.ConnectionPublishInstrumentation$PublishBodyAdvice";
    String publishReplyToBodyAdvice = "io.opentelemetry.javaagent.instrumentation.nats.v2_17.ConnectionPublishInstrumentation$PublishReplyToBodyAdvice";
    // Recorded as calling the four-argument Connection.publish, and as reading getReplyTo,
    // getSubject, getHeaders and getData from Message. The library's Message therefore has to
    // expose all four getters for the message-based publish advice to pass.
    String publishMessageAdvice = "io.opentelemetry.javaagent.instrumentation.nats.v2_17.ConnectionPublishInstrumentation$PublishMessageAdvice";
    String onMessageAdvice = "io.opentelemetry.javaagent.instrumentation.nats.v2_17.MessageHandlerInstrumentation$OnMessageAdvice";
    String requestTimeoutFutureMessageAdvice = "io.opentelemetry.javaagent.instrumentation.nats.v2_17.ConnectionRequestInstrumentation$RequestTimeoutFutureMessageAdvice";
    // The attributes getter is the only recorded source of Headers.get(String), which must return
    // a java.util.List.
    String attributesGetter = "io.opentelemetry.instrumentation.nats.v2_17.internal.NatsRequestMessagingAttributesGetter";
    // The text map setter asks Headers.isReadOnly before calling put(String, String[]), and put
    // must return Headers. If the library returned void from put, the descriptor would no longer
    // match and the check would fail.
    String textMapSetter = "io.opentelemetry.instrumentation.nats.v2_17.internal.NatsRequestTextMapSetter";
    // The text map getter needs Headers.keySet returning java.util.Set and getFirst(String)
    // returning String.
    String textMapGetter = "io.opentelemetry.instrumentation.nats.v2_17.internal.NatsRequestTextMapGetter";
    String requestFutureHeadersBodyAdvice = "io.opentelemetry.javaagent.instrumentation.nats.v2_17.ConnectionRequestInstrumentation$RequestFutureHeadersBodyAdvice";
    // This is the only source for the Headers "<init>" reference below. That reference is a
    // constructor whose descriptor returns V and takes a single Headers argument. The check
    // therefore needs a Headers(Headers) constructor visible at protected level or higher,
    // alongside isReadOnly.
    String writableHeaders = "io.opentelemetry.instrumentation.nats.v2_17.internal.NatsMessageWritableHeaders";
    String requestFutureMessageAdvice = "io.opentelemetry.javaagent.instrumentation.nats.v2_17.ConnectionRequestInstrumentation$RequestFutureMessageAdvice";
    String publishReplyToHeadersBodyAdvice = "io.opentelemetry.javaagent.instrumentation.nats.v2_17.ConnectionPublishInstrumentation$PublishReplyToHeadersBodyAdvice";
    String requestTimeoutFutureHeadersBodyAdvice = "io.opentelemetry.javaagent.instrumentation.nats.v2_17.ConnectionRequestInstrumentation$RequestTimeoutFutureHeadersBodyAdvice";
    // Recorded with requestBodyAdvice as calling the blocking overload request(String, Headers,
    // byte[], Duration), which returns Message.
    String requestMessageAdvice = "io.opentelemetry.javaagent.instrumentation.nats.v2_17.ConnectionRequestInstrumentation$RequestMessageAdvice";
    // Recorded with requestFutureMessageAdvice as calling request(String, Headers, byte[]), which
    // returns a CompletableFuture. The descriptor tells it apart from the Duration overload, even
    // though both share the name "request".
    String requestFutureBodyAdvice = "io.opentelemetry.javaagent.instrumentation.nats.v2_17.ConnectionRequestInstrumentation$RequestFutureBodyAdvice";
    String requestBodyAdvice = "io.opentelemetry.javaagent.instrumentation.nats.v2_17.ConnectionRequestInstrumentation$RequestBodyAdvice";
    // This class is the only recorded source of the Headers equals(Object) and hashCode()
    // references. That is why those Object-level methods appear in the Headers entry with the
    // non-static and protected-or-higher flags.
    String autoValueNatsRequest = "io.opentelemetry.instrumentation.nats.v2_17.internal.AutoValue_NatsRequest";
    // Five entries are put. HashMap rounds the requested capacity of 7 up to a table of 8, and
    // with load factor 0.75 its resize threshold is 6, so the five puts never resize it. The
    // variable is declared as Object, so each put first casts it to the raw Map. Each key repeats
    // the name given to its ClassRef.builder. The Headers entry is flagged PUBLIC and
    // NON_INTERFACE, so the check expects a public concrete class. Connection and Message are
    // flagged INTERFACE.
    Object muzzleReferences = new HashMap(7, 0.75F);
    ((Map)muzzleReferences)
        .put(
            "io.nats.client.impl.Headers",
            ClassRef.builder("io.nats.client.impl.Headers")
                .addSource(publishHeadersBodyAdvice, 102)
                .addSource(natsRequest, 29)
                .addSource(natsRequest, 37)
                .addSource(natsRequest, 39)
                .addSource(autoValueNatsRequest, 37)
                .addSource(autoValueNatsRequest, 64)
                .addSource(autoValueNatsRequest, 79)
                .addSource(autoValueNatsRequest, 98)
                .addSource(autoValueNatsRequest, 99)
                .addSource(autoValueNatsRequest, 116)
                .addSource(attributesGetter, 85)
                .addSource(attributesGetter, 89)
                .addSource(textMapSetter, 17)
                .addSource(textMapSetter, 21)
                .addSource(textMapGetter, 19)
                .addSource(textMapGetter, 25)
                .addSource(textMapGetter, 31)
                .addSource(textMapGetter, 35)
                .addSource(requestTimeoutFutureBodyAdvice, 360)
                .addSource(requestHeadersBodyAdvice, 231)
                .addSource(requestHeadersBodyAdvice, 232)
                .addSource(writableHeaders, 17)
                .addSource(writableHeaders, 18)
                .addSource(publishBodyAdvice, 88)
                .addSource(publishReplyToBodyAdvice, 116)
                .addSource(publishMessageAdvice, 186)
                .addSource(publishMessageAdvice, 185)
                .addSource(requestTimeoutFutureMessageAdvice, 420)
                .addSource(requestTimeoutFutureMessageAdvice, 419)
                .addSource(requestFutureHeadersBodyAdvice, 305)
                .addSource(requestFutureHeadersBodyAdvice, 306)
                .addSource(requestFutureMessageAdvice, 338)
                .addSource(publishReplyToHeadersBodyAdvice, 159)
                .addSource(publishReplyToHeadersBodyAdvice, 160)
                .addSource(requestTimeoutFutureHeadersBodyAdvice, 382)
                .addSource(requestTimeoutFutureHeadersBodyAdvice, 383)
                .addSource(requestMessageAdvice, 265)
                .addSource(requestMessageAdvice, 264)
                .addSource(requestFutureBodyAdvice, 284)
                .addSource(requestBodyAdvice, 176)
                .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
                .addMethod(
                    new Source[] {new Source(autoValueNatsRequest, 99)},
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "equals",
                    Type.getType("Z"),
                    new Type[] {Type.getType("Ljava/lang/Object;")})
                .addMethod(
                    new Source[] {new Source(autoValueNatsRequest, 116)},
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "hashCode",
                    Type.getType("I"),
                    new Type[0])
                .addMethod(
                    new Source[] {new Source(attributesGetter, 89)},
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "get",
                    Type.getType("Ljava/util/List;"),
                    new Type[] {Type.getType("Ljava/lang/String;")})
                .addMethod(
                    new Source[] {
                      new Source(textMapSetter, 17), new Source(writableHeaders, 17)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "isReadOnly",
                    Type.getType("Z"),
                    new Type[0])
                .addMethod(
                    new Source[] {new Source(textMapSetter, 21)},
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "put",
                    Type.getType("Lio/nats/client/impl/Headers;"),
                    new Type[] {
                      Type.getType("Ljava/lang/String;"), Type.getType("[Ljava/lang/String;")
                    })
                .addMethod(
                    new Source[] {new Source(textMapGetter, 25)},
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "keySet",
                    Type.getType("Ljava/util/Set;"),
                    new Type[0])
                .addMethod(
                    new Source[] {new Source(textMapGetter, 35)},
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "getFirst",
                    Type.getType("Ljava/lang/String;"),
                    new Type[] {Type.getType("Ljava/lang/String;")})
                .addMethod(
                    new Source[] {new Source(writableHeaders, 18)},
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "<init>",
                    Type.getType("V"),
                    new Type[] {Type.getType("Lio/nats/client/impl/Headers;")})
                .build());
    ((Map)muzzleReferences)
        .put(
            "io.nats.client.Connection",
            ClassRef.builder("io.nats.client.Connection")
                .addSource(publishHeadersBodyAdvice, 102)
                .addSource(onMessageAdviceScope, 60)
                .addSource(natsRequest, 25)
                .addSource(natsRequest, 29)
                .addSource(natsRequest, 35)
                .addSource(natsRequest, 39)
                .addSource(requestTimeoutFutureBodyAdvice, 360)
                .addSource(requestHeadersBodyAdvice, 232)
                .addSource(requestHeadersBodyAdvice, 245)
                .addSource("io.opentelemetry.javaagent.instrumentation.nats.v2_17.ConnectionRequestInstrumentation$RequestHeadersBodyAdvice$AdviceScope", 216)
                .addSource(publishBodyAdvice, 88)
                .addSource(publishReplyToBodyAdvice, 116)
                .addSource(publishMessageAdvice, 185)
                .addSource(requestTimeoutFutureMessageAdvice, 419)
                .addSource(requestFutureHeadersBodyAdvice, 306)
                .addSource("io.opentelemetry.javaagent.instrumentation.nats.v2_17.ConnectionRequestInstrumentation$RequestFutureHeadersBodyAdvice", 320)
                .addSource("io.opentelemetry.javaagent.instrumentation.nats.v2_17.ConnectionRequestInstrumentation$MessageFutureAdviceScope", 158)
                .addSource("io.opentelemetry.javaagent.instrumentation.nats.v2_17.SpanFinisher", 28)
                .addSource("io.opentelemetry.javaagent.instrumentation.nats.v2_17.SpanFinisher", 35)
                .addSource("io.opentelemetry.javaagent.instrumentation.nats.v2_17.ConnectionRequestInstrumentation$RequestFutureMessageAdvice", 338)
                .addSource(publishReplyToHeadersBodyAdvice, 160)
                .addSource(requestTimeoutFutureHeadersBodyAdvice, 383)
                .addSource("io.opentelemetry.javaagent.instrumentation.nats.v2_17.ConnectionRequestInstrumentation$RequestTimeoutFutureHeadersBodyAdvice", 399)
                .addSource("io.opentelemetry.javaagent.instrumentation.nats.v2_17.ConnectionRequestInstrumentation$RequestMessageAdvice", 264)
                .addSource("io.opentelemetry.javaagent.instrumentation.nats.v2_17.ConnectionRequestInstrumentation$RequestFutureBodyAdvice", 284)
                .addSource(requestBodyAdvice, 176)
                .addFlag(Flag.ManifestationFlag.INTERFACE)
                .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .addMethod(
                    new Source[] {
                      new Source(publishHeadersBodyAdvice, 102),
                      new Source(publishBodyAdvice, 88),
                      new Source(
                          publishReplyToBodyAdvice,
                          116),
                      new Source(publishMessageAdvice, 185)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "publish",
                    Type.getType("V"),
                    new Type[] {
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Lio/nats/client/impl/Headers;"),
                      Type.getType("[B")
                    })
                .addMethod(
                    new Source[] {
                      new Source(natsRequest, 25),
                      new Source(natsRequest, 35)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "getServerInfo",
                    Type.getType("Lio/nats/client/api/ServerInfo;"),
                    new Type[0])
                .addMethod(
                    new Source[] {
                      new Source(natsRequest, 29),
                      new Source(natsRequest, 39)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "getOptions",
                    Type.getType("Lio/nats/client/Options;"),
                    new Type[0])
                .addMethod(
                    new Source[] {
                      new Source(requestTimeoutFutureBodyAdvice, 360),
                      new Source(requestTimeoutFutureMessageAdvice, 419)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "requestWithTimeout",
                    Type.getType("Ljava/util/concurrent/CompletableFuture;"),
                    new Type[] {
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Lio/nats/client/impl/Headers;"),
                      Type.getType("[B"),
                      Type.getType("Ljava/time/Duration;")
                    })
                .addMethod(
                    new Source[] {
                      new Source(requestFutureMessageAdvice, 338),
                      new Source(requestFutureBodyAdvice, 284)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "request",
                    Type.getType("Ljava/util/concurrent/CompletableFuture;"),
                    new Type[] {
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Lio/nats/client/impl/Headers;"),
                      Type.getType("[B")
                    })
                .addMethod(
                    new Source[] {
                      new Source(requestMessageAdvice, 264),
                      new Source(requestBodyAdvice, 176)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "request",
                    Type.getType("Lio/nats/client/Message;"),
                    new Type[] {
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Lio/nats/client/impl/Headers;"),
                      Type.getType("[B"),
                      Type.getType("Ljava/time/Duration;")
                    })
                .build());
    ((Map)muzzleReferences)
        .put(
            "io.nats.client.Message",
            ClassRef.builder("io.nats.client.Message")
                .addSource(onMessageAdvice, 76)
                .addSource(onMessageAdviceScope, 60)
                .addSource(natsRequest, 34)
                .addSource(natsRequest, 36)
                .addSource(natsRequest, 37)
                .addSource(natsRequest, 38)
                .addSource(requestHeadersBodyAdvice, 245)
                .addSource("io.opentelemetry.javaagent.instrumentation.nats.v2_17.ConnectionRequestInstrumentation$RequestHeadersBodyAdvice$AdviceScope", 216)
                .addSource(publishMessageAdvice, 186)
                .addSource(requestTimeoutFutureMessageAdvice, 420)
                .addSource("io.opentelemetry.javaagent.instrumentation.nats.v2_17.SpanFinisher", 35)
                .addSource("io.opentelemetry.javaagent.instrumentation.nats.v2_17.SpanFinisher", 15)
                .addSource(requestFutureMessageAdvice, 338)
                .addSource(requestMessageAdvice, 265)
                .addSource(requestMessageAdvice, 264)
                .addSource(requestBodyAdvice, 176)
                .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .addFlag(Flag.ManifestationFlag.INTERFACE)
                .addMethod(
                    new Source[] {
                      new Source(onMessageAdviceScope, 60)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "getConnection",
                    Type.getType("Lio/nats/client/Connection;"),
                    new Type[0])
                .addMethod(
                    new Source[] {
                      new Source(natsRequest, 34),
                      new Source(publishMessageAdvice, 186)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "getReplyTo",
                    Type.getType("Ljava/lang/String;"),
                    new Type[0])
                .addMethod(
                    new Source[] {
                      new Source(natsRequest, 36),
                      new Source(publishMessageAdvice, 186),
                      new Source(
                          requestTimeoutFutureMessageAdvice,
                          420),
                      new Source(requestFutureMessageAdvice, 338),
                      new Source(requestMessageAdvice, 265)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "getSubject",
                    Type.getType("Ljava/lang/String;"),
                    new Type[0])
                .addMethod(
                    new Source[] {
                      new Source(natsRequest, 37),
                      new Source(publishMessageAdvice, 186),
                      new Source(
                          requestTimeoutFutureMessageAdvice,
                          420),
                      new Source(requestFutureMessageAdvice, 338),
                      new Source(requestMessageAdvice, 265)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "getHeaders",
                    Type.getType("Lio/nats/client/impl/Headers;"),
                    new Type[0])
                .addMethod(
                    new Source[] {
                      new Source(natsRequest, 38),
                      new Source(publishMessageAdvice, 186),
                      new Source(
                          requestTimeoutFutureMessageAdvice,
                          420),
                      new Source(requestFutureMessageAdvice, 338),
                      new Source(requestMessageAdvice, 265)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "getData",
                    Type.getType("[B"),
                    new Type[0])
                .build());
    ((Map)muzzleReferences)
        .put(
            "io.nats.client.api.ServerInfo",
            ClassRef.builder("io.nats.client.api.ServerInfo")
                .addSource(natsRequest, 25)
                .addSource(natsRequest, 35)
                .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
                .addMethod(
                    new Source[] {
                      new Source(natsRequest, 25),
                      new Source(natsRequest, 35)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "getClientId",
                    Type.getType("I"),
                    new Type[0])
                .build());
    ((Map)muzzleReferences)
        .put(
            "io.nats.client.Options",
            ClassRef.builder("io.nats.client.Options")
                .addSource(natsRequest, 29)
                .addSource(natsRequest, 39)
                .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
                .addMethod(
                    new Source[] {
                      new Source(natsRequest, 29),
                      new Source(natsRequest, 39)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "getInboxPrefix",
                    Type.getType("Ljava/lang/String;"),
                    new Type[0])
                .build());
    // Returns the map of five references: Headers, Connection, Message, ServerInfo and Options.
    // Descriptors include return types, so ServerInfo.getClientId must return int ("I") and
    // Options.getInboxPrefix must return String. For example, a library whose getClientId returned
    // String would fail the match even though the name and parameter list are the same. All four
    // publish advices point at the single publish(String, String, Headers, byte[]) overload.
    return (Map)muzzleReferences;
  }

  // 返回需要注入到应用类加载器中的辅助类
  @Override
  public List getMuzzleHelperClassNames() {
    // The initial capacity of 14 equals the number of add calls below, so the list never has to
    // grow.
    ArrayList arrayList = new ArrayList(14);
    // Of the advice classes, only their nested AdviceScope classes are listed here; the advice
    // classes themselves are not.
    arrayList.add(
        "io.opentelemetry.javaagent.instrumentation.nats.v2_17.MessageHandlerInstrumentation$OnMessageAdvice$AdviceScope");
    // Both the request type and its AutoValue_NatsRequest subclass-named counterpart appear in
    // this list. The reference map records each of them as touching Headers.
    arrayList.add("io.opentelemetry.instrumentation.nats.v2_17.internal.NatsRequest");
    // NatsSingletons, NatsInstrumenterFactory and CompletableFutureWrapper appear only in this
    // list. No library reference is recorded against them in getMuzzleReferences, yet they are
    // still named for injection.
    arrayList.add(
        "io.opentelemetry.javaagent.instrumentation.nats.v2_17.NatsSingletons");
    arrayList.add(
        "io.opentelemetry.instrumentation.nats.v2_17.internal.NatsInstrumenterFactory");
    // The attributes getter, the text map getter and setter, and the writable headers wrapper are
    // injected together. The reference map shows each of them calling Headers methods.
    arrayList.add(
        "io.opentelemetry.instrumentation.nats.v2_17.internal.NatsRequestMessagingAttributesGetter");
    arrayList.add(
        "io.opentelemetry.instrumentation.nats.v2_17.internal.NatsRequestTextMapGetter");
    arrayList.add(
        "io.opentelemetry.instrumentation.nats.v2_17.internal.NatsRequestTextMapSetter");
    arrayList.add(
        "io.opentelemetry.instrumentation.nats.v2_17.internal.NatsMessageWritableHeaders");
    // This scope is recorded in the reference map as using both Connection and Message.
    arrayList.add(
        "io.opentelemetry.javaagent.instrumentation.nats.v2_17.ConnectionRequestInstrumentation$RequestHeadersBodyAdvice$AdviceScope");
    // MessageFutureAdviceScope is nested directly in ConnectionRequestInstrumentation, not in an
    // advice class. The reference map records it as using Connection.
    arrayList.add(
        "io.opentelemetry.javaagent.instrumentation.nats.v2_17.ConnectionRequestInstrumentation$MessageFutureAdviceScope");
    // CompletableFutureWrapper is listed next to the future-based request scopes and SpanFinisher.
    arrayList.add(
        "io.opentelemetry.javaagent.instrumentation.nats.v2_17.CompletableFutureWrapper");
    // SpanFinisher is recorded in the reference map as using Connection and Message.
    arrayList.add("io.opentelemetry.javaagent.instrumentation.nats.v2_17.SpanFinisher");
    // The reply-to-with-headers publish advice contributes its nested scope as a helper. The scope
    // itself does not appear as a source in the reference map.
    arrayList.add(
        "io.opentelemetry.javaagent.instrumentation.nats.v2_17.ConnectionPublishInstrumentation$PublishReplyToHeadersBodyAdvice$AdviceScope");
    arrayList.add("io.opentelemetry.instrumentation.nats.v2_17.internal.AutoValue_NatsRequest");
    // Returns a new mutable ArrayList on each call, holding the 14 helper class names.
    return arrayList;
  }

  // muzzle插桩时注册虚拟字段，此模块无需注册
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder
                                      virtualFieldMappingsBuilder) {}
}
