/*
 * Rewrites the return value of the one-argument static HttpClient.of. Callers then receive the
 * client made by RatpackSingletons.httpClient().instrument instead of the plain one. The advice
 * runs on method exit, after the original client has been built.
 */
package io.opentelemetry.javaagent.instrumentation.ratpack.v1_7;

import static net.bytebuddy.matcher.ElementMatchers.isStatic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import ratpack.http.client.HttpClient;

/** Each http client made with {@code HttpClient.of} comes back as a traced copy. */
public class HttpClientInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("ratpack.http.client.HttpClient");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        isStatic().and(named("of")).and(takesArguments(1)),
        HttpClientInstrumentation.class.getName() + "$OfAdvice");
  }

  @SuppressWarnings("unused")
  public static class OfAdvice {

    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void exit(@Advice.Return(readOnly = false) HttpClient httpClient)
        throws Exception {
      // readOnly = false lets this assignment replace the value that of returns. With suppress =
      // Throwable, a failure inside instrument is swallowed before the assignment, so the caller
      // gets the uninstrumented client.
      httpClient = RatpackSingletons.httpClient().instrument(httpClient);
    }
  }
}
