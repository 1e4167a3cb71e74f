package io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import scala.concurrent.ExecutionContext;
import scala.concurrent.Future;
import scala.concurrent.impl.Promise;
import scala.runtime.AbstractFunction1;
import scala.util.Try;

public class FutureWrapper {

  /**
   * Returns a future completed with the given one's result in the given context, so that the
   * callbacks an application adds to it run in the context of its call.
   */
  public static <T> Future<T> wrap(
      Future<T> future, ExecutionContext executionContext, Context context) {
    // Callers get this promise, not the original future; it is completed only in the callback
    // below.
    Promise.DefaultPromise<T> promise = new Promise.DefaultPromise<>();
    future.onComplete(
        new AbstractFunction1<Try<T>, Object>() {
          @Override
          public Object apply(Try<T> result) {
            // The context is current while the promise completes, so callbacks triggered by it see
            // that context.
            try (Scope ignored = context.makeCurrent()) {
              return promise.complete(result);
            }
          }
        },
        executionContext);
    return promise;
  }

  private FutureWrapper() {}
}
