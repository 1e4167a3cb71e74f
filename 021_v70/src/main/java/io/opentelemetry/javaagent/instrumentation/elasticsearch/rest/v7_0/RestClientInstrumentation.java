/*
 * Wraps RestClient's public performRequest(Request) and performRequestAsync(Request,
 * ResponseListener) in a client span built from the request's method, endpoint, entity and any
 * endpoint definition tagged on it. AdviceScope starts the span and makes its context current on
 * entry. The synchronous exit advice ends the span with the response or thrown error. The
 * asynchronous path swaps in a listener that ends the span on completion, and ends it at exit only
 * if the call threw. A null AdviceScope means the instrumenter declined, and each exit advice
 * checks for it.
 */
package io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.v7_0;

import static io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.v7_0.ElasticsearchRest7Singletons.instrumenter;
import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchRestRequest;
import io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.asm.Advice.AssignReturned;
import net.bytebuddy.asm.Advice.AssignReturned.ToArguments.ToArgument;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.apache.http.HttpEntity;
import org.elasticsearch.client.Request;
import org.elasticsearch.client.Response;
import org.elasticsearch.client.ResponseListener;

/** Traces the REST client's synchronous and asynchronous requests. */
public class RestClientInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.elasticsearch.client.RestClient");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Only the one-argument overload taking a Request is matched, and the async matcher likewise
    // requires both parameter types, so other overloads get no span.
    transformer.applyAdviceToMethod(
        isMethod()
            .and(isPublic())
            .and(named("performRequest"))
            .and(takesArguments(1))
            .and(takesArgument(0, named("org.elasticsearch.client.Request"))),
        RestClientInstrumentation.class.getName() + "$PerformRequestAdvice");
    transformer.applyAdviceToMethod(
        isMethod()
            .and(isPublic())
            .and(named("performRequestAsync"))
            .and(takesArguments(2))
            .and(takesArgument(0, named("org.elasticsearch.client.Request")))
            .and(takesArgument(1, named("org.elasticsearch.client.ResponseListener"))),
        RestClientInstrumentation.class.getName() + "$PerformRequestAsyncAdvice");
  }

  /** The span of one request, from the advice's enter to its exit or the listener's callback. */
  public static class AdviceScope {
    private final ElasticsearchRestRequest otelRequest;
    private final Context parentContext;
    private final Context context;
    private final Scope scope;

    private AdviceScope(
        ElasticsearchRestRequest otelRequest, Context parentContext, Context context) {
      this.otelRequest = otelRequest;
      this.parentContext = parentContext;
      this.context = context;
      // The scope is opened on construction and closed in end or endIfThrown, so both must be
      // called from the exit advice, on the thread that entered.
      this.scope = context.makeCurrent();
    }

    public static AdviceScope start(ElasticsearchRestRequest otelRequest) {
      Context parentContext = Context.current();
      // Returns null when the instrumenter declines; the advices then let the call run with its
      // original arguments and skip every end step.
      if (!instrumenter().shouldStart(parentContext, otelRequest)) {
        return null;
      }
      Context context = instrumenter().start(parentContext, otelRequest);
      return new AdviceScope(otelRequest, parentContext, context);
    }

    /** A listener that ends the span when the response (or failure) arrives. */
    public ResponseListener wrapListener(ResponseListener listener) {
      // Must be called before the client runs, since on the async path only this listener ends the
      // span once the call has returned normally.
      return new RestResponseListener(listener, parentContext, instrumenter(), context, otelRequest);
    }

    public void end(Response response, Throwable throwable) {
      // The scope is closed before the span ends, so the caller's thread gets its previous context
      // back whatever end does.
      scope.close();
      instrumenter().end(context, otelRequest, response, throwable);
    }

    /** Ends the span only if the call failed before the listener could be called. */
    public void endIfThrown(Throwable throwable) {
      scope.close();
      // On a normal return the span is left open here for the wrapped listener to end.
      if (throwable != null) {
        instrumenter().end(context, otelRequest, null, throwable);
      }
    }
  }

  @SuppressWarnings("unused")
  public static class PerformRequestAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static AdviceScope onEnter(@Advice.Argument(0) Request request) {
      // The endpoint definition is null unless a higher-level client tagged this Request.
      HttpEntity entity = request.getEntity();
      ElasticsearchRestRequest otelRequest =
          ElasticsearchRestRequest.create(
              request.getMethod(),
              request.getEndpoint(),
              ElasticsearchRest7Singletons.endpointDefinition(request),
              entity);
      // This value reaches onExit through @Advice.Enter; it is null when no span was started.
      return AdviceScope.start(otelRequest);
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(
        @Advice.Return Response response,
        @Advice.Thrown Throwable throwable,
        @Advice.Enter AdviceScope adviceScope) {
      if (adviceScope != null) {
        // Exactly one of response and throwable is set, depending on how performRequest ended.
        adviceScope.end(response, throwable);
      }
    }
  }

  @SuppressWarnings("unused")
  public static class PerformRequestAsyncAdvice {

    // returns {the advice scope, the listener that replaces argument 1}
    @AssignReturned.ToArguments(@ToArgument(value = 1, index = 1))
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static Object[] onEnter(
        @Advice.Argument(0) Request request,
        @Advice.Argument(1) ResponseListener responseListener) {
      HttpEntity entity = request.getEntity();
      ElasticsearchRestRequest otelRequest =
          ElasticsearchRestRequest.create(
              request.getMethod(),
              request.getEndpoint(),
              ElasticsearchRest7Singletons.endpointDefinition(request),
              entity);
      AdviceScope adviceScope = AdviceScope.start(otelRequest);
      if (adviceScope == null) {
        // The original listener is still returned because index 1 of the array is written into
        // argument 1 either way.
        return new Object[] {null, responseListener};
      }
      // The request is sent with the wrapping listener, which ends the span when the client calls
      // it.
      return new Object[] {adviceScope, adviceScope.wrapListener(responseListener)};
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(
        @Advice.Thrown Throwable throwable, @Advice.Enter Object[] enterResult) {
      // Index 0 of the array built by onEnter, which is null when no span was started.
      AdviceScope adviceScope = (AdviceScope) enterResult[0];
      if (adviceScope != null) {
        adviceScope.endIfThrown(throwable);
      }
    }
  }
}
