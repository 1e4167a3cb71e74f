/*
 * Gives each NATS publish one producer span, whose context goes out in the message headers.
 * Transform attaches advice to five publish overloads on any Connection implementation. Four of
 * these advices skip the library method and call the four-argument publish on the same connection,
 * so that overload's advice is the only place a span starts. That advice wraps the caller's
 * headers in writable ones and starts the span through PRODUCER_INSTRUMENTER. It replaces the
 * headers argument and ends the span when publish returns or throws.
 */
package io.opentelemetry.javaagent.instrumentation.nats.v2_17;

import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.hasClassesNamed;
import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.implementsInterface;
import static io.opentelemetry.javaagent.instrumentation.nats.v2_17.NatsSingletons.PRODUCER_INSTRUMENTER;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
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
import net.bytebuddy.asm.Advice;
import net.bytebuddy.asm.Advice.AssignReturned;
import net.bytebuddy.asm.Advice.AssignReturned.ToArguments.ToArgument;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * A producer span for each published message. Every publish variant is sent through
 * publish(subject, replyTo, headers, body), the one that has the headers the span's context is
 * written into.
 */
public class ConnectionPublishInstrumentation implements TypeInstrumentation {

  /**
   * Skips class loaders that cannot see Connection before the costlier type matching runs.
   */
  @Override
  public ElementMatcher<ClassLoader> classLoaderOptimization() {
    return hasClassesNamed("io.nats.client.Connection");
  }

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    // Matches every class that implements Connection, not only the library's own.
    return implementsInterface(named("io.nats.client.Connection"));
  }

  @Override
  public void transform(TypeTransformer transformer) {
    String prefix = ConnectionPublishInstrumentation.class.getName();
    transformer.applyAdviceToMethod(
        isPublic()
            .and(named("publish"))
            .and(takesArguments(2))
            .and(takesArgument(0, String.class))
            .and(takesArgument(1, byte[].class)),
        prefix + "$PublishBodyAdvice");
    // The library's Headers and Message types are matched by name, while String and byte[] are
    // matched by class.
    transformer.applyAdviceToMethod(
        isPublic()
            .and(named("publish"))
            .and(takesArguments(3))
            .and(takesArgument(0, String.class))
            .and(takesArgument(1, named("io.nats.client.impl.Headers")))
            .and(takesArgument(2, byte[].class)),
        prefix + "$PublishHeadersBodyAdvice");
    transformer.applyAdviceToMethod(
        isPublic()
            .and(named("publish"))
            .and(takesArguments(3))
            .and(takesArgument(0, String.class))
            .and(takesArgument(1, String.class))
            .and(takesArgument(2, byte[].class)),
        prefix + "$PublishReplyToBodyAdvice");
    // The only overload whose advice starts a span; every other publish variant ends up here.
    transformer.applyAdviceToMethod(
        isPublic()
            .and(named("publish"))
            .and(takesArguments(4))
            .and(takesArgument(0, String.class))
            .and(takesArgument(1, String.class))
            .and(takesArgument(2, named("io.nats.client.impl.Headers")))
            .and(takesArgument(3, byte[].class)),
        prefix + "$PublishReplyToHeadersBodyAdvice");
    transformer.applyAdviceToMethod(
        isPublic()
            .and(named("publish"))
            .and(takesArguments(1))
            .and(takesArgument(0, named("io.nats.client.Message"))),
        prefix + "$PublishMessageAdvice");
  }

  @SuppressWarnings("unused")
  public static class PublishBodyAdvice {

    /**
     * Returning true, a non-default value, makes Byte Buddy skip the original body, so the message
     * is sent once, by the delegated call. Without suppress, an exception from that call reaches
     * the caller.
     */
    @Advice.OnMethodEnter(skipOn = Advice.OnNonDefaultValue.class)
    public static boolean onEnter(
        @Advice.This Connection connection,
        @Advice.Argument(0) String subject,
        @Advice.Argument(1) byte[] body) {
      // Null replyTo and headers stand for absent values. The delegated call runs through the
      // four-argument advice.
      connection.publish(subject, null, null, body);
      return true;
    }
  }

  @SuppressWarnings("unused")
  public static class PublishHeadersBodyAdvice {

    @Advice.OnMethodEnter(skipOn = Advice.OnNonDefaultValue.class)
    public static boolean onEnter(
        @Advice.This Connection connection,
        @Advice.Argument(0) String subject,
        @Advice.Argument(1) Headers headers,
        @Advice.Argument(2) byte[] body) {
      // The caller's headers are passed unchanged; the four-argument advice wraps them.
      connection.publish(subject, null, headers, body);
      return true;
    }
  }

  @SuppressWarnings("unused")
  public static class PublishReplyToBodyAdvice {

    @Advice.OnMethodEnter(skipOn = Advice.OnNonDefaultValue.class)
    public static boolean onEnter(
        @Advice.This Connection connection,
        @Advice.Argument(0) String subject,
        @Advice.Argument(1) String replyTo,
        @Advice.Argument(2) byte[] body) {
      // The reply subject is passed on with no headers, so the four-argument advice creates them
      // writable.
      connection.publish(subject, replyTo, null, body);
      return true;
    }
  }

  @SuppressWarnings("unused")
  public static class PublishReplyToHeadersBodyAdvice {

    /** Returns the span's scope (or null) and the headers to publish, which hold its context. */
    @AssignReturned.ToArguments(@ToArgument(value = 2, index = 1))
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static Object[] onEnter(
        @Advice.This Connection connection,
        @Advice.Argument(0) String subject,
        @Advice.Argument(1) String replyTo,
        @Advice.Argument(2) Headers headers,
        @Advice.Argument(3) byte[] body) {
      // Wrapped even when no span starts; in that case the caller's own headers are passed on
      // instead.
      Headers writableHeaders = NatsMessageWritableHeaders.create(headers);
      AdviceScope adviceScope =
          AdviceScope.start(connection, subject, replyTo, writableHeaders, body);
      // AssignReturned writes element 1 over argument 2, the headers. Element 0 reaches onExit
      // through @Advice.Enter.
      return new Object[] {adviceScope, adviceScope == null ? headers : writableHeaders};
    }

    /**
     * onThrowable makes this run when publish throws as well, so the span ends with that
     * throwable.
     */
    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(
        @Advice.Thrown Throwable throwable, @Advice.Enter Object[] enterResult) {
      AdviceScope adviceScope = (AdviceScope) enterResult[0];
      // Null when shouldStart declined, leaving no scope to close and no span to end.
      if (adviceScope != null) {
        adviceScope.end(throwable);
      }
    }

    /** The producer span of one publish. */
    public static class AdviceScope {
      /**
       * Kept from start so that end passes the same request to the instrumenter.
       */
      private final NatsRequest request;
      private final Context context;
      private final Scope scope;

      private AdviceScope(NatsRequest request, Context context, Scope scope) {
        this.request = request;
        this.context = context;
        this.scope = scope;
      }

      public static AdviceScope start(
          Connection connection, String subject, String replyTo, Headers headers, byte[] body) {
        Context parentContext = Java8BytecodeBridge.currentContext();
        NatsRequest request = NatsRequest.create(connection, subject, replyTo, headers, body);
        // When the instrumenter declines, no span starts and no context is made current.
        if (!PRODUCER_INSTRUMENTER.shouldStart(parentContext, request)) {
          return null;
        }
        // The request holds the writable headers, which are the ones the span's context is written
        // into.
        Context context = PRODUCER_INSTRUMENTER.start(parentContext, request);
        // The span stays current for the rest of publish. onExit, on the same thread, closes the
        // scope.
        return new AdviceScope(request, context, context.makeCurrent());
      }

      public void end(Throwable throwable) {
        // The scope is closed before the span ends, which restores the caller's context. Publish
        // has no reply, so the response passed is null.
        scope.close();
        PRODUCER_INSTRUMENTER.end(context, request, null, throwable);
      }
    }
  }

  @SuppressWarnings("unused")
  public static class PublishMessageAdvice {

    @Advice.OnMethodEnter(skipOn = Advice.OnNonDefaultValue.class)
    public static boolean onEnter(
        @Advice.This Connection connection, @Advice.Argument(0) Message message) {
      // The subject, reply-to, headers and data of the Message all go to the four-argument
      // publish, whose advice makes the span.
      connection.publish(
          message.getSubject(), message.getReplyTo(), message.getHeaders(), message.getData());
      return true;
    }
  }
}
