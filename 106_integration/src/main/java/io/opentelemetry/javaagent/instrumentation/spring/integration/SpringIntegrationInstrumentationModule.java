/*
 * Registers a Java agent instrumentation module for Spring Integration and supplies what the agent
 * needs to decide whether it can be applied to a given application. The class loader matcher first
 * rules out loaders that cannot find the Spring messaging ChannelInterceptor type. The reference
 * map then lists each external class, method and field that the advice and helper classes touch,
 * so the agent can compare them against the application's libraries before it changes any
 * bytecode. When they match, the classes in the helper list are injected and the single
 * ApplicationContextInstrumentation is applied. The methods share no state, and each call to the
 * reference or helper method builds a new collection.
 */
package io.opentelemetry.javaagent.instrumentation.spring.integration;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;
import io.opentelemetry.javaagent.tooling.muzzle.references.ClassRef;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Source;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.matcher.ElementMatcher;

import org.objectweb.asm.Type;

/**
 * AutoService writes this class into the META-INF/services entry for InstrumentationModule, and
 * that entry is how a ServiceLoader lookup finds the module. Without the annotation the module
 * would never be instantiated, however correct the rest of the class is.
 */
@AutoService(InstrumentationModule.class)
public class SpringIntegrationInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {

  /**
   * Takes no arguments because ServiceLoader creates providers through a public no-argument
   * constructor. The names passed to the superclass are the only configuration that this module
   * carries itself.
   */
  public SpringIntegrationInstrumentationModule() {
    // The first string is the main instrumentation name and the second is an additional one.
    // Either name can be used in agent configuration to switch this module on or off, so renaming
    // either one changes which existing settings still take effect.
    super("spring-integration", "spring-integration-4.1");
  }

  /**
   * Works as a cheap prefilter that runs before the fuller reference comparison. A class loader
   * that cannot find the named type is skipped outright, so the muzzle checks and helper injection
   * are never attempted for it.
   */
  @Override
  public ElementMatcher.Junction<ClassLoader> classLoaderMatcher() {
    // Only ChannelInterceptor is tested here, and the same class also appears in the reference map
    // below. This matcher only needs the name to resolve, while the reference map also requires
    // the class to be public. A loader that passes this test can still be rejected later if any
    // other reference fails to match.
    return AgentElementMatchers.hasClassesNamed(
        "org.springframework.messaging.support.ChannelInterceptor");
  }

  /**
   * The module applies exactly one type instrumentation. Its nested PostProcessBeanFactoryAdvice
   * is the source named on every bean-factory reference in the map, so another instrumentation
   * added here would need its own references listed in that map as well.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // singletonList returns an immutable list of size one, so callers cannot append to it. A new
    // instrumentation instance is created on each call rather than kept in a field.
    return Collections.singletonList(new ApplicationContextInstrumentation());
  }

  /**
   * Returns a raw-typed map from fully qualified class name to a ClassRef describing what the
   * advice and helpers need from that class. This covers its minimum visibility, whether it is an
   * interface, and each method and field used, with its ownership flags and JVM type descriptors.
   * Each Source pairs the name of the class that depends on the reference with a position inside
   * that class, so every requirement can be traced back to its user.
   */
  public Map getMuzzleReferences() {
    // HashMap rounds an initial capacity of 27 up to a table of 32 buckets, which gives a resize
    // threshold of 32 × 0.75 = 24. The method stores 20 entries, so the table never grows while it
    // is filled. Every key is distinct and equals the name passed to its own ClassRef builder, so
    // no put overwrites an earlier entry.
    Map map = new HashMap(27, 0.75F);
    // BeanDefinitionRegistry must be a public interface because the advice calls
    // registerBeanDefinition through it. The INTERFACE flag matters because interface calls and
    // class calls use different bytecode instructions. The method descriptor is
    // (Ljava/lang/String;Lorg/springframework/beans/factory/config/BeanDefinition;)V, meaning a
    // name and a definition go in and nothing comes back. PROTECTED_OR_HIGHER means a private
    // method with that signature would not satisfy the check.
    map.put(
        "org.springframework.beans.factory.support.BeanDefinitionRegistry",
        ClassRef.builder("org.springframework.beans.factory.support.BeanDefinitionRegistry")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.spring.integration.ApplicationContextInstrumentation$PostProcessBeanFactoryAdvice",
                53)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.spring.integration.ApplicationContextInstrumentation$PostProcessBeanFactoryAdvice",
                67)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.spring.integration.ApplicationContextInstrumentation$PostProcessBeanFactoryAdvice",
                68)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.spring.integration.ApplicationContextInstrumentation$PostProcessBeanFactoryAdvice",
                      68)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "registerBeanDefinition",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Ljava/lang/String;"),
                  Type.getType("Lorg/springframework/beans/factory/config/BeanDefinition;")
                })
            .build());
    // containsBean is matched by its full descriptor (Ljava/lang/String;)Z. A library method
    // taking the same String but returning anything other than a primitive boolean would therefore
    // not match. NON_STATIC records that the advice calls it on a factory instance rather than on
    // the type itself.
    map.put(
        "org.springframework.beans.factory.config.ConfigurableListableBeanFactory",
        ClassRef.builder("org.springframework.beans.factory.config.ConfigurableListableBeanFactory")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.spring.integration.ApplicationContextInstrumentation$PostProcessBeanFactoryAdvice",
                54)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.spring.integration.ApplicationContextInstrumentation$PostProcessBeanFactoryAdvice",
                      54)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "containsBean",
                Type.getType("Z"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .build());
    // No method or field is listed for the wrapper, so the check only confirms that the class
    // exists and is public. The advice needs the type itself but calls none of its members. If
    // this class is absent, that alone is enough for the module to be rejected.
    map.put(
        "org.springframework.integration.channel.interceptor.GlobalChannelInterceptorWrapper",
        ClassRef.builder(
                "org.springframework.integration.channel.interceptor.GlobalChannelInterceptorWrapper")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.spring.integration.ApplicationContextInstrumentation$PostProcessBeanFactoryAdvice",
                56)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // BeanDefinitionBuilder must be a public concrete class offering four methods: the static
    // factory genericBeanDefinition(Class), then the instance methods
    // addConstructorArgValue(Object), addPropertyValue(String, Object) and getBeanDefinition().
    // The descriptors of the first three record the builder itself as the return type. Because the
    // return type is part of a JVM descriptor, a version returning void would fail even with
    // identical parameters. addPropertyValue lists two Sources because the advice calls it in two
    // places; method sources are tracked separately from the class's own sources.
    map.put(
        "org.springframework.beans.factory.support.BeanDefinitionBuilder",
        ClassRef.builder("org.springframework.beans.factory.support.BeanDefinitionBuilder")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.spring.integration.ApplicationContextInstrumentation$PostProcessBeanFactoryAdvice",
                57)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.spring.integration.ApplicationContextInstrumentation$PostProcessBeanFactoryAdvice",
                58)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.spring.integration.ApplicationContextInstrumentation$PostProcessBeanFactoryAdvice",
                59)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.spring.integration.ApplicationContextInstrumentation$PostProcessBeanFactoryAdvice",
                64)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.spring.integration.ApplicationContextInstrumentation$PostProcessBeanFactoryAdvice",
                65)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.spring.integration.ApplicationContextInstrumentation$PostProcessBeanFactoryAdvice",
                      57)
                },
                new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "genericBeanDefinition",
                Type.getType("Lorg/springframework/beans/factory/support/BeanDefinitionBuilder;"),
                new Type[] {Type.getType("Ljava/lang/Class;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.spring.integration.ApplicationContextInstrumentation$PostProcessBeanFactoryAdvice",
                      58)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "addConstructorArgValue",
                Type.getType("Lorg/springframework/beans/factory/support/BeanDefinitionBuilder;"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.spring.integration.ApplicationContextInstrumentation$PostProcessBeanFactoryAdvice",
                      59),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.spring.integration.ApplicationContextInstrumentation$PostProcessBeanFactoryAdvice",
                      64)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "addPropertyValue",
                Type.getType("Lorg/springframework/beans/factory/support/BeanDefinitionBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.spring.integration.ApplicationContextInstrumentation$PostProcessBeanFactoryAdvice",
                      65)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getBeanDefinition",
                Type.getType("Lorg/springframework/beans/factory/support/AbstractBeanDefinition;"),
                new Type[0])
            .build());
    // ChannelInterceptor only has to exist and be public, since no member of it is listed. Both
    // the advice and SpringIntegrationSingletons depend on it, so both are recorded as sources. A
    // loader that passes the class loader matcher but holds a non-public ChannelInterceptor would
    // still be rejected here.
    map.put(
        "org.springframework.messaging.support.ChannelInterceptor",
        ClassRef.builder("org.springframework.messaging.support.ChannelInterceptor")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.spring.integration.ApplicationContextInstrumentation$PostProcessBeanFactoryAdvice",
                58)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.spring.integration.SpringIntegrationSingletons",
                39)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.spring.integration.SpringIntegrationSingletons",
                32)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // AbstractBeanDefinition is listed because it is the declared return type of getBeanDefinition
    // above. A separate entry makes sure the type named in that descriptor is itself present and
    // public in the application's loader.
    map.put(
        "org.springframework.beans.factory.support.AbstractBeanDefinition",
        ClassRef.builder("org.springframework.beans.factory.support.AbstractBeanDefinition")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.spring.integration.ApplicationContextInstrumentation$PostProcessBeanFactoryAdvice",
                65)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // BeanDefinition is the second parameter type of registerBeanDefinition. Its presence and
    // public visibility are checked on their own, independently of the registry method that names
    // it.
    map.put(
        "org.springframework.beans.factory.config.BeanDefinition",
        ClassRef.builder("org.springframework.beans.factory.config.BeanDefinition")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.spring.integration.ApplicationContextInstrumentation$PostProcessBeanFactoryAdvice",
                68)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // TracingChannelInterceptor is an injected helper, so this entry describes the class itself:
    // final, not an interface, extending Object and implementing ExecutorChannelInterceptor. It
    // declares seven fields, three of them static (the ThreadLocal, the Class and the
    // MethodHandle) and four per instance. Each field entry carries its descriptor, ownership flag
    // and a trailing true. The eight methods have empty Source arrays, so nothing calls them
    // through this reference; they are the class's own public, non-final declarations of the
    // Spring interceptor callbacks, such as postSend with descriptor
    // (Lorg/springframework/messaging/Message;Lorg/springframework/messaging/MessageChannel;Z)V.
    map.put(
        "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
        ClassRef.builder("io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor")
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.SpringIntegrationTelemetry", 60)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 0)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 44)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 45)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 46)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 47)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 53)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 69)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 75)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 87)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 88)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 90)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 92)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 101)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 104)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 109)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 119)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 126)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 128)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 152)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 159)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 172)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 181)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 233)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 237)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 238)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 245)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 32)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 203)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 204)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 205)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("org.springframework.messaging.support.ExecutorChannelInterceptor")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      53),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      119),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      152),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      172),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      32)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "LOCAL_CONTEXT_AND_SCOPE",
                Type.getType("Ljava/lang/ThreadLocal;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      44),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      101),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      159)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "propagators",
                Type.getType("Lio/opentelemetry/context/propagation/ContextPropagators;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      45),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      88),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      109),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      128)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "consumerInstrumenter",
                Type.getType("Lio/opentelemetry/instrumentation/api/instrumenter/Instrumenter;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      46),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      90),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      92),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      128)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "producerInstrumenter",
                Type.getType("Lio/opentelemetry/instrumentation/api/instrumenter/Instrumenter;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      47),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      233)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "producerSpanEnabled",
                Type.getType("Z"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      233),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      238),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      203),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      204)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "directWithAttributesChannelClass",
                Type.getType("Ljava/lang/Class;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      245),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      205)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "channelGetAttributeMh",
                Type.getType("Ljava/lang/invoke/MethodHandle;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                },
                "preSend",
                Type.getType("Lorg/springframework/messaging/Message;"),
                new Type[] {
                  Type.getType("Lorg/springframework/messaging/Message;"),
                  Type.getType("Lorg/springframework/messaging/MessageChannel;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                },
                "postSend",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lorg/springframework/messaging/Message;"),
                  Type.getType("Lorg/springframework/messaging/MessageChannel;"),
                  Type.getType("Z")
                })
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                },
                "afterSendCompletion",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lorg/springframework/messaging/Message;"),
                  Type.getType("Lorg/springframework/messaging/MessageChannel;"),
                  Type.getType("Z"),
                  Type.getType("Ljava/lang/Exception;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                },
                "preReceive",
                Type.getType("Z"),
                new Type[] {Type.getType("Lorg/springframework/messaging/MessageChannel;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                },
                "postReceive",
                Type.getType("Lorg/springframework/messaging/Message;"),
                new Type[] {
                  Type.getType("Lorg/springframework/messaging/Message;"),
                  Type.getType("Lorg/springframework/messaging/MessageChannel;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                },
                "afterReceiveCompletion",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lorg/springframework/messaging/Message;"),
                  Type.getType("Lorg/springframework/messaging/MessageChannel;"),
                  Type.getType("Ljava/lang/Exception;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                },
                "beforeHandle",
                Type.getType("Lorg/springframework/messaging/Message;"),
                new Type[] {
                  Type.getType("Lorg/springframework/messaging/Message;"),
                  Type.getType("Lorg/springframework/messaging/MessageChannel;"),
                  Type.getType("Lorg/springframework/messaging/MessageHandler;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                },
                "afterMessageHandled",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lorg/springframework/messaging/Message;"),
                  Type.getType("Lorg/springframework/messaging/MessageChannel;"),
                  Type.getType("Lorg/springframework/messaging/MessageHandler;"),
                  Type.getType("Ljava/lang/Exception;")
                })
            .build());
    // Message must be a public interface, and the only member used is getHeaders(), whose
    // descriptor returns MessageHeaders. The header getter, the attributes getter, the interceptor
    // and both MessageWithChannel types all name Message, so all of them are sources. getHeaders
    // itself is called only from SpringMessagingAttributesGetter and MessageHeadersGetter.
    map.put(
        "org.springframework.messaging.Message",
        ClassRef.builder("org.springframework.messaging.Message")
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.MessageWithChannel", 21)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.SpringMessagingAttributesGetter",
                85)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.MessageHeadersGetter", 25)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.MessageHeadersGetter", 38)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 72)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 75)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 104)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 125)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 158)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 179)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 197)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 199)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.AutoValue_MessageWithChannel",
                20)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.AutoValue_MessageWithChannel",
                29)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.AutoValue_MessageWithChannel",
                39)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.AutoValue_MessageWithChannel",
                52)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.AutoValue_MessageWithChannel",
                62)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.SpringMessagingAttributesGetter",
                      85),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.MessageHeadersGetter", 25),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.MessageHeadersGetter", 38)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHeaders",
                Type.getType("Lorg/springframework/messaging/MessageHeaders;"),
                new Type[0])
            .build());
    // MessageChannel is checked only for existence and public visibility. Because no member and no
    // interface flag are listed, either an interface or a class with this name would pass. Its
    // many sources use it only as a type through this reference.
    map.put(
        "org.springframework.messaging.MessageChannel",
        ClassRef.builder("org.springframework.messaging.MessageChannel")
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.MessageWithChannel", 21)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.MessageWithChannel", 26)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 69)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 72)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 125)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 126)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 158)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 237)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 245)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.AutoValue_MessageWithChannel",
                24)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.AutoValue_MessageWithChannel",
                34)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.AutoValue_MessageWithChannel",
                39)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.AutoValue_MessageWithChannel",
                52)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.AutoValue_MessageWithChannel",
                53)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.AutoValue_MessageWithChannel",
                64)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // This AbstractMessageChannel, from the Spring Integration channel package, must supply an
    // instance method getFullChannelName() returning String. A second class with the same simple
    // name, from the Spring messaging support package, follows below. Because keys are fully
    // qualified names, both entries coexist in the map. NON_INTERFACE requires each of them to be
    // a class.
    map.put(
        "org.springframework.integration.channel.AbstractMessageChannel",
        ClassRef.builder("org.springframework.integration.channel.AbstractMessageChannel")
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.MessageWithChannel", 27)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.MessageWithChannel", 28)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.MessageWithChannel", 28)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getFullChannelName",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // The Spring messaging variant of AbstractMessageChannel must offer an instance method
    // getBeanName() returning String. MessageWithChannel refers to this type at three positions,
    // but calls that method from only one of them.
    map.put(
        "org.springframework.messaging.support.AbstractMessageChannel",
        ClassRef.builder("org.springframework.messaging.support.AbstractMessageChannel")
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.MessageWithChannel", 29)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.MessageWithChannel", 30)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.MessageWithChannel", 31)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.MessageWithChannel", 31)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getBeanName",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // MessageHeaders must be a public concrete class offering two overloads of get, told apart
    // only by their parameter arrays: get(Object) and get(Object, Class). Both are declared to
    // return Object. The class must also offer keySet() returning java.util.Set. Because the
    // overloads share a name, a change must target the right parameter array, or the other
    // overload's callers would go unchecked. The interceptor names this type at one position
    // without calling any of these methods.
    map.put(
        "org.springframework.messaging.MessageHeaders",
        ClassRef.builder("org.springframework.messaging.MessageHeaders")
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.SpringMessagingAttributesGetter",
                85)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.MessageHeadersGetter", 25)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.MessageHeadersGetter", 29)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.MessageHeadersGetter", 33)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.MessageHeadersGetter", 38)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.MessageHeadersGetter", 39)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.MessageHeadersGetter", 43)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.MessageHeadersGetter", 58)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                198)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.SpringMessagingAttributesGetter",
                      85),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.MessageHeadersGetter", 43)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "get",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.MessageHeadersGetter", 29),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.MessageHeadersGetter", 58)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "get",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Class;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.MessageHeadersGetter", 33)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "keySet",
                Type.getType("Ljava/util/Set;"),
                new Type[0])
            .build());
    // ExecutorChannelInterceptor carries no flags and no members, so only its existence is
    // required. It is listed because TracingChannelInterceptor names it as an implemented
    // interface. The JVM cannot define a class whose interface cannot be found, so the helper
    // would fail to load without it.
    map.put(
        "org.springframework.messaging.support.ExecutorChannelInterceptor",
        ClassRef.builder("org.springframework.messaging.support.ExecutorChannelInterceptor")
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 0)
            .build());
    // MessageHeaderAccessor is used by TracingChannelInterceptor and MessageHeadersSetter through
    // five methods. getMutableAccessor(Message) is static and returns an accessor.
    // setLeaveMutable(boolean), getHeader(String), setHeader(String, Object) and
    // toMessageHeaders() are instance calls. Whether a method is static is part of the match,
    // because static and instance calls use different bytecode; a library changing either would
    // cause the module to be rejected.
    map.put(
        "org.springframework.messaging.support.MessageHeaderAccessor",
        ClassRef.builder("org.springframework.messaging.support.MessageHeaderAccessor")
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 75)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 104)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 179)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 180)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 181)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 186)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 190)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 198)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.MessageHeadersSetter", 25)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.MessageHeadersSetter", 26)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.MessageHeadersSetter", 30)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.MessageHeadersSetter", 20)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      179)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getMutableAccessor",
                Type.getType("Lorg/springframework/messaging/support/MessageHeaderAccessor;"),
                new Type[] {Type.getType("Lorg/springframework/messaging/Message;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      180)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "setLeaveMutable",
                Type.getType("V"),
                new Type[] {Type.getType("Z")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      186),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.MessageHeadersSetter", 30)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHeader",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      190),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.MessageHeadersSetter", 25)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "setHeader",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      198)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "toMessageHeaders",
                Type.getType("Lorg/springframework/messaging/MessageHeaders;"),
                new Type[0])
            .build());
    // The only member used is a constructor. JVM descriptors name constructors <init> with a void
    // return, so this entry requires a LinkedMultiValueMap(Map) constructor. NON_INTERFACE is
    // needed because the class is instantiated directly.
    map.put(
        "org.springframework.util.LinkedMultiValueMap",
        ClassRef.builder("org.springframework.util.LinkedMultiValueMap")
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 187)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 190)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      190)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/util/Map;")})
            .build());
    // MessageBuilder is reached through the static fromMessage(Message), followed by the instance
    // calls copyHeaders(Map) and build(). The descriptor of build() returns Message. The class's
    // three sources match the three methods one to one, so each step happens at its own position
    // in the interceptor.
    map.put(
        "org.springframework.messaging.support.MessageBuilder",
        ClassRef.builder("org.springframework.messaging.support.MessageBuilder")
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 197)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 198)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 199)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      197)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "fromMessage",
                Type.getType("Lorg/springframework/messaging/support/MessageBuilder;"),
                new Type[] {Type.getType("Lorg/springframework/messaging/Message;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      198)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "copyHeaders",
                Type.getType("Lorg/springframework/messaging/support/MessageBuilder;"),
                new Type[] {Type.getType("Ljava/util/Map;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      199)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "build",
                Type.getType("Lorg/springframework/messaging/Message;"),
                new Type[0])
            .build());
    // AopUtils must be a public class with a static isAopProxy(Object) returning a primitive
    // boolean. Its single source is the same position that appears first in the Advised entry
    // below.
    map.put(
        "org.springframework.aop.support.AopUtils",
        ClassRef.builder("org.springframework.aop.support.AopUtils")
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 256)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      256)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "isAopProxy",
                Type.getType("Z"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .build());
    // Advised must be a public interface with an instance method getTargetSource() whose
    // descriptor returns TargetSource. One of its two sources matches AopUtils and the other
    // matches TargetSource, so these three entries cover one sequence of calls in the interceptor.
    map.put(
        "org.springframework.aop.framework.Advised",
        ClassRef.builder("org.springframework.aop.framework.Advised")
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 256)
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 257)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      257)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getTargetSource",
                Type.getType("Lorg/springframework/aop/TargetSource;"),
                new Type[0])
            .build());
    // TargetSource must be a public interface offering getTarget() that returns Object. It is the
    // last type in the AopUtils, Advised and TargetSource sequence, and its only source is the
    // position where getTargetSource is called.
    map.put(
        "org.springframework.aop.TargetSource",
        ClassRef.builder("org.springframework.aop.TargetSource")
            .addSource(
                "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor", 257)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor",
                      257)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getTarget",
                Type.getType("Ljava/lang/Object;"),
                new Type[0])
            .build());
    // Each call builds and returns a new map of 20 entries, because nothing is kept in a field.
    // Repeated calls redo all the builder work, and changes one caller makes to its map cannot
    // reach another caller.
    return map;
  }

  /**
   * Lists the classes to be injected into the application's class loader so the advice can use
   * them there. Every class that appears as a source in the reference map is in this list, except
   * the advice itself. A new helper therefore needs both an entry here and its references in the
   * map.
   */
  public List getMuzzleHelperClassNames() {
    // The capacity of 11 equals the number of names added below, so the backing array is never
    // reallocated while the list is filled.
    List list = new ArrayList(11);
    // SpringIntegrationSingletons is the only helper from the agent's own package. The remaining
    // ten come from the library instrumentation package and are named in full, since injection
    // looks them up by name.
    list.add("io.opentelemetry.javaagent.instrumentation.spring.integration.SpringIntegrationSingletons");
    // The telemetry builder and the telemetry class are listed together.
    // SpringIntegrationTelemetry is recorded in the map as one of the classes that refers to
    // TracingChannelInterceptor.
    list.add("io.opentelemetry.instrumentation.spring.integration.SpringIntegrationTelemetryBuilder");
    list.add("io.opentelemetry.instrumentation.spring.integration.SpringIntegrationTelemetry");
    // SpringMessagingAttributesGetter, MessageHeadersGetter and MessageHeadersSetter are recorded
    // as callers of Message, MessageHeaders and MessageHeaderAccessor methods. Leaving any of them
    // out would leave those references without their user class in the application's loader.
    list.add("io.opentelemetry.instrumentation.spring.integration.SpringMessagingAttributesGetter");
    // MessageWithChannel is the source of both AbstractMessageChannel entries, so the
    // getFullChannelName and getBeanName checks exist because this class is injected.
    list.add("io.opentelemetry.instrumentation.spring.integration.MessageWithChannel");
    list.add("io.opentelemetry.instrumentation.spring.integration.MessageHeadersGetter");
    // TracingChannelInterceptor is the helper whose own fields and methods the reference map
    // describes. Its interface, ExecutorChannelInterceptor, must already be present in the
    // application, and the map checks that as well.
    list.add("io.opentelemetry.instrumentation.spring.integration.TracingChannelInterceptor");
    list.add("io.opentelemetry.instrumentation.spring.integration.MessageHeadersSetter");
    // ContextAndScope appears only in this list. None of the Spring references in the map name it
    // as a source.
    list.add("io.opentelemetry.instrumentation.spring.integration.ContextAndScope");
    // By AutoValue convention, AutoValue_MessageWithChannel is the concrete class behind
    // MessageWithChannel, and it is itself a source of Message and MessageChannel references. Both
    // names must therefore be injected, because listing only the abstract type would leave the
    // implementation missing.
    list.add("io.opentelemetry.instrumentation.spring.integration.AutoValue_MessageWithChannel");
    // AutoValue_ContextAndScope pairs with ContextAndScope in the same way, though neither is the
    // source of any reference in the map.
    list.add("io.opentelemetry.instrumentation.spring.integration.AutoValue_ContextAndScope");
    return list;
  }

  /**
   * Adds nothing to the builder, so this module declares no virtual fields on library classes. The
   * method is still implemented because the muzzle interface declares it.
   */
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {}
}
