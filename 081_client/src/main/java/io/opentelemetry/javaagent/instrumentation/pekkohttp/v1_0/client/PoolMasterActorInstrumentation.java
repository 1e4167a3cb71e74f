package io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client;

import static net.bytebuddy.matcher.ElementMatchers.named;

import io.opentelemetry.context.Scope;
import io.opentelemetry.javaagent.bootstrap.Java8BytecodeBridge;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * The pool master actor starts a connection pool on the first request to a host; the pool lives
 * on after that request, so it is started without the request's context.
 */
public class PoolMasterActorInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.apache.pekko.http.impl.engine.client.PoolMasterActor");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // the private startPoolInterface method, under its name in the class file
    transformer.applyAdviceToMethod(
        named("org$apache$pekko$http$impl$engine$client$PoolMasterActor$$startPoolInterface"),
        this.getClass().getName() + "$ClearContextAdvice");
  }

  /**
   * Runs the pool start under the root context. The pool outlives the request that triggered it,
   * so its later work must not join that request's trace.
   */
  @SuppressWarnings("unused")
  public static class ClearContextAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static Scope methodEnter() {
      return Java8BytecodeBridge.rootContext().makeCurrent();
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void methodExit(@Advice.Enter Scope scope) {
      // The scope is null when the enter advice failed, because its errors are suppressed.
      if (scope != null) {
        scope.close();
      }
    }
  }
}
