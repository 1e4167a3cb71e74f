/*
 * Hooks the build method of the OkHttp-based blocking client builder. The OpenAIClient it returns
 * is swapped for the wrapper produced by the shared OpenAITelemetry, the same instance the async
 * builder advice uses.
 */
package io.opentelemetry.javaagent.instrumentation.openai.v1_1;

import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.returns;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import com.openai.client.OpenAIClient;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/** Wraps the blocking client that the client builder builds. */
public class OpenAiClientInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    // Only the nested Builder of OpenAIOkHttpClient is matched.
    return named("com.openai.client.okhttp.OpenAIOkHttpClient$Builder");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // The advice is limited to the public, no-argument build whose return type is OpenAIClient.
    transformer.applyAdviceToMethod(
        isPublic()
            .and(named("build"))
            .and(takesArguments(0))
            .and(returns(named("com.openai.client.OpenAIClient"))),
        OpenAiClientInstrumentation.class.getName() + "$BuildAdvice");
  }

  @SuppressWarnings("unused")
  public static class BuildAdvice {
    /**
     * The advice runs only on a normal return from build. If wrap throws, the exception is
     * suppressed and the unwrapped client is returned.
     */
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void onExit(@Advice.Return(readOnly = false) OpenAIClient client) {
      // Writing to the readOnly=false return parameter is what replaces build's result.
      client = OpenAiSingletons.TELEMETRY.wrap(client);
    }
  }
}
