/*
 * Registers Netty 4.1 HTTP tracing with the agent as a service-loadable module. The module hands
 * the base class three pieces: three type instrumentations, eleven helper class names, and one
 * ReferenceMatcher. The matcher lists the Netty, OpenTelemetry and helper classes, fields and
 * methods that the instrumentations' nested advice classes and the helpers touch. The advice
 * classes named as reference sources are nested in the three instrumentation classes. Every helper
 * name also appears as a referenced class, so the three methods must be edited together. The
 * matcher is built once per module instance under a lock, cached in a volatile field and reused.
 */
package io.opentelemetry.javaagent.instrumentation.netty.v4_1;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.tooling.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import java.util.Arrays;
import java.util.List;

import net.bytebuddy.jar.asm.Type;

/**
 * The AutoService annotation processor writes this class into a META-INF/services file for
 * InstrumentationModule, so java.util.ServiceLoader can find and instantiate it. That
 * instantiation depends on the public no-argument constructor below, so adding constructor
 * parameters would stop service loading.
 */
@AutoService(InstrumentationModule.class)
public class NettyInstrumentationModule extends InstrumentationModule {

  /**
   * Holds the matcher once it has been built, and stays null until a call to
   * getMuzzleReferenceMatcher finishes the build. The field is only written inside that
   * synchronized method and is never reset in this class, so every later call returns the same
   * object. It is an instance field, so two module instances would each build and keep their own
   * matcher.
   */
  private volatile ReferenceMatcher muzzleReferenceMatcher = null;

  /**
   * The public no-argument constructor is the one ServiceLoader calls. It does no work beyond the
   * super call, so creating a module is cheap, and the heavy matcher build waits until it is first
   * requested.
   */
  public NettyInstrumentationModule() {
    // Passes two fixed name strings to the base constructor. Whatever the base class does with
    // them happens there. Editing either string changes only the names handed upward, not any
    // behaviour defined in this class.
    super("netty", "netty-4.1");
  }

  /**
   * Builds three new instrumentation objects on each call, with no caching, unlike the matcher.
   * Their nested advice classes are the sources named throughout the matcher's references:
   * OperationCompleteAdvice, ChannelPipelineAddAdvice, ChannelPipelineConnectAdvice and
   * NotifyHandlerExceptionAdvice. So adding, removing or renaming an instrumentation here means
   * the matching source strings and references in getMuzzleReferenceMatcher must change too.
   * Nothing else in this class keeps the two lists in step.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Arrays.asList returns a fixed-size list backed by the array. Callers may replace elements
    // with set, but add or remove throws UnsupportedOperationException. The list order is the
    // order written here.
    return Arrays.asList(
        new ChannelFutureListenerInstrumentation(),
        new NettyChannelPipelineInstrumentation(),
        new AbstractChannelHandlerContextInstrumentation());
  }

  /**
   * Lists the support classes as plain fully qualified strings, so the compiler does not check
   * them against real classes. Each of the eleven names also appears as a Reference.Builder class
   * name inside getMuzzleReferenceMatcher, and some appear as source names there. Renaming or
   * moving a helper class therefore needs the same edit here and in every string in the matcher
   * that spells its name. A mismatch would only show up at run time.
   */
  @Override
  protected String[] getMuzzleHelperClassNames() {
    // A new array is built on every call, so a caller that changes entries in the returned array
    // does not affect later calls. Client and server helpers are mixed in the list. None of the
    // names is a nested class, so none contains a dollar sign, unlike the advice class names used
    // as sources in the matcher.
    return new String[] {
      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.AttributeKeys",
      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyResponseInjectAdapter",
      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler",
      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler",
      // server instrumentation
      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter"
    };
  }

  /**
   * Builds the matcher lazily and caches it. The method is synchronized on this module instance,
   * so concurrent first callers cannot build two matchers: one thread builds while the others
   * wait. The build passes the inherited getAllHelperClassNames() result and a large Reference
   * array to the ReferenceMatcher constructor. The field is assigned only after the whole
   * expression finishes. If creating any Reference or the matcher throws, the field stays null and
   * the next call repeats the full build.
   */
  @Override
  protected synchronized ReferenceMatcher getMuzzleReferenceMatcher() {
    // The null test runs inside the lock. The first caller builds the matcher, and any thread that
    // was waiting sees the stored value on entry and skips the build. A build that failed earlier
    // leaves null here, so the test is how the next call retries.
    if (null == this.muzzleReferenceMatcher) {
      this.muzzleReferenceMatcher = new ReferenceMatcher(getAllHelperClassNames(), new Reference[] {
        new Reference.Builder("io.netty.channel.ChannelFuture")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 57)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 61)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 23)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 28)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 23)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 33)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 42)
        .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 57)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "cause", Type.getType("Ljava/lang/Throwable;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 61)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "channel", Type.getType("Lio/netty/channel/Channel;"))
        .build(),
        new Reference.Builder("io.netty.channel.Channel")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 61)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 43)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 21)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 24)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 21)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 27)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 38)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 39)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 22)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 33)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 45)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 50)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 75)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 89)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 20)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice", 134)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 61),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 27),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 38),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 39),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 22),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 33),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 45),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 50),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice", 134)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "attr", Type.getType("Lio/netty/util/Attribute;"), Type.getType("Lio/netty/util/AttributeKey;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 43),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 75),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 89)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "remoteAddress", Type.getType("Ljava/net/SocketAddress;"))
        .build(),
        new Reference.Builder("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AttributeKeys")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 61)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AttributeKeys", 0)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AttributeKeys", 13)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AttributeKeys", 14)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AttributeKeys", 19)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AttributeKeys", 20)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AttributeKeys", 22)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AttributeKeys", 23)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AttributeKeys", 25)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AttributeKeys", 26)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 27)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 38)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 39)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 22)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 33)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 45)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 50)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice", 134)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withSuperName("java.lang.Object")
        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 61),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AttributeKeys", 14),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 27),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice", 134)
        }, new Reference.Flag[] {
          Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
          Reference.Flag.OwnershipFlag.STATIC,
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "CONNECT_CONTEXT", Type.getType("Lio/netty/util/AttributeKey;"))
        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AttributeKeys", 20),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 45),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 50)
        }, new Reference.Flag[] {
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
          Reference.Flag.OwnershipFlag.STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "SERVER_SPAN", Type.getType("Lio/netty/util/AttributeKey;"))
        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AttributeKeys", 23),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 38),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 22)
        }, new Reference.Flag[] {
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
          Reference.Flag.OwnershipFlag.STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "CLIENT_CONTEXT", Type.getType("Lio/netty/util/AttributeKey;"))
        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AttributeKeys", 26),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 39),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 33)
        }, new Reference.Flag[] {
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
          Reference.Flag.OwnershipFlag.STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "CLIENT_PARENT_CONTEXT", Type.getType("Lio/netty/util/AttributeKey;"))
        .build(),
        new Reference.Builder("io.netty.util.AttributeKey")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 61)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AttributeKeys", 14)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AttributeKeys", 20)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AttributeKeys", 23)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AttributeKeys", 26)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 27)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 38)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 39)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 22)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 33)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 45)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 50)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice", 134)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AttributeKeys", 14),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AttributeKeys", 20),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AttributeKeys", 23),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AttributeKeys", 26)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "valueOf", Type.getType("Lio/netty/util/AttributeKey;"), Type.getType("Ljava/lang/Class;"), Type.getType("Ljava/lang/String;"))
        .build(),
        new Reference.Builder("io.netty.util.Attribute")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 61)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 27)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 38)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 39)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 22)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 33)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 34)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 45)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 50)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice", 134)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice", 135)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 61),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 27)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "getAndRemove", Type.getType("Ljava/lang/Object;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 38),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 39),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 45)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "set", Type.getType("V"), Type.getType("Ljava/lang/Object;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 22),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 34),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 50)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "get", Type.getType("Ljava/lang/Object;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice", 135)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "compareAndSet", Type.getType("Z"), Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;"))
        .build(),
        new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 61)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 65)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 40)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 45)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 48)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 93)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 24)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 28)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 35)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 36)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 40)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 21)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 27)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 30)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 33)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 27)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 29)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 32)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 37)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 41)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 45)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 22)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 29)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 34)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 36)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 50)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 20)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice", 135)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 65),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 28),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 36),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 27),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 41),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 36)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "makeCurrent", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Scope;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 29)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "current", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
        .build(),
        new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Scope")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 65)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 74)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 28)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 30)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 36)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 39)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 27)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 29)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 41)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 44)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 36)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 38)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 74),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 30),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 28),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 39),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 36),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 29),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 27),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 44),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 41),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 38),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 36)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "close", Type.getType("V"))
        .build(),
        new Reference.Builder("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 66)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 67)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 0)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 32)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 36)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 38)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 42)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 45)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 27)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 29)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 32)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 37)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 45)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 29)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .withSuperName("io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.HttpClientTracer")
        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 32),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 29)
        }, new Reference.Flag[] {
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
          Reference.Flag.OwnershipFlag.STATIC
        }, "TRACER", Type.getType("Lio/opentelemetry/javaagent/instrumentation/netty/v4_1/client/NettyHttpClientTracer;"))
        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 36)
        }, new Reference.Flag[] {
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
          Reference.Flag.OwnershipFlag.NON_STATIC
        }, "tracer", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Tracer;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 66),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 67),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 32),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 37),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 45),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 29)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "tracer", Type.getType("Lio/opentelemetry/javaagent/instrumentation/netty/v4_1/client/NettyHttpClientTracer;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 66)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "startSpan", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"), Type.getType("Ljava/lang/String;"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span$Kind;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 67)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "endExceptionally", Type.getType("V"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"), Type.getType("Ljava/lang/Throwable;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 37)
        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PUBLIC,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "startSpan", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Lio/netty/channel/ChannelHandlerContext;"), Type.getType("Lio/netty/handler/codec/http/HttpRequest;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 38)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
        }, "spanNameForRequest", Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 42)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
        }, "onRequest", Type.getType("V"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"), Type.getType("Ljava/lang/Object;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 45)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
        }, "withClientSpan", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 27)
        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL,
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
        }, "method", Type.getType("Ljava/lang/String;"), Type.getType("Lio/netty/handler/codec/http/HttpRequest;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 27)
        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL,
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
        }, "flavor", Type.getType("Ljava/lang/String;"), Type.getType("Lio/netty/handler/codec/http/HttpRequest;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 27)
        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL,
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
        }, "url", Type.getType("Ljava/net/URI;"), Type.getType("Lio/netty/handler/codec/http/HttpRequest;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 27)
        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL,
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
        }, "status", Type.getType("Ljava/lang/Integer;"), Type.getType("Lio/netty/handler/codec/http/HttpResponse;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 27)
        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL,
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
        }, "requestHeader", Type.getType("Ljava/lang/String;"), Type.getType("Lio/netty/handler/codec/http/HttpRequest;"), Type.getType("Ljava/lang/String;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 27)
        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL,
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
        }, "responseHeader", Type.getType("Ljava/lang/String;"), Type.getType("Lio/netty/handler/codec/http/HttpResponse;"), Type.getType("Ljava/lang/String;"))
        .withMethod(new Reference.Source[] {

        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL
        }, "getSetter", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/propagation/TextMapPropagator$Setter;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 32)
        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PUBLIC,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "shouldStartSpan", Type.getType("Z"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Lio/netty/handler/codec/http/HttpRequest;"))
        .withMethod(new Reference.Source[] {

        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PUBLIC,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL
        }, "shouldStartSpan", Type.getType("Z"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
        .withMethod(new Reference.Source[] {

        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL
        }, "getInstrumentationName", Type.getType("Ljava/lang/String;"))
        .withMethod(new Reference.Source[] {

        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL
        }, "responseHeader", Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;"))
        .withMethod(new Reference.Source[] {

        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL
        }, "requestHeader", Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;"))
        .withMethod(new Reference.Source[] {

        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL
        }, "status", Type.getType("Ljava/lang/Integer;"), Type.getType("Ljava/lang/Object;"))
        .withMethod(new Reference.Source[] {

        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL
        }, "flavor", Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;"))
        .withMethod(new Reference.Source[] {

        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL
        }, "url", Type.getType("Ljava/net/URI;"), Type.getType("Ljava/lang/Object;"))
        .withMethod(new Reference.Source[] {

        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL
        }, "method", Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 29)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
        }, "<init>", Type.getType("V"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 45)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "endExceptionally", Type.getType("V"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Ljava/lang/Throwable;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 29)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "end", Type.getType("V"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Ljava/lang/Object;"))
        .build(),
        new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span$Kind")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 66)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 38)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 39)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 66),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 38)
        }, new Reference.Flag[] {
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
          Reference.Flag.OwnershipFlag.STATIC
        }, "CLIENT", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span$Kind;"))
        .build(),
        new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 66)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 67)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 41)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 42)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 43)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 45)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AbstractChannelHandlerContextInstrumentation$NotifyHandlerExceptionAdvice", 43)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AbstractChannelHandlerContextInstrumentation$NotifyHandlerExceptionAdvice", 44)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AbstractChannelHandlerContextInstrumentation$NotifyHandlerExceptionAdvice", 45)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AbstractChannelHandlerContextInstrumentation$NotifyHandlerExceptionAdvice", 44)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "getSpanContext", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanContext;"))
        .build(),
        new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.HttpClientTracer")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 0)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 27)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 93)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 27)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "<init>", Type.getType("V"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 93)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "shouldStartSpan", Type.getType("Z"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
        .build(),
        new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Tracer")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 36)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 38)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 38)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "spanBuilder", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"), Type.getType("Ljava/lang/String;"))
        .build(),
        new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.SpanBuilder")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 38)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 39)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 40)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 41)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 39)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "setSpanKind", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span$Kind;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 40)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "setParent", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 41)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "startSpan", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"))
        .build(),
        new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.utils.NetPeerUtils")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 43)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 43)
        }, new Reference.Flag[] {
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
          Reference.Flag.OwnershipFlag.STATIC
        }, "INSTANCE", Type.getType("Lio/opentelemetry/javaagent/shaded/instrumentation/api/tracer/utils/NetPeerUtils;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 43)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "setNetPeer", Type.getType("V"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"), Type.getType("Ljava/net/InetSocketAddress;"))
        .build(),
        new Reference.Builder("io.netty.channel.ChannelHandlerContext")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 43)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 21)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 26)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 29)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 37)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 21)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 23)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 28)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 23)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 27)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 33)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 37)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 38)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 39)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 42)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 22)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 24)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 33)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 37)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 40)
        .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 43),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 21),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 21),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 27),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 38),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 39),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 22),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 33)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "channel", Type.getType("Lio/netty/channel/Channel;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 26),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 29),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 37),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 24),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 37),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 40)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "fireChannelRead", Type.getType("Lio/netty/channel/ChannelHandlerContext;"), Type.getType("Ljava/lang/Object;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 23),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 28),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 23),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 33),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 42)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "write", Type.getType("Lio/netty/channel/ChannelFuture;"), Type.getType("Ljava/lang/Object;"), Type.getType("Lio/netty/channel/ChannelPromise;"))
        .build(),
        new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.propagation.ContextPropagators")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 46)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 47)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 47)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "getTextMapPropagator", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/propagation/TextMapPropagator;"))
        .build(),
        new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.GlobalOpenTelemetry")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 46)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 46)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "getPropagators", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/propagation/ContextPropagators;"))
        .build(),
        new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.propagation.TextMapPropagator")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 47)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 48)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 48)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "inject", Type.getType("V"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Ljava/lang/Object;"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/propagation/TextMapPropagator$Setter;"))
        .build(),
        new Reference.Builder("io.netty.handler.codec.http.HttpHeaders")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 48)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 65)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 66)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 79)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 84)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 104)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyResponseInjectAdapter", 17)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyResponseInjectAdapter", 11)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 35)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 66)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 67)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter", 17)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter", 22)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 65),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 66)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "contains", Type.getType("Z"), Type.getType("Ljava/lang/CharSequence;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 66),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 67)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "get", Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/CharSequence;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 79),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 84),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 35),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter", 22)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "get", Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 104)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "contains", Type.getType("Z"), Type.getType("Ljava/lang/String;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyResponseInjectAdapter", 17)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "set", Type.getType("Lio/netty/handler/codec/http/HttpHeaders;"), Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter", 17)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "names", Type.getType("Ljava/util/Set;"))
        .build(),
        new Reference.Builder("io.netty.handler.codec.http.HttpRequest")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 48)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 54)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 59)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 64)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 65)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 66)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 79)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 104)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 27)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 23)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 35)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 22)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 32)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 37)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 30)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 35)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 65)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 66)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 67)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 84)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 20)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter", 17)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter", 22)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter", 11)
        .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 48),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 65),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 66),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 79),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 104),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 35),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 66),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 67),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter", 17),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter", 22)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "headers", Type.getType("Lio/netty/handler/codec/http/HttpHeaders;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 54),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 30)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "method", Type.getType("Lio/netty/handler/codec/http/HttpMethod;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 59),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 84)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "protocolVersion", Type.getType("Lio/netty/handler/codec/http/HttpVersion;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 64),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 66),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 65),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 67)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "uri", Type.getType("Ljava/lang/String;"))
        .build(),
        new Reference.Builder("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyResponseInjectAdapter")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 48)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 89)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyResponseInjectAdapter", 0)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyResponseInjectAdapter", 11)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyResponseInjectAdapter", 13)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .withSuperName("java.lang.Object")
        .withInterface("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.propagation.TextMapPropagator$Setter")
        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 48),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 89),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyResponseInjectAdapter", 13)
        }, new Reference.Flag[] {
          Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
          Reference.Flag.OwnershipFlag.STATIC,
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
        }, "SETTER", Type.getType("Lio/opentelemetry/javaagent/instrumentation/netty/v4_1/client/NettyResponseInjectAdapter;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyResponseInjectAdapter", 11)
        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PUBLIC,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL,
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
        }, "set", Type.getType("V"), Type.getType("Lio/netty/handler/codec/http/HttpHeaders;"), Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;"))
        .withMethod(new Reference.Source[] {

        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PUBLIC,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL
        }, "set", Type.getType("V"), Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyResponseInjectAdapter", 13)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
        }, "<init>", Type.getType("V"))
        .build(),
        new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.propagation.TextMapPropagator$Setter")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 48)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyResponseInjectAdapter", 0)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .build(),
        new Reference.Builder("io.netty.handler.codec.http.HttpMethod")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 54)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 30)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 54),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 30)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "name", Type.getType("Ljava/lang/String;"))
        .build(),
        new Reference.Builder("io.netty.handler.codec.http.HttpVersion")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 59)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 84)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 59)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "text", Type.getType("Ljava/lang/String;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 84)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "toString", Type.getType("Ljava/lang/String;"))
        .build(),
        new Reference.Builder("io.netty.handler.codec.http.HttpHeaderNames")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 65)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 66)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 66)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 67)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 65),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 66),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 66),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 67)
        }, new Reference.Flag[] {
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
          Reference.Flag.OwnershipFlag.STATIC
        }, "HOST", Type.getType("Lio/netty/util/AsciiString;"))
        .build(),
        new Reference.Builder("io.netty.util.AsciiString")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 65)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 66)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 66)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 67)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .build(),
        new Reference.Builder("io.netty.handler.codec.http.HttpResponseStatus")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 74)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 40)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 74),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 40)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "code", Type.getType("I"))
        .build(),
        new Reference.Builder("io.netty.handler.codec.http.HttpResponse")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 74)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 84)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 27)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 22)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 33)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 28)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 29)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 40)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 20)
        .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 74),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 40)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "status", Type.getType("Lio/netty/handler/codec/http/HttpResponseStatus;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 84)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "headers", Type.getType("Lio/netty/handler/codec/http/HttpHeaders;"))
        .build(),
        new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.CallDepthThreadLocalMap")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 85)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 96)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 85)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "incrementCallDepth", Type.getType("I"), Type.getType("Ljava/lang/Class;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 96)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "reset", Type.getType("V"), Type.getType("Ljava/lang/Class;"))
        .build(),
        new Reference.Builder("io.netty.handler.codec.http.HttpServerCodec")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 100)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .build(),
        new Reference.Builder("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 101)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 102)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler", 0)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
        .withSuperName("io.netty.channel.CombinedChannelDuplexHandler")
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 102)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "<init>", Type.getType("V"))
        .build(),
        new Reference.Builder("io.netty.channel.ChannelPipeline")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 101)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 104)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 108)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 114)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 117)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 121)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice", 134)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 101),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 104),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 108),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 114),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 117),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 121)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "addLast", Type.getType("Lio/netty/channel/ChannelPipeline;"), Type.getType("Ljava/lang/String;"), Type.getType("Lio/netty/channel/ChannelHandler;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice", 134)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "channel", Type.getType("Lio/netty/channel/Channel;"))
        .build(),
        new Reference.Builder("io.netty.channel.ChannelHandler")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 101)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 104)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 108)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 114)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 117)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 121)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .build(),
        new Reference.Builder("io.netty.handler.codec.http.HttpRequestDecoder")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 103)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .build(),
        new Reference.Builder("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 104)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 105)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler", 15)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 0)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
        .withSuperName("io.netty.channel.ChannelInboundHandlerAdapter")
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 105),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler", 15)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "<init>", Type.getType("V"))
        .withMethod(new Reference.Source[] {

        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PUBLIC,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL
        }, "channelRead", Type.getType("V"), Type.getType("Lio/netty/channel/ChannelHandlerContext;"), Type.getType("Ljava/lang/Object;"))
        .build(),
        new Reference.Builder("io.netty.handler.codec.http.HttpResponseEncoder")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 107)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .build(),
        new Reference.Builder("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 108)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 109)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler", 15)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 0)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
        .withSuperName("io.netty.channel.ChannelOutboundHandlerAdapter")
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 109),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler", 15)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "<init>", Type.getType("V"))
        .withMethod(new Reference.Source[] {

        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PUBLIC,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL
        }, "write", Type.getType("V"), Type.getType("Lio/netty/channel/ChannelHandlerContext;"), Type.getType("Ljava/lang/Object;"), Type.getType("Lio/netty/channel/ChannelPromise;"))
        .build(),
        new Reference.Builder("io.netty.handler.codec.http.HttpClientCodec")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 113)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .build(),
        new Reference.Builder("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 114)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 115)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler", 0)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
        .withSuperName("io.netty.channel.CombinedChannelDuplexHandler")
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 115)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "<init>", Type.getType("V"))
        .build(),
        new Reference.Builder("io.netty.handler.codec.http.HttpRequestEncoder")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 116)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .build(),
        new Reference.Builder("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 117)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 118)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler", 15)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 0)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
        .withSuperName("io.netty.channel.ChannelOutboundHandlerAdapter")
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 118),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler", 15)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "<init>", Type.getType("V"))
        .withMethod(new Reference.Source[] {

        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PUBLIC,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL
        }, "write", Type.getType("V"), Type.getType("Lio/netty/channel/ChannelHandlerContext;"), Type.getType("Ljava/lang/Object;"), Type.getType("Lio/netty/channel/ChannelPromise;"))
        .build(),
        new Reference.Builder("io.netty.handler.codec.http.HttpResponseDecoder")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 120)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .build(),
        new Reference.Builder("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 121)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 122)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler", 15)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 0)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
        .withSuperName("io.netty.channel.ChannelInboundHandlerAdapter")
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 122),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler", 15)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "<init>", Type.getType("V"))
        .withMethod(new Reference.Source[] {

        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PUBLIC,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL
        }, "channelRead", Type.getType("V"), Type.getType("Lio/netty/channel/ChannelHandlerContext;"), Type.getType("Ljava/lang/Object;"))
        .build(),
        new Reference.Builder("io.netty.channel.CombinedChannelDuplexHandler")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler", 0)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler", 15)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler", 0)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler", 15)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler", 15),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler", 15)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "<init>", Type.getType("V"), Type.getType("Lio/netty/channel/ChannelInboundHandler;"), Type.getType("Lio/netty/channel/ChannelOutboundHandler;"))
        .build(),
        new Reference.Builder("io.netty.channel.ChannelInboundHandler")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler", 15)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler", 15)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .build(),
        new Reference.Builder("io.netty.channel.ChannelOutboundHandler")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler", 15)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler", 15)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .build(),
        new Reference.Builder("io.netty.channel.ChannelInboundHandlerAdapter")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 0)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 17)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 0)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 18)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 17),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 18)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "<init>", Type.getType("V"))
        .build(),
        new Reference.Builder("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 24)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 35)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 40)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 21)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 30)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 33)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 0)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 25)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 66)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 20)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 22)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AbstractChannelHandlerContextInstrumentation$NotifyHandlerExceptionAdvice", 45)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withSuperName("io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.HttpServerTracer")
        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 25),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 22)
        }, new Reference.Flag[] {
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
          Reference.Flag.OwnershipFlag.STATIC
        }, "TRACER", Type.getType("Lio/opentelemetry/javaagent/instrumentation/netty/v4_1/server/NettyHttpServerTracer;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 24),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 35),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 40),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 21),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 30),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 33),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AbstractChannelHandlerContextInstrumentation$NotifyHandlerExceptionAdvice", 45)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "tracer", Type.getType("Lio/opentelemetry/javaagent/instrumentation/netty/v4_1/server/NettyHttpServerTracer;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 24),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 21),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 20)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
          Reference.Flag.VisibilityFlag.PUBLIC,
          Reference.Flag.ManifestationFlag.NON_FINAL,
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
        }, "getServerContext", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Lio/netty/channel/Channel;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 35)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "startSpan", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 40),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 30)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "endExceptionally", Type.getType("V"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Ljava/lang/Throwable;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 33)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "end", Type.getType("V"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Ljava/lang/Object;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 20)
        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL,
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
        }, "method", Type.getType("Ljava/lang/String;"), Type.getType("Lio/netty/handler/codec/http/HttpRequest;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 20)
        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL,
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
        }, "requestHeader", Type.getType("Ljava/lang/String;"), Type.getType("Lio/netty/handler/codec/http/HttpRequest;"), Type.getType("Ljava/lang/String;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 20)
        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL,
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
        }, "responseStatus", Type.getType("I"), Type.getType("Lio/netty/handler/codec/http/HttpResponse;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 20)
        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL,
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
        }, "attachServerContext", Type.getType("V"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Lio/netty/channel/Channel;"))
        .withMethod(new Reference.Source[] {

        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL
        }, "getInstrumentationName", Type.getType("Ljava/lang/String;"))
        .withMethod(new Reference.Source[] {

        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL
        }, "getGetter", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/propagation/TextMapPropagator$Getter;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 20)
        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL,
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
        }, "url", Type.getType("Ljava/lang/String;"), Type.getType("Lio/netty/handler/codec/http/HttpRequest;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 66)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
        }, "isRelativeUrl", Type.getType("Z"), Type.getType("Ljava/lang/String;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 20)
        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL,
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
        }, "peerHostIP", Type.getType("Ljava/lang/String;"), Type.getType("Lio/netty/channel/Channel;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 20)
        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL,
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
        }, "flavor", Type.getType("Ljava/lang/String;"), Type.getType("Lio/netty/channel/Channel;"), Type.getType("Lio/netty/handler/codec/http/HttpRequest;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 20)
        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL,
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
        }, "peerPort", Type.getType("Ljava/lang/Integer;"), Type.getType("Lio/netty/channel/Channel;"))
        .withMethod(new Reference.Source[] {

        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL
        }, "attachServerContext", Type.getType("V"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Ljava/lang/Object;"))
        .withMethod(new Reference.Source[] {

        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL
        }, "responseStatus", Type.getType("I"), Type.getType("Ljava/lang/Object;"))
        .withMethod(new Reference.Source[] {

        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL
        }, "requestHeader", Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;"))
        .withMethod(new Reference.Source[] {

        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL
        }, "method", Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;"))
        .withMethod(new Reference.Source[] {

        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL
        }, "url", Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;"))
        .withMethod(new Reference.Source[] {

        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL
        }, "flavor", Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;"))
        .withMethod(new Reference.Source[] {

        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL
        }, "peerHostIP", Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;"))
        .withMethod(new Reference.Source[] {

        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PROTECTED,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL
        }, "peerPort", Type.getType("Ljava/lang/Integer;"), Type.getType("Ljava/lang/Object;"))
        .withMethod(new Reference.Source[] {

        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PUBLIC,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL
        }, "getServerContext", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Ljava/lang/Object;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 22)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
        }, "<init>", Type.getType("V"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AbstractChannelHandlerContextInstrumentation$NotifyHandlerExceptionAdvice", 45)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "addThrowable", Type.getType("V"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"), Type.getType("Ljava/lang/Throwable;"))
        .build(),
        new Reference.Builder("io.netty.channel.ChannelOutboundHandlerAdapter")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 0)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 17)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 0)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 18)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 17),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 18)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "<init>", Type.getType("V"))
        .build(),
        new Reference.Builder("io.netty.channel.ChannelPromise")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 23)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 28)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 23)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 33)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 42)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .build(),
        new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.HttpServerTracer")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 0)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 20)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 20)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "<init>", Type.getType("V"))
        .build(),
        new Reference.Builder("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 60)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter", 0)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter", 11)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter", 13)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .withSuperName("java.lang.Object")
        .withInterface("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.propagation.TextMapPropagator$Getter")
        .withField(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 60),
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter", 13)
        }, new Reference.Flag[] {
          Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
          Reference.Flag.OwnershipFlag.STATIC,
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
        }, "GETTER", Type.getType("Lio/opentelemetry/javaagent/instrumentation/netty/v4_1/server/NettyRequestExtractAdapter;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter", 11)
        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PUBLIC,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL,
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
        }, "keys", Type.getType("Ljava/lang/Iterable;"), Type.getType("Lio/netty/handler/codec/http/HttpRequest;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter", 11)
        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PUBLIC,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL,
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
        }, "get", Type.getType("Ljava/lang/String;"), Type.getType("Lio/netty/handler/codec/http/HttpRequest;"), Type.getType("Ljava/lang/String;"))
        .withMethod(new Reference.Source[] {

        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PUBLIC,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL
        }, "get", Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;"))
        .withMethod(new Reference.Source[] {

        }, new Reference.Flag[] {
          Reference.Flag.VisibilityFlag.PUBLIC,
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.ManifestationFlag.NON_FINAL
        }, "keys", Type.getType("Ljava/lang/Iterable;"), Type.getType("Ljava/lang/Object;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter", 13)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
        }, "<init>", Type.getType("V"))
        .build(),
        new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.propagation.TextMapPropagator$Getter")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter", 0)
        .build(),
        new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.Java8BytecodeBridge")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AbstractChannelHandlerContextInstrumentation$NotifyHandlerExceptionAdvice", 43)
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice", 135)
        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AbstractChannelHandlerContextInstrumentation$NotifyHandlerExceptionAdvice", 43)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "currentSpan", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"))
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice", 135)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "currentContext", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
        .build(),
        new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.SpanContext")
        .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AbstractChannelHandlerContextInstrumentation$NotifyHandlerExceptionAdvice", 44)
        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
        .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
        .withMethod(new Reference.Source[] {
          new Reference.Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.AbstractChannelHandlerContextInstrumentation$NotifyHandlerExceptionAdvice", 44)
        }, new Reference.Flag[] {
          Reference.Flag.OwnershipFlag.NON_STATIC,
          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
        }, "isValid", Type.getType("Z"))
        .build()
      });
    }
    // The return sits inside the lock, after either this call's build or an earlier one, so it is
    // never null when reached. Every call after the first successful build returns the same
    // matcher object for this module instance.
    return muzzleReferenceMatcher;
  }

}
