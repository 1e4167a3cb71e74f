/*
 * Starts a CLIENT span each time a Redisson connection sends a command or a batch. The span is
 * started only when the command's promise is one the constructor advice has wrapped. An
 * EndOperationListener is then set on that promise, so the span ends when Redisson completes the
 * promise, not when send returns. While send runs, the span's context is current. The exit advice
 * closes that scope and ends the span itself only if send threw.
 */
package io.opentelemetry.javaagent.instrumentation.redisson.v3_0;

import static io.opentelemetry.javaagent.instrumentation.redisson.v3_0.RedissonSingletons.instrumenter;
import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.netty.channel.Channel;
import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import io.opentelemetry.javaagent.instrumentation.redisson.EndOperationListener;
import io.opentelemetry.javaagent.instrumentation.redisson.PromiseWrapper;
import io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.redisson.client.RedisConnection;

/** Starts a command's span when the connection sends it. */
public class RedisConnectionInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.redisson.client.RedisConnection");
  }

  /**
   * takesArguments(1) matches both the CommandData and the CommandsData overload.
   */
  @Override
  public void transform(TypeTransformer transformer) {
    // send(CommandData) and send(CommandsData)
    transformer.applyAdviceToMethod(
        isMethod().and(isPublic()).and(named("send")).and(takesArguments(1)),
        RedisConnectionInstrumentation.class.getName() + "$SendAdvice");
  }

  @SuppressWarnings("unused")
  public static class SendAdvice {

    /** The span of a sent command, current while send runs; its promise ends it. */
    public static class AdviceScope {
      private final RedissonRequest request;
      private final Context context;
      private final Scope scope;

      private AdviceScope(RedissonRequest request, Context context, Scope scope) {
        this.request = request;
        this.context = context;
        this.scope = scope;
      }

      /**
       * Returns null when no span is started: for an unwrapped promise or when the instrumenter
       * declines. The exit advice then does nothing.
       */
      public static AdviceScope start(RedisConnection connection, Object command) {
        Channel channel = connection.getChannel();
        SocketAddress remoteAddress = channel.remoteAddress();
        // Any other kind of remote address gives a request with a null address.
        InetSocketAddress address =
            remoteAddress instanceof InetSocketAddress ? (InetSocketAddress) remoteAddress : null;
        RedissonRequest request = RedissonRequest.create(address, command);
        PromiseWrapper<?> promise = request.getPromiseWrapper();
        if (promise == null) {
          // a command whose promise was not wrapped could not end its span
          return null;
        }
        Context parentContext = Context.current();
        // Decided on the parent context, before any span exists.
        if (!instrumenter().shouldStart(parentContext, request)) {
          return null;
        }
        Context context = instrumenter().start(parentContext, request);
        @SuppressWarnings("unchecked")
        PromiseWrapper<Object> wrapper = (PromiseWrapper<Object>) promise;
        // The listener captures this span's context, so completing the promise ends this span and
        // not the span that is current at that moment.
        wrapper.setEndOperationListener(new EndOperationListener<>(instrumenter(), context, request));
        return new AdviceScope(request, context, context.makeCurrent());
      }

      /** Closes the scope; ends the span only if sending failed. */
      public void end(Throwable throwable) {
        // The scope is closed first so that the context that was current before send is restored
        // on this thread.
        scope.close();
        if (throwable != null) {
          // Without a throwable the span stays open and is ended only by the promise listener.
          instrumenter().end(context, request, null, throwable);
        }
      }
    }

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static AdviceScope onEnter(
        @Advice.This RedisConnection connection, @Advice.Argument(0) Object command) {
      return AdviceScope.start(connection, command);
    }

    /**
     * onThrowable makes the exit advice run when send throws, so the scope is still closed.
     */
    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(
        @Advice.Thrown Throwable throwable, @Advice.Enter AdviceScope adviceScope) {
      if (adviceScope != null) {
        adviceScope.end(throwable);
      }
    }
  }
}
