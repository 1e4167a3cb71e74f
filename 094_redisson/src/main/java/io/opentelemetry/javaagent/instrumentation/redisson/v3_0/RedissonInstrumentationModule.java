/*
 * Registers the Redisson 3.0 tracing module with the Java agent and describes everything the agent
 * must check before applying it. The class loader matcher narrows where the module may run, and
 * the two type instrumentations supply the advice. The muzzle methods list three things: the
 * library classes, methods and fields that the advice and helper classes touch, the helper classes
 * that have to be injected next to the application, and the virtual fields, of which there are
 * none. The agent reads all three from this one object. It compares the references with the
 * application's class loader and uses the result to decide whether the module can be applied
 * there.
 */
package io.opentelemetry.javaagent.instrumentation.redisson.v3_0;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.internal.ExperimentalInstrumentationModule;
import io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers;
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

import net.bytebuddy.matcher.ElementMatcher;
import net.bytebuddy.matcher.ElementMatchers;

import org.objectweb.asm.Type;

/**
 * AutoService writes a META-INF/services entry for InstrumentationModule at build time, so the
 * agent finds this class through ServiceLoader without any explicit registration.
 */
@AutoService(InstrumentationModule.class)
public class RedissonInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {

  /**
   * Takes no arguments, which ServiceLoader needs in order to create the module.
   */
  public RedissonInstrumentationModule() {
    // The first name is the module's main instrumentation name and the second is an extra alias.
    // The agent's enable and disable settings are matched against both, so renaming either changes
    // which configuration keys switch this module on or off.
    super("redisson", "redisson-3.0");
  }

  /**
   * Matches a class loader only when org.redisson.api.RFunction cannot be found through it.
   * hasClassesNamed is true when the named class is present, and ElementMatchers.not inverts that.
   * For example, a loader that can load RFunction gives true, then false, and the module is
   * skipped for that loader. A loader without RFunction gives false, then true, and the muzzle
   * reference check still runs afterwards.
   */
  @Override
  public ElementMatcher.Junction<ClassLoader> classLoaderMatcher() {
    return ElementMatchers.not(AgentElementMatchers.hasClassesNamed("org.redisson.api.RFunction"));
  }

  /**
   * Returns the type instrumentations that carry the advice. One targets RedisConnection, and its
   * SendAdvice and AdviceScope appear as reference sources below. The other targets command data,
   * and its WrapPromiseAdvice also appears below.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Arrays.asList returns a fixed-size list, so a caller cannot add to or remove from the
    // result. To add an instrumentation, change this call instead.
    return Arrays.asList(
        new RedisConnectionInstrumentation(),
        new RedisCommandDataInstrumentation());
  }

  /**
   * Declares that the module works with the agent's invokedynamic-based advice dispatch, rather
   * than only with advice inlined into the target methods.
   */
  @Override
  public boolean isIndyReady() {
    return true;
  }

  /**
   * Builds, on every call, a new raw map from a class name to a ClassRef. Each ClassRef records
   * the classes that use the type (its sources), the flags the type must satisfy, and the fields
   * and methods expected on it. Library types such as RedisConnection or CommandData are checked
   * against the application's classes. Agent types such as PromiseWrapper and
   * RedissonPromiseWrapper describe the shape the helpers expect. Any change to the advice or
   * helper code that touches a new library member needs a matching entry here.
   */
  public Map getMuzzleReferences() {
    // HashMap rounds the requested capacity of 18 up to the next power of two, 32, so the resize
    // threshold is 32 × 0.75 = 24. The thirteen entries put below therefore never cause a rehash.
    HashMap refs = new HashMap(18, 0.75F);
    // RedisConnection has to be a public concrete class with an instance method getChannel
    // returning a Netty Channel. AdviceScope calls that method on the connection whose send is
    // intercepted.
    refs.put(
        "org.redisson.client.RedisConnection",
        ClassRef.builder("org.redisson.client.RedisConnection")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedisConnectionInstrumentation$SendAdvice",
                89)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedisConnectionInstrumentation$SendAdvice$AdviceScope",
                56)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedisConnectionInstrumentation$SendAdvice$AdviceScope",
                      56)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getChannel",
                Type.getType("Lio/netty/channel/Channel;"))
            .build());
    // Channel is required as a public interface with an instance remoteAddress() returning
    // SocketAddress. AdviceScope calls it on the channel it gets from RedisConnection.getChannel,
    // which is why both references list the same source.
    refs.put(
        "io.netty.channel.Channel",
        ClassRef.builder("io.netty.channel.Channel")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedisConnectionInstrumentation$SendAdvice$AdviceScope",
                56)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedisConnectionInstrumentation$SendAdvice$AdviceScope",
                      56)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "remoteAddress",
                Type.getType("Ljava/net/SocketAddress;"))
            .build());
    // PromiseWrapper is the agent's own interface, used by AdviceScope, RedissonRequest and the
    // two wrapper classes. Its flags require an interface that is public and abstract, with Object
    // as its superclass entry. The one method referenced is the abstract setEndOperationListener
    // taking an EndOperationListener. AdviceScope calls it to attach completion handling to a
    // wrapped promise.
    refs.put(
        "io.opentelemetry.javaagent.instrumentation.redisson.PromiseWrapper",
        ClassRef.builder("io.opentelemetry.javaagent.instrumentation.redisson.PromiseWrapper")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedisConnectionInstrumentation$SendAdvice$AdviceScope",
                58)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedisConnectionInstrumentation$SendAdvice$AdviceScope",
                70)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 110)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 111)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.PromiseWrapper", 0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.CompletableFutureWrapper", 0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedissonPromiseWrapper", 0)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.ABSTRACT)
            .setSuperClassName("java.lang.Object")
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedisConnectionInstrumentation$SendAdvice$AdviceScope",
                      70)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.ManifestationFlag.ABSTRACT
                },
                "setEndOperationListener",
                Type.getType("V"),
                Type.getType(
                    "Lio/opentelemetry/javaagent/instrumentation/redisson/EndOperationListener;"))
            .build());
    // CommandData must be a public concrete class. RedissonRequest calls three of its no-argument
    // instance methods: getCommand to reach the RedisCommand, getParams for the argument array,
    // and getCodec for the codec used to decode values. The empty Type arrays mark each method as
    // taking no parameters.
    refs.put(
        "org.redisson.client.protocol.CommandData",
        ClassRef.builder("org.redisson.client.protocol.CommandData")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 46)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 47)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 51)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 77)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 78)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 84)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 86)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 87)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 96)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 104)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 119)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 135)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 47),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 51),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 86),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 87),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 104)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getCommand",
                Type.getType("Lorg/redisson/client/protocol/RedisCommand;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 84)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getParams",
                Type.getType("[Ljava/lang/Object;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 96)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getCodec",
                Type.getType("Lorg/redisson/client/codec/Codec;"),
                new Type[0])
            .build());
    // RedisCommand must offer getName and getSubName, both returning String. RedissonRequest reads
    // the name in several places and the sub name in two, so a command with a sub name can be
    // described by both parts.
    refs.put(
        "org.redisson.client.protocol.RedisCommand",
        ClassRef.builder("org.redisson.client.protocol.RedisCommand")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 47)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 51)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 86)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 87)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 104)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 47),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 51),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 104)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getName",
                Type.getType("Ljava/lang/String;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 86),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 87)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getSubName",
                Type.getType("Ljava/lang/String;"))
            .build());
    // CommandsData, the batched form of commands, must expose getCommands returning a List.
    // RedissonRequest walks that list where CommandData handles a single command. Both classes are
    // referenced, so the request code has to tell the two kinds of input apart.
    refs.put(
        "org.redisson.client.protocol.CommandsData",
        ClassRef.builder("org.redisson.client.protocol.CommandsData")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 48)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 49)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 50)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 51)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 74)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 75)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 125)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 137)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 50),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 51),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 75)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getCommands",
                Type.getType("Ljava/util/List;"),
                new Type[0])
            .build());
    // ByteBuf must have a no-argument slice() returning ByteBuf. RedissonRequest calls it on a
    // buffer before decoding. A slice has its own reader and writer indexes, so decoding it does
    // not move the indexes of the buffer it came from.
    refs.put(
        "io.netty.buffer.ByteBuf",
        ClassRef.builder("io.netty.buffer.ByteBuf")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 90)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 94)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 96)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 94)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "slice",
                Type.getType("Lio/netty/buffer/ByteBuf;"))
            .build());
    // Codec must be a public interface whose getValueDecoder returns a Decoder. RedissonRequest
    // gets this decoder from the codec that CommandData.getCodec returns.
    refs.put(
        "org.redisson.client.codec.Codec",
        ClassRef.builder("org.redisson.client.codec.Codec")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 96)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 96)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getValueDecoder",
                Type.getType("Lorg/redisson/client/protocol/Decoder;"))
            .build());
    // Decoder.decode takes a ByteBuf and a State and returns Object. RedissonRequest uses it to
    // turn a buffer argument back into a value, passing the sliced buffer as the first argument.
    refs.put(
        "org.redisson.client.protocol.Decoder",
        ClassRef.builder("org.redisson.client.protocol.Decoder")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 96)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 96)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "decode",
                Type.getType("Ljava/lang/Object;"),
                Type.getType("Lio/netty/buffer/ByteBuf;"),
                Type.getType("Lorg/redisson/client/handler/State;"))
            .build());
    // State is only checked for being public. No member of it is referenced, because it appears
    // only as the parameter type of Decoder.decode.
    refs.put(
        "org.redisson.client.handler.State",
        ClassRef.builder("org.redisson.client.handler.State")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 96)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // RPromise must be a public interface with tryFailure(Throwable) and trySuccess(Object), both
    // returning boolean. RedissonPromiseWrapper calls them, and WrapPromiseAdvice also refers to
    // the type when it installs the wrapper.
    refs.put(
        "org.redisson.misc.RPromise",
        ClassRef.builder("org.redisson.misc.RPromise")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedisCommandDataInstrumentation$WrapPromiseAdvice",
                50)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedissonPromiseWrapper", 45)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedissonPromiseWrapper", 28)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedissonPromiseWrapper", 30)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedissonPromiseWrapper", 28)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "tryFailure",
                Type.getType("Z"),
                Type.getType("Ljava/lang/Throwable;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedissonPromiseWrapper", 30)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "trySuccess",
                Type.getType("Z"),
                Type.getType("Ljava/lang/Object;"))
            .build());
    // RedissonPromiseWrapper is a helper that extends RedissonPromise and implements
    // PromiseWrapper. It holds an instance field named endOperationListener, which the wrapper
    // sets and reads in different places, and it calls the inherited whenComplete(BiConsumer)
    // returning CompletableFuture. setEndOperationListener is listed with no sources, as a public,
    // non-final instance method, which is how the class itself provides the interface method.
    // Because the class is a subclass, its superclass RedissonPromise is referenced separately
    // below.
    refs.put(
        "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedissonPromiseWrapper",
        ClassRef.builder("io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedissonPromiseWrapper")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedisCommandDataInstrumentation$WrapPromiseAdvice",
                50)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedissonPromiseWrapper", 0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedissonPromiseWrapper", 20)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedissonPromiseWrapper", 41)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedissonPromiseWrapper", 45)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedissonPromiseWrapper", 50)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedissonPromiseWrapper", 22)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("org.redisson.misc.RedissonPromise")
            .addInterfaceName("io.opentelemetry.javaagent.instrumentation.redisson.PromiseWrapper")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedissonPromiseWrapper", 50),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedissonPromiseWrapper", 22)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "endOperationListener",
                Type.getType(
                    "Lio/opentelemetry/javaagent/instrumentation/redisson/EndOperationListener;"),
                true)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedissonPromiseWrapper", 20)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "whenComplete",
                Type.getType("Ljava/util/concurrent/CompletableFuture;"),
                Type.getType("Ljava/util/function/BiConsumer;"))
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setEndOperationListener",
                Type.getType("V"),
                Type.getType(
                    "Lio/opentelemetry/javaagent/instrumentation/redisson/EndOperationListener;"))
            .build());
    // RedissonPromise must be a public concrete class with a public or protected no-argument
    // constructor (<init> returning V). RedissonPromiseWrapper calls it as its superclass
    // constructor.
    refs.put(
        "org.redisson.misc.RedissonPromise",
        ClassRef.builder("org.redisson.misc.RedissonPromise")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedissonPromiseWrapper", 0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedissonPromiseWrapper", 18)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedissonPromiseWrapper", 18)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"))
            .build());
    // The map is a raw, mutable HashMap that belongs to the caller. Since each call builds a new
    // one, changes made by a caller do not leak into later calls.
    return refs;
  }

  /**
   * Lists the agent classes the advice depends on, which the agent injects so they can be resolved
   * next to the instrumented Redisson classes. The list has to cover every helper the advice
   * reaches, directly or indirectly. A helper left out could not be resolved when the advice runs.
   */
  @Override
  public List getMuzzleHelperClassNames() {
    // The initial capacity of 10 equals the number of names added, so the backing array is never
    // grown.
    ArrayList names = new ArrayList(10);
    // The nested AdviceScope class is a helper in its own right, separate from the SendAdvice
    // class that encloses it, so it is named here with its full binary name.
    names.add(
        "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedisConnectionInstrumentation$SendAdvice$AdviceScope");
    names.add("io.opentelemetry.javaagent.instrumentation.redisson.EndOperationListener");
    names.add("io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest");
    names.add("io.opentelemetry.javaagent.instrumentation.redisson.PromiseWrapper");
    // RedissonSingletons and RedissonInstrumenterFactory build the instrumenter that the advice
    // uses. RedissonDbAttributesGetter reads database attributes from RedissonRequest, so all
    // three must be injected with it.
    names.add("io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedissonSingletons");
    names.add(
        "io.opentelemetry.javaagent.instrumentation.redisson.RedissonInstrumenterFactory");
    names.add(
        "io.opentelemetry.javaagent.instrumentation.redisson.RedissonDbAttributesGetter");
    // AutoValue generates this concrete subclass of RedissonRequest at build time. It has to be
    // injected alongside RedissonRequest because request instances are of this generated type.
    names.add(
        "io.opentelemetry.javaagent.instrumentation.redisson.AutoValue_RedissonRequest");
    // CompletableFutureWrapper shares the PromiseWrapper interface with RedissonPromiseWrapper,
    // and both classes are listed here as its sources.
    names.add("io.opentelemetry.javaagent.instrumentation.redisson.CompletableFutureWrapper");
    names.add(
        "io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedissonPromiseWrapper");
    return names;
  }

  /**
   * Registers no virtual field mappings, so this module attaches no extra state to library classes
   * through VirtualField. The completion listener is instead held in the wrapper's own
   * endOperationListener field.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder vfb) {
    // empty
  }
}
