/*
 * Hooks the build method of the OkHttp-based async client builder. The OpenAIClientAsync that
 * build produces is replaced by the one OpenAiSingletons.TELEMETRY returns from wrap, so the
 * application receives the wrapper.
 */
package io.opentelemetry.javaagent.instrumentation.openai.v1_1;

import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.returns;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import com.openai.client.OpenAIClientAsync;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/** Wraps the async client that the async client builder builds. */
public class OpenAiClientAsyncInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    // Only the nested Builder of OpenAIOkHttpClientAsync is matched.
    return named("com.openai.client.okhttp.OpenAIOkHttpClientAsync$Builder");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // The no-argument and return-type checks limit the advice to the build that yields an
    // OpenAIClientAsync.
    transformer.applyAdviceToMethod(
        isPublic()
            .and(named("build"))
            .and(takesArguments(0))
            .and(returns(named("com.openai.client.OpenAIClientAsync"))),
        OpenAiClientAsyncInstrumentation.class.getName() + "$BuildAdvice");
  }

  @SuppressWarnings("unused")
  public static class BuildAdvice {
    /**
     * Without onThrowable, this advice runs only when build returns normally. If wrap throws, the
     * exception is suppressed and the caller keeps the unwrapped client.
     */
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void onExit(@Advice.Return(readOnly = false) OpenAIClientAsync client) {
      // Assigning the writable return parameter replaces build's return value.
      client = OpenAiSingletons.TELEMETRY.wrap(client);
    }
  }
}
