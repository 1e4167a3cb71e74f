/*
 * Registers the Redisson client instrumentation with the agent and describes, for muzzle matching,
 * what it needs from the application's classpath. typeInstrumentations hands the agent the four
 * advice-bearing instrumentations. getMuzzleReferences lists each library or helper class the
 * advice and helpers touch, with the visibility, interface-ness and method or field signatures
 * they rely on. getMuzzleHelperClassNames names the helper classes to inject alongside the advice,
 * and registerMuzzleVirtualFields declares none. The reference map is the agent's record of which
 * Redisson and Netty APIs the advice and helpers call.
 */
package io.opentelemetry.javaagent.instrumentation.redisson;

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

@AutoService(InstrumentationModule.class)
public class RedissonInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {

  /**
   * The first name is the main instrumentation name and the second an additional alias; both are
   * the keys the agent's configuration uses to switch this module on or off.
   */
  public RedissonInstrumentationModule() {
    super("redisson", "redisson-3.0");
  }

  /**
   * The list is built by Arrays.asList, so it is fixed-size; adding an instrumentation means
   * adding it here rather than appending to the returned list.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // From the reference map below: RedisConnectionInstrumentation's SendAdvice reads the
    // connection's channel address and sets an end-operation listener on a PromiseWrapper. The two
    // WrapPromiseAdvice classes, in RedisCommandAsyncServiceInstrumentation and
    // RedisCommandDataInstrumentation, use RPromise and RedissonPromiseWrapper.
    return Arrays.asList(
        new RedisConnectionInstrumentation(),
        new RedisCommandDataInstrumentation(),
        new RedisCommandAsyncServiceInstrumentation(),
        new RedissonCompletableFutureWrapperInstrumentation());
  }

  /**
   * Builds one ClassRef per referenced class name, keyed by that same name. Each ClassRef carries
   * its sources (the advice or helper class and source location that uses it) and flags for
   * required visibility and whether it must be an interface. It also lists the methods or fields
   * it needs, with ASM type descriptors for return and parameter types. Any reference edited in
   * the advice or helpers must be mirrored here, or the recorded requirements drift from what the
   * code calls.
   */
  @Override
  public Map getMuzzleReferences() {
    // Thirteen entries are put below. HashMap rounds a requested capacity of 18 up to a 32-slot
    // table with a resize threshold of 24 at load factor 0.75, so all thirteen fit without
    // rehashing.
    Map map = new HashMap(18, 0.75F);
    // RPromise must be a public interface offering three non-static methods. whenComplete takes a
    // BiConsumer and returns a CompletionStage. tryFailure takes a Throwable and trySuccess takes
    // an Object, and both return boolean (descriptor Z). The sources show both WrapPromiseAdvice
    // classes and RedissonPromiseWrapper use it, with RedissonPromiseWrapper calling all three
    // methods on it.
    map.put(
        "org.redisson.misc.RPromise",
        ClassRef.builder("org.redisson.misc.RPromise")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedisCommandAsyncServiceInstrumentation$WrapPromiseAdvice",
                37)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonPromiseWrapper", 40)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonPromiseWrapper", 55)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonPromiseWrapper", 59)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonPromiseWrapper", 61)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonPromiseWrapper", 24)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonPromiseWrapper", 26)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 142)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedisCommandDataInstrumentation$WrapPromiseAdvice",
                46)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonPromiseWrapper",
                      55)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "whenComplete",
                Type.getType("Ljava/util/concurrent/CompletionStage;"),
                new Type[] {Type.getType("Ljava/util/function/BiConsumer;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonPromiseWrapper",
                      59),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonPromiseWrapper",
                      24)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "tryFailure",
                Type.getType("Z"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonPromiseWrapper",
                      61),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonPromiseWrapper",
                      26)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "trySuccess",
                Type.getType("Z"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .build());
    // RedissonPromiseWrapper is a helper class here, but it is still checked: it must extend
    // org.redisson.misc.RedissonPromise and implement PromiseWrapper, so the library superclass
    // has to exist and be non-final for the helper to load.
    map.put(
        "io.opentelemetry.javaagent.instrumentation.redisson.RedissonPromiseWrapper",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonPromiseWrapper")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedisCommandAsyncServiceInstrumentation$WrapPromiseAdvice",
                37)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonPromiseWrapper", 0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonPromiseWrapper", 17)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonPromiseWrapper", 36)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonPromiseWrapper", 40)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonPromiseWrapper", 55)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonPromiseWrapper", 71)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonPromiseWrapper", 19)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedisCommandDataInstrumentation$WrapPromiseAdvice",
                46)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("org.redisson.misc.RedissonPromise")
            .addInterfaceName(
                "io.opentelemetry.javaagent.instrumentation.redisson.PromiseWrapper")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonPromiseWrapper",
                      71),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonPromiseWrapper",
                      19)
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
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonPromiseWrapper",
                      17)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                "whenComplete",
                Type.getType("Ljava/util/concurrent/CompletableFuture;"),
                new Type[] {Type.getType("Ljava/util/function/BiConsumer;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setEndOperationListener",
                Type.getType("V"),
                new Type[] {
                  Type.getType(
                      "Lio/opentelemetry/javaagent/instrumentation/redisson/EndOperationListener;")
                })
            .build());
    // RedissonPromise must be a public class with an accessible no-argument constructor (<init>
    // with descriptor V and no parameters). The wrapper's constructors call it as super(), which
    // is why the method sources point into RedissonPromiseWrapper.
    map.put(
        "org.redisson.misc.RedissonPromise",
        ClassRef.builder("org.redisson.misc.RedissonPromise")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonPromiseWrapper", 0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonPromiseWrapper", 16)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonPromiseWrapper", 54)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonPromiseWrapper",
                      16),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonPromiseWrapper",
                      54)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "<init>",
                Type.getType("V"),
                new Type[0])
            .build());
    // PromiseWrapper is the agent's own interface, implemented by RedissonPromiseWrapper and, per
    // its sources, CompletableFutureWrapper. RedissonRequest also refers to it.
    map.put(
        "io.opentelemetry.javaagent.instrumentation.redisson.PromiseWrapper",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.redisson.PromiseWrapper")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonPromiseWrapper", 0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.PromiseWrapper", 0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 108)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 109)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.CompletableFutureWrapper",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedisConnectionInstrumentation$SendAdvice",
                49)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedisConnectionInstrumentation$SendAdvice",
                60)
            .addFlag(Flag.ManifestationFlag.ABSTRACT)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .setSuperClassName("java.lang.Object")
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedisConnectionInstrumentation$SendAdvice",
                      60)
                },
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.ABSTRACT,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "setEndOperationListener",
                Type.getType("V"),
                new Type[] {
                  Type.getType(
                      "Lio/opentelemetry/javaagent/instrumentation/redisson/EndOperationListener;")
                })
            .build());
    // CommandData needs three getters. getCommand returns the RedisCommand used for naming,
    // getParams returns the raw Object[] arguments, and getCodec returns the Codec used to decode
    // values. Most of RedissonRequest's reads of a single command go through this class.
    map.put(
        "org.redisson.client.protocol.CommandData",
        ClassRef.builder("org.redisson.client.protocol.CommandData")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 42)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 43)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 47)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 75)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 76)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 82)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 84)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 85)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 94)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 102)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 117)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 133)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 43),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 47),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 84),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 85),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 102)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getCommand",
                Type.getType("Lorg/redisson/client/protocol/RedisCommand;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 82)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getParams",
                Type.getType("[Ljava/lang/Object;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 94)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getCodec",
                Type.getType("Lorg/redisson/client/codec/Codec;"),
                new Type[0])
            .build());
    // RedisCommand supplies getName and getSubName, both returning String. They are read at the
    // same RedissonRequest locations that call CommandData.getCommand, so each name is taken from
    // the command object just fetched.
    map.put(
        "org.redisson.client.protocol.RedisCommand",
        ClassRef.builder("org.redisson.client.protocol.RedisCommand")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 43)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 47)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 84)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 85)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 102)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 43),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 47),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 102)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getName",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 84),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 85)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getSubName",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // CommandsData is the batched form. Its only required method, getCommands, returns a raw List,
    // and it is referenced at several of the RedissonRequest locations that also reference
    // CommandData, so both single and batched sends go through RedissonRequest.
    map.put(
        "org.redisson.client.protocol.CommandsData",
        ClassRef.builder("org.redisson.client.protocol.CommandsData")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 44)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 45)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 46)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 47)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 70)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 71)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 123)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 135)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 46),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 47),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 71)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getCommands",
                Type.getType("Ljava/util/List;"),
                new Type[0])
            .build());
    // ByteBuf.slice() with no arguments must return a ByteBuf. A slice shares the buffer's bytes
    // but has its own reader and writer indexes, so reading it does not move the original buffer's
    // read position.
    map.put(
        "io.netty.buffer.ByteBuf",
        ClassRef.builder("io.netty.buffer.ByteBuf")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 88)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 92)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 94)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 92)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "slice",
                Type.getType("Lio/netty/buffer/ByteBuf;"),
                new Type[0])
            .build());
    // Codec is a public interface whose getValueDecoder returns a Decoder. Codec, Decoder and
    // ByteBuf share one RedissonRequest source location, which fits a chain of getCodec, then
    // getValueDecoder, then decode.
    map.put(
        "org.redisson.client.codec.Codec",
        ClassRef.builder("org.redisson.client.codec.Codec")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 94)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 94)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getValueDecoder",
                Type.getType("Lorg/redisson/client/protocol/Decoder;"),
                new Type[0])
            .build());
    // Decoder.decode takes a ByteBuf and a State and returns Object. The recorded descriptor
    // requires exactly that two-parameter signature, so a library version whose decode differs
    // fails this check.
    map.put(
        "org.redisson.client.protocol.Decoder",
        ClassRef.builder("org.redisson.client.protocol.Decoder")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 94)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 94)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "decode",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {
                  Type.getType("Lio/netty/buffer/ByteBuf;"),
                  Type.getType("Lorg/redisson/client/handler/State;")
                })
            .build());
    // State is only required to be public. It appears solely as a parameter type of
    // Decoder.decode, so no methods, fields or interface flag are recorded for it.
    map.put(
        "org.redisson.client.handler.State",
        ClassRef.builder("org.redisson.client.handler.State")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest", 94)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Channel here is Netty's interface; remoteAddress() must return a java.net.SocketAddress. It
    // is referenced from the same SendAdvice location as RedisConnection.getChannel.
    map.put(
        "io.netty.channel.Channel",
        ClassRef.builder("io.netty.channel.Channel")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedisConnectionInstrumentation$SendAdvice",
                47)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedisConnectionInstrumentation$SendAdvice",
                      47)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "remoteAddress",
                Type.getType("Ljava/net/SocketAddress;"),
                new Type[0])
            .build());
    // RedisConnection must be a public class whose getChannel returns a Netty Channel. Together
    // with the Channel entry this covers the connection-to-channel-to-remote-address lookup in
    // SendAdvice.
    map.put(
        "org.redisson.client.RedisConnection",
        ClassRef.builder("org.redisson.client.RedisConnection")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.redisson.RedisConnectionInstrumentation$SendAdvice",
                47)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.redisson.RedisConnectionInstrumentation$SendAdvice",
                      47)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getChannel",
                Type.getType("Lio/netty/channel/Channel;"),
                new Type[0])
            .build());
    // The map is a plain mutable HashMap built fresh on each call, so repeated calls return
    // separate instances.
    return map;
  }

  /**
   * Lists the helper classes to inject, by binary name. The ArrayList is sized for exactly the
   * nine names added.
   */
  @Override
  public List getMuzzleHelperClassNames() {
    List list = new ArrayList(9);
    // The two interfaces, EndOperationListener and PromiseWrapper, come first, ahead of
    // RedissonPromiseWrapper and CompletableFutureWrapper, which the reference map shows depending
    // on them.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.redisson.EndOperationListener");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.redisson.PromiseWrapper");
    // RedissonSingletons, the two attributes getters and RedissonRequest are the remaining
    // helpers. Leaving any of them out of this list would leave its name absent from what the
    // agent is told to inject.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.redisson.RedissonSingletons");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.redisson.RedissonDbAttributesGetter");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.redisson.RedissonNetAttributesGetter");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.redisson.RedissonPromiseWrapper");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.redisson.CompletableFutureWrapper");
    // AutoValue generates AutoValue_RedissonRequest as the concrete implementation of
    // RedissonRequest, so the generated class must be injected alongside the abstract one.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.redisson.AutoValue_RedissonRequest");
    return list;
  }

  /**
   * No virtual-field mappings are registered, so this module attaches no extra per-instance state
   * to library classes through VirtualField.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {}
}
