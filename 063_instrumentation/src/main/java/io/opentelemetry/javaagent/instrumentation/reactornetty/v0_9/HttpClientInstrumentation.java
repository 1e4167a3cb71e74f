/*
 * Instruments reactor-netty's HttpClient so that requests and the callbacks a client is given
 * carry the OpenTelemetry context. The static factories are advised so that the client returned by
 * the outermost factory call gets an OnRequest callback and a MapConnect connect mapper.
 * MapConnect stores the context current at subscription in the reactor context, and OnRequest
 * later copies it onto the netty channel. The callback-registering methods are advised so that
 * each BiConsumer passed in is swapped for a DecoratorFunctions wrapper before the method body
 * runs, whenever DecoratorFunctions.shouldDecorate accepts its class.
 */
package io.opentelemetry.javaagent.instrumentation.reactornetty.v0_9;

import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.isStatic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.namedOneOf;
import static net.bytebuddy.matcher.ElementMatchers.returns;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.javaagent.bootstrap.CallDepth;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import java.util.function.BiConsumer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.asm.Advice.AssignReturned.ToArguments.ToArgument;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import reactor.netty.Connection;
import reactor.netty.http.client.HttpClient;
import reactor.netty.http.client.HttpClientRequest;
import reactor.netty.http.client.HttpClientResponse;

public class HttpClientInstrumentation implements TypeInstrumentation {

  /**
   * Matches only the class with this exact name, so subclasses of HttpClient are not selected by
   * it.
   */
  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("reactor.netty.http.client.HttpClient");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // create, newConnection and from are matched by name alone, with any parameters;
    // CreateAdvice's call-depth check handles one of them calling another.
    transformer.applyAdviceToMethod(
        isStatic().and(namedOneOf("create", "newConnection", "from")),
        HttpClientInstrumentation.class.getName() + "$CreateAdvice");

    // the callbacks that a client is given run in the context of their request
    transformer.applyAdviceToMethod(
        isPublic()
            .and(namedOneOf("doOnRequest", "doAfterRequest"))
            .and(takesArguments(1))
            .and(takesArgument(0, BiConsumer.class))
            .and(returns(named("reactor.netty.http.client.HttpClient"))),
        HttpClientInstrumentation.class.getName() + "$OnRequestAdvice");
    // Unlike the doOnRequest matcher, this one and the matchers below it don't check the return
    // type; each requires exactly the BiConsumer parameters listed.
    transformer.applyAdviceToMethod(
        isPublic()
            .and(named("doOnRequestError"))
            .and(takesArguments(1))
            .and(takesArgument(0, BiConsumer.class)),
        HttpClientInstrumentation.class.getName() + "$OnRequestErrorAdvice");
    transformer.applyAdviceToMethod(
        isPublic()
            .and(
                namedOneOf(
                    "doOnResponse", "doAfterResponse", "doAfterResponseSuccess", "doOnRedirect"))
            .and(takesArguments(1))
            .and(takesArgument(0, BiConsumer.class)),
        HttpClientInstrumentation.class.getName() + "$OnResponseAdvice");
    transformer.applyAdviceToMethod(
        isPublic()
            .and(named("doOnResponseError"))
            .and(takesArguments(1))
            .and(takesArgument(0, BiConsumer.class)),
        HttpClientInstrumentation.class.getName() + "$OnResponseErrorAdvice");
    // doOnError takes two callbacks, one for request errors and one for response errors, and
    // OnErrorAdvice wraps each one separately.
    transformer.applyAdviceToMethod(
        isPublic()
            .and(named("doOnError"))
            .and(takesArguments(2))
            .and(takesArgument(0, BiConsumer.class))
            .and(takesArgument(1, BiConsumer.class)),
        HttpClientInstrumentation.class.getName() + "$OnErrorAdvice");
  }

  @SuppressWarnings("unused")
  public static class CreateAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static CallDepth onEnter() {
      CallDepth callDepth = CallDepth.forClass(HttpClient.class);
      callDepth.getAndIncrement();
      return callDepth;
    }

    // the factory methods call each other: the client is changed once, by the outermost one
    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    @Advice.AssignReturned.ToReturned
    public static HttpClient onExit(
        @Advice.Enter CallDepth callDepth, @Advice.Return HttpClient client) {
      // Example: create() calling from() raises the depth from 0 to 1 and then to 2. The exit of
      // from lowers it to 1 and returns its client unchanged, and only the exit of create reaches
      // 0 and goes on. A null client, as when the factory threw, is passed back as is.
      if (callDepth.decrementAndGet() > 0 || client == null) {
        return client;
      }
      // The chained result replaces the factory's return value through ToReturned. MapConnect
      // stores the context at subscription, and OnRequest reads it back when the request is sent.
      return client.doOnRequest(new OnRequest()).mapConnect(new MapConnect());
    }
  }

  @SuppressWarnings("unused")
  public static class OnRequestAdvice {

    /**
     * The returned value is written into argument 0 by ToArguments, so the method body registers
     * the decorator in place of the caller's callback. A null callback, or one whose class
     * shouldDecorate rejects, is returned unchanged.
     */
    @Advice.OnMethodEnter(suppress = Throwable.class)
    @Advice.AssignReturned.ToArguments(@ToArgument(0))
    public static BiConsumer<? super HttpClientRequest, ? super Connection> onEnter(
        @Advice.Argument(0) BiConsumer<? super HttpClientRequest, ? super Connection> callback) {
      if (callback != null && DecoratorFunctions.shouldDecorate(callback.getClass())) {
        return new DecoratorFunctions.OnRequestDecorator(callback);
      }
      return callback;
    }
  }

  @SuppressWarnings("unused")
  public static class OnRequestErrorAdvice {

    /**
     * Same swap for doOnRequestError, using OnRequestErrorDecorator.
     */
    @Advice.OnMethodEnter(suppress = Throwable.class)
    @Advice.AssignReturned.ToArguments(@ToArgument(0))
    public static BiConsumer<? super HttpClientRequest, ? super Throwable> onEnter(
        @Advice.Argument(0) BiConsumer<? super HttpClientRequest, ? super Throwable> callback) {
      if (callback != null && DecoratorFunctions.shouldDecorate(callback.getClass())) {
        return new DecoratorFunctions.OnRequestErrorDecorator(callback);
      }
      return callback;
    }
  }

  @SuppressWarnings("unused")
  public static class OnResponseAdvice {

    /**
     * Same swap for the four response-side methods; all of them take the response and the
     * connection, so OnResponseDecorator serves all four.
     */
    @Advice.OnMethodEnter(suppress = Throwable.class)
    @Advice.AssignReturned.ToArguments(@ToArgument(0))
    public static BiConsumer<? super HttpClientResponse, ? super Connection> onEnter(
        @Advice.Argument(0) BiConsumer<? super HttpClientResponse, ? super Connection> callback) {
      if (callback != null && DecoratorFunctions.shouldDecorate(callback.getClass())) {
        return new DecoratorFunctions.OnResponseDecorator(callback);
      }
      return callback;
    }
  }

  @SuppressWarnings("unused")
  public static class OnResponseErrorAdvice {

    /**
     * Same swap for doOnResponseError, using OnResponseErrorDecorator.
     */
    @Advice.OnMethodEnter(suppress = Throwable.class)
    @Advice.AssignReturned.ToArguments(@ToArgument(0))
    public static BiConsumer<? super HttpClientResponse, ? super Throwable> onEnter(
        @Advice.Argument(0) BiConsumer<? super HttpClientResponse, ? super Throwable> callback) {
      if (callback != null && DecoratorFunctions.shouldDecorate(callback.getClass())) {
        return new DecoratorFunctions.OnResponseErrorDecorator(callback);
      }
      return callback;
    }
  }

  @SuppressWarnings("unused")
  public static class OnErrorAdvice {

    /**
     * Returns both callbacks in one array: the two ToArgument entries write element 0 back to
     * argument 0 and element 1 back to argument 1.
     */
    @Advice.OnMethodEnter(suppress = Throwable.class)
    @Advice.AssignReturned.ToArguments({
      @ToArgument(value = 0, index = 0),
      @ToArgument(value = 1, index = 1)
    })
    public static Object[] onEnter(
        @Advice.Argument(0) BiConsumer<? super HttpClientRequest, ? super Throwable> onRequest,
        @Advice.Argument(1) BiConsumer<? super HttpClientResponse, ? super Throwable> onResponse) {
      // Starts from the originals, so a callback that is null or rejected is written back
      // unchanged. Each slot is decided on its own, so one callback can be wrapped while the other
      // is not.
      Object[] callbacks = new Object[] {onRequest, onResponse};
      if (onRequest != null && DecoratorFunctions.shouldDecorate(onRequest.getClass())) {
        callbacks[0] = new DecoratorFunctions.OnRequestErrorDecorator(onRequest);
      }
      if (onResponse != null && DecoratorFunctions.shouldDecorate(onResponse.getClass())) {
        callbacks[1] = new DecoratorFunctions.OnResponseErrorDecorator(onResponse);
      }
      return callbacks;
    }
  }
}
