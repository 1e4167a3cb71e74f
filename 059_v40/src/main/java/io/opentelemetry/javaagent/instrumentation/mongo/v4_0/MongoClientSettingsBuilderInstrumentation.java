/*
 * Makes each MongoClientSettings that the driver builds carry the agent's tracing command
 * listener. The type matcher selects the settings builder, and transform attaches BuildAdvice to
 * its public no-argument build. The advice adds the listener to the builder on entry to build,
 * unless a listener already in the list matches it.
 */
package io.opentelemetry.javaagent.instrumentation.mongo.v4_0;

import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import com.mongodb.MongoClientSettings;
import com.mongodb.event.CommandListener;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import java.util.List;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/** Adds the tracing command listener to client settings as they are built. */
public class MongoClientSettingsBuilderInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("com.mongodb.MongoClientSettings$Builder");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        isPublic().and(named("build")).and(takesArguments(0)),
        MongoClientSettingsBuilderInstrumentation.class.getName() + "$BuildAdvice");
  }

  @SuppressWarnings("unused")
  public static class BuildAdvice {

    /**
     * Runs before the body of build, so a listener added here is part of the settings that build
     * returns. With suppress set, a failure here never stops build.
     */
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void onEnter(
        @Advice.This MongoClientSettings.Builder builder,
        @Advice.FieldValue("commandListeners") List<CommandListener> commandListeners) {
      // a builder that is built again (or settings copied into a new builder) has it already
      for (CommandListener commandListener : commandListeners) {
        // A match by class name also finds the listener when its class was loaded by another class
        // loader. One match is enough to add nothing.
        if (MongoInstrumentationSingletons.isTracingListener(commandListener)) {
          return;
        }
      }
      // Reached only when no listener in the list matches, so the settings get the listener once.
      builder.addCommandListener(MongoInstrumentationSingletons.LISTENER);
    }
  }
}
