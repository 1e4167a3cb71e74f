/*
 * Declares a Java agent instrumentation module for Netty HTTP channels. java.util.ServiceLoader
 * discovers it, and it is scoped to class loaders that can find CombinedHttpHeaders. It gives the
 * agent three type instrumentations, covering channel-future listeners, channel pipelines and
 * handler contexts, along with eleven helper class names. It also supplies a ReferenceMatcher that
 * lists the library, OpenTelemetry and agent classes, fields and methods that the advice and
 * helper classes use, and which class uses each one. The matcher is built on the first call to
 * getMuzzleReferenceMatcher and then cached per instance, under the instance lock.
 */
package io.opentelemetry.javaagent.instrumentation.netty.v4_1;

import static io.opentelemetry.javaagent.tooling.bytebuddy.matcher.ClassLoaderMatcher.hasClassesNamed;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.tooling.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Source;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import java.util.Arrays;
import java.util.List;

import net.bytebuddy.jar.asm.Type;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * AutoService generates a META-INF/services entry for InstrumentationModule, so ServiceLoader can
 * find and instantiate this class without any manual registration. For that to keep working, the
 * class must stay public and concrete, and it must keep a public no-argument constructor.
 */
@AutoService(InstrumentationModule.class)
public class NettyInstrumentationModule extends InstrumentationModule {
  /**
   * Holds the matcher built by getMuzzleReferenceMatcher. It is null until the first call, and
   * afterwards it holds the single matcher for this instance. It is written in one place only,
   * inside the synchronized getter, and volatile makes the stored reference visible to any thread
   * that reads it outside that lock.
   */
  private volatile ReferenceMatcher muzzleReferenceMatcher = null;

  /**
   * ServiceLoader calls this public no-argument constructor through the AutoService entry. Adding
   * required parameters would stop the module from being discovered.
   */
  public NettyInstrumentationModule() {
    // Both names go to the InstrumentationModule constructor, which decides how they are used.
    // Renaming either one changes what the base class receives for this module.
    super("netty", "netty-4.1");
  }

  /**
   * Returns a matcher that accepts a ClassLoader only if that loader can resolve the named class.
   * The name is a plain string, so a misspelling would not fail at build time; it would just match
   * no loader and the module would never apply.
   */
  @Override
  public ElementMatcher.Junction<ClassLoader> classLoaderMatcher() {
    // CombinedHttpHeaders marks a netty 4.1 class loader
    return hasClassesNamed("io.netty.handler.codec.http.CombinedHttpHeaders");
  }

  /**
   * Lists the type instrumentations whose advice classes appear as sources in the reference
   * matcher below. These are OperationCompleteAdvice, ChannelPipelineAddAdvice,
   * ChannelPipelineConnectAdvice and InvokeExceptionCaughtAdvice.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Each call builds a new list of three new instances. Arrays.asList gives a fixed-size list,
    // so add or remove on it throws UnsupportedOperationException, while set on an index is still
    // allowed.
    return Arrays.asList(
        new ChannelFutureListenerInstrumentation(),
        new NettyChannelPipelineInstrumentation(),
        new AbstractChannelHandlerContextInstrumentation());
  }

  /**
   * Returns helper class names as strings, so listing them here loads none of those classes. A new
   * array is created on every call. Each of the eleven names also has its own Reference in
   * getMuzzleReferenceMatcher, recording its superclass, interfaces, fields and methods. Adding,
   * renaming or removing a helper therefore means changing both lists so they stay in step.
   */
  @Override
  protected String[] getMuzzleHelperClassNames() {
    // The order is AttributeKeys first, then each tracer with its propagation adapter, then the
    // server handlers, then the client handlers. Per the references below,
    // HttpServerTracingHandler and HttpClientTracingHandler extend CombinedChannelDuplexHandler.
    // Their constructors create the matching request and response handlers, which in turn call the
    // tracers and AttributeKeys.
    return new String[] {
        "io.opentelemetry.instrumentation.netty.v4_1.AttributeKeys",
        "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
        "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyResponseInjectAdapter",
        "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
        "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter",
        "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler",
        "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
        "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
        "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
        "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
        "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler"
    };
  }

  /**
   * Because the method is synchronized on the module instance, concurrent first callers wait while
   * one thread builds the matcher. They then find the field set and skip the build. The matcher
   * combines whatever the inherited getAllHelperClassNames() returns with a fixed list of
   * Reference descriptions.
   */
  @Override
  protected synchronized ReferenceMatcher getMuzzleReferenceMatcher() {
    // Null means the matcher has not been built yet. No other code in this class writes the field,
    // so once it is set, every later call goes straight to the return.
    if (null == muzzleReferenceMatcher) {
      // Each Reference.Builder names one class and records three things. First, withSource entries
      // give the advice or helper class that uses it, with a position. Second, class flags such as
      // INTERFACE, NON_INTERFACE, NON_FINAL and PUBLIC are set, with an optional superclass and
      // interface. Third, withField records sources, flags, name and descriptor, and withMethod
      // records sources, flags, name, return descriptor and parameter descriptors. Descriptors are
      // JVM type descriptors read by ASM's Type. For example, Channel.attr is recorded as taking
      // "Lio/netty/util/AttributeKey;" and returning "Lio/netty/util/Attribute;"; "V" is void, "Z"
      // is boolean and "I" is int. Method entries with an empty Source array have no caller
      // recorded; on helper classes they mostly add the Object-typed forms of the typed overloads
      // listed beside them.
      muzzleReferenceMatcher =
          new ReferenceMatcher(
              getAllHelperClassNames(),
              new Reference.Builder("io.netty.channel.ChannelFuture")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice",
                      58)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice",
                      62)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                      23)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                      28)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      23)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      33)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      42)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice",
                            58)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "cause",
                      Type.getType("Ljava/lang/Throwable;"),
                      new Type[] {})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice",
                            62)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "channel",
                      Type.getType("Lio/netty/channel/Channel;"),
                      new Type[] {})
                  .build(),
              new Reference.Builder("io.netty.channel.Channel")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice",
                      62)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      43)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      45)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      50)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      75)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      89)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      20)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                      21)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                      24)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                      21)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      27)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      38)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      39)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                      22)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                      33)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice",
                      146)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice",
                            62),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            45),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            50),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                            27),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                            38),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                            39),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                            22),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                            33),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice",
                            146)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "attr",
                      Type.getType("Lio/netty/util/Attribute;"),
                      new Type[] {Type.getType("Lio/netty/util/AttributeKey;")})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            43),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            75),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            89)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "remoteAddress",
                      Type.getType("Ljava/net/SocketAddress;"),
                      new Type[] {})
                  .build(),
              new Reference.Builder("io.opentelemetry.instrumentation.netty.v4_1.AttributeKeys")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice",
                      62)
                  .withSource("io.opentelemetry.instrumentation.netty.v4_1.AttributeKeys", 0)
                  .withSource("io.opentelemetry.instrumentation.netty.v4_1.AttributeKeys", 13)
                  .withSource("io.opentelemetry.instrumentation.netty.v4_1.AttributeKeys", 14)
                  .withSource("io.opentelemetry.instrumentation.netty.v4_1.AttributeKeys", 19)
                  .withSource("io.opentelemetry.instrumentation.netty.v4_1.AttributeKeys", 20)
                  .withSource("io.opentelemetry.instrumentation.netty.v4_1.AttributeKeys", 22)
                  .withSource("io.opentelemetry.instrumentation.netty.v4_1.AttributeKeys", 23)
                  .withSource("io.opentelemetry.instrumentation.netty.v4_1.AttributeKeys", 25)
                  .withSource("io.opentelemetry.instrumentation.netty.v4_1.AttributeKeys", 26)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      45)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      50)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      27)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      38)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      39)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                      22)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                      33)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice",
                      146)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                  .withSuperName("java.lang.Object")
                  .withField(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice",
                            62),
                        new Source("io.opentelemetry.instrumentation.netty.v4_1.AttributeKeys", 14),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                            27),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice",
                            146)
                      },
                      new Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "CONNECT_CONTEXT",
                      Type.getType("Lio/netty/util/AttributeKey;"))
                  .withField(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.netty.v4_1.AttributeKeys", 20),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            45),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            50)
                      },
                      new Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "SERVER_SPAN",
                      Type.getType("Lio/netty/util/AttributeKey;"))
                  .withField(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.netty.v4_1.AttributeKeys", 23),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                            38),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                            22)
                      },
                      new Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "CLIENT_CONTEXT",
                      Type.getType("Lio/netty/util/AttributeKey;"))
                  .withField(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.instrumentation.netty.v4_1.AttributeKeys", 26),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                            39),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                            33)
                      },
                      new Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "CLIENT_PARENT_CONTEXT",
                      Type.getType("Lio/netty/util/AttributeKey;"))
                  .build(),
              new Reference.Builder("io.netty.util.AttributeKey")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice",
                      62)
                  .withSource("io.opentelemetry.instrumentation.netty.v4_1.AttributeKeys", 14)
                  .withSource("io.opentelemetry.instrumentation.netty.v4_1.AttributeKeys", 20)
                  .withSource("io.opentelemetry.instrumentation.netty.v4_1.AttributeKeys", 23)
                  .withSource("io.opentelemetry.instrumentation.netty.v4_1.AttributeKeys", 26)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      45)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      50)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      27)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      38)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      39)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                      22)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                      33)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice",
                      146)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withMethod(
                      new Source[] {
                        new Source("io.opentelemetry.instrumentation.netty.v4_1.AttributeKeys", 14),
                        new Source(
                            "io.opentelemetry.instrumentation.netty.v4_1.AttributeKeys", 20),
                        new Source(
                            "io.opentelemetry.instrumentation.netty.v4_1.AttributeKeys", 23),
                        new Source(
                            "io.opentelemetry.instrumentation.netty.v4_1.AttributeKeys", 26)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "valueOf",
                      Type.getType("Lio/netty/util/AttributeKey;"),
                      new Type[] {
                        Type.getType("Ljava/lang/Class;"), Type.getType("Ljava/lang/String;")
                      })
                  .build(),
              new Reference.Builder("io.netty.util.Attribute")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice",
                      62)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      45)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      50)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      27)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      38)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      39)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                      22)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                      33)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                      34)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice",
                      146)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice",
                      147)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice",
                            62),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                            27)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "getAndRemove",
                      Type.getType("Ljava/lang/Object;"),
                      new Type[] {})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            45),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                            38),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                            39)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "set",
                      Type.getType("V"),
                      new Type[] {Type.getType("Ljava/lang/Object;")})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            50),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                            22),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                            34)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "get",
                      Type.getType("Ljava/lang/Object;"),
                      new Type[] {})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice",
                            147)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "compareAndSet",
                      Type.getType("Z"),
                      new Type[] {
                        Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;")
                      })
                  .build(),
              new Reference.Builder("io.opentelemetry.context.Context")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice",
                      62)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice",
                      66)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      40)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      45)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      48)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      93)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      50)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      20)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                      24)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                      28)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                      35)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                      36)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                      40)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                      21)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                      27)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                      30)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                      33)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      27)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      29)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      32)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      37)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      41)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      45)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                      22)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                      29)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                      34)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                      36)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice",
                      147)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice",
                            66),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                            28),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                            36),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                            27),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                            41),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                            36)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "makeCurrent",
                      Type.getType("Lio/opentelemetry/context/Scope;"),
                      new Type[] {})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                            29)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "current",
                      Type.getType("Lio/opentelemetry/context/Context;"),
                      new Type[] {})
                  .build(),
              new Reference.Builder("io.opentelemetry.context.Scope")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice",
                      66)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice",
                      75)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                      28)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                      30)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                      36)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                      39)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                      27)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                      29)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      41)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      44)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                      36)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                      38)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice",
                            75),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                            30),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                            28),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                            39),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                            36),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                            29),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                            27),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                            44),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                            41),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                            38),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                            36)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "close",
                      Type.getType("V"),
                      new Type[] {})
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice",
                      67)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice",
                      68)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      0)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      32)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      36)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      38)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      42)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      45)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      27)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      29)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      32)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      37)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      45)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                      29)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                  .withSuperName("io.opentelemetry.instrumentation.api.tracer.HttpClientTracer")
                  .withField(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            32),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            29)
                      },
                      new Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.STATIC
                      },
                      "TRACER",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/instrumentation/netty/v4_1/client/NettyHttpClientTracer;"))
                  .withField(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            36)
                      },
                      new Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.NON_STATIC
                      },
                      "tracer",
                      Type.getType("Lio/opentelemetry/api/trace/Tracer;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice",
                            67),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice",
                            68),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                            32),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                            37),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                            45),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                            29)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "tracer",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/instrumentation/netty/v4_1/client/NettyHttpClientTracer;"),
                      new Type[] {})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice",
                            67)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "startSpan",
                      Type.getType("Lio/opentelemetry/api/trace/Span;"),
                      new Type[] {
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Lio/opentelemetry/api/trace/SpanKind;")
                      })
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice",
                            68)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "endExceptionally",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType("Lio/opentelemetry/api/trace/Span;"),
                        Type.getType("Ljava/lang/Throwable;")
                      })
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                            37)
                      },
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PUBLIC,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "startSpan",
                      Type.getType("Lio/opentelemetry/context/Context;"),
                      new Type[] {
                        Type.getType("Lio/opentelemetry/context/Context;"),
                        Type.getType("Lio/netty/channel/ChannelHandlerContext;"),
                        Type.getType("Lio/netty/handler/codec/http/HttpRequest;")
                      })
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            38)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "spanNameForRequest",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {Type.getType("Ljava/lang/Object;")})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            42)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "onRequest",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType("Lio/opentelemetry/api/trace/Span;"),
                        Type.getType("Ljava/lang/Object;")
                      })
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            45)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "withClientSpan",
                      Type.getType("Lio/opentelemetry/context/Context;"),
                      new Type[] {
                        Type.getType("Lio/opentelemetry/context/Context;"),
                        Type.getType("Lio/opentelemetry/api/trace/Span;")
                      })
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            27)
                      },
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "method",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {Type.getType("Lio/netty/handler/codec/http/HttpRequest;")})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            27)
                      },
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "flavor",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {Type.getType("Lio/netty/handler/codec/http/HttpRequest;")})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            27)
                      },
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "url",
                      Type.getType("Ljava/net/URI;"),
                      new Type[] {Type.getType("Lio/netty/handler/codec/http/HttpRequest;")})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            27)
                      },
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "status",
                      Type.getType("Ljava/lang/Integer;"),
                      new Type[] {Type.getType("Lio/netty/handler/codec/http/HttpResponse;")})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            27)
                      },
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "requestHeader",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {
                        Type.getType("Lio/netty/handler/codec/http/HttpRequest;"),
                        Type.getType("Ljava/lang/String;")
                      })
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            27)
                      },
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "responseHeader",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {
                        Type.getType("Lio/netty/handler/codec/http/HttpResponse;"),
                        Type.getType("Ljava/lang/String;")
                      })
                  .withMethod(
                      new Source[] {},
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "getSetter",
                      Type.getType(
                          "Lio/opentelemetry/context/propagation/TextMapPropagator$Setter;"),
                      new Type[] {})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                            32)
                      },
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PUBLIC,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "shouldStartSpan",
                      Type.getType("Z"),
                      new Type[] {
                        Type.getType("Lio/opentelemetry/context/Context;"),
                        Type.getType("Lio/netty/handler/codec/http/HttpRequest;")
                      })
                  .withMethod(
                      new Source[] {},
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PUBLIC,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "shouldStartSpan",
                      Type.getType("Z"),
                      new Type[] {Type.getType("Lio/opentelemetry/context/Context;")})
                  .withMethod(
                      new Source[] {},
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "getInstrumentationName",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {})
                  .withMethod(
                      new Source[] {},
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "responseHeader",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {
                        Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;")
                      })
                  .withMethod(
                      new Source[] {},
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "requestHeader",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {
                        Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;")
                      })
                  .withMethod(
                      new Source[] {},
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "status",
                      Type.getType("Ljava/lang/Integer;"),
                      new Type[] {Type.getType("Ljava/lang/Object;")})
                  .withMethod(
                      new Source[] {},
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "flavor",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {Type.getType("Ljava/lang/Object;")})
                  .withMethod(
                      new Source[] {},
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "url",
                      Type.getType("Ljava/net/URI;"),
                      new Type[] {Type.getType("Ljava/lang/Object;")})
                  .withMethod(
                      new Source[] {},
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "method",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {Type.getType("Ljava/lang/Object;")})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            29)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"),
                      new Type[] {})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                            45)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "endExceptionally",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType("Lio/opentelemetry/context/Context;"),
                        Type.getType("Ljava/lang/Throwable;")
                      })
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                            29)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "end",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType("Lio/opentelemetry/context/Context;"),
                        Type.getType("Ljava/lang/Object;")
                      })
                  .build(),
              new Reference.Builder("io.opentelemetry.api.trace.SpanKind")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice",
                      67)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      38)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      39)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withField(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice",
                            67),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            38)
                      },
                      new Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.STATIC
                      },
                      "CLIENT",
                      Type.getType("Lio/opentelemetry/api/trace/SpanKind;"))
                  .build(),
              new Reference.Builder("io.opentelemetry.api.trace.Span")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice",
                      67)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice",
                      68)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      41)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      42)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      43)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      45)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.AbstractChannelHandlerContextInstrumentation$InvokeExceptionCaughtAdvice",
                      43)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.AbstractChannelHandlerContextInstrumentation$InvokeExceptionCaughtAdvice",
                      44)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.AbstractChannelHandlerContextInstrumentation$InvokeExceptionCaughtAdvice",
                      45)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.AbstractChannelHandlerContextInstrumentation$InvokeExceptionCaughtAdvice",
                            44)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "getSpanContext",
                      Type.getType("Lio/opentelemetry/api/trace/SpanContext;"),
                      new Type[] {})
                  .build(),
              new Reference.Builder("io.opentelemetry.instrumentation.api.tracer.HttpClientTracer")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      0)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      27)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      93)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            27)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"),
                      new Type[] {})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            93)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "shouldStartSpan",
                      Type.getType("Z"),
                      new Type[] {Type.getType("Lio/opentelemetry/context/Context;")})
                  .build(),
              new Reference.Builder("io.opentelemetry.api.trace.Tracer")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      36)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      38)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            38)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "spanBuilder",
                      Type.getType("Lio/opentelemetry/api/trace/SpanBuilder;"),
                      new Type[] {Type.getType("Ljava/lang/String;")})
                  .build(),
              new Reference.Builder("io.opentelemetry.api.trace.SpanBuilder")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      38)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      39)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      40)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      41)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            39)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "setSpanKind",
                      Type.getType("Lio/opentelemetry/api/trace/SpanBuilder;"),
                      new Type[] {Type.getType("Lio/opentelemetry/api/trace/SpanKind;")})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            40)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "setParent",
                      Type.getType("Lio/opentelemetry/api/trace/SpanBuilder;"),
                      new Type[] {Type.getType("Lio/opentelemetry/context/Context;")})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            41)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "startSpan",
                      Type.getType("Lio/opentelemetry/api/trace/Span;"),
                      new Type[] {})
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.instrumentation.api.tracer.utils.NetPeerUtils")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      43)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withField(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            43)
                      },
                      new Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.STATIC
                      },
                      "INSTANCE",
                      Type.getType(
                          "Lio/opentelemetry/instrumentation/api/tracer/utils/NetPeerUtils;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            43)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "setNetPeer",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType("Lio/opentelemetry/api/trace/Span;"),
                        Type.getType("Ljava/net/InetSocketAddress;")
                      })
                  .build(),
              new Reference.Builder("io.netty.channel.ChannelHandlerContext")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      43)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      103)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                      21)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                      26)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                      29)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                      37)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                      21)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                      23)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                      28)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      23)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      27)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      33)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      37)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      38)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      39)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      42)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                      22)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                      24)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                      33)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                      37)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                      40)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            43),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                            21),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                            21),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                            27),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                            38),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                            39),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                            22),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                            33)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "channel",
                      Type.getType("Lio/netty/channel/Channel;"),
                      new Type[] {})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                            103)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "name",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                            26),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                            29),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                            37),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                            24),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                            37),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                            40)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "fireChannelRead",
                      Type.getType("Lio/netty/channel/ChannelHandlerContext;"),
                      new Type[] {Type.getType("Ljava/lang/Object;")})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                            23),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                            28),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                            23),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                            33),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                            42)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "write",
                      Type.getType("Lio/netty/channel/ChannelFuture;"),
                      new Type[] {
                        Type.getType("Ljava/lang/Object;"),
                        Type.getType("Lio/netty/channel/ChannelPromise;")
                      })
                  .build(),
              new Reference.Builder("io.opentelemetry.context.propagation.ContextPropagators")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      46)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      47)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            47)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "getTextMapPropagator",
                      Type.getType(
                          "Lio/opentelemetry/context/propagation/TextMapPropagator;"),
                      new Type[] {})
                  .build(),
              new Reference.Builder("io.opentelemetry.api.GlobalOpenTelemetry")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      46)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            46)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "getPropagators",
                      Type.getType("Lio/opentelemetry/context/propagation/ContextPropagators;"),
                      new Type[] {})
                  .build(),
              new Reference.Builder("io.opentelemetry.context.propagation.TextMapPropagator")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      47)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      48)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            48)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "inject",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType("Lio/opentelemetry/context/Context;"),
                        Type.getType("Ljava/lang/Object;"),
                        Type.getType("Lio/opentelemetry/context/propagation/TextMapPropagator$Setter;")
                      })
                  .build(),
              new Reference.Builder("io.netty.handler.codec.http.HttpHeaders")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      48)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      65)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      66)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      79)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      84)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      104)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyResponseInjectAdapter",
                      17)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyResponseInjectAdapter",
                      11)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      35)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      66)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      67)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter",
                      17)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter",
                      22)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            65),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            66)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "contains",
                      Type.getType("Z"),
                      new Type[] {Type.getType("Ljava/lang/CharSequence;")})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            66),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            67)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "get",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {Type.getType("Ljava/lang/CharSequence;")})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            79),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            84),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            35),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter",
                            22)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "get",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {Type.getType("Ljava/lang/String;")})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            104)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "contains",
                      Type.getType("Z"),
                      new Type[] {Type.getType("Ljava/lang/String;")})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyResponseInjectAdapter",
                            17)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "set",
                      Type.getType("Lio/netty/handler/codec/http/HttpHeaders;"),
                      new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;")})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter",
                            17)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "names",
                      Type.getType("Ljava/util/Set;"),
                      new Type[] {})
                  .build(),
              new Reference.Builder("io.netty.handler.codec.http.HttpRequest")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      48)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      54)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      59)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      64)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      65)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      66)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      79)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      104)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      27)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      30)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      35)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      65)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      66)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      67)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      84)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      20)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter",
                      17)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter",
                      22)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter",
                      11)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                      23)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                      35)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      22)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      32)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      37)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            48),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            65),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            66),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            79),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            104),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            35),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            66),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            67),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter",
                            17),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter",
                            22)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "headers",
                      Type.getType("Lio/netty/handler/codec/http/HttpHeaders;"),
                      new Type[] {})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            54),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            30)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "method",
                      Type.getType("Lio/netty/handler/codec/http/HttpMethod;"),
                      new Type[] {})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            59),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            84)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "protocolVersion",
                      Type.getType("Lio/netty/handler/codec/http/HttpVersion;"),
                      new Type[] {})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            64),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            66),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            65),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            67)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "uri",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {})
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyResponseInjectAdapter")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      48)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      89)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyResponseInjectAdapter",
                      0)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyResponseInjectAdapter",
                      11)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyResponseInjectAdapter",
                      13)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                  .withSuperName("java.lang.Object")
                  .withInterface(
                      "io.opentelemetry.context.propagation.TextMapPropagator$Setter")
                  .withField(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            48),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            89),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyResponseInjectAdapter",
                            13)
                      },
                      new Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "SETTER",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/instrumentation/netty/v4_1/client/NettyResponseInjectAdapter;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyResponseInjectAdapter",
                            11)
                      },
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PUBLIC,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "set",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType("Lio/netty/handler/codec/http/HttpHeaders;"),
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljava/lang/String;")
                      })
                  .withMethod(
                      new Source[] {},
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PUBLIC,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "set",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType("Ljava/lang/Object;"),
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljava/lang/String;")
                      })
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyResponseInjectAdapter",
                            13)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"),
                      new Type[] {})
                  .build(),
              new Reference.Builder("io.opentelemetry.context.propagation.TextMapPropagator$Setter")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      48)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyResponseInjectAdapter",
                      0)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build(),
              new Reference.Builder("io.netty.handler.codec.http.HttpMethod")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      54)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      30)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            54),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            30)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "name",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {})
                  .build(),
              new Reference.Builder("io.netty.handler.codec.http.HttpVersion")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      59)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      84)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            59)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "text",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            84)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "toString",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {})
                  .build(),
              new Reference.Builder("io.netty.handler.codec.http.HttpHeaderNames")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      65)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      66)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      66)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      67)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withField(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            65),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            66),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            66),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            67)
                      },
                      new Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.STATIC
                      },
                      "HOST",
                      Type.getType("Lio/netty/util/AsciiString;"))
                  .build(),
              new Reference.Builder("io.netty.util.AsciiString")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      65)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      66)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      66)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      67)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build(),
              new Reference.Builder("io.netty.handler.codec.http.HttpResponseStatus")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      74)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      40)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            74),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            40)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "code",
                      Type.getType("I"),
                      new Type[] {})
                  .build(),
              new Reference.Builder("io.netty.handler.codec.http.HttpResponse")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      74)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      84)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                      27)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      40)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      20)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                      22)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                      33)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                      28)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                      29)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            74),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            40)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "status",
                      Type.getType("Lio/netty/handler/codec/http/HttpResponseStatus;"),
                      new Type[] {})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
                            84)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "headers",
                      Type.getType("Lio/netty/handler/codec/http/HttpHeaders;"),
                      new Type[] {})
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.api.Java8BytecodeBridge")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.AbstractChannelHandlerContextInstrumentation$InvokeExceptionCaughtAdvice",
                      43)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice",
                      147)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.AbstractChannelHandlerContextInstrumentation$InvokeExceptionCaughtAdvice",
                            43)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "currentSpan",
                      Type.getType("Lio/opentelemetry/api/trace/Span;"),
                      new Type[] {})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice",
                            147)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "currentContext",
                      Type.getType("Lio/opentelemetry/context/Context;"),
                      new Type[] {})
                  .build(),
              new Reference.Builder("io.opentelemetry.api.trace.SpanContext")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.AbstractChannelHandlerContextInstrumentation$InvokeExceptionCaughtAdvice",
                      44)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.AbstractChannelHandlerContextInstrumentation$InvokeExceptionCaughtAdvice",
                            44)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "isValid",
                      Type.getType("Z"),
                      new Type[] {})
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.AbstractChannelHandlerContextInstrumentation$InvokeExceptionCaughtAdvice",
                      45)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      0)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      25)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      66)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      20)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      22)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                      24)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                      35)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                      40)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                      21)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                      30)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                      33)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                  .withSuperName("io.opentelemetry.instrumentation.api.tracer.HttpServerTracer")
                  .withField(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            25),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            22)
                      },
                      new Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.STATIC
                      },
                      "TRACER",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/instrumentation/netty/v4_1/server/NettyHttpServerTracer;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.AbstractChannelHandlerContextInstrumentation$InvokeExceptionCaughtAdvice",
                            45),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                            24),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                            35),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                            40),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                            21),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                            30),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                            33)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "tracer",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/instrumentation/netty/v4_1/server/NettyHttpServerTracer;"),
                      new Type[] {})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.AbstractChannelHandlerContextInstrumentation$InvokeExceptionCaughtAdvice",
                            45)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "addThrowable",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType("Lio/opentelemetry/api/trace/Span;"),
                        Type.getType("Ljava/lang/Throwable;")
                      })
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            20)
                      },
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "method",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {Type.getType("Lio/netty/handler/codec/http/HttpRequest;")})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            20)
                      },
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "requestHeader",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {
                        Type.getType("Lio/netty/handler/codec/http/HttpRequest;"),
                        Type.getType("Ljava/lang/String;")
                      })
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            20)
                      },
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "responseStatus",
                      Type.getType("I"),
                      new Type[] {Type.getType("Lio/netty/handler/codec/http/HttpResponse;")})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            20)
                      },
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "attachServerContext",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType("Lio/opentelemetry/context/Context;"),
                        Type.getType("Lio/netty/channel/Channel;")
                      })
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            20),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                            24),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                            21)
                      },
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PUBLIC,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "getServerContext",
                      Type.getType("Lio/opentelemetry/context/Context;"),
                      new Type[] {Type.getType("Lio/netty/channel/Channel;")})
                  .withMethod(
                      new Source[] {},
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "getInstrumentationName",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {})
                  .withMethod(
                      new Source[] {},
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "getGetter",
                      Type.getType(
                          "Lio/opentelemetry/context/propagation/TextMapPropagator$Getter;"),
                      new Type[] {})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            20)
                      },
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "url",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {Type.getType("Lio/netty/handler/codec/http/HttpRequest;")})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            66)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "isRelativeUrl",
                      Type.getType("Z"),
                      new Type[] {Type.getType("Ljava/lang/String;")})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            20)
                      },
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "peerHostIP",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {Type.getType("Lio/netty/channel/Channel;")})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            20)
                      },
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "flavor",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {
                        Type.getType("Lio/netty/channel/Channel;"),
                        Type.getType("Lio/netty/handler/codec/http/HttpRequest;")
                      })
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            20)
                      },
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "peerPort",
                      Type.getType("Ljava/lang/Integer;"),
                      new Type[] {Type.getType("Lio/netty/channel/Channel;")})
                  .withMethod(
                      new Source[] {},
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "attachServerContext",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType("Lio/opentelemetry/context/Context;"),
                        Type.getType("Ljava/lang/Object;")
                      })
                  .withMethod(
                      new Source[] {},
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "responseStatus",
                      Type.getType("I"),
                      new Type[] {Type.getType("Ljava/lang/Object;")})
                  .withMethod(
                      new Source[] {},
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "requestHeader",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {
                        Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;")
                      })
                  .withMethod(
                      new Source[] {},
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "method",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {Type.getType("Ljava/lang/Object;")})
                  .withMethod(
                      new Source[] {},
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "url",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {Type.getType("Ljava/lang/Object;")})
                  .withMethod(
                      new Source[] {},
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "flavor",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;")})
                  .withMethod(
                      new Source[] {},
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "peerHostIP",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {Type.getType("Ljava/lang/Object;")})
                  .withMethod(
                      new Source[] {},
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "peerPort",
                      Type.getType("Ljava/lang/Integer;"),
                      new Type[] {Type.getType("Ljava/lang/Object;")})
                  .withMethod(
                      new Source[] {},
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PUBLIC,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "getServerContext",
                      Type.getType("Lio/opentelemetry/context/Context;"),
                      new Type[] {Type.getType("Ljava/lang/Object;")})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            22)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"),
                      new Type[] {})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                            35)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "startSpan",
                      Type.getType("Lio/opentelemetry/context/Context;"),
                      new Type[] {
                        Type.getType("Ljava/lang/Object;"),
                        Type.getType("Ljava/lang/Object;"),
                        Type.getType("Ljava/lang/Object;"),
                        Type.getType("Ljava/lang/String;")
                      })
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                            40),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                            30)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "endExceptionally",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType("Lio/opentelemetry/context/Context;"),
                        Type.getType("Ljava/lang/Throwable;")
                      })
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                            33)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "end",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType("Lio/opentelemetry/context/Context;"),
                        Type.getType("Ljava/lang/Object;")
                      })
                  .build(),
              new Reference.Builder("io.opentelemetry.instrumentation.api.tracer.HttpServerTracer")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      0)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      20)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            20)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"),
                      new Type[] {})
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                      60)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter",
                      0)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter",
                      11)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter",
                      13)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                  .withSuperName("java.lang.Object")
                  .withInterface(
                      "io.opentelemetry.context.propagation.TextMapPropagator$Getter")
                  .withField(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer",
                            60),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter",
                            13)
                      },
                      new Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "GETTER",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/instrumentation/netty/v4_1/server/NettyRequestExtractAdapter;"))
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter",
                            11)
                      },
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PUBLIC,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "keys",
                      Type.getType("Ljava/lang/Iterable;"),
                      new Type[] {Type.getType("Lio/netty/handler/codec/http/HttpRequest;")})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter",
                            11)
                      },
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PUBLIC,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "get",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {
                        Type.getType("Lio/netty/handler/codec/http/HttpRequest;"),
                        Type.getType("Ljava/lang/String;")
                      })
                  .withMethod(
                      new Source[] {},
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PUBLIC,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "get",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {
                        Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;")
                      })
                  .withMethod(
                      new Source[] {},
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PUBLIC,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "keys",
                      Type.getType("Ljava/lang/Iterable;"),
                      new Type[] {Type.getType("Ljava/lang/Object;")})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter",
                            13)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"),
                      new Type[] {})
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.context.propagation.TextMapPropagator$Getter")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter",
                      0)
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.api.CallDepthThreadLocalMap")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      87)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      99)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                            87)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "incrementCallDepth",
                      Type.getType("I"),
                      new Type[] {Type.getType("Ljava/lang/Class;")})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                            99)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "reset",
                      Type.getType("V"),
                      new Type[] {Type.getType("Ljava/lang/Class;")})
                  .build(),
              new Reference.Builder("io.netty.channel.ChannelHandler")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      103)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      109)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      112)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      117)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      124)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      127)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      132)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build(),
              new Reference.Builder("io.netty.channel.ChannelPipeline")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      103)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      109)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      112)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      117)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      124)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      127)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      132)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice",
                      146)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                            103)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "context",
                      Type.getType("Lio/netty/channel/ChannelHandlerContext;"),
                      new Type[] {Type.getType("Lio/netty/channel/ChannelHandler;")})
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                            109),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                            112),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                            117),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                            124),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                            127),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                            132)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "addAfter",
                      Type.getType("Lio/netty/channel/ChannelPipeline;"),
                      new Type[] {
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Lio/netty/channel/ChannelHandler;")
                      })
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice",
                            146)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "channel",
                      Type.getType("Lio/netty/channel/Channel;"),
                      new Type[] {})
                  .build(),
              new Reference.Builder("io.netty.handler.codec.http.HttpServerCodec")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      108)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      109)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      110)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler",
                      0)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withSuperName("io.netty.channel.CombinedChannelDuplexHandler")
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                            110)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"),
                      new Type[] {})
                  .build(),
              new Reference.Builder("io.netty.handler.codec.http.HttpRequestDecoder")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      111)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      112)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      114)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler",
                      15)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                      0)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withSuperName("io.netty.channel.ChannelInboundHandlerAdapter")
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                            114),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler",
                            15)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"),
                      new Type[] {})
                  .withMethod(
                      new Source[] {},
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PUBLIC,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "channelRead",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType("Lio/netty/channel/ChannelHandlerContext;"),
                        Type.getType("Ljava/lang/Object;")
                      })
                  .build(),
              new Reference.Builder("io.netty.handler.codec.http.HttpResponseEncoder")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      116)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      117)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      119)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler",
                      15)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                      0)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withSuperName("io.netty.channel.ChannelOutboundHandlerAdapter")
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                            119),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler",
                            15)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"),
                      new Type[] {})
                  .withMethod(
                      new Source[] {},
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PUBLIC,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "write",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType("Lio/netty/channel/ChannelHandlerContext;"),
                        Type.getType("Ljava/lang/Object;"),
                        Type.getType("Lio/netty/channel/ChannelPromise;")
                      })
                  .build(),
              new Reference.Builder("io.netty.handler.codec.http.HttpClientCodec")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      123)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      124)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      125)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler",
                      0)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withSuperName("io.netty.channel.CombinedChannelDuplexHandler")
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                            125)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"),
                      new Type[] {})
                  .build(),
              new Reference.Builder("io.netty.handler.codec.http.HttpRequestEncoder")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      126)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      127)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      129)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler",
                      15)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      0)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withSuperName("io.netty.channel.ChannelOutboundHandlerAdapter")
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                            129),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler",
                            15)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"),
                      new Type[] {})
                  .withMethod(
                      new Source[] {},
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PUBLIC,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "write",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType("Lio/netty/channel/ChannelHandlerContext;"),
                        Type.getType("Ljava/lang/Object;"),
                        Type.getType("Lio/netty/channel/ChannelPromise;")
                      })
                  .build(),
              new Reference.Builder("io.netty.handler.codec.http.HttpResponseDecoder")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      131)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      132)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                      134)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler",
                      15)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                      0)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withSuperName("io.netty.channel.ChannelInboundHandlerAdapter")
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice",
                            134),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler",
                            15)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"),
                      new Type[] {})
                  .withMethod(
                      new Source[] {},
                      new Flag[] {
                        Reference.Flag.VisibilityFlag.PUBLIC,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "channelRead",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType("Lio/netty/channel/ChannelHandlerContext;"),
                        Type.getType("Ljava/lang/Object;")
                      })
                  .build(),
              new Reference.Builder("io.netty.channel.CombinedChannelDuplexHandler")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler",
                      0)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler",
                      15)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler",
                      0)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler",
                      15)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler",
                            15),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler",
                            15)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType("Lio/netty/channel/ChannelInboundHandler;"),
                        Type.getType("Lio/netty/channel/ChannelOutboundHandler;")
                      })
                  .build(),
              new Reference.Builder("io.netty.channel.ChannelInboundHandler")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler",
                      15)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler",
                      15)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build(),
              new Reference.Builder("io.netty.channel.ChannelOutboundHandler")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler",
                      15)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler",
                      15)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build(),
              new Reference.Builder("io.netty.channel.ChannelInboundHandlerAdapter")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                      0)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                      17)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                      0)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                      18)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler",
                            17),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler",
                            18)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"),
                      new Type[] {})
                  .build(),
              new Reference.Builder("io.netty.channel.ChannelOutboundHandlerAdapter")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                      0)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                      17)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      0)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      18)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Source[] {
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                            17),
                        new Source(
                            "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                            18)
                      },
                      new Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"),
                      new Type[] {})
                  .build(),
              new Reference.Builder("io.netty.channel.ChannelPromise")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                      23)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler",
                      28)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      23)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      33)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler",
                      42)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build());
    }
    // Returns the cached matcher, so every call after the first gets the same instance. Its
    // contents come entirely from the literal references above and not from any runtime input, so
    // a rebuild would produce the same data. Caching only saves building all those objects again.
    return muzzleReferenceMatcher;
  }
}
