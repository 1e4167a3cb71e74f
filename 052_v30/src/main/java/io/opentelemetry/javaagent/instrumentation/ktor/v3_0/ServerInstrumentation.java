/*
 * Adds server telemetry to Ktor EmbeddedServer instances. After an EmbeddedServer constructor
 * returns, the advice reads the server's applicationInstance field and, if it is set, installs the
 * server telemetry plugin on that application. SetupFunction gives the plugin builder the global
 * OpenTelemetry instance. It then applies the agent's common configuration to the inner HTTP
 * server instrumenter builder, reached through KtorBuilderUtil's extractor.
 */
package io.opentelemetry.javaagent.instrumentation.ktor.v3_0;

import static net.bytebuddy.matcher.ElementMatchers.isConstructor;
import static net.bytebuddy.matcher.ElementMatchers.named;

import io.ktor.server.application.Application;
import io.ktor.server.application.ApplicationPluginKt;
import io.ktor.server.application.Plugin;
import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.ktor.common.v2_0.AbstractKtorServerTelemetryBuilder;
import io.opentelemetry.instrumentation.ktor.common.v2_0.internal.KtorBuilderUtil;
import io.opentelemetry.instrumentation.ktor.v3_0.KtorServerTelemetryBuilderKt;
import io.opentelemetry.javaagent.bootstrap.internal.AgentCommonConfig;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

public class ServerInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("io.ktor.server.engine.EmbeddedServer");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // All constructors are matched. The exit advice reads only the applicationInstance field, not
    // the constructor arguments.
    transformer.applyAdviceToMethod(
        isConstructor(), this.getClass().getName() + "$ConstructorAdvice");
  }

  @SuppressWarnings("unused")
  public static class ConstructorAdvice {

    // the application that the server's modules configure (created by the constructor, reused on
    // the first start) gets the server telemetry plugin before any module runs
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void onExit(@Advice.FieldValue("applicationInstance") Application application) {
      // When the field is null no plugin is installed. suppress = Throwable keeps any failure of
      // install from reaching the server's constructor.
      if (application != null) {
        ApplicationPluginKt.install(
            application,
            (Plugin) KtorServerTelemetryBuilderKt.getKtorServerTelemetry(),
            new SetupFunction());
      }
    }
  }

  public static class SetupFunction implements Function1<AbstractKtorServerTelemetryBuilder, Unit> {

    @Override
    public Unit invoke(AbstractKtorServerTelemetryBuilder builder) {
      // This call must come first. The extractor returns the lateinit builder field that
      // setOpenTelemetry initializes, and reading that field earlier would throw. The extractor
      // itself is assigned in AbstractKtorServerTelemetryBuilder's companion init, which has run
      // because a builder instance exists.
      builder.setOpenTelemetry(GlobalOpenTelemetry.get());
      KtorBuilderUtil.INSTANCE
          .getServerBuilderExtractor()
          .invoke(builder)
          .configure(AgentCommonConfig.get());
      return Unit.INSTANCE;
    }
  }
}
