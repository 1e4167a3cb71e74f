/*
 * Starts a span on each send it chooses to trace and keeps the span's context and scope in a
 * per-thread map keyed by channel identity. It injects that context into a rebuilt message's
 * headers, then ends the span in afterSendCompletion, choosing between producer and consumer
 * again. The receive and executor-handle paths instead extract the context from the message's
 * headers, make it current, and store it under the channel. It stays current until
 * afterReceiveCompletion or afterMessageHandled closes it on the same thread. Spring Cloud Stream
 * channels are detected by reflection, so the class works without that library.
 */
package io.opentelemetry.instrumentation.spring.integration;

import io.opentelemetry.api.trace.Span;
import io.opentelemetry.context.Context;
import io.opentelemetry.context.propagation.ContextPropagators;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import org.springframework.aop.framework.Advised;
import org.springframework.aop.support.AopUtils;
import org.springframework.messaging.Message;
import org.springframework.messaging.MessageChannel;
import org.springframework.messaging.MessageHandler;
import org.springframework.messaging.support.ExecutorChannelInterceptor;
import org.springframework.messaging.support.MessageBuilder;
import org.springframework.messaging.support.MessageHeaderAccessor;
import org.springframework.util.LinkedMultiValueMap;

/**
 * Traces the messages sent through the channels it intercepts. A send gets a consumer span (a
 * producer span when it goes to an output channel of a binder and producer spans are enabled),
 * current while the channel dispatches the message, and the message gets the span's context in
 * its headers. Receiving from a pollable channel, or handling on an executor channel's thread,
 * makes the message's context current.
 */
final class TracingChannelInterceptor implements ExecutorChannelInterceptor {

  // per thread, the context made current for each channel, until its completion callback
  private static final ThreadLocal<Map<MessageChannel, ContextAndScope>> LOCAL_CONTEXT_AND_SCOPE =
      ThreadLocal.withInitial(IdentityHashMap::new);

  private final ContextPropagators propagators;
  private final Instrumenter<MessageWithChannel, Void> consumerInstrumenter;
  private final Instrumenter<MessageWithChannel, Void> producerInstrumenter;
  private final boolean producerSpanEnabled;

  // the output and input channels of Spring Cloud Stream bindings, when it is there
  private static final Class<?> directWithAttributesChannelClass =
      getDirectWithAttributesChannelClass();
  /**
   * Null when the binder channel class is absent or has no public getAttribute(String) returning
   * Object; then no channel gets a producer span.
   */
  private static final MethodHandle channelGetAttributeMh =
      getChannelAttributeMh(directWithAttributesChannelClass);

  TracingChannelInterceptor(
      ContextPropagators propagators,
      Instrumenter<MessageWithChannel, Void> consumerInstrumenter,
      Instrumenter<MessageWithChannel, Void> producerInstrumenter,
      boolean producerSpanEnabled) {
    this.propagators = propagators;
    this.consumerInstrumenter = consumerInstrumenter;
    this.producerInstrumenter = producerInstrumenter;
    this.producerSpanEnabled = producerSpanEnabled;
  }

  @Override
  public Message<?> preSend(Message<?> message, MessageChannel messageChannel) {
    Context parentContext = Context.current();
    MessageWithChannel messageWithChannel = MessageWithChannel.create(message, messageChannel);
    Context context = parentContext;
    // A producer span needs the feature turned on and an output binder channel. Otherwise a
    // consumer span starts only when the parent holds no valid span, so a send made inside a
    // traced request gets no span of its own.
    if (shouldCreateProducerSpan(messageChannel)) {
      if (producerInstrumenter.shouldStart(parentContext, messageWithChannel)) {
        context = producerInstrumenter.start(parentContext, messageWithChannel);
      }
    } else if (shouldStartConsumer(parentContext, messageWithChannel)) {
      context = consumerInstrumenter.start(parentContext, messageWithChannel);
    }
    // Only a context with a newly started span is stored; when none started, afterSendCompletion
    // finds no entry and ends nothing.
    if (context != parentContext) {
      LOCAL_CONTEXT_AND_SCOPE
          .get()
          .put(messageChannel, ContextAndScope.create(context, context.makeCurrent()));
    }
    // Injection runs even when no span started, so the parent's context, if any, still travels on
    // in the headers.
    MessageHeaderAccessor messageHeaderAccessor = createMutableHeaderAccessor(message);
    propagators
        .getTextMapPropagator()
        .inject(context, messageHeaderAccessor, MessageHeadersSetter.INSTANCE);
    // The caller gets a new message whose headers are the originals overlaid with the accessor's
    // headers, the injected ones included.
    return createMessageWithHeaders(message, messageHeaderAccessor);
  }

  private boolean shouldStartConsumer(
      Context parentContext, MessageWithChannel messageWithChannel) {
    return !Span.fromContext(parentContext).getSpanContext().isValid()
        && consumerInstrumenter.shouldStart(parentContext, messageWithChannel);
  }

  /**
   * The span must stay open through dispatch, so it ends in afterSendCompletion, which Spring
   * calls after the send whether or not it threw.
   */
  @Override
  public void postSend(Message<?> message, MessageChannel messageChannel, boolean sent) {}

  @Override
  public void afterSendCompletion(
      Message<?> message, MessageChannel messageChannel, boolean sent, Exception e) {
    ContextAndScope contextAndScope = LOCAL_CONTEXT_AND_SCOPE.get().remove(messageChannel);
    if (contextAndScope == null) {
      return;
    }
    contextAndScope.close();
    MessageWithChannel messageWithChannel = MessageWithChannel.create(message, messageChannel);
    // Recomputed from the channel rather than stored, so it picks the instrumenter that started
    // the span as long as the channel's type attribute is unchanged since preSend.
    Instrumenter<MessageWithChannel, Void> instrumenter =
        shouldCreateProducerSpan(messageChannel) ? producerInstrumenter : consumerInstrumenter;
    instrumenter.end(contextAndScope.getContext(), messageWithChannel, null, e);
  }

  @Override
  public boolean preReceive(MessageChannel messageChannel) {
    return true;
  }

  @Override
  public Message<?> postReceive(Message<?> message, MessageChannel messageChannel) {
    // A receive that returned no message stores nothing, so afterReceiveCompletion's closeScope
    // finds nothing to close.
    if (message != null) {
      makeMessageContextCurrent(message, messageChannel);
    }
    return message;
  }

  @Override
  public void afterReceiveCompletion(
      Message<?> message, MessageChannel messageChannel, Exception e) {
    closeScope(messageChannel);
  }

  @Override
  public Message<?> beforeHandle(
      Message<?> message, MessageChannel messageChannel, MessageHandler messageHandler) {
    makeMessageContextCurrent(message, messageChannel);
    return message;
  }

  @Override
  public void afterMessageHandled(
      Message<?> message, MessageChannel messageChannel, MessageHandler handler, Exception e) {
    closeScope(messageChannel);
  }

  private void makeMessageContextCurrent(Message<?> message, MessageChannel messageChannel) {
    // Extraction starts from the current context, so with no propagation headers the result equals
    // the current context. It is still made current and stored, so its scope is closed the same
    // way.
    Context context =
        propagators
            .getTextMapPropagator()
            .extract(
                Context.current(),
                MessageWithChannel.create(message, messageChannel),
                MessageHeadersGetter.INSTANCE);
    LOCAL_CONTEXT_AND_SCOPE
        .get()
        .put(messageChannel, ContextAndScope.create(context, context.makeCurrent()));
  }

  private static void closeScope(MessageChannel messageChannel) {
    ContextAndScope contextAndScope = LOCAL_CONTEXT_AND_SCOPE.get().remove(messageChannel);
    if (contextAndScope != null) {
      contextAndScope.close();
    }
  }

  private static MessageHeaderAccessor createMutableHeaderAccessor(Message<?> message) {
    MessageHeaderAccessor headerAccessor = MessageHeaderAccessor.getMutableAccessor(message);
    // Keeps the accessor writable after toMessageHeaders turns its headers into a MessageHeaders.
    headerAccessor.setLeaveMutable(true);
    ensureNativeHeadersAreMutable(headerAccessor);
    return headerAccessor;
  }

  @SuppressWarnings("unchecked")
  private static void ensureNativeHeadersAreMutable(MessageHeaderAccessor headerAccessor) {
    Object nativeMap = headerAccessor.getHeader("nativeHeaders");
    // A native-headers map of another type is replaced by a LinkedMultiValueMap copy, which
    // accepts additions; a missing map stays missing.
    if (nativeMap != null && !(nativeMap instanceof LinkedMultiValueMap)) {
      headerAccessor.setHeader(
          "nativeHeaders", new LinkedMultiValueMap<>((Map<String, List<String>>) nativeMap));
    }
  }

  private static Message<?> createMessageWithHeaders(
      Message<?> message, MessageHeaderAccessor messageHeaderAccessor) {
    return MessageBuilder.fromMessage(message)
        .copyHeaders(messageHeaderAccessor.toMessageHeaders())
        .build();
  }

  private static Class<?> getDirectWithAttributesChannelClass() {
    try {
      return Class.forName(
          "org.springframework.cloud.stream.messaging.DirectWithAttributesChannel");
    } catch (ClassNotFoundException e) {
      // Null means the Spring Cloud Stream class is not visible to this class's loader, which
      // turns producer spans off for every channel.
      return null;
    }
  }

  private static MethodHandle getChannelAttributeMh(Class<?> directWithAttributesChannelClass) {
    if (directWithAttributesChannelClass == null) {
      return null;
    }
    try {
      return MethodHandles.publicLookup()
          .findVirtual(
              directWithAttributesChannelClass,
              "getAttribute",
              MethodType.methodType(Object.class, String.class));
    } catch (NoSuchMethodException | IllegalAccessException e) {
      return null;
    }
  }

  /** Whether the channel is the output channel of a binding, which sends to a broker. */
  private boolean shouldCreateProducerSpan(MessageChannel messageChannel) {
    if (!producerSpanEnabled || directWithAttributesChannelClass == null) {
      return false;
    }
    // A proxied binder channel would fail the isInstance check below, so the AOP target is tested
    // instead.
    messageChannel = unwrapProxy(messageChannel);
    if (!directWithAttributesChannelClass.isInstance(messageChannel)
        || channelGetAttributeMh == null) {
      return false;
    }
    try {
      // Only a type attribute equal to "output" gives true. Null, "input" or any other value gives
      // false, as does any error thrown by the call.
      return "output".equals(channelGetAttributeMh.invoke(messageChannel, "type"));
    } catch (Throwable throwable) {
      return false;
    }
  }

  @SuppressWarnings("unchecked")
  public static <T> T unwrapProxy(T bean) {
    // Only Spring AOP proxies that implement Advised are unwrapped. Anything else, and a proxy
    // whose target can't be fetched, is returned as given.
    if (AopUtils.isAopProxy(bean) && bean instanceof Advised) {
      try {
        return (T) ((Advised) bean).getTargetSource().getTarget();
      } catch (Exception e) {
        // keeps the proxy
      }
    }
    return bean;
  }
}
