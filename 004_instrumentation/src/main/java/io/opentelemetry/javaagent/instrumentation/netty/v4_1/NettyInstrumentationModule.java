/*
 * Registers a Netty 4.1 HTTP tracing module with the agent and describes, as data, what its advice
 * and helper code needs from the application's Netty classes. The module is found through a
 * ServiceLoader entry and matches only class loaders that can see CombinedHttpHeaders. It hands
 * the agent five type instrumentations to apply. getMuzzleReferences builds one large table of
 * required classes, methods and fields on first use and caches it. Each entry is tagged with the
 * agent classes that refer to it and with visibility or shape flags. The helper class list and a
 * one-entry context store map supply the rest of the wiring.
 */
package io.opentelemetry.javaagent.instrumentation.netty.v4_1;

import static io.opentelemetry.javaagent.extension.matcher.ClassLoaderMatcher.hasClassesNamed;
import static java.util.Arrays.asList;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.muzzle.Reference;
import io.opentelemetry.javaagent.extension.muzzle.Reference.Flag;
import io.opentelemetry.javaagent.extension.muzzle.Reference.Source;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.jar.asm.Type;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * AutoService is the Google annotation processor that writes a java.util.ServiceLoader provider
 * entry for InstrumentationModule naming this class, and that entry is how the module gets
 * discovered. ServiceLoader creates providers through a public no-argument constructor, which is
 * why the constructor below takes no parameters. Without the annotation, the class would still
 * compile, but nothing in this file would register it as a provider, so it would only run if
 * something else created it directly.
 */
@AutoService(InstrumentationModule.class)
public class NettyInstrumentationModule extends InstrumentationModule {

  /**
   * Must stay public and take no arguments, because ServiceLoader creates the module reflectively
   * through this constructor. Adding parameters would make the service-loader entry unusable. All
   * module state beyond the names is created lazily or on each call, so construction does no other
   * work.
   */
  public NettyInstrumentationModule() {
    // The first string is the module's main instrumentation name and the second is an extra name
    // for the same module. InstrumentationModule uses these names when it checks the agent
    // configuration for whether the module is enabled. Renaming either string therefore changes
    // which configuration keys switch this Netty tracing on or off.
    super("netty", "netty-4.1");
  }

  /** Applies only where Netty's CombinedHttpHeaders class is present. */
  @Override
  public ElementMatcher.Junction<ClassLoader> classLoaderMatcher() {
    // hasClassesNamed takes class names as strings, so Netty is not referenced as a type here. A
    // class loader matches only when it can find every listed name. With a single name, a class
    // loader whose Netty HTTP codec lacks io.netty.handler.codec.http.CombinedHttpHeaders is
    // rejected, and none of the five type instrumentations are offered for it. Adding a second
    // name would narrow the match further, because both names would then be required.
    return hasClassesNamed("io.netty.handler.codec.http.CombinedHttpHeaders");
  }

  /**
   * Lists the type instrumentations whose advice classes appear as sources in the muzzle table
   * below, for example ChannelInstrumentation$AttachContextAdvice,
   * ChannelFutureInstrumentation$AddListenerAdvice and
   * NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice. If an instrumentation is removed
   * from this list, its advice is no longer applied, but the reference entries that name its
   * advice would still take part in the check. Both places should change together.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Arrays.asList wraps a newly built array, so each call returns a fixed-size list of fresh
    // instrumentation objects. Callers can replace elements but cannot add or remove them. Because
    // nothing is cached here, no instrumentation instance is shared between two calls.
    return asList(
        new ChannelInstrumentation(),
        new ChannelFutureInstrumentation(),
        new ChannelFutureListenerInstrumentation(),
        new NettyChannelPipelineInstrumentation(),
        new AbstractChannelHandlerContextInstrumentation());
  }

  /**
   * Holds the reference table once built; null means it has not been built yet. The field is
   * private and assigned only inside getMuzzleReferences, so after the first assignment it keeps
   * pointing to the same array for the lifetime of this module instance. Every read and the one
   * write in this file happen under the getter's lock. The volatile modifier additionally makes
   * the published array visible to any thread that reads the field.
   */
  private volatile Reference[] muzzleReferences = null;

  /**
   * Builds the reference table on the first call and returns the cached array on later calls. The
   * method is synchronized on this module instance, so two threads arriving at the same time
   * cannot both see null and each build a table. The cost is that every call takes the monitor,
   * not only the first. Callers receive the same array object each time, so any element a caller
   * overwrote would be seen by all later callers.
   */
  @Override
  public synchronized Reference[] getMuzzleReferences() {
    // Null is the only trigger for construction, so the large array literal below is evaluated
    // once per module instance. The table mixes two kinds of entry. Entries for Netty types such
    // as Channel or HttpRequest carry only sources, flags and members that the agent code calls.
    // Entries for the agent's own classes, such as FutureListenerWrappers$WrappedFutureListener or
    // HttpServerResponseTracingHandler, also name a super class and interfaces. Their methods with
    // an empty Source array and exact VisibilityFlag.PUBLIC describe the class's own declared
    // methods rather than calls.
    if (null == muzzleReferences) {
      // Each Reference.Builder names one class by its dotted binary name, with $ for nested
      // classes. withSource pairs a referencing class name with an int, and withFlag adds
      // constraints such as PUBLIC minimum visibility or INTERFACE versus NON_INTERFACE.
      // withMethod takes the sources, the member flags and the name, then ASM descriptors with the
      // return type first and the parameters after. For example, AttributeKey lists a STATIC
      // valueOf with descriptors AttributeKey, Class, String, meaning valueOf(Class, String)
      // returns AttributeKey. Attribute.remove lists only V, so it takes no arguments and returns
      // void.
      muzzleReferences =
          new Reference[] {
            new Reference.Builder("io.netty.util.AttributeKey")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelInstrumentation$AttachContextAdvice", 52)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelInstrumentation$AttachContextAdvice", 53)
                .withSource("io.opentelemetry.javaagent.shaded.instrumentation.netty.v4_1.AttributeKeys", 14)
                .withSource("io.opentelemetry.javaagent.shaded.instrumentation.netty.v4_1.AttributeKeys", 16)
                .withSource("io.opentelemetry.javaagent.shaded.instrumentation.netty.v4_1.AttributeKeys", 22)
                .withSource("io.opentelemetry.javaagent.shaded.instrumentation.netty.v4_1.AttributeKeys", 25)
                .withSource("io.opentelemetry.javaagent.shaded.instrumentation.netty.v4_1.AttributeKeys", 28)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 61)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 45)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 50)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 60)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 54)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 24)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 28)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 40)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 41)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 28)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 35)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 44)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 48)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 24)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice", 153)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                .withMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.javaagent.shaded.instrumentation.netty.v4_1.AttributeKeys", 14),
                      new Source(
                          "io.opentelemetry.javaagent.shaded.instrumentation.netty.v4_1.AttributeKeys", 16),
                      new Source(
                          "io.opentelemetry.javaagent.shaded.instrumentation.netty.v4_1.AttributeKeys", 22),
                      new Source(
                          "io.opentelemetry.javaagent.shaded.instrumentation.netty.v4_1.AttributeKeys", 25),
                      new Source(
                          "io.opentelemetry.javaagent.shaded.instrumentation.netty.v4_1.AttributeKeys", 28),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 24),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 24)
                    },
                    new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "valueOf",
                    Type.getType("Lio/netty/util/AttributeKey;"),
                    Type.getType("Ljava/lang/Class;"),
                    Type.getType("Ljava/lang/String;"))
                .build(),
            new Reference.Builder("io.netty.util.Attribute")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelInstrumentation$AttachContextAdvice", 53)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelInstrumentation$AttachContextAdvice", 54)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 61)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 45)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 50)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 60)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 54)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 28)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 40)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 41)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 42)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 43)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 50)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 51)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 28)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 29)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 35)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 36)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 40)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 41)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 44)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 48)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 49)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 50)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice", 153)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice", 154)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .withFlag(Flag.ManifestationFlag.INTERFACE)
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelInstrumentation$AttachContextAdvice", 54),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice", 154)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "compareAndSet",
                    Type.getType("Z"),
                    Type.getType("Ljava/lang/Object;"),
                    Type.getType("Ljava/lang/Object;"))
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 61),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 28),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 48)
                    },
                    new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "getAndRemove",
                    Type.getType("Ljava/lang/Object;"))
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 45),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 60),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 42),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 43),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 44)
                    },
                    new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "set",
                    Type.getType("V"),
                    Type.getType("Ljava/lang/Object;"))
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 50),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 54),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 29),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 36)
                    },
                    new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "get",
                    Type.getType("Ljava/lang/Object;"))
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 50),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 51),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 40),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 41),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 49),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 50)
                    },
                    new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "remove",
                    Type.getType("V"))
                .build(),
            new Reference.Builder("io.netty.channel.Channel")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelInstrumentation$AttachContextAdvice", 53)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 61)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 42)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 45)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 50)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 75)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 89)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 20)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 21)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 24)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 28)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 60)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 54)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 28)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 40)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 41)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 28)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 35)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 44)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 48)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice", 153)
                .withFlag(Flag.ManifestationFlag.INTERFACE)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelInstrumentation$AttachContextAdvice", 53),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 61),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 45),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 50),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 60),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 54),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 28),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 40),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 41),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 28),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 35),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 44),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 48),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice", 153)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "attr",
                    Type.getType("Lio/netty/util/Attribute;"),
                    Type.getType("Lio/netty/util/AttributeKey;"))
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 42),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 75),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 89)
                    },
                    new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "remoteAddress",
                    Type.getType("Ljava/net/SocketAddress;"))
                .build(),
            new Reference.Builder("io.netty.channel.ChannelFuture")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 57)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 61)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 30)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 65)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 73)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 76)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 54)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 48)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 24)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 34)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 46)
                .withFlag(Flag.ManifestationFlag.INTERFACE)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 57),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 76)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "cause",
                    Type.getType("Ljava/lang/Throwable;"))
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 61)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "channel",
                    Type.getType("Lio/netty/channel/Channel;"))
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 73)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "isSuccess",
                    Type.getType("Z"))
                .build(),
            new Reference.Builder("io.netty.channel.ChannelHandlerContext")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 42)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 104)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 110)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 21)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 26)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 29)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 38)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 28)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 30)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 41)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 60)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 65)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 54)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 24)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 28)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 34)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 38)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 40)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 41)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 46)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 28)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 31)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 35)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 44)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 48)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 56)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 59)
                .withFlag(Flag.ManifestationFlag.INTERFACE)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 42),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 21),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 28),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 60),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 54),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 28),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 40),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 41),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 28),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 35),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 44),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 48)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "channel",
                    Type.getType("Lio/netty/channel/Channel;"))
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 110)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "name",
                    Type.getType("Ljava/lang/String;"))
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 26),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 29),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 38),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 31),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 56),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 59)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "fireChannelRead",
                    Type.getType("Lio/netty/channel/ChannelHandlerContext;"),
                    Type.getType("Ljava/lang/Object;"))
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 30),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 65),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 24),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 34),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 46)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "write",
                    Type.getType("Lio/netty/channel/ChannelFuture;"),
                    Type.getType("Ljava/lang/Object;"),
                    Type.getType("Lio/netty/channel/ChannelPromise;"))
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 41)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "newPromise",
                    Type.getType("Lio/netty/channel/ChannelPromise;"))
                .build(),
            new Reference.Builder("io.netty.handler.codec.http.HttpHeaders")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 45)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 62)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 63)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 76)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 81)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 101)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyResponseInjectAdapter", 17)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyResponseInjectAdapter", 11)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 35)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 66)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 67)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter", 17)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter", 22)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 62),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 66)
                    },
                    new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "contains",
                    Type.getType("Z"),
                    Type.getType("Ljava/lang/CharSequence;"))
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 63),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 67)
                    },
                    new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "get",
                    Type.getType("Ljava/lang/String;"),
                    Type.getType("Ljava/lang/CharSequence;"))
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 76),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 81),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 35),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter", 22)
                    },
                    new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "get",
                    Type.getType("Ljava/lang/String;"),
                    Type.getType("Ljava/lang/String;"))
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 101)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "contains",
                    Type.getType("Z"),
                    Type.getType("Ljava/lang/String;"))
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyResponseInjectAdapter", 17)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "set",
                    Type.getType("Lio/netty/handler/codec/http/HttpHeaders;"),
                    Type.getType("Ljava/lang/String;"),
                    Type.getType("Ljava/lang/Object;"))
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter", 17)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "names",
                    Type.getType("Ljava/util/Set;"))
                .build(),
            new Reference.Builder("io.netty.handler.codec.http.HttpRequest")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 45)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 51)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 56)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 61)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 62)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 63)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 76)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 101)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 26)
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
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 23)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 35)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 36)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 23)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 33)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 38)
                .withFlag(Flag.ManifestationFlag.INTERFACE)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 45),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 62),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 63),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 76),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 101),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 35),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 66),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 67),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter", 17),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyRequestExtractAdapter", 22)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "headers",
                    Type.getType("Lio/netty/handler/codec/http/HttpHeaders;"))
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 51),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 30),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 36)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "method",
                    Type.getType("Lio/netty/handler/codec/http/HttpMethod;"))
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 56),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 84)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "protocolVersion",
                    Type.getType("Lio/netty/handler/codec/http/HttpVersion;"))
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 61),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 63),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 65),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 67)
                    },
                    new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "uri",
                    Type.getType("Ljava/lang/String;"))
                .build(),
            new Reference.Builder("io.netty.handler.codec.http.HttpMethod")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 51)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 30)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 36)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 51),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 30)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "name",
                    Type.getType("Ljava/lang/String;"))
                .build(),
            new Reference.Builder("io.netty.handler.codec.http.HttpVersion")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 56)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 84)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 56)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "text",
                    Type.getType("Ljava/lang/String;"))
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 84)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "toString",
                    Type.getType("Ljava/lang/String;"))
                .build(),
            new Reference.Builder("io.netty.handler.codec.http.HttpHeaderNames")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 62)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 63)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 66)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 67)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .withField(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 62),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 63),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 66),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 67)
                    },
                    new Flag[] {
                      Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                    },
                    "HOST",
                    Type.getType("Lio/netty/util/AsciiString;"),
                    false)
                .build(),
            new Reference.Builder("io.netty.util.AsciiString")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 62)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 63)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 66)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 67)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .build(),
            new Reference.Builder("io.netty.handler.codec.http.HttpResponseStatus")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 71)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 40)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 71),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 40)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "code",
                    Type.getType("I"))
                .build(),
            new Reference.Builder("io.netty.handler.codec.http.HttpResponse")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 71)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 81)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 26)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 40)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 20)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 58)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 60)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 54)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 48)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 39)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 42)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 44)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 48)
                .withFlag(Flag.ManifestationFlag.INTERFACE)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 71),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.NettyHttpServerTracer", 40)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "status",
                    Type.getType("Lio/netty/handler/codec/http/HttpResponseStatus;"))
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer", 81)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "headers",
                    Type.getType("Lio/netty/handler/codec/http/HttpHeaders;"))
                .build(),
            new Reference.Builder("io.netty.util.concurrent.GenericFutureListener")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureInstrumentation$RemoveListenerAdvice", 99)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureInstrumentation$RemoveListenerAdvice", 101)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers", 27)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers", 45)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers", 35)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedFutureListener", 0)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedFutureListener", 58)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedFutureListener", 64)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedFutureListener", 49)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureInstrumentation$AddListenersAdvice", 81)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureInstrumentation$AddListenersAdvice", 85)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureInstrumentation$AddListenersAdvice", 88)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 48)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 53)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureInstrumentation$RemoveListenersAdvice", 111)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureInstrumentation$RemoveListenersAdvice", 114)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureInstrumentation$RemoveListenersAdvice", 117)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureInstrumentation$AddListenerAdvice", 68)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.ChannelFutureInstrumentation$AddListenerAdvice", 71)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .withFlag(Flag.ManifestationFlag.INTERFACE)
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedFutureListener", 64)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "operationComplete",
                    Type.getType("V"),
                    Type.getType("Lio/netty/util/concurrent/Future;"))
                .build(),
            new Reference.Builder(
                "io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedFutureListener")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers", 22)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers", 35)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedFutureListener", 0)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedFutureListener", 57)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedFutureListener", 58)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedFutureListener", 63)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedFutureListener", 64)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedFutureListener", 49)
                .withFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                .withFlag(Flag.ManifestationFlag.FINAL)
                .withFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                .withSuperName("java.lang.Object")
                .withInterface("io.netty.util.concurrent.GenericFutureListener")
                .withField(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedFutureListener",
                          57),
                      new Source(
                          "io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedFutureListener",
                          63)
                    },
                    new Flag[] {
                      Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                    },
                    "context",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                    true)
                .withField(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedFutureListener",
                          58),
                      new Source(
                          "io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedFutureListener",
                          64)
                    },
                    new Flag[] {
                      Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                    },
                    "delegate",
                    Type.getType("Lio/netty/util/concurrent/GenericFutureListener;"),
                    true)
                .withMethod(
                    new Source[] {},
                    new Flag[] {
                      Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                    },
                    "operationComplete",
                    Type.getType("V"),
                    Type.getType("Lio/netty/util/concurrent/Future;"))
                .build(),
            new Reference.Builder(
                "io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedProgressiveFutureListener")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers", 22)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers", 31)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedProgressiveFutureListener", 0)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedProgressiveFutureListener", 78)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedProgressiveFutureListener", 79)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedProgressiveFutureListener", 85)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedProgressiveFutureListener", 86)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedProgressiveFutureListener", 93)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedProgressiveFutureListener", 94)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedProgressiveFutureListener", 69)
                .withFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                .withFlag(Flag.ManifestationFlag.FINAL)
                .withFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                .withSuperName("java.lang.Object")
                .withInterface("io.netty.util.concurrent.GenericProgressiveFutureListener")
                .withField(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedProgressiveFutureListener", 78),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedProgressiveFutureListener", 85),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedProgressiveFutureListener", 93)
                    },
                    new Flag[] {
                      Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                    },
                    "context",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                    true)
                .withField(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedProgressiveFutureListener", 79),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedProgressiveFutureListener", 86),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedProgressiveFutureListener", 94)
                    },
                    new Flag[] {
                      Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                    },
                    "delegate",
                    Type.getType("Lio/netty/util/concurrent/GenericProgressiveFutureListener;"),
                    true)
                .withMethod(
                    new Source[] {},
                    new Flag[] {
                      Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                    },
                    "operationProgressed",
                    Type.getType("V"),
                    Type.getType("Lio/netty/util/concurrent/ProgressiveFuture;"),
                    Type.getType("J"),
                    Type.getType("J"))
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedProgressiveFutureListener", 69)
                    },
                    new Flag[] {
                      Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL,
                      Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                    },
                    "operationComplete",
                    Type.getType("V"),
                    Type.getType("Lio/netty/util/concurrent/ProgressiveFuture;"))
                .withMethod(
                    new Source[] {},
                    new Flag[] {
                      Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                    },
                    "operationComplete",
                    Type.getType("V"),
                    Type.getType("Lio/netty/util/concurrent/Future;"))
                .build(),
            new Reference.Builder("io.netty.util.concurrent.GenericProgressiveFutureListener")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers", 30)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers", 31)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedProgressiveFutureListener", 0)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedProgressiveFutureListener", 79)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedProgressiveFutureListener", 86)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedProgressiveFutureListener", 94)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedProgressiveFutureListener", 69)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .withFlag(Flag.ManifestationFlag.INTERFACE)
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedProgressiveFutureListener", 86)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "operationProgressed",
                    Type.getType("V"),
                    Type.getType("Lio/netty/util/concurrent/ProgressiveFuture;"),
                    Type.getType("J"),
                    Type.getType("J"))
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedProgressiveFutureListener", 94)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "operationComplete",
                    Type.getType("V"),
                    Type.getType("Lio/netty/util/concurrent/Future;"))
                .build(),
            new Reference.Builder("io.netty.util.concurrent.Future")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedFutureListener", 64)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedProgressiveFutureListener", 94)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .build(),
            new Reference.Builder("io.netty.util.concurrent.ProgressiveFuture")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedProgressiveFutureListener", 86)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedProgressiveFutureListener", 69)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .build(),
            new Reference.Builder("io.netty.channel.ChannelHandler")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 104)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 116)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 119)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 124)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 131)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 134)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 139)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .build(),
            new Reference.Builder("io.netty.channel.ChannelPipeline")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 104)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 116)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 119)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 124)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 131)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 134)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 139)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice", 153)
                .withFlag(Flag.ManifestationFlag.INTERFACE)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 104)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "context",
                    Type.getType("Lio/netty/channel/ChannelHandlerContext;"),
                    Type.getType("Lio/netty/channel/ChannelHandler;"))
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 116),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 119),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 124),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 131),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 134),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 139)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "addAfter",
                    Type.getType("Lio/netty/channel/ChannelPipeline;"),
                    Type.getType("Ljava/lang/String;"),
                    Type.getType("Ljava/lang/String;"),
                    Type.getType("Lio/netty/channel/ChannelHandler;"))
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice", 153)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "channel",
                    Type.getType("Lio/netty/channel/Channel;"))
                .build(),
            new Reference.Builder("io.netty.handler.codec.http.HttpServerCodec")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 115)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .build(),
            new Reference.Builder("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 116)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 117)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler", 0)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                .withFlag(Flag.ManifestationFlag.NON_FINAL)
                .withSuperName("io.netty.channel.CombinedChannelDuplexHandler")
                .build(),
            new Reference.Builder("io.netty.handler.codec.http.HttpRequestDecoder")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 118)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .build(),
            new Reference.Builder("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 119)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 121)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler", 15)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 0)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                .withFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                .withFlag(Flag.ManifestationFlag.NON_FINAL)
                .withSuperName("io.netty.channel.ChannelInboundHandlerAdapter")
                .withMethod(
                    new Source[] {},
                    new Flag[] {
                      Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                    },
                    "channelRead",
                    Type.getType("V"),
                    Type.getType("Lio/netty/channel/ChannelHandlerContext;"),
                    Type.getType("Ljava/lang/Object;"))
                .build(),
            new Reference.Builder("io.netty.handler.codec.http.HttpResponseEncoder")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 123)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .build(),
            new Reference.Builder("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 124)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 126)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler", 15)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 0)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 48)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 53)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 60)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 54)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 23)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 24)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                .withFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                .withFlag(Flag.ManifestationFlag.NON_FINAL)
                .withFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                .withSuperName("io.netty.channel.ChannelOutboundHandlerAdapter")
                .withField(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 60),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 54),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 24)
                    },
                    new Flag[] {
                      Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                    },
                    "HTTP_RESPONSE",
                    Type.getType("Lio/netty/util/AttributeKey;"),
                    true)
                .withMethod(
                    new Source[] {},
                    new Flag[] {
                      Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                    },
                    "write",
                    Type.getType("V"),
                    Type.getType("Lio/netty/channel/ChannelHandlerContext;"),
                    Type.getType("Ljava/lang/Object;"),
                    Type.getType("Lio/netty/channel/ChannelPromise;"))
                .build(),
            new Reference.Builder("io.netty.handler.codec.http.HttpClientCodec")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 130)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .build(),
            new Reference.Builder("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 131)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 132)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler", 0)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                .withFlag(Flag.ManifestationFlag.NON_FINAL)
                .withSuperName("io.netty.channel.CombinedChannelDuplexHandler")
                .build(),
            new Reference.Builder("io.netty.handler.codec.http.HttpRequestEncoder")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 133)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .build(),
            new Reference.Builder("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 134)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 136)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler", 15)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 0)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                .withFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                .withFlag(Flag.ManifestationFlag.NON_FINAL)
                .withSuperName("io.netty.channel.ChannelOutboundHandlerAdapter")
                .withMethod(
                    new Source[] {},
                    new Flag[] {
                      Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                    },
                    "write",
                    Type.getType("V"),
                    Type.getType("Lio/netty/channel/ChannelHandlerContext;"),
                    Type.getType("Ljava/lang/Object;"),
                    Type.getType("Lio/netty/channel/ChannelPromise;"))
                .build(),
            new Reference.Builder("io.netty.handler.codec.http.HttpResponseDecoder")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 138)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .build(),
            new Reference.Builder("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 139)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 141)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler", 15)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 0)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 44)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 48)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 23)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 24)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                .withFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                .withFlag(Flag.ManifestationFlag.NON_FINAL)
                .withFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                .withSuperName("io.netty.channel.ChannelInboundHandlerAdapter")
                .withField(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 44),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 48),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 24)
                    },
                    new Flag[] {
                      Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                    },
                    "HTTP_RESPONSE",
                    Type.getType("Lio/netty/util/AttributeKey;"),
                    true)
                .withMethod(
                    new Source[] {},
                    new Flag[] {
                      Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                    },
                    "channelRead",
                    Type.getType("V"),
                    Type.getType("Lio/netty/channel/ChannelHandlerContext;"),
                    Type.getType("Ljava/lang/Object;"))
                .build(),
            new Reference.Builder("io.netty.channel.CombinedChannelDuplexHandler")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler", 0)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler", 15)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler", 0)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler", 15)
                .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler", 15),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler", 15)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "<init>",
                    Type.getType("V"),
                    Type.getType("Lio/netty/channel/ChannelInboundHandler;"),
                    Type.getType("Lio/netty/channel/ChannelOutboundHandler;"))
                .build(),
            new Reference.Builder("io.netty.channel.ChannelInboundHandler")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler", 15)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler", 15)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .build(),
            new Reference.Builder("io.netty.channel.ChannelOutboundHandler")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerTracingHandler", 15)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientTracingHandler", 15)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .build(),
            new Reference.Builder("io.netty.channel.ChannelInboundHandlerAdapter")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 0)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 17)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 0)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 21)
                .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerRequestTracingHandler", 17),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 21)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "<init>",
                    Type.getType("V"))
                .build(),
            new Reference.Builder("io.netty.channel.ChannelOutboundHandlerAdapter")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 0)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 21)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 0)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 19)
                .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 21),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 19)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "<init>",
                    Type.getType("V"))
                .build(),
            new Reference.Builder("io.netty.channel.ChannelPromise")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 30)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 37)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 41)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 48)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 53)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 65)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 24)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 34)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientRequestTracingHandler", 46)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .withFlag(Flag.ManifestationFlag.INTERFACE)
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 37)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "isVoid",
                    Type.getType("Z"))
                .withMethod(
                    new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 48),
                      new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 53)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "addListener",
                    Type.getType("Lio/netty/channel/ChannelPromise;"),
                    Type.getType("Lio/netty/util/concurrent/GenericFutureListener;"))
                .build(),
            new Reference.Builder("io.netty.handler.codec.http.LastHttpContent")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 36)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 45)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .build(),
            new Reference.Builder("io.netty.handler.codec.http.FullHttpResponse")
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 46)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.server.HttpServerResponseTracingHandler", 48)
                .withSource("io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.HttpClientResponseTracingHandler", 38)
                .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .build(),
          };
    }
    // Returns the cached array: the one just assigned on the first call, and the same one
    // unchanged on every later call. Within each entry, the class-level withSource list repeats
    // the pairs from that class's member Source arrays and adds pairs that use only the type
    // itself. For instance, ChannelPipeline lists ChannelPipelineAddAdvice and
    // ChannelPipelineConnectAdvice at class level and again under context, addAfter and channel. A
    // new call into Netty from advice or helper code therefore needs a member entry here and a
    // matching class-level source.
    return muzzleReferences;
  }

  /**
   * Names the agent-side classes that the advice relies on besides the advice itself. Unlike the
   * reference table, a new array is built on every call. Nested classes of FutureListenerWrappers,
   * including the anonymous $1, are listed on their own because each nested class compiles to a
   * separate class file with its own binary name. Listing only the outer class would not cover
   * them.
   */
  @Override
  public String[] getMuzzleHelperClassNames() {
    // Fifteen binary names, and nothing in this file depends on their order. Several of them, such
    // as AttributeKeys, the tracers, the extract and inject adapters and the tracing handlers,
    // also appear as sources in the reference table above, so their own uses of Netty types are
    // part of the check. Any new helper class, or a new anonymous or nested class inside an
    // existing helper, has to be added here as well as to the table wherever it uses Netty.
    return new String[] {
        "io.opentelemetry.javaagent.shaded.instrumentation.netty.v4_1.AttributeKeys",
        "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyHttpClientTracer",
        "io.opentelemetry.javaagent.instrumentation.netty.v4_1.client.NettyResponseInjectAdapter",
        "io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers",
        "io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedProgressiveFutureListener",
        "io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$1",
        "io.opentelemetry.javaagent.instrumentation.netty.v4_1.FutureListenerWrappers$WrappedFutureListener",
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
   * Declares the context stores the advice needs, as a map from key class name to value class
   * name. The raw Map return type matches the overridden signature, so the generic types written
   * on the HashMap below are not visible to callers. The one entry asks for a store keyed by
   * GenericFutureListener whose values are also GenericFutureListener objects, which lets advice
   * attach one listener object to another.
   */
  @Override
  public Map getMuzzleContextStoreClasses() {
    // The initial capacity of 1 sizes the HashMap for the single entry put below. Adding further
    // stores only makes the map resize as it grows and does not change how the entries are read.
    Map map = new HashMap<String, String>(1);
    // Both key and value are the Netty interface name as a plain String, not a Class literal, so
    // building this map does not load any Netty class in the agent's own class loader. The same
    // name appears as the GenericFutureListener reference in the muzzle table, which requires it
    // to be a public interface.
    map.put("io.netty.util.concurrent.GenericFutureListener", "io.netty.util.concurrent.GenericFutureListener");
    // A new mutable map is built and returned on each call, so a caller that changes its map does
    // not affect the map that later calls return.
    return map;
  }
}
