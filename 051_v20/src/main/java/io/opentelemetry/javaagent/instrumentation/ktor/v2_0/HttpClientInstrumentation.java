/*
 * Adds the client telemetry plugin to Ktor HttpClient instances as they are constructed. The
 * advice runs on entry to the two-argument constructor that takes an HttpClientConfig and installs
 * KtorClientTelemetry into that config. SetupFunction then gives the plugin builder the global
 * OpenTelemetry instance and applies the agent's common configuration to the object the builder
 * extractor returns.
 */
package io.opentelemetry.javaagent.instrumentation.ktor.v2_0;

import static net.bytebuddy.matcher.ElementMatchers.isConstructor;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.ktor.client.HttpClientConfig;
import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.ktor.v2_0.KtorClientTelemetry;
import io.opentelemetry.instrumentation.ktor.v2_0.KtorClientTelemetryBuilder;
import io.opentelemetry.instrumentation.ktor.v2_0.common.internal.KtorBuilderUtil;
import io.opentelemetry.javaagent.bootstrap.internal.AgentCommonConfig;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

public class HttpClientInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    // The named matcher compares the exact class name, so subclasses are not matched by this rule.
    return named("io.ktor.client.HttpClient");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // the primary constructor (engine, user config): every other constructor delegates to it
    transformer.applyAdviceToMethod(
        isConstructor()
            .and(takesArguments(2))
            .and(takesArgument(1, named("io.ktor.client.HttpClientConfig"))),
        this.getClass().getName() + "$ConstructorAdvice");
  }

  @SuppressWarnings("unused")
  public static class ConstructorAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void onEnter(@Advice.Argument(1) HttpClientConfig<?> httpClientConfig) {
      // Because this runs on entry, the plugin is already in the config the client is built from.
      // suppress = Throwable means a failure here leaves the client without telemetry instead of
      // failing construction.
      httpClientConfig.install(KtorClientTelemetry.Companion, new SetupFunction());
    }
  }

  public static class SetupFunction implements Function1<KtorClientTelemetryBuilder, Unit> {

    @Override
    public Unit invoke(KtorClientTelemetryBuilder builder) {
      // The OpenTelemetry instance is set before the extractor is invoked, so the agent
      // configuration is applied to a builder that already has it.
      builder.setOpenTelemetry(GlobalOpenTelemetry.get());
      KtorBuilderUtil.INSTANCE
          .getClientBuilderExtractor()
          .invoke(builder)
          .configure(AgentCommonConfig.get());
      return Unit.INSTANCE;
    }
  }
}
