package io.opentelemetry.javaagent.instrumentation.mongo.v4_0;

import com.mongodb.internal.async.SingleResultCallback;
import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;

/** Calls the wrapped callback in the context that was current when the callback was passed. */
public class SingleResultCallbackWrapper implements SingleResultCallback<Object> {

  private final Context context;
  private final SingleResultCallback<Object> delegate;

  public SingleResultCallbackWrapper(Context context, SingleResultCallback<Object> delegate) {
    this.context = context;
    this.delegate = delegate;
  }

  @Override
  public void onResult(Object result, Throwable throwable) {
    // The scope closes after the delegate returns or throws, so the callback's thread gets its
    // previous context back. The result and the throwable are passed on unchanged.
    try (Scope ignored = context.makeCurrent()) {
      delegate.onResult(result, throwable);
    }
  }
}
