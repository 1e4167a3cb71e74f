/*
 * Registers the log4j appender instrumentation with the agent. It supplies one type
 * instrumentation, along with muzzle data built here rather than derived at runtime. That data is
 * a map from log4j class names to ClassRef descriptions of the classes, methods and fields that
 * the advice, Log4jHelper and LogEventMapper use, plus the list of helper classes to inject. The
 * agent checks these references against the log4j classes the application actually loads, so the
 * instrumentation is applied only where every listed member exists with compatible flags. Whenever
 * the advice or helpers start touching another log4j member, both this map and the helper list
 * must be kept in step.
 */
package io.opentelemetry.javaagent.instrumentation.log4j.appender.v2_17;

import static org.objectweb.asm.Type.getType;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.internal.ExperimentalInstrumentationModule;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;
import io.opentelemetry.javaagent.tooling.muzzle.references.ClassRef;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * AutoService writes a service-loader entry for InstrumentationModule, which is how the agent
 * finds this class without an explicit registration; removing the annotation silently drops the
 * whole module.
 */
@AutoService(InstrumentationModule.class)
public class Log4jAppenderInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {

  /**
   * No-argument constructor, which the service loader requires to create the module.
   */
  public Log4jAppenderInstrumentationModule() {
    // The first name is the main instrumentation name and the second an extra alias, so
    // configuration can enable or disable the module under either name.
    super("log4j-appender", "log4j-appender-2.17");
  }

  /**
   * Supplies the type instrumentations the agent applies when the muzzle check passes.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // The module has exactly one type instrumentation. The returned singleton list cannot be
    // modified, so callers must not try to add to it.
    return Collections.singletonList(new Log4jAppenderInstrumentation());
  }

  /**
   * Marks the module as indy-ready so the agent may use that advice-loading mode for it.
   */
  @Override
  public boolean isIndyReady() {
    // Returning false here would keep the module out of indy mode.
    return true;
  }

  /**
   * Registers no virtual field mappings. Any VirtualField use added to the advice or helpers would
   * need a matching entry here, because the builder receives nothing else from this module.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {}

  /**
   * Builds a new map on every call, keyed by the binary class name, with each value being the
   * ClassRef for that class. Each addSource pairs a class name with a line in that class, so a
   * mismatch report can point at the place that uses the reference. In addMethod, the arguments
   * are the sources, the required flags, the method name, the return type and then the parameter
   * types.
   */
  @Override
  public Map getMuzzleReferences() {
    // Initial capacity 10 is rounded up to a 16-slot table with a resize threshold of 16 × 0.75 =
    // 12. The seven entries put below therefore never trigger a resize. The raw types match the
    // raw Map return type of the overridden method.
    Map map__io_opentelemetry_javaagent_instrumentation_muzzle_ClassRef_ =
        new HashMap(10, 0.75f);
    // Logger must be a public interface. The only member checked is an instance method getName()
    // returning String with at least protected visibility. The three sources are the two advice
    // classes and Log4jHelper, which touch Logger.
    ClassRef log4jLogger_ref = ClassRef.builder("org.apache.logging.log4j.Logger")
        .addSource("io.opentelemetry.javaagent.instrumentation.log4j.appender.v2_17.Log4jAppenderInstrumentation$LogMessageAdvice",110)
        .addSource("io.opentelemetry.javaagent.instrumentation.log4j.appender.v2_17.Log4jHelper",79)
        .addSource("io.opentelemetry.javaagent.instrumentation.log4j.appender.v2_17.Log4jAppenderInstrumentation$LogAdvice",84)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(
            new io.opentelemetry.javaagent.tooling.muzzle.references.Source[] {
              new io.opentelemetry.javaagent.tooling.muzzle.references.Source("io.opentelemetry.javaagent.instrumentation.log4j.appender.v2_17.Log4jHelper",79)
            },
            new Flag[] {Flag.OwnershipFlag.NON_STATIC
            , Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}
            , "getName"
            , getType("Ljava/lang/String;")
        )
        .build();
    // The key must equal the name given to the builder, so lookups by class name find the matching
    // reference.
    map__io_opentelemetry_javaagent_instrumentation_muzzle_ClassRef_.put("org.apache.logging.log4j.Logger",log4jLogger_ref);

    // Level must be a public class, not an interface. LogEventMapper needs the instance methods
    // name() returning String and getStandardLevel() returning StandardLevel. The latter ties this
    // reference to the StandardLevel entry built further down.
    ClassRef log4jLevel = ClassRef.builder("org.apache.logging.log4j.Level")
        .addSource("io.opentelemetry.javaagent.instrumentation.log4j.appender.v2_17.Log4jAppenderInstrumentation$LogMessageAdvice",110)
        .addSource("io.opentelemetry.javaagent.instrumentation.log4j.appender.v2_17.Log4jHelper",98)
        .addSource("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper",123)
        .addSource("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper",124)
        .addSource("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper",264)
        .addSource("io.opentelemetry.javaagent.instrumentation.log4j.appender.v2_17.Log4jAppenderInstrumentation$LogAdvice",84)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addMethod(
            new io.opentelemetry.javaagent.tooling.muzzle.references.Source[] {
              new io.opentelemetry.javaagent.tooling.muzzle.references.Source("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper", 124)
            },
            new Flag[] {Flag.OwnershipFlag.NON_STATIC
            , Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}
            , "name"
            , getType("Ljava/lang/String;")
        )
        .addMethod(
            new io.opentelemetry.javaagent.tooling.muzzle.references.Source[] {
              new io.opentelemetry.javaagent.tooling.muzzle.references.Source("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper", 264)
            },
            new Flag[] {Flag.OwnershipFlag.NON_STATIC
            , Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}
            , "getStandardLevel"
            , getType("Lorg/apache/logging/log4j/spi/StandardLevel;")
        )
        .build();
    // Stored under the same name as the builder, like every entry in this method.
    map__io_opentelemetry_javaagent_instrumentation_muzzle_ClassRef_.put("org.apache.logging.log4j.Level",log4jLevel);

    // Marker must be a public interface with an instance getName() returning String, which
    // LogEventMapper calls. A log4j version where Marker is a class would fail the INTERFACE flag.
    ClassRef log4jMarker = ClassRef.builder("org.apache.logging.log4j.Marker")
        .addSource("io.opentelemetry.javaagent.instrumentation.log4j.appender.v2_17.Log4jAppenderInstrumentation$LogMessageAdvice",110)
        .addSource("io.opentelemetry.javaagent.instrumentation.log4j.appender.v2_17.Log4jHelper",98)
        .addSource("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper",117)
        .addSource("io.opentelemetry.javaagent.instrumentation.log4j.appender.v2_17.Log4jAppenderInstrumentation$LogAdvice",84)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(
            new io.opentelemetry.javaagent.tooling.muzzle.references.Source[] {
              new io.opentelemetry.javaagent.tooling.muzzle.references.Source("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper", 117)
            },
            new Flag[] {Flag.OwnershipFlag.NON_STATIC
            , Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}
            , "getName"
            , getType("Ljava/lang/String;")
        )
        .build();
    // Same keying rule: the map key repeats the ClassRef name.
    map__io_opentelemetry_javaagent_instrumentation_muzzle_ClassRef_.put("org.apache.logging.log4j.Marker",log4jMarker);

    // Message must be a public interface. LogEventMapper reads getFormattedMessage() returning
    // String, so a Message type without that method makes the whole module fail the check.
    ClassRef log4jMessage = ClassRef.builder("org.apache.logging.log4j.message.Message")
        .addSource("io.opentelemetry.javaagent.instrumentation.log4j.appender.v2_17.Log4jAppenderInstrumentation$LogMessageAdvice",110)
        .addSource("io.opentelemetry.javaagent.instrumentation.log4j.appender.v2_17.Log4jHelper",98)
        .addSource("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper",113)
        .addSource("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper",178)
        .addSource("io.opentelemetry.javaagent.instrumentation.log4j.appender.v2_17.Log4jAppenderInstrumentation$LogAdvice",84)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(
            new io.opentelemetry.javaagent.tooling.muzzle.references.Source[] {
              new io.opentelemetry.javaagent.tooling.muzzle.references.Source("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper", 178)
            },
            new Flag[] {Flag.OwnershipFlag.NON_STATIC
            , Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}
            , "getFormattedMessage"
            , getType("Ljava/lang/String;")
        )
        .build();
    // Same keying rule as above.
    map__io_opentelemetry_javaagent_instrumentation_muzzle_ClassRef_.put("org.apache.logging.log4j.message.Message",log4jMessage);

    // ThreadContext is the one reference here whose method carries the STATIC ownership flag.
    // Log4jHelper calls getImmutableContext() on the class itself, so an instance-only method of
    // that name would not satisfy the reference.
    ClassRef threadContext = ClassRef.builder("org.apache.logging.log4j.ThreadContext")
        .addSource("io.opentelemetry.javaagent.instrumentation.log4j.appender.v2_17.Log4jHelper",89)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addMethod(
            new io.opentelemetry.javaagent.tooling.muzzle.references.Source[] {
              new io.opentelemetry.javaagent.tooling.muzzle.references.Source("io.opentelemetry.javaagent.instrumentation.log4j.appender.v2_17.Log4jHelper",89)
            },
            new Flag[] {Flag.OwnershipFlag.STATIC
            , Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}
            , "getImmutableContext"
            , getType("Ljava/util/Map;")
        )
        .build();
    // Same keying rule as above.
    map__io_opentelemetry_javaagent_instrumentation_muzzle_ClassRef_.put("org.apache.logging.log4j.ThreadContext",threadContext);

    // MapMessage must be a public class. LogEventMapper needs three instance methods: getFormat()
    // returning String, get(String) returning String, and getData() returning Map. For get, the
    // first getType is the return type and the second the single parameter, giving the descriptor
    // (Ljava/lang/String;)Ljava/lang/String;. The get method lists two sources because
    // LogEventMapper calls it at two separate places.
    ClassRef mapMessage = ClassRef.builder("org.apache.logging.log4j.message.MapMessage")
            .addSource("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper", 177)
            .addSource("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper", 182)
            .addSource("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper", 184)
            .addSource("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper", 187)
            .addSource("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper", 194)
            .addSource("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper", 202)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                    new io.opentelemetry.javaagent.tooling.muzzle.references.Source[] {
                            new io.opentelemetry.javaagent.tooling.muzzle.references.Source("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper", 184)
                    },
                    new Flag[] {Flag.OwnershipFlag.NON_STATIC
                    , Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}
                    , "getFormat"
                    , getType("Ljava/lang/String;")
            )
            .addMethod(
                    new io.opentelemetry.javaagent.tooling.muzzle.references.Source[] {
                            new io.opentelemetry.javaagent.tooling.muzzle.references.Source("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper", 187),
                            new io.opentelemetry.javaagent.tooling.muzzle.references.Source("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper", 194)
                    },
                    new Flag[] {Flag.OwnershipFlag.NON_STATIC
                    , Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}
                    , "get"
                    , getType("Ljava/lang/String;")
                    , getType("Ljava/lang/String;")
            )
            .addMethod(
                    new io.opentelemetry.javaagent.tooling.muzzle.references.Source[] {
                            new io.opentelemetry.javaagent.tooling.muzzle.references.Source("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper", 202)
                    },
                    new Flag[] {Flag.OwnershipFlag.NON_STATIC
                    , Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}
                    , "getData"
                    , getType("Ljava/util/Map;")
            )
            .build();
    // Same keying rule as above.
    map__io_opentelemetry_javaagent_instrumentation_muzzle_ClassRef_.put("org.apache.logging.log4j.message.MapMessage",mapMessage);

    // StandardLevel must be a public class that provides all eight static constants, from ALL
    // through OFF, plus the static values() and the instance ordinal(). Each constant is used from
    // LogEventMapper$1, so a StandardLevel lacking any one of them fails the match. The Level
    // reference above returns this type from getStandardLevel, so the two entries must stay
    // consistent.
    ClassRef standardLevel = ClassRef.builder("org.apache.logging.log4j.spi.StandardLevel")
            .addSource("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper", 264)
            .addSource("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper$1", 264)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addField(
                    new io.opentelemetry.javaagent.tooling.muzzle.references.Source[] {
                            new io.opentelemetry.javaagent.tooling.muzzle.references.Source("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper$1", 264)
                    }
                    , new Flag[] {
                            Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                            Flag.OwnershipFlag.STATIC
                    }
                    , "ALL", getType("Lorg/apache/logging/log4j/spi/StandardLevel;"), false
            )
            .addField(
                    new io.opentelemetry.javaagent.tooling.muzzle.references.Source[] {
                            new io.opentelemetry.javaagent.tooling.muzzle.references.Source("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper$1", 264)
                    }
                    , new Flag[] {
                            Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                            Flag.OwnershipFlag.STATIC
                    }
                    , "TRACE", getType("Lorg/apache/logging/log4j/spi/StandardLevel;"), false
            )
            .addField(
                    new io.opentelemetry.javaagent.tooling.muzzle.references.Source[] {
                            new io.opentelemetry.javaagent.tooling.muzzle.references.Source("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper$1", 264)
                    }
                    , new Flag[] {
                            Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                            Flag.OwnershipFlag.STATIC
                    }
                    , "DEBUG", getType("Lorg/apache/logging/log4j/spi/StandardLevel;"), false
            )
            .addField(
                    new io.opentelemetry.javaagent.tooling.muzzle.references.Source[] {
                            new io.opentelemetry.javaagent.tooling.muzzle.references.Source("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper$1", 264)
                    }
                    , new Flag[] {
                            Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                            Flag.OwnershipFlag.STATIC
                    }
                    , "INFO", getType("Lorg/apache/logging/log4j/spi/StandardLevel;"), false
            )
            .addField(
                    new io.opentelemetry.javaagent.tooling.muzzle.references.Source[] {
                            new io.opentelemetry.javaagent.tooling.muzzle.references.Source("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper$1", 264)
                    }
                    , new Flag[] {
                            Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                            Flag.OwnershipFlag.STATIC
                    }
                    , "WARN", getType("Lorg/apache/logging/log4j/spi/StandardLevel;"), false
            )
            .addField(
                    new io.opentelemetry.javaagent.tooling.muzzle.references.Source[] {
                            new io.opentelemetry.javaagent.tooling.muzzle.references.Source("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper$1", 264)
                    }
                    , new Flag[] {
                            Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                            Flag.OwnershipFlag.STATIC
                    }
                    , "ERROR", getType("Lorg/apache/logging/log4j/spi/StandardLevel;"), false
            )
            .addField(
                    new io.opentelemetry.javaagent.tooling.muzzle.references.Source[] {
                            new io.opentelemetry.javaagent.tooling.muzzle.references.Source("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper$1", 264)
                    }
                    , new Flag[] {
                            Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                            Flag.OwnershipFlag.STATIC
                    }
                    , "FATAL", getType("Lorg/apache/logging/log4j/spi/StandardLevel;"), false
            )
            .addField(
                    new io.opentelemetry.javaagent.tooling.muzzle.references.Source[] {
                            new io.opentelemetry.javaagent.tooling.muzzle.references.Source("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper$1", 264)
                    }
                    , new Flag[] {
                            Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                            Flag.OwnershipFlag.STATIC
                    }
                    , "OFF", getType("Lorg/apache/logging/log4j/spi/StandardLevel;"), false
            )
            .addMethod(
                    new io.opentelemetry.javaagent.tooling.muzzle.references.Source[] {
                            new io.opentelemetry.javaagent.tooling.muzzle.references.Source("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper", 264),
                            new io.opentelemetry.javaagent.tooling.muzzle.references.Source("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper$1", 264)
                    }
                    , new Flag[] {Flag.OwnershipFlag.NON_STATIC
                    , Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}
                    , "ordinal"
                    , getType("I")
            )
            .addMethod(
                    new io.opentelemetry.javaagent.tooling.muzzle.references.Source[] {
                            new io.opentelemetry.javaagent.tooling.muzzle.references.Source("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper$1", 264)
                    }
                    , new Flag[] {Flag.OwnershipFlag.STATIC
                    , Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}
                    , "values"
                    , getType("[Lorg/apache/logging/log4j/spi/StandardLevel;")
            )
            .build();
    // This is the seventh and last entry, which stays within the resize threshold worked out
    // above.
    map__io_opentelemetry_javaagent_instrumentation_muzzle_ClassRef_.put("org.apache.logging.log4j.spi.StandardLevel",standardLevel);
    // The caller receives the new map directly, so each call gets its own instance.
    return map__io_opentelemetry_javaagent_instrumentation_muzzle_ClassRef_;
  }

  /**
   * Names the helper classes the agent injects alongside the advice. The nested LogEventMapper$1
   * and Log4jHelper$ContextDataAccessorImpl appear on their own because nested classes are
   * separate class files. Leaving one out would leave the advice unable to load a class it needs.
   */
  @Override
  public List getMuzzleHelperClassNames() {
    // Capacity 5 equals the number of names added below, so the backing array never grows.
    List list = new ArrayList(5);
    list.add("io.opentelemetry.javaagent.instrumentation.log4j.appender.v2_17.Log4jHelper");
    list.add("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.ContextDataAccessor");
    list.add("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper");
    list.add("io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper$1");
    // The nested implementation of ContextDataAccessor inside Log4jHelper is listed after its
    // outer class and the interface it implements.
    list.add("io.opentelemetry.javaagent.instrumentation.log4j.appender.v2_17.Log4jHelper$ContextDataAccessorImpl");
    // Returns a mutable list created fresh on each call.
    return list;
  }

}
