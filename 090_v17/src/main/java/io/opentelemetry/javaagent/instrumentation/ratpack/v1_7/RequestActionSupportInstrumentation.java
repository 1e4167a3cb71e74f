/*
 * Instruments ratpack's internal request action in three places. send(Downstream, Channel) stores
 * the parent context on the netty channel. connect(Downstream) first swaps its downstream for a
 * DownstreamWrapper, then runs with the ContextHolder's context current until it returns or
 * throws. SendAdvice and ContextAdvice read the instrumented object's field named execution, so
 * that field must exist under that name.
 */
package io.opentelemetry.javaagent.instrumentation.ratpack.v1_7;

import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.netty.channel.Channel;
import io.opentelemetry.context.Scope;
import io.opentelemetry.instrumentation.ratpack.v1_7.internal.ContextHolder;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import java.util.Optional;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import ratpack.exec.Downstream;
import ratpack.exec.Execution;

/**
 * A client request: its response signals run in the caller's context, its connection is made in
 * the client span's context, and the channel gets that context for the transport.
 */
public class RequestActionSupportInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("ratpack.http.client.internal.RequestActionSupport");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        named("send")
            .and(takesArguments(2))
            .and(takesArgument(0, named("ratpack.exec.Downstream")))
            .and(takesArgument(1, named("io.netty.channel.Channel"))),
        RequestActionSupportInstrumentation.class.getName() + "$SendAdvice");
    // wraps the downstream first, so that it keeps the caller's context
    transformer.applyAdviceToMethod(
        named("connect").and(takesArguments(1)).and(takesArgument(0, named("ratpack.exec.Downstream"))),
        RequestActionSupportInstrumentation.class.getName() + "$ConnectDownstreamAdvice");
    transformer.applyAdviceToMethod(
        named("connect").and(takesArguments(1)).and(takesArgument(0, named("ratpack.exec.Downstream"))),
        RequestActionSupportInstrumentation.class.getName() + "$ContextAdvice");
  }

  @SuppressWarnings("unused")
  public static class SendAdvice {

    /**
     * Runs before send's body, so the attribute is set before send's own code uses the channel. A
     * failure here is suppressed and send proceeds without the attribute.
     */
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void enter(
        @Advice.FieldValue("execution") Execution execution,
        @Advice.Argument(1) Channel channel) {
      RatpackSingletons.propagateContextToChannel(execution, channel);
    }
  }

  @SuppressWarnings("unused")
  public static class ConnectDownstreamAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void wrapDownstream(
        @Advice.Argument(value = 0, readOnly = false) Downstream<?> downstream) {
      // readOnly = false replaces argument 0, so connect's body sees the wrapper. wrapIfNeeded
      // leaves an already wrapped downstream unchanged, and also one passed in while the root
      // context is current.
      downstream = DownstreamWrapper.wrapIfNeeded(downstream);
    }
  }

  @SuppressWarnings("unused")
  public static class ContextAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static Scope enter(@Advice.FieldValue("execution") Execution execution) {
      // With no ContextHolder in the execution, null is returned and connect runs in whatever
      // context is already current.
      Optional<ContextHolder> contextHolder = execution.maybeGet(ContextHolder.class);
      if (!contextHolder.isPresent()) {
        return null;
      }
      return contextHolder.get().context().makeCurrent();
    }

    /**
     * onThrowable makes this run also when connect throws, so the scope opened at entry is closed
     * on every exit. The null check covers the case with no holder.
     */
    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void exit(@Advice.Enter Scope scope) {
      if (scope != null) {
        scope.close();
      }
    }
  }
}
