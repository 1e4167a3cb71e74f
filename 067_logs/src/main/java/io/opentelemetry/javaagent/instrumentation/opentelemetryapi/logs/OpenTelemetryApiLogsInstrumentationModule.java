/*
 * Declares the agent instrumentation module that puts the agent's own OpenTelemetry logs API
 * behind the application-facing logs interfaces, along with everything the agent must check and
 * inject before applying it. The constructor fixes the module name, typeInstrumentations supplies
 * the single type transformation, getMuzzleReferences describes every class, field and method the
 * helper and advice code touch, and getMuzzleHelperClassNames lists the helper classes to load
 * beside the application. Each method builds its collections afresh on every call, and no state is
 * shared between them. Types under the application. prefix are the application-facing API;
 * unprefixed io.opentelemetry types are the agent's.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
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

import org.objectweb.asm.Type;

/**
 * The AutoService annotation registers this class as a java.util.ServiceLoader provider of
 * InstrumentationModule, which is how the agent discovers it. Implementing
 * InstrumentationModuleMuzzle adds the three muzzle methods further down. The agent consults their
 * results when it decides whether this module can apply to a given class loader and which helper
 * classes to place there.
 */
@AutoService(InstrumentationModule.class)
public class OpenTelemetryApiLogsInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {
  /**
   * Must stay public and take no arguments, because ServiceLoader creates providers through a
   * public no-argument constructor; adding parameters would stop the agent from instantiating the
   * module at all.
   */
  public OpenTelemetryApiLogsInstrumentationModule() {
    // The string is the module's main instrumentation name, the key the agent uses to identify
    // this module, for example when configuration enables or disables instrumentations by name.
    // Renaming it changes which settings affect the module, so existing configuration that names
    // it would no longer apply.
    super("opentelemetry-api-logs");
  }

  /**
   * Returns the type transformations this module applies, here exactly one:
   * OpenTelemetryLogsInstrumentation. Its nested GetGlobalLogsAdvice appears in the reference map
   * as the code that reads ApplicationLoggerProvider.INSTANCE, which is where the advice enters
   * the bridge classes.
   */
  public List<TypeInstrumentation> typeInstrumentations() {
    // Collections.singletonList yields an immutable one-element list, so callers cannot add or
    // remove instrumentations from the result. A new OpenTelemetryLogsInstrumentation is created
    // on every call rather than cached.
    return Collections.singletonList(new OpenTelemetryLogsInstrumentation());
  }

  public Map getMuzzleReferences() {
    // HashMap rounds the requested capacity 42 up to a 64-slot table whose resize threshold is 64
    // * 0.75 = 48. The 31 entries put below stay under that threshold, so the map is never
    // rehashed while it is filled. More entries would only cost a resize, not change the result.
    // Every key equals the class name passed to its own ClassRef.builder and no key repeats, so no
    // put overwrites an earlier one.
    Map<String, ClassRef> classRefMap = new HashMap<>(42, 0.75f);
    // ApplicationLoggerProvider must be public, non-final and a class extending Object that
    // implements the application LoggerProvider. Its static INSTANCE field, typed as the
    // application LoggerProvider, is read by GetGlobalLogsAdvice from another package, hence the
    // protected-or-higher requirement. The instance field agentLoggerProvider holds the agent's
    // LoggerProvider. loggerBuilder(String) is the interface method it implements. The source
    // entry (ApplicationLoggerProvider, 25) reads agentLoggerProvider and names
    // ApplicationLoggerBuilder, tying the provider wrapper to the builder wrapper.
    classRefMap.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLoggerProvider", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLoggerProvider")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.OpenTelemetryLogsInstrumentation$GetGlobalLogsAdvice", 48)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLoggerProvider", 0)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLoggerProvider", 20)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLoggerProvider", 25)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLoggerProvider", 15)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.NON_FINAL)
        .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .setSuperClassName("java.lang.Object")
        .addInterfaceName("application.io.opentelemetry.api.logs.LoggerProvider")
        .addField(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.OpenTelemetryLogsInstrumentation$GetGlobalLogsAdvice", 48), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLoggerProvider", 15)}, new Flag[] {Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER}, "INSTANCE", Type.getType("Lapplication/io/opentelemetry/api/logs/LoggerProvider;"), true)
        .addField(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLoggerProvider", 20), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLoggerProvider", 25)}, new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "agentLoggerProvider", Type.getType("Lio/opentelemetry/api/logs/LoggerProvider;"), true)
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "loggerBuilder", Type.getType("Lapplication/io/opentelemetry/api/logs/LoggerBuilder;"), new Type[] {Type.getType("Ljava/lang/String;")})
        .build());
    // The application LoggerProvider only has to be public. It is named as the interface
    // ApplicationLoggerProvider implements and as the declared type of INSTANCE, which
    // GetGlobalLogsAdvice reads. No methods are listed, so no LoggerProvider method is checked on
    // the application side.
    classRefMap.put("application.io.opentelemetry.api.logs.LoggerProvider", ClassRef.builder("application.io.opentelemetry.api.logs.LoggerProvider")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.OpenTelemetryLogsInstrumentation$GetGlobalLogsAdvice", 48)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLoggerProvider", 0)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLoggerProvider", 15)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .build());
    // ApplicationLoggerBuilder must be a final class, visible at package level or higher,
    // extending Object and implementing the application LoggerBuilder. Its agentBuilder field
    // holds the agent LoggerBuilder and is read at four internal entries. setSchemaUrl and
    // setInstrumentationVersion return the application LoggerBuilder, so callers keep chaining on
    // the wrapper, and build() returns the application Logger. The entry
    // (ApplicationLoggerBuilder, 36) reads agentBuilder and also names ApplicationLogger, linking
    // this builder to the logger wrapper.
    classRefMap.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLoggerBuilder", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLoggerBuilder")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLoggerProvider", 25)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLoggerBuilder", 0)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLoggerBuilder", 17)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLoggerBuilder", 23)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLoggerBuilder", 30)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLoggerBuilder", 36)
        .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.ManifestationFlag.FINAL)
        .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .setSuperClassName("java.lang.Object")
        .addInterfaceName("application.io.opentelemetry.api.logs.LoggerBuilder")
        .addField(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLoggerBuilder", 17), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLoggerBuilder", 23), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLoggerBuilder", 30), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLoggerBuilder", 36)}, new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "agentBuilder", Type.getType("Lio/opentelemetry/api/logs/LoggerBuilder;"), true)
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "setSchemaUrl", Type.getType("Lapplication/io/opentelemetry/api/logs/LoggerBuilder;"), new Type[] {Type.getType("Ljava/lang/String;")})
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "setInstrumentationVersion", Type.getType("Lapplication/io/opentelemetry/api/logs/LoggerBuilder;"), new Type[] {Type.getType("Ljava/lang/String;")})
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "build", Type.getType("Lapplication/io/opentelemetry/api/logs/Logger;"), new Type[0])
        .build());
    // Listed with no flags and no members, so only the presence of the application LoggerBuilder
    // is checked; its single source is ApplicationLoggerBuilder, which implements it.
    classRefMap.put("application.io.opentelemetry.api.logs.LoggerBuilder", ClassRef.builder("application.io.opentelemetry.api.logs.LoggerBuilder")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLoggerBuilder", 0)
        .build());
    // ApplicationLogger must be a non-final class, visible at package level or higher, extending
    // Object and implementing the application Logger. It keeps the agent Logger in agentLogger and
    // implements logRecordBuilder(), which takes no argument and returns the application
    // LogRecordBuilder. The entry (ApplicationLogger, 21) both reads agentLogger and names
    // ApplicationLogRecordBuilder, the next link in the chain that runs from provider to builder,
    // then logger, then record builder.
    classRefMap.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogger", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogger")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLoggerBuilder", 36)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogger", 0)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogger", 16)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogger", 21)
        .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.ManifestationFlag.NON_FINAL)
        .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .setSuperClassName("java.lang.Object")
        .addInterfaceName("application.io.opentelemetry.api.logs.Logger")
        .addField(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogger", 16), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogger", 21)}, new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "agentLogger", Type.getType("Lio/opentelemetry/api/logs/Logger;"), true)
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "logRecordBuilder", Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"), new Type[0])
        .build());
    // Required only to exist, as the interface ApplicationLogger implements; no method of the
    // application Logger is checked.
    classRefMap.put("application.io.opentelemetry.api.logs.Logger", ClassRef.builder("application.io.opentelemetry.api.logs.Logger")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogger", 0)
        .build());
    // ApplicationLogRecordBuilder implements the application LogRecordBuilder over the agent
    // builder kept in agentLogRecordBuilder, read at all eleven of its internal entries. It
    // implements setTimestamp and setObservedTimestamp, each taking either a long with a TimeUnit
    // or an Instant. It also implements setContext, setSeverity, setSeverityText, setBody(String),
    // setAttribute(AttributeKey, Object), and emit(), which returns void. The setters return the
    // application LogRecordBuilder, so a chain ending in emit() stays on the wrapper throughout.
    classRefMap.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogger", 21)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder", 0)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder", 23)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder", 29)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder", 36)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder", 42)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder", 48)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder", 55)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder", 62)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder", 69)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder", 76)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder", 86)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder", 93)
        .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.ManifestationFlag.NON_FINAL)
        .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .setSuperClassName("java.lang.Object")
        .addInterfaceName("application.io.opentelemetry.api.logs.LogRecordBuilder")
        .addField(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder", 23), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder", 29), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder", 36), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder", 42), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder", 48), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder", 55), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder", 62), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder", 69), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder", 76), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder", 86), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder", 93)}, new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "agentLogRecordBuilder", Type.getType("Lio/opentelemetry/api/logs/LogRecordBuilder;"), true)
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "setTimestamp", Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"), new Type[] {Type.getType("J"), Type.getType("Ljava/util/concurrent/TimeUnit;")})
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "setTimestamp", Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"), new Type[] {Type.getType("Ljava/time/Instant;")})
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "setObservedTimestamp", Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"), new Type[] {Type.getType("J"), Type.getType("Ljava/util/concurrent/TimeUnit;")})
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "setObservedTimestamp", Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"), new Type[] {Type.getType("Ljava/time/Instant;")})
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "setContext", Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"), new Type[] {Type.getType("Lapplication/io/opentelemetry/context/Context;")})
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "setSeverity", Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"), new Type[] {Type.getType("Lapplication/io/opentelemetry/api/logs/Severity;")})
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "setSeverityText", Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"), new Type[] {Type.getType("Ljava/lang/String;")})
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "setBody", Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"), new Type[] {Type.getType("Ljava/lang/String;")})
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "setAttribute", Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"), new Type[] {Type.getType("Lapplication/io/opentelemetry/api/common/AttributeKey;"), Type.getType("Ljava/lang/Object;")})
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "emit", Type.getType("V"), new Type[0])
        .build());
    // Needed only as the interface ApplicationLogRecordBuilder implements; no LogRecordBuilder
    // member is listed, so only its existence is checked.
    classRefMap.put("application.io.opentelemetry.api.logs.LogRecordBuilder", ClassRef.builder("application.io.opentelemetry.api.logs.LogRecordBuilder")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder", 0)
        .build());
    // The application Context must be a public interface. AgentContextStorage$RootContextHolder
    // calls its static root(), and AgentContextWrapper calls get(ContextKey) and with(ContextKey,
    // Object), all at protected-or-higher visibility. The entry (ApplicationLogRecordBuilder, 55)
    // also appears under AgentContextStorage, so log records reach the context bridge from there.
    // Further entries come from AgentContextStorage, AgentContextWrapper and ContextKeyBridge, so
    // all three helpers depend on this one reference.
    classRefMap.put("application.io.opentelemetry.context.Context", ClassRef.builder("application.io.opentelemetry.context.Context")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder", 55)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 50)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 51)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 56)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 71)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 76)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 82)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 84)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 91)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 134)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 136)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 146)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 148)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 154)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 169)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 171)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 173)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 175)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 177)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 182)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 105)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 108)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 97)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 100)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 0)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 51)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 59)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 63)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 66)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 82)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 88)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 93)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 98)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 113)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 97)}, new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "root", Type.getType("Lapplication/io/opentelemetry/context/Context;"), new Type[0])
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 82)}, new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "get", Type.getType("Ljava/lang/Object;"), new Type[] {Type.getType("Lapplication/io/opentelemetry/context/ContextKey;")})
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 93)}, new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "with", Type.getType("Lapplication/io/opentelemetry/context/Context;"), new Type[] {Type.getType("Lapplication/io/opentelemetry/context/ContextKey;"), Type.getType("Ljava/lang/Object;")})
        .build());
    // AgentContextStorage must be a public, non-final class extending Object and implementing both
    // the application ContextStorage and AutoCloseable. It must provide attach(Context) returning
    // Scope, current(), root() and close(). Static fields hold a java.util.logging Logger and
    // CONTEXT_STORAGE_ROOT_HANDLE, a MethodHandle; the instance fields applicationRoot and root
    // hold application Contexts. The static APPLICATION_CONTEXT, an agent ContextKey, needs
    // package visibility because AgentContextWrapper reads it at three entries. The log record
    // builder reaches this class through the entry (ApplicationLogRecordBuilder, 55).
    classRefMap.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder", 55)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 0)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 50)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 51)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 64)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 68)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 71)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 81)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 88)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 113)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 120)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 121)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 146)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 148)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 160)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 169)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 171)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 173)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 175)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 182)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 39)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 42)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 140)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 51)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 63)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 66)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.NON_FINAL)
        .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .setSuperClassName("java.lang.Object")
        .addInterfaceName("application.io.opentelemetry.context.ContextStorage")
        .addInterfaceName("java.lang.AutoCloseable")
        .addField(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 120), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 121), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 39)}, new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC}, "logger", Type.getType("Ljava/util/logging/Logger;"), true)
        .addField(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 64), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 71), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 42)}, new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC}, "CONTEXT_STORAGE_ROOT_HANDLE", Type.getType("Ljava/lang/invoke/MethodHandle;"), true)
        .addField(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 50), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 51), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 148), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 171), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 173)}, new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "applicationRoot", Type.getType("Lapplication/io/opentelemetry/context/Context;"), true)
        .addField(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 51), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 175), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 182)}, new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "root", Type.getType("Lapplication/io/opentelemetry/context/Context;"), true)
        .addField(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 146), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 160), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 169), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 140), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 51), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 63), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 66)}, new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER}, "APPLICATION_CONTEXT", Type.getType("Lio/opentelemetry/context/ContextKey;"), true)
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "attach", Type.getType("Lapplication/io/opentelemetry/context/Scope;"), new Type[] {Type.getType("Lapplication/io/opentelemetry/context/Context;")})
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "current", Type.getType("Lapplication/io/opentelemetry/context/Context;"), new Type[0])
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "root", Type.getType("Lapplication/io/opentelemetry/context/Context;"), new Type[0])
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "close", Type.getType("V"), new Type[0])
        .build());
    // Severity must be public and not an interface. ApplicationLogRecordBuilder refers to it at
    // one entry, and LogBridging calls the static values() and then name() on the constants it
    // obtains. The reference set contains name() but not ordinal(), so no particular order of the
    // application's Severity constants is required for the match.
    classRefMap.put("application.io.opentelemetry.api.logs.Severity", ClassRef.builder("application.io.opentelemetry.api.logs.Severity")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder", 62)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.LogBridging", 31)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.LogBridging", 32)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.LogBridging", 34)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.LogBridging", 32)}, new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "values", Type.getType("[Lapplication/io/opentelemetry/api/logs/Severity;"), new Type[0])
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.LogBridging", 34)}, new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "name", Type.getType("Ljava/lang/String;"), new Type[0])
        .build());
    // The application AttributeKey must be a public interface. Bridging calls getType() at two
    // entries and getKey() at eight. ApplicationLogRecordBuilder and ApplicationSpan refer to it
    // as well. Only these two methods are checked, and both must be visible at protected or
    // higher; an AttributeKey lacking either one makes the whole module fail to match.
    classRefMap.put("application.io.opentelemetry.api.common.AttributeKey", ClassRef.builder("application.io.opentelemetry.api.common.AttributeKey")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder", 84)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 124)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 126)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 128)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 130)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 132)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 134)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 136)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 138)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 140)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 142)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 112)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 67)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 124), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 142)}, new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getType", Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"), new Type[0])
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 126), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 128), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 130), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 132), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 134), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 136), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 138), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 140)}, new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getKey", Type.getType("Ljava/lang/String;"), new Type[0])
        .build());
    // Only public visibility is required of the application ContextStorage. AgentContextStorage
    // implements it and refers to it at several further entries, yet no ContextStorage method is
    // listed, so none is checked.
    classRefMap.put("application.io.opentelemetry.context.ContextStorage", ClassRef.builder("application.io.opentelemetry.context.ContextStorage")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 0)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 50)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 56)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 71)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 113)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .build());
    // AgentContextWrapper must be a final class implementing the application Context and pairing
    // two contexts: applicationContext on the application side and agentContext on the agent side.
    // Both need package visibility because AgentContextStorage and ContextKeyBridge read them
    // directly. The static CONTEXT_KEY_BRIDGES list is read only at entries inside this class. The
    // package-visible toAgentContext() is called by AgentContextStorage at two entries.
    // getAgentContext, get, with and toString are public implementations, and RootContextHolder
    // also refers to the class.
    classRefMap.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 82)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 117)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 118)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 128)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 133)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 134)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 136)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 152)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 153)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 154)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 158)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 177)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 99)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 100)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 0)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 51)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 55)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 58)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 59)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 63)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 64)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 66)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 70)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 75)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 76)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 82)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 87)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 88)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 93)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 98)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 44)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 91)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 112)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 113)
        .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.ManifestationFlag.FINAL)
        .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .setSuperClassName("java.lang.Object")
        .addInterfaceName("application.io.opentelemetry.context.Context")
        .addField(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 134), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 154), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 59), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 63), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 66), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 82), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 93), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 98), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 113)}, new Flag[] {Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER}, "applicationContext", Type.getType("Lapplication/io/opentelemetry/context/Context;"), true)
        .addField(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 154), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 58), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 63), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 64), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 66), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 70), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 93), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 98), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 91), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 112)}, new Flag[] {Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER}, "agentContext", Type.getType("Lio/opentelemetry/context/Context;"), true)
        .addField(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 75), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 87), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 44)}, new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC}, "CONTEXT_KEY_BRIDGES", Type.getType("Ljava/util/List;"), true)
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 118), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 158)}, new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.VisibilityFlag.PACKAGE, Flag.ManifestationFlag.NON_FINAL}, "toAgentContext", Type.getType("Lio/opentelemetry/context/Context;"), new Type[0])
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "getAgentContext", Type.getType("Lio/opentelemetry/context/Context;"), new Type[0])
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "get", Type.getType("Ljava/lang/Object;"), new Type[] {Type.getType("Lapplication/io/opentelemetry/context/ContextKey;")})
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "with", Type.getType("Lapplication/io/opentelemetry/context/Context;"), new Type[] {Type.getType("Lapplication/io/opentelemetry/context/ContextKey;"), Type.getType("Ljava/lang/Object;")})
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "toString", Type.getType("Ljava/lang/String;"), new Type[0])
        .build());
    // The application Scope must be a public interface offering a static noop(), which
    // AgentContextStorage calls at one entry; attach in AgentContextStorage declares this Scope as
    // its return type.
    classRefMap.put("application.io.opentelemetry.context.Scope", ClassRef.builder("application.io.opentelemetry.context.Scope")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 156)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 156)}, new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "noop", Type.getType("Lapplication/io/opentelemetry/context/Scope;"), new Type[0])
        .build());
    // The application Span must be a public interface. Bridging calls its static getInvalid() and,
    // at another entry, getSpanContext() on a span, while ApplicationSpan implements the
    // interface. Because getInvalid is checked as a static method, an application Span without it
    // fails the match.
    classRefMap.put("application.io.opentelemetry.api.trace.Span", ClassRef.builder("application.io.opentelemetry.api.trace.Span")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 42)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 71)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 0)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 42)}, new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getInvalid", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"), new Type[0])
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 71)}, new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getSpanContext", Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;"), new Type[0])
        .build());
    // ApplicationSpan implements the application Span around the agent Span stored in agentSpan,
    // read at 23 of its internal entries. Bridging reaches the wrapped span through the
    // package-visible getAgentSpan(). The public implementations cover setAttribute for String,
    // long, double, boolean and AttributeKey values, and four addEvent overloads with optional
    // Attributes and timestamp. They also cover setStatus with and without a String,
    // recordException with and without Attributes, and updateName. The rest are end with and
    // without an explicit time, getSpanContext, isRecording, equals, toString and hashCode.
    classRefMap.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 44)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 74)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 75)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 0)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 28)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 32)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 38)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 45)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 52)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 59)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 69)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 77)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 84)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 91)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 99)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 106)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 113)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 120)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 127)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 134)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 140)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 145)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 150)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 155)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 163)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 166)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 167)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 172)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 177)
        .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.ManifestationFlag.NON_FINAL)
        .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .setSuperClassName("java.lang.Object")
        .addInterfaceName("application.io.opentelemetry.api.trace.Span")
        .addField(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 28), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 32), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 38), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 45), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 52), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 59), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 69), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 77), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 84), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 91), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 99), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 106), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 113), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 120), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 127), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 134), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 140), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 145), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 150), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 155), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 167), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 172), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 177)}, new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "agentSpan", Type.getType("Lio/opentelemetry/api/trace/Span;"), true)
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 75)}, new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.VisibilityFlag.PACKAGE, Flag.ManifestationFlag.NON_FINAL}, "getAgentSpan", Type.getType("Lio/opentelemetry/api/trace/Span;"), new Type[0])
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "setAttribute", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"), new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")})
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "setAttribute", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"), new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("J")})
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "setAttribute", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"), new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("D")})
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "setAttribute", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"), new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Z")})
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "setAttribute", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"), new Type[] {Type.getType("Lapplication/io/opentelemetry/api/common/AttributeKey;"), Type.getType("Ljava/lang/Object;")})
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "addEvent", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"), new Type[] {Type.getType("Ljava/lang/String;")})
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "addEvent", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"), new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("J"), Type.getType("Ljava/util/concurrent/TimeUnit;")})
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "addEvent", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"), new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")})
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "addEvent", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"), new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;"), Type.getType("J"), Type.getType("Ljava/util/concurrent/TimeUnit;")})
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "setStatus", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"), new Type[] {Type.getType("Lapplication/io/opentelemetry/api/trace/StatusCode;")})
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "setStatus", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"), new Type[] {Type.getType("Lapplication/io/opentelemetry/api/trace/StatusCode;"), Type.getType("Ljava/lang/String;")})
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "recordException", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"), new Type[] {Type.getType("Ljava/lang/Throwable;")})
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "recordException", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"), new Type[] {Type.getType("Ljava/lang/Throwable;"), Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")})
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "updateName", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"), new Type[] {Type.getType("Ljava/lang/String;")})
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "end", Type.getType("V"), new Type[0])
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "end", Type.getType("V"), new Type[] {Type.getType("J"), Type.getType("Ljava/util/concurrent/TimeUnit;")})
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "getSpanContext", Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;"), new Type[0])
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "isRecording", Type.getType("Z"), new Type[0])
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "equals", Type.getType("Z"), new Type[] {Type.getType("Ljava/lang/Object;")})
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "toString", Type.getType("Ljava/lang/String;"), new Type[0])
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "hashCode", Type.getType("I"), new Type[0])
        .build());
    // BridgedTraceFlags must be a final class implementing both the application TraceFlags and the
    // agent TraceFlags, so one object is accepted on either side. It keeps a static INSTANCES
    // array of its own type and an instance delegate holding the application TraceFlags. The
    // delegate is read at the same entries where the application TraceFlags methods isSampled,
    // asHex and asByte are called. Bridging names the class at four entries.
    classRefMap.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 53)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 59)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 95)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 101)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 0)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 15)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 16)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 18)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 22)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 23)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 25)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 32)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 37)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 42)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 47)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 51)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 53)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 59)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 12)
        .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.ManifestationFlag.FINAL)
        .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .setSuperClassName("java.lang.Object")
        .addInterfaceName("application.io.opentelemetry.api.trace.TraceFlags")
        .addInterfaceName("io.opentelemetry.api.trace.TraceFlags")
        .addField(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 18), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 25), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 12)}, new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC}, "INSTANCES", Type.getType("[Lio/opentelemetry/javaagent/instrumentation/opentelemetryapi/trace/BridgedTraceFlags;"), true)
        .addField(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 32), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 37), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 42), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 47), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 59)}, new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "delegate", Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"), true)
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "isSampled", Type.getType("Z"), new Type[0])
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "asHex", Type.getType("Ljava/lang/String;"), new Type[0])
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "asByte", Type.getType("B"), new Type[0])
        .addMethod(new Source[0], new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "toString", Type.getType("Ljava/lang/String;"), new Type[0])
        .build());
    // The application TraceState must be a public interface. Bridging calls its static builder()
    // at one entry and forEach(BiConsumer) at another. The put and build calls on the resulting
    // builder are listed under TraceStateBuilder, and the remaining Bridging entries refer to the
    // type without calling members.
    classRefMap.put("application.io.opentelemetry.api.trace.TraceState", ClassRef.builder("application.io.opentelemetry.api.trace.TraceState")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 54)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 50)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 60)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 56)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 65)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 67)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 96)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 102)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 160)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 65)}, new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "builder", Type.getType("Lapplication/io/opentelemetry/api/trace/TraceStateBuilder;"), new Type[0])
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 160)}, new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "forEach", Type.getType("V"), new Type[] {Type.getType("Ljava/util/function/BiConsumer;")})
        .build());
    // The application SpanContext must be a public interface with the static factories
    // createFromRemoteParent and create. Each takes two Strings, a TraceFlags and a TraceState.
    // Bridging also calls isValid, isRemote and the four getters getTraceId, getSpanId,
    // getTraceFlags and getTraceState. Each getter appears at two Bridging entries and isRemote at
    // one, so Bridging reads the same four parts of a span context in two places. ApplicationSpan
    // refers to the type through getSpanContext.
    classRefMap.put("application.io.opentelemetry.api.trace.SpanContext", ClassRef.builder("application.io.opentelemetry.api.trace.SpanContext")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 50)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 56)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 71)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 91)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 93)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 94)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 95)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 96)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 99)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 100)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 101)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 102)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 150)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 50)}, new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "createFromRemoteParent", Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;"), new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;"), Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"), Type.getType("Lapplication/io/opentelemetry/api/trace/TraceState;")})
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 56)}, new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "create", Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;"), new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;"), Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"), Type.getType("Lapplication/io/opentelemetry/api/trace/TraceState;")})
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 71)}, new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "isValid", Type.getType("Z"), new Type[0])
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 91)}, new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "isRemote", Type.getType("Z"), new Type[0])
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 93), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 99)}, new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getTraceId", Type.getType("Ljava/lang/String;"), new Type[0])
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 94), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 100)}, new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getSpanId", Type.getType("Ljava/lang/String;"), new Type[0])
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 95), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 101)}, new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getTraceFlags", Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"), new Type[0])
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 96), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 102)}, new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getTraceState", Type.getType("Lapplication/io/opentelemetry/api/trace/TraceState;"), new Type[0])
        .build());
    // The application TraceFlags must be a public interface with asByte(), isSampled(), asHex()
    // and a static fromByte(byte). BridgedTraceFlags calls all four, and Bridging uses the type in
    // its SpanContext calls. Because fromByte is listed as static, it is checked on the interface
    // itself, so an application API that lacks it rejects the module.
    classRefMap.put("application.io.opentelemetry.api.trace.TraceFlags", ClassRef.builder("application.io.opentelemetry.api.trace.TraceFlags")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 50)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 56)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 95)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 101)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 0)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 18)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 32)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 37)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 42)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 47)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 53)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 59)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 18), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 42)}, new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "asByte", Type.getType("B"), new Type[0])
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 32)}, new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "isSampled", Type.getType("Z"), new Type[0])
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 37)}, new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "asHex", Type.getType("Ljava/lang/String;"), new Type[0])
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 53)}, new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "fromByte", Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"), new Type[] {Type.getType("B")})
        .build());
    // Bridging obtains a builder through TraceState.builder() at one entry, then calls put(String,
    // String) and build() at the next two. build() returns the application TraceState. Both
    // methods must be visible at protected or higher.
    classRefMap.put("application.io.opentelemetry.api.trace.TraceStateBuilder", ClassRef.builder("application.io.opentelemetry.api.trace.TraceStateBuilder")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 65)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 66)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 67)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 66)}, new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "put", Type.getType("Lapplication/io/opentelemetry/api/trace/TraceStateBuilder;"), new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")})
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 67)}, new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "build", Type.getType("Lapplication/io/opentelemetry/api/trace/TraceState;"), new Type[0])
        .build());
    // SpanKind must be public and not an interface. Bridging reads name() at two entries and
    // nothing else, so neither ordinal() nor any particular constant of the application's SpanKind
    // is part of the check.
    classRefMap.put("application.io.opentelemetry.api.trace.SpanKind", ClassRef.builder("application.io.opentelemetry.api.trace.SpanKind")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 83)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 85)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 83), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 85)}, new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "name", Type.getType("Ljava/lang/String;"), new Type[0])
        .build());
    // The application Attributes must be a public interface. Bridging calls forEach(BiConsumer) at
    // one entry to walk the entries. ApplicationSpan refers to the type at three further entries;
    // its addEvent and recordException overloads take Attributes parameters.
    classRefMap.put("application.io.opentelemetry.api.common.Attributes", ClassRef.builder("application.io.opentelemetry.api.common.Attributes")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 110)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 91)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 99)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 127)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 110)}, new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "forEach", Type.getType("V"), new Type[] {Type.getType("Ljava/util/function/BiConsumer;")})
        .build());
    // AttributeType must be public and not an interface. Bridging calls getType() and ordinal() at
    // one site, where Bridging$1 calls values() and reads all eight constants: STRING, BOOLEAN,
    // LONG, DOUBLE and their array forms. The trailing false on these fields separates them from
    // the true carried by fields listed on helper classes. A renamed or missing constant in the
    // application's AttributeType fails the whole module.
    classRefMap.put("application.io.opentelemetry.api.common.AttributeType", ClassRef.builder("application.io.opentelemetry.api.common.AttributeType")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 124)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 142)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 124)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addField(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 124)}, new Flag[] {Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC}, "STRING", Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"), false)
        .addField(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 124)}, new Flag[] {Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC}, "BOOLEAN", Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"), false)
        .addField(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 124)}, new Flag[] {Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC}, "LONG", Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"), false)
        .addField(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 124)}, new Flag[] {Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC}, "DOUBLE", Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"), false)
        .addField(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 124)}, new Flag[] {Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC}, "STRING_ARRAY", Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"), false)
        .addField(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 124)}, new Flag[] {Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC}, "BOOLEAN_ARRAY", Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"), false)
        .addField(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 124)}, new Flag[] {Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC}, "LONG_ARRAY", Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"), false)
        .addField(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 124)}, new Flag[] {Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC}, "DOUBLE_ARRAY", Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"), false)
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 124), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 124)}, new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "ordinal", Type.getType("I"), new Type[0])
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 124)}, new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "values", Type.getType("[Lapplication/io/opentelemetry/api/common/AttributeType;"), new Type[0])
        .build());
    // StatusCode must be public and not an interface. Bridging reads name() at two entries, and
    // ApplicationSpan refers to the type at two entries; its two setStatus overloads take it as a
    // parameter. No constant or ordinal is required.
    classRefMap.put("application.io.opentelemetry.api.trace.StatusCode", ClassRef.builder("application.io.opentelemetry.api.trace.StatusCode")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 149)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 151)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 106)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 113)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 149), new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 151)}, new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "name", Type.getType("Ljava/lang/String;"), new Type[0])
        .build());
    // Only needs to be public. AgentContextWrapper and ContextKeyBridge refer to it at seven
    // entries in total, using it as the key type of Context.get and Context.with, which are listed
    // under Context.
    classRefMap.put("application.io.opentelemetry.context.ContextKey", ClassRef.builder("application.io.opentelemetry.context.ContextKey")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 76)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 82)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 88)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 93)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 77)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 90)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 105)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .build());
    // The application BaggageBuilder must be a public interface. BaggageBridging obtains one from
    // Baggage.builder(), calls put(String, String, BaggageEntryMetadata), and then calls build(),
    // which returns the application Baggage. All three calls come from BaggageBridging entries.
    classRefMap.put("application.io.opentelemetry.api.baggage.BaggageBuilder", ClassRef.builder("application.io.opentelemetry.api.baggage.BaggageBuilder")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 15)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 22)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 18)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 22)}, new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "build", Type.getType("Lapplication/io/opentelemetry/api/baggage/Baggage;"), new Type[0])
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 18)}, new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "put", Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageBuilder;"), new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;"), Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageEntryMetadata;")})
        .build());
    // The application Baggage must be a public interface with a static builder() and an instance
    // forEach(BiConsumer). BaggageBridging both builds application Baggage through the builder and
    // iterates one through forEach, so both members are needed for the match.
    classRefMap.put("application.io.opentelemetry.api.baggage.Baggage", ClassRef.builder("application.io.opentelemetry.api.baggage.Baggage")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 15)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 22)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 28)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 15)}, new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "builder", Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageBuilder;"), new Type[0])
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 28)}, new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "forEach", Type.getType("V"), new Type[] {Type.getType("Ljava/util/function/BiConsumer;")})
        .build());
    // The application BaggageEntry must be a public interface. BaggageBridging calls getValue() at
    // one entry and getMetadata() at the next, reading each entry it visits.
    classRefMap.put("application.io.opentelemetry.api.baggage.BaggageEntry", ClassRef.builder("application.io.opentelemetry.api.baggage.BaggageEntry")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 32)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 34)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 32)}, new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getValue", Type.getType("Ljava/lang/String;"), new Type[0])
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 34)}, new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getMetadata", Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageEntryMetadata;"), new Type[0])
        .build());
    // The application BaggageEntryMetadata must be a public interface. BaggageBridging calls
    // getValue() on metadata at the same entry where BaggageEntry.getMetadata() is called. It
    // calls the static create(String) at an entry between the put and build calls of the
    // BaggageBuilder.
    classRefMap.put("application.io.opentelemetry.api.baggage.BaggageEntryMetadata", ClassRef.builder("application.io.opentelemetry.api.baggage.BaggageEntryMetadata")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 34)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 21)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 18)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 34)}, new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getValue", Type.getType("Ljava/lang/String;"), new Type[0])
        .addMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 21)}, new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "create", Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageEntryMetadata;"), new Type[] {Type.getType("Ljava/lang/String;")})
        .build());
    // Returns the filled HashMap itself. The caller receives a mutable map that no other call
    // shares, because every invocation builds a new one.
    return classRefMap;
  }

  /**
   * Lists the helper classes the agent injects into the application's class loader so the advice
   * and the bridge classes can load there. Each name must match a class the agent supplies,
   * including nested ones written with $, such as AgentContextStorage$RootContextHolder and
   * Bridging$1.
   */
  public List getMuzzleHelperClassNames() {
    // Capacity 15 equals the number of names added below, so the list never grows while it is
    // filled; adding a helper without raising it costs only an internal array growth.
    List<String> helperClassNames = new ArrayList<>(15);
    // ApplicationLoggerProvider holds the static INSTANCE read by GetGlobalLogsAdvice and starts
    // the logs wrapper chain. It must be present in the same class loader as
    // ApplicationLoggerBuilder, which it names.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLoggerProvider");
    // ApplicationLoggerBuilder wraps the agent LoggerBuilder in agentBuilder and names
    // ApplicationLogger. Both neighbours in the chain refer to it, so it is injected alongside
    // them.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLoggerBuilder");
    // ApplicationLogger wraps the agent Logger and names ApplicationLogRecordBuilder when handing
    // out record builders.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogger");
    // ApplicationLogRecordBuilder wraps the agent LogRecordBuilder and refers to the application
    // Context, Severity and AttributeKey as well as AgentContextStorage.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLogRecordBuilder");
    // Bridging is the source of the Span, SpanContext, TraceState, TraceFlags, SpanKind,
    // StatusCode, Attributes and AttributeKey references in the map, so the attribute and span
    // conversion helpers come with it.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging");
    // LogBridging is the source of the Severity references, calling values() and name().
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.LogBridging");
    // AgentContextStorage implements the application ContextStorage and is named by
    // ApplicationLogRecordBuilder.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage");
    // Nested classes load as their own classes, so RootContextHolder needs its own entry. It calls
    // Context.root() and names AgentContextWrapper.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder");
    // AgentContextWrapper pairs application and agent contexts and is used by AgentContextStorage,
    // RootContextHolder and ContextKeyBridge.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper");
    // BridgedTraceFlags implements both TraceFlags interfaces and is named by Bridging at four
    // entries.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags");
    // Bridging$1 reads AttributeType.values() and all eight constants. As a nested class it loads
    // separately from Bridging and is listed on its own.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1");
    // ApplicationSpan wraps the agent Span and is reached from Bridging through getAgentSpan().
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan");
    // ContextKeyBridge reads the applicationContext and agentContext fields of AgentContextWrapper
    // and refers to the application ContextKey.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge");
    // BaggageBridging is the source of every Baggage, BaggageBuilder, BaggageEntry and
    // BaggageEntryMetadata reference in the map.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging");
    // No entry in the reference map names InstrumentationApiContextBridging as a source, so the
    // map records no API members for it; it is injected with the other context helpers.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging");
    // The caller receives this mutable ArrayList directly; each call builds a new one, so changes
    // to it do not carry over to later calls.
    return helperClassNames;
  }

  /**
   * Leaves the builder untouched, so this module registers no VirtualField mappings. The helpers
   * shown keep their links to agent objects in their own fields, such as agentLoggerProvider and
   * agentSpan.
   */
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {}
}
