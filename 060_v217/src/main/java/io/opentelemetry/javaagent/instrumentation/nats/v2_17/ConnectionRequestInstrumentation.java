/*
 * Gives each NATS request a producer span that ends with its reply, and keeps the caller's context
 * on any returned future. Transform attaches advice to nine request and requestWithTimeout
 * overloads. Six of them skip the library method and call the headers-taking overload of their
 * kind on the same connection, so spans start in three advice classes only. Those wrap the
 * caller's headers in writable ones, start the span and replace the headers argument. The waiting
 * kind ends the span on return, with the reply or the exception. The future kinds pass their
 * future to MessageFutureAdviceScope, which ends the span when the future completes.
 */
package io.opentelemetry.javaagent.instrumentation.nats.v2_17;

import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.hasClassesNamed;
import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.implementsInterface;
import static io.opentelemetry.javaagent.instrumentation.nats.v2_17.NatsSingletons.PRODUCER_INSTRUMENTER;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.returns;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.nats.client.Connection;
import io.nats.client.Message;
import io.nats.client.impl.Headers;
import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.instrumentation.nats.v2_17.internal.NatsMessageWritableHeaders;
import io.opentelemetry.instrumentation.nats.v2_17.internal.NatsRequest;
import io.opentelemetry.javaagent.bootstrap.Java8BytecodeBridge;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.asm.Advice.AssignReturned;
import net.bytebuddy.asm.Advice.AssignReturned.ToArguments.ToArgument;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * A span for each request, ended with its reply. Every request variant is sent through the one of
 * its kind (waiting, future, future with timeout) that takes headers, which get the span's
 * context.
 */
public class ConnectionRequestInstrumentation implements TypeInstrumentation {

  /**
   * Skips class loaders that cannot see Connection before type matching.
   */
  @Override
  public ElementMatcher<ClassLoader> classLoaderOptimization() {
    return hasClassesNamed("io.nats.client.Connection");
  }

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    // Every class that implements Connection is matched.
    return implementsInterface(named("io.nats.client.Connection"));
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Return types keep each matcher to its own kind. The library's Headers and Message are
    // matched by name.
    String prefix = ConnectionRequestInstrumentation.class.getName();
    // request(...): Message, waiting for the reply
    transformer.applyAdviceToMethod(
        isPublic()
            .and(named("request"))
            .and(returns(named("io.nats.client.Message")))
            .and(takesArguments(3))
            .and(takesArgument(0, String.class))
            .and(takesArgument(1, byte[].class))
            .and(takesArgument(2, Duration.class)),
        prefix + "$RequestBodyAdvice");
    // The waiting overload that starts the span; the other two waiting overloads call it.
    transformer.applyAdviceToMethod(
        isPublic()
            .and(named("request"))
            .and(returns(named("io.nats.client.Message")))
            .and(takesArguments(4))
            .and(takesArgument(0, String.class))
            .and(takesArgument(1, named("io.nats.client.impl.Headers")))
            .and(takesArgument(2, byte[].class))
            .and(takesArgument(3, Duration.class)),
        prefix + "$RequestHeadersBodyAdvice");
    // request(message, timeout) is routed through the four-argument overload above.
    transformer.applyAdviceToMethod(
        isPublic()
            .and(named("request"))
            .and(returns(named("io.nats.client.Message")))
            .and(takesArguments(2))
            .and(takesArgument(0, named("io.nats.client.Message")))
            .and(takesArgument(1, Duration.class)),
        prefix + "$RequestMessageAdvice");
    // request(...): CompletableFuture<Message>
    transformer.applyAdviceToMethod(
        isPublic()
            .and(named("request"))
            .and(returns(CompletableFuture.class))
            .and(takesArguments(2))
            .and(takesArgument(0, String.class))
            .and(takesArgument(1, byte[].class)),
        prefix + "$RequestFutureBodyAdvice");
    // The future overload that starts the span; request(subject, body) and request(message) call
    // it.
    transformer.applyAdviceToMethod(
        isPublic()
            .and(named("request"))
            .and(returns(CompletableFuture.class))
            .and(takesArguments(3))
            .and(takesArgument(0, String.class))
            .and(takesArgument(1, named("io.nats.client.impl.Headers")))
            .and(takesArgument(2, byte[].class)),
        prefix + "$RequestFutureHeadersBodyAdvice");
    // Routed through the three-argument future overload above.
    transformer.applyAdviceToMethod(
        isPublic()
            .and(named("request"))
            .and(returns(CompletableFuture.class))
            .and(takesArguments(1))
            .and(takesArgument(0, named("io.nats.client.Message"))),
        prefix + "$RequestFutureMessageAdvice");
    // requestWithTimeout(...): CompletableFuture<Message>
    transformer.applyAdviceToMethod(
        isPublic()
            .and(named("requestWithTimeout"))
            .and(takesArguments(3))
            .and(takesArgument(0, String.class))
            .and(takesArgument(1, byte[].class))
            .and(takesArgument(2, Duration.class)),
        prefix + "$RequestTimeoutFutureBodyAdvice");
    // The timed future overload that starts the span; the other two requestWithTimeout overloads
    // call it.
    transformer.applyAdviceToMethod(
        isPublic()
            .and(named("requestWithTimeout"))
            .and(takesArguments(4))
            .and(takesArgument(0, String.class))
            .and(takesArgument(1, named("io.nats.client.impl.Headers")))
            .and(takesArgument(2, byte[].class))
            .and(takesArgument(3, Duration.class)),
        prefix + "$RequestTimeoutFutureHeadersBodyAdvice");
    // requestWithTimeout is matched by name and arguments only, without a return type.
    transformer.applyAdviceToMethod(
        isPublic()
            .and(named("requestWithTimeout"))
            .and(takesArguments(2))
            .and(takesArgument(0, named("io.nats.client.Message")))
            .and(takesArgument(1, Duration.class)),
        prefix + "$RequestTimeoutFutureMessageAdvice");
  }

  @SuppressWarnings("unused")
  public static class RequestBodyAdvice {

    // the reply is held in an array: a request that timed out returns null, and the original
    // method is skipped all the same
    @Advice.OnMethodEnter(skipOn = Advice.OnNonDefaultValue.class)
    public static Message[] onEnter(
        @Advice.This Connection connection,
        @Advice.Argument(0) String subject,
        @Advice.Argument(1) byte[] body,
        @Advice.Argument(2) Duration timeout)
        throws InterruptedException {
      // The delegated call goes through the advice of the four-argument request.
      // InterruptedException from the wait reaches the caller as if thrown by this method.
      return new Message[] {connection.request(subject, null, body, timeout)};
    }

    /**
     * ToReturned writes the reply, including null, over the return value of the skipped method.
     */
    @AssignReturned.ToReturned
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static Message onExit(@Advice.Enter Message[] reply) {
      return reply[0];
    }
  }

  @SuppressWarnings("unused")
  public static class RequestHeadersBodyAdvice {

    /** Returns the span's scope (or null) and the headers to send, which hold its context. */
    @AssignReturned.ToArguments(@ToArgument(value = 1, index = 1))
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static Object[] onEnter(
        @Advice.This Connection connection,
        @Advice.Argument(0) String subject,
        @Advice.Argument(1) Headers headers,
        @Advice.Argument(2) byte[] body) {
      // Wrapped even when no span starts; the caller's headers are then kept.
      Headers writableHeaders = NatsMessageWritableHeaders.create(headers);
      AdviceScope adviceScope = AdviceScope.start(connection, subject, writableHeaders, body);
      // AssignReturned writes element 1 over argument 1, the headers. Element 0 is read back in
      // onExit.
      return new Object[] {adviceScope, adviceScope == null ? headers : writableHeaders};
    }

    /**
     * Runs on return and on throw. The reply is null when the request threw or timed out.
     */
    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(
        @Advice.This Connection connection,
        @Advice.Return Message reply,
        @Advice.Thrown Throwable throwable,
        @Advice.Enter Object[] enterResult) {
      AdviceScope adviceScope = (AdviceScope) enterResult[0];
      // Null when shouldStart declined, so there is no span to end.
      if (adviceScope != null) {
        adviceScope.end(connection, reply, throwable);
      }
    }

    /** The span of one request that waits for its reply. */
    public static class AdviceScope {
      private final NatsRequest request;
      private final Context context;
      private final Scope scope;

      private AdviceScope(NatsRequest request, Context context, Scope scope) {
        this.request = request;
        this.context = context;
        this.scope = scope;
      }

      public static AdviceScope start(
          Connection connection, String subject, Headers headers, byte[] body) {
        // Read before the span starts, so the caller's context becomes its parent.
        Context parentContext = Java8BytecodeBridge.currentContext();
        NatsRequest request = NatsRequest.create(connection, subject, null, headers, body);
        // When the instrumenter declines, no span starts, and null tells onEnter to keep the
        // caller's headers.
        if (!PRODUCER_INSTRUMENTER.shouldStart(parentContext, request)) {
          return null;
        }
        Context context = PRODUCER_INSTRUMENTER.start(parentContext, request);
        // The span stays current while the library waits for the reply, until onExit closes the
        // scope on this thread.
        return new AdviceScope(request, context, context.makeCurrent());
      }

      public void end(Connection connection, Message reply, Throwable throwable) {
        // Closing first restores the caller's context before the span ends.
        scope.close();
        // A reply becomes a NatsRequest that describes the response. Without one, the span ends
        // with a null response and the throwable, if there is one.
        NatsRequest response = reply == null ? null : NatsRequest.create(connection, reply);
        PRODUCER_INSTRUMENTER.end(context, request, response, throwable);
      }
    }
  }

  @SuppressWarnings("unused")
  public static class RequestMessageAdvice {

    @Advice.OnMethodEnter(skipOn = Advice.OnNonDefaultValue.class)
    public static Message[] onEnter(
        @Advice.This Connection connection,
        @Advice.Argument(0) Message message,
        @Advice.Argument(1) Duration timeout)
        throws InterruptedException {
      // Subject, headers and data go to the instrumented four-argument request, whose advice makes
      // the span.
      return new Message[] {
        connection.request(
            message.getSubject(), message.getHeaders(), message.getData(), timeout)
      };
    }

    /**
     * As in RequestBodyAdvice, the array is non-null even for a null reply, so the skip always
     * happens and the reply is returned from here.
     */
    @AssignReturned.ToReturned
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static Message onExit(@Advice.Enter Message[] reply) {
      return reply[0];
    }
  }

  /** The span of one request answered through a future, ended when the future completes. */
  public static class MessageFutureAdviceScope {
    private final NatsRequest request;
    /**
     * The caller's context. It is kept so that the future handed back completes in it rather than
     * in the span's context.
     */
    private final Context parentContext;
    /**
     * The span's context, passed to the instrumenter and to SpanFinisher.
     */
    private final Context context;
    private final Scope scope;

    private MessageFutureAdviceScope(
        NatsRequest request, Context parentContext, Context context, Scope scope) {
      this.request = request;
      this.parentContext = parentContext;
      this.context = context;
      this.scope = scope;
    }

    public static MessageFutureAdviceScope start(
        Connection connection, String subject, Headers headers, byte[] body) {
      // Read before the span starts, so this is the caller's context.
      Context parentContext = Java8BytecodeBridge.currentContext();
      NatsRequest request = NatsRequest.create(connection, subject, null, headers, body);
      if (!PRODUCER_INSTRUMENTER.shouldStart(parentContext, request)) {
        return null;
      }
      Context context = PRODUCER_INSTRUMENTER.start(parentContext, request);
      // The scope covers only the library's request method; the span itself outlives it.
      return new MessageFutureAdviceScope(request, parentContext, context, context.makeCurrent());
    }

    /** Returns the future to hand to the caller. */
    public CompletableFuture<Message> end(
        Connection connection, CompletableFuture<Message> future, Throwable throwable) {
      // Closed at once: the span stays open past the return, but the calling thread must get its
      // own context back now.
      scope.close();
      // A throw or a null future means no completion will follow, so the span ends here with no
      // response. The future is returned as it is.
      if (throwable != null || future == null) {
        PRODUCER_INSTRUMENTER.end(context, request, null, throwable);
        return future;
      }
      // SpanFinisher is registered to run when the library's future completes. It receives the
      // span's context, the connection and the request.
      future.whenComplete(new SpanFinisher(context, connection, request));
      // The caller gets a separate future that completes in parentContext, so its dependent
      // actions run outside the request span.
      return CompletableFutureWrapper.wrap(future, parentContext);
    }
  }

  @SuppressWarnings("unused")
  public static class RequestFutureBodyAdvice {

    /**
     * A non-null future is a non-default value, so Byte Buddy skips the original method.
     */
    @Advice.OnMethodEnter(skipOn = Advice.OnNonDefaultValue.class)
    public static CompletableFuture<Message> onEnter(
        @Advice.This Connection connection,
        @Advice.Argument(0) String subject,
        @Advice.Argument(1) byte[] body) {
      // Goes to the instrumented three-argument future request. No headers are passed, so that
      // advice creates writable ones.
      return connection.request(subject, null, body);
    }

    @AssignReturned.ToReturned
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static CompletableFuture<Message> onExit(
        @Advice.Enter CompletableFuture<Message> future) {
      // ToReturned makes the future from the delegated call, already wrapped by its advice, the
      // method's result.
      return future;
    }
  }

  @SuppressWarnings("unused")
  public static class RequestFutureHeadersBodyAdvice {

    /** Returns the span's scope (or null) and the headers to send, which hold its context. */
    @AssignReturned.ToArguments(@ToArgument(value = 1, index = 1))
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static Object[] onEnter(
        @Advice.This Connection connection,
        @Advice.Argument(0) String subject,
        @Advice.Argument(1) Headers headers,
        @Advice.Argument(2) byte[] body) {
      // Wrapped even when no span starts; in that case the caller's headers are kept.
      Headers writableHeaders = NatsMessageWritableHeaders.create(headers);
      MessageFutureAdviceScope adviceScope =
          MessageFutureAdviceScope.start(connection, subject, writableHeaders, body);
      // AssignReturned writes element 1 over argument 1, the headers. Element 0 goes to onExit.
      return new Object[] {adviceScope, adviceScope == null ? headers : writableHeaders};
    }

    /**
     * Runs on return and on throw, and ToReturned installs whichever future this returns.
     */
    @AssignReturned.ToReturned
    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static CompletableFuture<Message> onExit(
        @Advice.This Connection connection,
        @Advice.Return CompletableFuture<Message> future,
        @Advice.Thrown Throwable throwable,
        @Advice.Enter Object[] enterResult) {
      MessageFutureAdviceScope adviceScope = (MessageFutureAdviceScope) enterResult[0];
      // With no scope, the library's future is returned as it is. Otherwise end returns the
      // wrapped future, or the library's own if the call threw or gave null.
      return adviceScope == null ? future : adviceScope.end(connection, future, throwable);
    }
  }

  @SuppressWarnings("unused")
  public static class RequestFutureMessageAdvice {

    @Advice.OnMethodEnter(skipOn = Advice.OnNonDefaultValue.class)
    public static CompletableFuture<Message> onEnter(
        @Advice.This Connection connection, @Advice.Argument(0) Message message) {
      // Subject, headers and data go to the instrumented three-argument future request.
      return connection.request(message.getSubject(), message.getHeaders(), message.getData());
    }

    /**
     * The delegated call's future, already wrapped by its advice, becomes the result.
     */
    @AssignReturned.ToReturned
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static CompletableFuture<Message> onExit(
        @Advice.Enter CompletableFuture<Message> future) {
      return future;
    }
  }

  @SuppressWarnings("unused")
  public static class RequestTimeoutFutureBodyAdvice {

    /**
     * A non-null future skips the original requestWithTimeout body.
     */
    @Advice.OnMethodEnter(skipOn = Advice.OnNonDefaultValue.class)
    public static CompletableFuture<Message> onEnter(
        @Advice.This Connection connection,
        @Advice.Argument(0) String subject,
        @Advice.Argument(1) byte[] body,
        @Advice.Argument(2) Duration timeout) {
      // Goes to the instrumented four-argument requestWithTimeout, with null headers and the
      // caller's timeout.
      return connection.requestWithTimeout(subject, null, body, timeout);
    }

    /**
     * The future from the delegated call becomes the method's result.
     */
    @AssignReturned.ToReturned
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static CompletableFuture<Message> onExit(
        @Advice.Enter CompletableFuture<Message> future) {
      return future;
    }
  }

  @SuppressWarnings("unused")
  public static class RequestTimeoutFutureHeadersBodyAdvice {

    /** Returns the span's scope (or null) and the headers to send, which hold its context. */
    @AssignReturned.ToArguments(@ToArgument(value = 1, index = 1))
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static Object[] onEnter(
        @Advice.This Connection connection,
        @Advice.Argument(0) String subject,
        @Advice.Argument(1) Headers headers,
        @Advice.Argument(2) byte[] body) {
      // Wrapped even when no span starts; in that case the caller's headers are kept.
      Headers writableHeaders = NatsMessageWritableHeaders.create(headers);
      // The timeout argument is not needed here: the span ends when the returned future completes.
      MessageFutureAdviceScope adviceScope =
          MessageFutureAdviceScope.start(connection, subject, writableHeaders, body);
      // AssignReturned writes element 1 over argument 1, the headers. Element 0 goes to onExit.
      return new Object[] {adviceScope, adviceScope == null ? headers : writableHeaders};
    }

    /**
     * Runs on return and on throw, and ToReturned installs whichever future this returns.
     */
    @AssignReturned.ToReturned
    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static CompletableFuture<Message> onExit(
        @Advice.This Connection connection,
        @Advice.Return CompletableFuture<Message> future,
        @Advice.Thrown Throwable throwable,
        @Advice.Enter Object[] enterResult) {
      MessageFutureAdviceScope adviceScope = (MessageFutureAdviceScope) enterResult[0];
      // With no scope, the library's future is returned unchanged. Otherwise the caller gets the
      // future that completes in its own context.
      return adviceScope == null ? future : adviceScope.end(connection, future, throwable);
    }
  }

  @SuppressWarnings("unused")
  public static class RequestTimeoutFutureMessageAdvice {

    @Advice.OnMethodEnter(skipOn = Advice.OnNonDefaultValue.class)
    public static CompletableFuture<Message> onEnter(
        @Advice.This Connection connection,
        @Advice.Argument(0) Message message,
        @Advice.Argument(1) Duration timeout) {
      // Subject, headers, data and timeout go to the instrumented four-argument
      // requestWithTimeout.
      return connection.requestWithTimeout(
          message.getSubject(), message.getHeaders(), message.getData(), timeout);
    }

    /**
     * The future from the delegated call, already wrapped by its advice, becomes the result.
     */
    @AssignReturned.ToReturned
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static CompletableFuture<Message> onExit(
        @Advice.Enter CompletableFuture<Message> future) {
      return future;
    }
  }
}
