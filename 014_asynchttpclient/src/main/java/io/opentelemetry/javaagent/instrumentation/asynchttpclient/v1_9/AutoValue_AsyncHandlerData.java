/*
 * Immutable value holder that pairs a parent context and a current context with the HTTP request,
 * serving them through the abstract getters of AsyncHandlerData. The constructor rejects null for
 * every field, so equals, hashCode and toString use the fields without null checks.
 */
package io.opentelemetry.javaagent.instrumentation.asynchttpclient.v1_9;

import com.ning.http.client.Request;

import io.opentelemetry.context.Context;

final class AutoValue_AsyncHandlerData extends AsyncHandlerData {

  private final Context parentContext;

  private final Context context;

  private final Request request;

  AutoValue_AsyncHandlerData(
      Context parentContext,
      Context context,
      Request request) {
    // Checks run in argument order, so when several arguments are null the exception names the
    // first one.
    if (parentContext == null) {
      throw new NullPointerException("Null parentContext");
    }
    this.parentContext = parentContext;
    if (context == null) {
      throw new NullPointerException("Null context");
    }
    this.context = context;
    if (request == null) {
      throw new NullPointerException("Null request");
    }
    this.request = request;
  }

  @Override
  public Context getParentContext() {
    return parentContext;
  }

  @Override
  public Context getContext() {
    return context;
  }

  @Override
  public Request getRequest() {
    return request;
  }

  @Override
  public String toString() {
    return "AsyncHandlerData{"
        + "parentContext=" + parentContext + ", "
        + "context=" + context + ", "
        + "request=" + request
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AsyncHandlerData counts, not only this class, and its values are read through the
    // getters.
    if (o instanceof AsyncHandlerData) {
      AsyncHandlerData that = (AsyncHandlerData) o;
      return this.parentContext.equals(that.getParentContext())
          && this.context.equals(that.getContext())
          && this.request.equals(that.getRequest());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash. Int overflow
    // simply wraps. Equal objects therefore get equal hashes, as equals requires.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= parentContext.hashCode();
    h$ *= 1000003;
    h$ ^= context.hashCode();
    h$ *= 1000003;
    h$ ^= request.hashCode();
    return h$;
  }

}
