/*
 * Ends the action span once per future completion, on either the success or the failure branch.
 * The result or the throwable is passed through unchanged, so callers of the transformed future
 * see the same outcome.
 */
package io.opentelemetry.javaagent.instrumentation.play.v2_6;

import static io.opentelemetry.javaagent.instrumentation.play.v2_6.Play26Singletons.instrumenter;

import io.opentelemetry.context.Context;
import play.api.mvc.Result;
import scala.concurrent.ExecutionContext;
import scala.concurrent.Future;
import scala.runtime.AbstractFunction1;

/** Ends the action's span when its response future completes. */
public final class ResponseFutureWrapper {

  public static Future<Result> wrap(
      Future<Result> future, Context context, ExecutionContext executionContext) {
    // Both functions run on executionContext, and the new future replaces the original one.
    return future.transform(
        new AbstractFunction1<Result, Result>() {
          @Override
          public Result apply(Result result) {
            instrumenter().end(context, null, null, null);
            return result;
          }
        },
        new AbstractFunction1<Throwable, Throwable>() {
          @Override
          public Throwable apply(Throwable throwable) {
            instrumenter().end(context, null, null, throwable);
            return throwable;
          }
        },
        executionContext);
  }

  private ResponseFutureWrapper() {}
}
