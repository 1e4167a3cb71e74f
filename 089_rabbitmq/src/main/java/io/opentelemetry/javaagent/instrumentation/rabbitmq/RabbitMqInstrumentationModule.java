/*
 * Describes the RabbitMQ tracing module to the agent. It names two type instrumentations, one for
 * channels and one for commands, and lists the helper classes their advice relies on. It also
 * builds a table of every class, field and method that the advice and helper classes touch, drawn
 * from the RabbitMQ client, the shaded OpenTelemetry API, agent utilities and the module's own
 * helpers. The table is built on the first call to getMuzzleReferenceMatcher and cached in a
 * volatile field, and that method's lock guards the build. Later calls hand back the cached
 * object, so the table reads as a fixed record of what this module depends on.
 */
package io.opentelemetry.javaagent.instrumentation.rabbitmq;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.tooling.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.ManifestationFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.MinimumVisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.OwnershipFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.VisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import java.util.Arrays;
import java.util.List;

import net.bytebuddy.jar.asm.Type;

/**
 * AutoService writes a provider entry for InstrumentationModule at build time, so a ServiceLoader
 * lookup can find this class without any code naming it directly. ServiceLoader creates providers
 * through a public no-argument constructor, which is why the constructor below takes no parameters
 * and must stay public.
 */
@AutoService(InstrumentationModule.class)
public class RabbitMqInstrumentationModule extends InstrumentationModule {
  /**
   * Holds the matcher once it has been built; null means it has not been built yet. The field is
   * written only inside the synchronized getMuzzleReferenceMatcher. Marking it volatile makes that
   * single write visible to any thread that later reads the field.
   */
  private volatile ReferenceMatcher muzzleReferenceMatcher = null;

  /**
   * Public and parameterless, because the ServiceLoader entry generated from the annotation above
   * instantiates the class this way; adding parameters would break that lookup.
   */
  public RabbitMqInstrumentationModule() {
    // Hands the base module one main name and one further name for this instrumentation. Both are
    // plain string literals, so anything that matches this module by name depends on these exact
    // spellings.
    super("rabbitmq", "rabbitmq-2.7");
  }

  /**
   * Supplies the type instrumentations this module applies, channel first and command second. Each
   * call builds new instances, so callers share no instrumentation objects between calls.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Arrays.asList gives a fixed-size list backed by an array. A caller that tries to add or
    // remove entries gets UnsupportedOperationException, while replacing an element in place is
    // allowed.
    return Arrays.asList(
        new RabbitChannelInstrumentation(), new RabbitCommandInstrumentation());
  }

  /**
   * Lists the helper classes the advice code needs besides the advice classes themselves. The same
   * five names each also appear as a class entry in the reference table built in
   * getMuzzleReferenceMatcher.
   */
  @Override
  protected String[] getMuzzleHelperClassNames() {
    // Names are given as binary class-name strings rather than class literals, so this module
    // never loads them itself. The nested SpanHolder class therefore uses a dollar sign, not a
    // dot, before its simple name. Each call returns a new array, so a caller that changes it does
    // not affect later calls. The trailing comma after the last element is legal in a Java array
    // initializer and adds no entry.
    return new String[] {
      "io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer",
      "io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitCommandInstrumentation$SpanHolder",
      "io.opentelemetry.javaagent.instrumentation.rabbitmq.TextMapExtractAdapter",
      "io.opentelemetry.javaagent.instrumentation.rabbitmq.TextMapInjectAdapter",
      "io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer",
    };
  }

  /**
   * Builds the reference matcher lazily and caches it. The method is synchronized on this module
   * instance, so two threads that both arrive before the first build finishes produce only one
   * matcher: the second thread waits, then sees the field already set. The result is passed the
   * full helper-name list from getAllHelperClassNames together with the reference table below.
   */
  @Override
  protected synchronized ReferenceMatcher getMuzzleReferenceMatcher() {
    // The first call finds the field null and builds the matcher. Every later call skips the build
    // entirely, so the large array below is allocated only once per module instance.
    if (null == muzzleReferenceMatcher) {
      // Each Reference.Builder names one class by its dotted name. withSource records which class,
      // at which source line, uses it, with 0 standing for use by the class as a whole. withFlag
      // states required traits such as public, interface or non-final, and withSuperName and
      // withInterface give parent types. withField lists a field's users, flags, name and type.
      // withMethod lists a method's users, flags, name, return type and parameter types. Types are
      // JVM descriptors: Span.setAttribute(String, long) appears as parameters String and J
      // returning Span, and Connection.getPort returns I.
      muzzleReferenceMatcher = new ReferenceMatcher(
          getAllHelperClassNames(),
          new Reference[] {
            new Reference.Builder("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitCommandInstrumentation$SpanHolder")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitCommandInstrumentation$CommandConstructorAdvice", 52)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitCommandInstrumentation$SpanHolder", 0)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitCommandInstrumentation$SpanHolder", 45)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 102)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 117)
                .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                .withFlag(ManifestationFlag.NON_FINAL)
                .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                .withSuperName("java.lang.Object")
                .withField(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitCommandInstrumentation$CommandConstructorAdvice", 52),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitCommandInstrumentation$SpanHolder", 45),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 102),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 117)
                    },
                    new Reference.Flag[] {MinimumVisibilityFlag.PACKAGE_OR_HIGHER, OwnershipFlag.STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                    "CURRENT_RABBIT_SPAN", Type.getType("Ljava/lang/ThreadLocal;"))
                .build(),
            new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitCommandInstrumentation$CommandConstructorAdvice", 52)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitCommandInstrumentation$CommandConstructorAdvice", 54)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 38)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 39)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 40)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 42)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 58)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 60)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 63)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 64)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 68)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 69)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 87)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 88)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 91)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 99)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 107)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 112)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 113)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 115)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 124)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 125)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 139)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 143)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 146)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 159)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 161)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelGetAdvice", 204)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelGetAdvice", 206)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelGetAdvice", 208)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 101)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 103)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 119)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 121)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 133)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 135)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 136)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 138)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 148)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 68)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 69)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 81)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 85)
                .withFlag(MinimumVisibilityFlag.PUBLIC)
                .withFlag(ManifestationFlag.INTERFACE)
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 39),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 40),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 60),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 64),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 91),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 107),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 143),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 138)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "setAttribute",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                    new Type[] {Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"), Type.getType("Ljava/lang/Object;")})
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 63),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 113),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 115),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 124),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 125),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 139),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 146),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 161)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "setAttribute",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                    new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")})
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 99),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 148)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "setAttribute",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                    new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("J")})
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 112),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 159)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "updateName",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                    new Type[] {Type.getType("Ljava/lang/String;")})
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 135)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "getSpanContext",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanContext;"),
                    new Type[0])
                .build(),
            new Reference.Builder("com.rabbitmq.client.Method")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitCommandInstrumentation$CommandConstructorAdvice", 53)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 156)
                .withFlag(MinimumVisibilityFlag.PUBLIC)
                .withFlag(ManifestationFlag.INTERFACE)
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 156)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "protocolMethodName", Type.getType("Ljava/lang/String;"), new Type[0])
                .build(),
            new Reference.Builder("com.rabbitmq.client.Command")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitCommandInstrumentation$CommandConstructorAdvice", 53)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitCommandInstrumentation$CommandConstructorAdvice", 54)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 156)
                .withFlag(ManifestationFlag.INTERFACE)
                .withFlag(MinimumVisibilityFlag.PUBLIC)
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitCommandInstrumentation$CommandConstructorAdvice", 53),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 156)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "getMethod", Type.getType("Lcom/rabbitmq/client/Method;"), new Type[0])
                .build(),
            new Reference.Builder("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitCommandInstrumentation$CommandConstructorAdvice", 54)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 0)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 33)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 38)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 49)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 51)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 62)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 69)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 78)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 80)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 82)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 88)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 106)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 143)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 30)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelGetAdvice", 204)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelGetAdvice", 206)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelGetAdvice", 208)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 101)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 103)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 119)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 121)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 136)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 68)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 69)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 81)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 85)
                .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                .withFlag(ManifestationFlag.NON_INTERFACE)
                .withFlag(ManifestationFlag.NON_FINAL)
                .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                .withSuperName("io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.BaseTracer")
                .withField(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 33),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 30)
                    },
                    new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                    "TRACER",
                    Type.getType("Lio/opentelemetry/javaagent/instrumentation/rabbitmq/RabbitTracer;"))
                .withField(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 49),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 78)
                    },
                    new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC},
                    "tracer",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Tracer;"))
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitCommandInstrumentation$CommandConstructorAdvice", 54),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelGetAdvice", 204),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelGetAdvice", 206),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelGetAdvice", 208),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 101),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 103),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 119),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 121),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 136),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 68),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 69),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 81),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 85)
                    },
                    new Reference.Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "tracer",
                    Type.getType("Lio/opentelemetry/javaagent/instrumentation/rabbitmq/RabbitTracer;"),
                    new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitCommandInstrumentation$CommandConstructorAdvice", 54)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER, VisibilityFlag.PUBLIC, ManifestationFlag.NON_FINAL},
                    "onCommand", Type.getType("V"),
                    new Type[] {Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"), Type.getType("Lcom/rabbitmq/client/Command;")})
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 101)
                    },
                    new Reference.Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "startSpan",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                    new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Lcom/rabbitmq/client/Connection;")})
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 38)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                    "startSpan",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                    new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanKind;")})
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelGetAdvice", 204)
                    },
                    new Reference.Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "startGetSpan",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                    new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("J"), Type.getType("Lcom/rabbitmq/client/GetResponse;"), Type.getType("Lcom/rabbitmq/client/Connection;")})
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 51)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER, VisibilityFlag.PUBLIC, ManifestationFlag.NON_FINAL},
                    "spanNameOnGet", Type.getType("Ljava/lang/String;"),
                    new Type[] {Type.getType("Ljava/lang/String;")})
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 62),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 106),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 143)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                    "normalizeExchangeName", Type.getType("Ljava/lang/String;"),
                    new Type[] {Type.getType("Ljava/lang/String;")})
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 69)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER, VisibilityFlag.PUBLIC, ManifestationFlag.NON_FINAL},
                    "onGet", Type.getType("V"),
                    new Type[] {Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"), Type.getType("Ljava/lang/String;")})
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 68)
                    },
                    new Reference.Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "startDeliverySpan",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                    new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Lcom/rabbitmq/client/Envelope;"), Type.getType("Lcom/rabbitmq/client/AMQP$BasicProperties;"), Type.getType("[B")})
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 80)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER, VisibilityFlag.PUBLIC, ManifestationFlag.NON_FINAL},
                    "spanNameOnDeliver", Type.getType("Ljava/lang/String;"),
                    new Type[] {Type.getType("Ljava/lang/String;")})
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 82)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                    "extract",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                    new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/propagation/TextMapPropagator$Getter;")})
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 88)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER, VisibilityFlag.PUBLIC, ManifestationFlag.NON_FINAL},
                    "onDeliver", Type.getType("V"),
                    new Type[] {Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"), Type.getType("Lcom/rabbitmq/client/Envelope;")})
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 136)
                    },
                    new Reference.Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "onPublish", Type.getType("V"),
                    new Type[] {Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"), Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")})
                .withMethod(
                    new Reference.Source[0],
                    new Reference.Flag[] {VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL},
                    "getInstrumentationName", Type.getType("Ljava/lang/String;"), new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 30)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                    "<init>", Type.getType("V"), new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelGetAdvice", 206),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 119),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 85)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "endExceptionally", Type.getType("V"),
                    new Type[] {Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"), Type.getType("Ljava/lang/Throwable;")})
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelGetAdvice", 208),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 121),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 81)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "end", Type.getType("V"),
                    new Type[] {Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;")})
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 103),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 69)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "startScope",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Scope;"),
                    new Type[] {Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;")})
                .build(),
            new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.BaseTracer")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 0)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 28)
                .withFlag(ManifestationFlag.NON_INTERFACE)
                .withFlag(MinimumVisibilityFlag.PUBLIC)
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 28)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "<init>", Type.getType("V"), new Type[0])
                .build(),
            new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.SpanKind")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 37)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 38)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 51)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 52)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 80)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 81)
                .withFlag(MinimumVisibilityFlag.PUBLIC)
                .withField(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 37)
                    },
                    new Reference.Flag[] {MinimumVisibilityFlag.PROTECTED_OR_HIGHER, OwnershipFlag.STATIC},
                    "PRODUCER",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanKind;"))
                .withField(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 37),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 51)
                    },
                    new Reference.Flag[] {MinimumVisibilityFlag.PROTECTED_OR_HIGHER, OwnershipFlag.STATIC},
                    "CLIENT",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanKind;"))
                .withField(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 80)
                    },
                    new Reference.Flag[] {MinimumVisibilityFlag.PROTECTED_OR_HIGHER, OwnershipFlag.STATIC},
                    "CONSUMER",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanKind;"))
                .build(),
            new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.semconv.trace.attributes.SemanticAttributes")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 39)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 40)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 52)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 53)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 54)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 60)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 64)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 83)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 84)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 85)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 91)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 107)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 143)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 138)
                .withFlag(MinimumVisibilityFlag.PUBLIC)
                .withField(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 39),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 52),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 83)
                    },
                    new Reference.Flag[] {MinimumVisibilityFlag.PROTECTED_OR_HIGHER, OwnershipFlag.STATIC},
                    "MESSAGING_SYSTEM",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"))
                .withField(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 40),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 53),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 84)
                    },
                    new Reference.Flag[] {MinimumVisibilityFlag.PROTECTED_OR_HIGHER, OwnershipFlag.STATIC},
                    "MESSAGING_DESTINATION_KIND",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"))
                .withField(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 54),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 85)
                    },
                    new Reference.Flag[] {MinimumVisibilityFlag.PROTECTED_OR_HIGHER, OwnershipFlag.STATIC},
                    "MESSAGING_OPERATION",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"))
                .withField(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 60),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 107),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 143)
                    },
                    new Reference.Flag[] {MinimumVisibilityFlag.PROTECTED_OR_HIGHER, OwnershipFlag.STATIC},
                    "MESSAGING_DESTINATION",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"))
                .withField(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 64),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 91),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 138)
                    },
                    new Reference.Flag[] {MinimumVisibilityFlag.PROTECTED_OR_HIGHER, OwnershipFlag.STATIC},
                    "MESSAGING_MESSAGE_PAYLOAD_SIZE_BYTES",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"))
                .build(),
            new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributeKey")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 39)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 40)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 52)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 53)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 54)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 55)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 60)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 64)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 83)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 84)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 85)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 86)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 91)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 107)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 143)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 138)
                .withFlag(MinimumVisibilityFlag.PUBLIC)
                .build(),
            new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.utils.NetPeerUtils")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 42)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 68)
                .withFlag(MinimumVisibilityFlag.PUBLIC)
                .withFlag(ManifestationFlag.NON_INTERFACE)
                .withField(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 42),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 68)
                    },
                    new Reference.Flag[] {MinimumVisibilityFlag.PROTECTED_OR_HIGHER, OwnershipFlag.STATIC},
                    "INSTANCE",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/instrumentation/api/tracer/utils/NetPeerUtils;"))
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 42),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 68)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "setNetPeer", Type.getType("V"),
                    new Type[] {Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"), Type.getType("Ljava/net/InetAddress;"), Type.getType("I")})
                .build(),
            new Reference.Builder("com.rabbitmq.client.Connection")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 42)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 68)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelGetAdvice", 204)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 101)
                .withFlag(ManifestationFlag.INTERFACE)
                .withFlag(MinimumVisibilityFlag.PUBLIC)
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 42),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 68)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "getAddress", Type.getType("Ljava/net/InetAddress;"), new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 42),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 68)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "getPort", Type.getType("I"), new Type[0])
                .build(),
            new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Tracer")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 49)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 51)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 78)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 80)
                .withFlag(MinimumVisibilityFlag.PUBLIC)
                .withFlag(ManifestationFlag.INTERFACE)
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 51),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 80)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "spanBuilder",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"),
                    new Type[] {Type.getType("Ljava/lang/String;")})
                .build(),
            new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.SpanBuilder")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 51)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 52)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 53)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 54)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 55)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 56)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 58)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 80)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 81)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 82)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 83)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 84)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 85)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 86)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 87)
                .withFlag(MinimumVisibilityFlag.PUBLIC)
                .withFlag(ManifestationFlag.INTERFACE)
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 52),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 81)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "setSpanKind",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"),
                    new Type[] {Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanKind;")})
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 53),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 54),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 55),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 84),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 85),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 86)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "setAttribute",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"),
                    new Type[] {Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"), Type.getType("Ljava/lang/Object;")})
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 56),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 83)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "setStartTimestamp",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"),
                    new Type[] {Type.getType("J"), Type.getType("Ljava/util/concurrent/TimeUnit;")})
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 58),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 87)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "startSpan",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                    new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 82)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "setParent",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"),
                    new Type[] {Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;")})
                .build(),
            new Reference.Builder("com.rabbitmq.client.Envelope")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 62)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 63)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 88)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 142)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 144)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 68)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 78)
                .withFlag(MinimumVisibilityFlag.PUBLIC)
                .withFlag(ManifestationFlag.NON_INTERFACE)
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 62),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 142)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "getExchange", Type.getType("Ljava/lang/String;"), new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 63),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 144)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "getRoutingKey", Type.getType("Ljava/lang/String;"), new Type[0])
                .build(),
            new Reference.Builder("com.rabbitmq.client.GetResponse")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 62)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 63)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 66)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelGetAdvice", 204)
                .withFlag(ManifestationFlag.NON_INTERFACE)
                .withFlag(MinimumVisibilityFlag.PUBLIC)
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 62),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 63)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "getEnvelope", Type.getType("Lcom/rabbitmq/client/Envelope;"), new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 66)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "getBody", Type.getType("[B"), new Type[0])
                .build(),
            new Reference.Builder("com.rabbitmq.client.AMQP$BasicProperties")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 76)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 94)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 97)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 144)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 146)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 152)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 161)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 163)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 164)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 166)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 167)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 168)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 169)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 170)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 171)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 172)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 173)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 174)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 175)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 176)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 68)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 78)
                .withFlag(ManifestationFlag.NON_INTERFACE)
                .withFlag(MinimumVisibilityFlag.PUBLIC)
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 76),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 152)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "getHeaders", Type.getType("Ljava/util/Map;"), new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 94),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 97),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 172)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "getTimestamp", Type.getType("Ljava/util/Date;"), new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 146),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 166)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "getDeliveryMode", Type.getType("Ljava/lang/Integer;"), new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 163)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "getContentType", Type.getType("Ljava/lang/String;"), new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 164)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "getContentEncoding", Type.getType("Ljava/lang/String;"), new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 167)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "getPriority", Type.getType("Ljava/lang/Integer;"), new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 168)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "getCorrelationId", Type.getType("Ljava/lang/String;"), new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 169)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "getReplyTo", Type.getType("Ljava/lang/String;"), new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 170)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "getExpiration", Type.getType("Ljava/lang/String;"), new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 171)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "getMessageId", Type.getType("Ljava/lang/String;"), new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 173)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "getType", Type.getType("Ljava/lang/String;"), new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 174)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "getUserId", Type.getType("Ljava/lang/String;"), new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 175)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "getAppId", Type.getType("Ljava/lang/String;"), new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 176)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "getClusterId", Type.getType("Ljava/lang/String;"), new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 176)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "<init>", Type.getType("V"),
                    new Type[] {
                      Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;"),
                      Type.getType("Ljava/util/Map;"), Type.getType("Ljava/lang/Integer;"),
                      Type.getType("Ljava/lang/Integer;"), Type.getType("Ljava/lang/String;"),
                      Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;"),
                      Type.getType("Ljava/lang/String;"), Type.getType("Ljava/util/Date;"),
                      Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;"),
                      Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")
                    })
                .build(),
            new Reference.Builder("io.opentelemetry.javaagent.instrumentation.rabbitmq.TextMapExtractAdapter")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 81)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TextMapExtractAdapter", 0)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TextMapExtractAdapter", 11)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TextMapExtractAdapter", 13)
                .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                .withFlag(ManifestationFlag.NON_FINAL)
                .withFlag(ManifestationFlag.NON_INTERFACE)
                .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                .withSuperName("java.lang.Object")
                .withInterface("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.propagation.TextMapPropagator$Getter")
                .withField(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 81),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TextMapExtractAdapter", 13)
                    },
                    new Reference.Flag[] {MinimumVisibilityFlag.PACKAGE_OR_HIGHER, OwnershipFlag.STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                    "GETTER",
                    Type.getType("Lio/opentelemetry/javaagent/instrumentation/rabbitmq/TextMapExtractAdapter;"))
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TextMapExtractAdapter", 11)
                    },
                    new Reference.Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL, MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                    "keys", Type.getType("Ljava/lang/Iterable;"),
                    new Type[] {Type.getType("Ljava/util/Map;")})
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TextMapExtractAdapter", 11)
                    },
                    new Reference.Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL, MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                    "get", Type.getType("Ljava/lang/String;"),
                    new Type[] {Type.getType("Ljava/util/Map;"), Type.getType("Ljava/lang/String;")})
                .withMethod(
                    new Reference.Source[0],
                    new Reference.Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL},
                    "get", Type.getType("Ljava/lang/String;"),
                    new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;")})
                .withMethod(
                    new Reference.Source[0],
                    new Reference.Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL},
                    "keys", Type.getType("Ljava/lang/Iterable;"),
                    new Type[] {Type.getType("Ljava/lang/Object;")})
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TextMapExtractAdapter", 13)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                    "<init>", Type.getType("V"), new Type[0])
                .build(),
            new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 82)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 155)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 159)
                .withFlag(MinimumVisibilityFlag.PUBLIC)
                .withFlag(ManifestationFlag.INTERFACE)
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 155)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "with",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                    new Type[] {Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/ImplicitContextKeyed;")})
                .build(),
            new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.propagation.TextMapPropagator$Getter")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitTracer", 82)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TextMapExtractAdapter", 0)
                .withFlag(MinimumVisibilityFlag.PUBLIC)
                .build(),
            new Reference.Builder("com.rabbitmq.client.Channel")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelGetAdvice", 185)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelGetAdvice", 200)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelGetAdvice", 204)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 96)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 101)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 115)
                .withFlag(MinimumVisibilityFlag.PUBLIC)
                .withFlag(ManifestationFlag.INTERFACE)
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelGetAdvice", 204),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 101)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "getConnection", Type.getType("Lcom/rabbitmq/client/Connection;"), new Type[0])
                .build(),
            new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.CallDepthThreadLocalMap")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelGetAdvice", 185)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelGetAdvice", 200)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 96)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 115)
                .withFlag(ManifestationFlag.NON_INTERFACE)
                .withFlag(MinimumVisibilityFlag.PUBLIC)
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelGetAdvice", 185),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 96)
                    },
                    new Reference.Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "incrementCallDepth", Type.getType("I"),
                    new Type[] {Type.getType("Ljava/lang/Class;")})
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelGetAdvice", 200),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 115)
                    },
                    new Reference.Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "reset", Type.getType("V"),
                    new Type[] {Type.getType("Ljava/lang/Class;")})
                .build(),
            new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Scope")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 103)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 114)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 69)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 91)
                .withFlag(MinimumVisibilityFlag.PUBLIC)
                .withFlag(ManifestationFlag.INTERFACE)
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelMethodAdvice", 114),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 91)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "close", Type.getType("V"), new Type[0])
                .build(),
            new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.Java8BytecodeBridge")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 133)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 155)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 157)
                .withFlag(ManifestationFlag.NON_INTERFACE)
                .withFlag(MinimumVisibilityFlag.PUBLIC)
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 133)
                    },
                    new Reference.Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "currentSpan",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                    new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 155)
                    },
                    new Reference.Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "currentContext",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                    new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 157)
                    },
                    new Reference.Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "getGlobalPropagators",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/propagation/ContextPropagators;"),
                    new Type[0])
                .build(),
            new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.SpanContext")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 135)
                .withFlag(MinimumVisibilityFlag.PUBLIC)
                .withFlag(ManifestationFlag.INTERFACE)
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 135)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "isValid", Type.getType("Z"), new Type[0])
                .build(),
            new Reference.Builder("com.rabbitmq.client.MessageProperties")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 144)
                .withFlag(MinimumVisibilityFlag.PUBLIC)
                .withField(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 144)
                    },
                    new Reference.Flag[] {MinimumVisibilityFlag.PROTECTED_OR_HIGHER, OwnershipFlag.STATIC},
                    "MINIMAL_BASIC", Type.getType("Lcom/rabbitmq/client/AMQP$BasicProperties;"))
                .build(),
            new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.ImplicitContextKeyed")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 155)
                .withFlag(MinimumVisibilityFlag.PUBLIC)
                .build(),
            new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.propagation.ContextPropagators")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 157)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 158)
                .withFlag(MinimumVisibilityFlag.PUBLIC)
                .withFlag(ManifestationFlag.INTERFACE)
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 158)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "getTextMapPropagator",
                    Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/propagation/TextMapPropagator;"),
                    new Type[0])
                .build(),
            new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.propagation.TextMapPropagator")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 158)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 159)
                .withFlag(MinimumVisibilityFlag.PUBLIC)
                .withFlag(ManifestationFlag.INTERFACE)
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 159)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "inject", Type.getType("V"),
                    new Type[] {
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                      Type.getType("Ljava/lang/Object;"),
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/propagation/TextMapPropagator$Setter;")
                    })
                .build(),
            new Reference.Builder("io.opentelemetry.javaagent.instrumentation.rabbitmq.TextMapInjectAdapter")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 158)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TextMapInjectAdapter", 0)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TextMapInjectAdapter", 11)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TextMapInjectAdapter", 13)
                .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                .withFlag(ManifestationFlag.NON_FINAL)
                .withFlag(ManifestationFlag.NON_INTERFACE)
                .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                .withSuperName("java.lang.Object")
                .withInterface("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.propagation.TextMapPropagator$Setter")
                .withField(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 158),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TextMapInjectAdapter", 13)
                    },
                    new Reference.Flag[] {MinimumVisibilityFlag.PACKAGE_OR_HIGHER, OwnershipFlag.STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                    "SETTER",
                    Type.getType("Lio/opentelemetry/javaagent/instrumentation/rabbitmq/TextMapInjectAdapter;"))
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TextMapInjectAdapter", 11)
                    },
                    new Reference.Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL, MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                    "set", Type.getType("V"),
                    new Type[] {Type.getType("Ljava/util/Map;"), Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")})
                .withMethod(
                    new Reference.Source[0],
                    new Reference.Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL},
                    "set", Type.getType("V"),
                    new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")})
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TextMapInjectAdapter", 13)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                    "<init>", Type.getType("V"), new Type[0])
                .build(),
            new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.propagation.TextMapPropagator$Setter")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelPublishAdvice", 159)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TextMapInjectAdapter", 0)
                .withFlag(MinimumVisibilityFlag.PUBLIC)
                .build(),
            new Reference.Builder("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelConsumeAdvice", 219)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelConsumeAdvice", 220)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 0)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 32)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 33)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 38)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 43)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 48)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 53)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 58)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 68)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 78)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 72)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 26)
                .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                .withFlag(ManifestationFlag.NON_INTERFACE)
                .withFlag(ManifestationFlag.NON_FINAL)
                .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                .withSuperName("java.lang.Object")
                .withInterface("com.rabbitmq.client.Consumer")
                .withField(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 32),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 68)
                    },
                    new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC},
                    "queue", Type.getType("Ljava/lang/String;"))
                .withField(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 33),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 38),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 43),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 48),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 53),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 58),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 78)
                    },
                    new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC},
                    "delegate", Type.getType("Lcom/rabbitmq/client/Consumer;"))
                .withField(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 72),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 26)
                    },
                    new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                    "log", Type.getType("Lio/opentelemetry/javaagent/slf4j/Logger;"))
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelConsumeAdvice", 220)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "<init>", Type.getType("V"),
                    new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Lcom/rabbitmq/client/Consumer;")})
                .withMethod(
                    new Reference.Source[0],
                    new Reference.Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL},
                    "handleConsumeOk", Type.getType("V"),
                    new Type[] {Type.getType("Ljava/lang/String;")})
                .withMethod(
                    new Reference.Source[0],
                    new Reference.Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL},
                    "handleCancelOk", Type.getType("V"),
                    new Type[] {Type.getType("Ljava/lang/String;")})
                .withMethod(
                    new Reference.Source[0],
                    new Reference.Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL},
                    "handleCancel", Type.getType("V"),
                    new Type[] {Type.getType("Ljava/lang/String;")})
                .withMethod(
                    new Reference.Source[0],
                    new Reference.Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL},
                    "handleShutdownSignal", Type.getType("V"),
                    new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Lcom/rabbitmq/client/ShutdownSignalException;")})
                .withMethod(
                    new Reference.Source[0],
                    new Reference.Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL},
                    "handleRecoverOk", Type.getType("V"),
                    new Type[] {Type.getType("Ljava/lang/String;")})
                .withMethod(
                    new Reference.Source[0],
                    new Reference.Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL},
                    "handleDelivery", Type.getType("V"),
                    new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Lcom/rabbitmq/client/Envelope;"), Type.getType("Lcom/rabbitmq/client/AMQP$BasicProperties;"), Type.getType("[B")})
                .build(),
            new Reference.Builder("com.rabbitmq.client.Consumer")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.RabbitChannelInstrumentation$ChannelConsumeAdvice", 220)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 0)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 33)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 38)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 43)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 48)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 53)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 58)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 78)
                .withFlag(MinimumVisibilityFlag.PUBLIC)
                .withFlag(ManifestationFlag.INTERFACE)
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 38)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "handleConsumeOk", Type.getType("V"),
                    new Type[] {Type.getType("Ljava/lang/String;")})
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 43)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "handleCancelOk", Type.getType("V"),
                    new Type[] {Type.getType("Ljava/lang/String;")})
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 48)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "handleCancel", Type.getType("V"),
                    new Type[] {Type.getType("Ljava/lang/String;")})
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 53)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "handleShutdownSignal", Type.getType("V"),
                    new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Lcom/rabbitmq/client/ShutdownSignalException;")})
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 58)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "handleRecoverOk", Type.getType("V"),
                    new Type[] {Type.getType("Ljava/lang/String;")})
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 78)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "handleDelivery", Type.getType("V"),
                    new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Lcom/rabbitmq/client/Envelope;"), Type.getType("Lcom/rabbitmq/client/AMQP$BasicProperties;"), Type.getType("[B")})
                .build(),
            new Reference.Builder("com.rabbitmq.client.ShutdownSignalException")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 53)
                .withFlag(MinimumVisibilityFlag.PUBLIC)
                .build(),
            new Reference.Builder("io.opentelemetry.javaagent.slf4j.Logger")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 72)
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 26)
                .withFlag(MinimumVisibilityFlag.PUBLIC)
                .withFlag(ManifestationFlag.INTERFACE)
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 72)
                    },
                    new Reference.Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "debug", Type.getType("V"),
                    new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Throwable;")})
                .build(),
            new Reference.Builder("io.opentelemetry.javaagent.slf4j.LoggerFactory")
                .withSource("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 26)
                .withFlag(ManifestationFlag.NON_INTERFACE)
                .withFlag(MinimumVisibilityFlag.PUBLIC)
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.rabbitmq.TracedDelegatingConsumer", 26)
                    },
                    new Reference.Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                    "getLogger", Type.getType("Lio/opentelemetry/javaagent/slf4j/Logger;"),
                    new Type[] {Type.getType("Ljava/lang/Class;")})
                .build()
          });
    }
    // Returns the cached matcher. After the first call this is always the same object, because the
    // field is never reset, so the reference table and helper names are fixed at their first-call
    // values for this module instance.
    return muzzleReferenceMatcher;
  }
}
