/*
 * convert creates size unset child futures and registers one callback on the batch future. When
 * the batch completes, that callback completes every child. On success, child i gets element i of
 * the result list; on failure, every child gets the same exception.
 */
package io.opentelemetry.javaagent.instrumentation.rocketmqclient.v5_0;

import java.util.ArrayList;
import java.util.List;
import org.apache.rocketmq.shaded.com.google.common.util.concurrent.FutureCallback;
import org.apache.rocketmq.shaded.com.google.common.util.concurrent.Futures;
import org.apache.rocketmq.shaded.com.google.common.util.concurrent.MoreExecutors;
import org.apache.rocketmq.shaded.com.google.common.util.concurrent.SettableFuture;

/**
 * Splits the future of a batch of results into one future per element, so that each message of a
 * batch gets its own outcome.
 */
public final class FutureConverter {

  public static <T> List<SettableFuture<T>> convert(SettableFuture<List<T>> future, int size) {
    // Children are matched to batch elements by index, so callers must pass the number of items
    // the batch will produce.
    List<SettableFuture<T>> futures = new ArrayList<>(size);
    for (int i = 0; i < size; i++) {
      futures.add(SettableFuture.create());
    }
    // The children are returned before the batch completes. A callback added to a child later
    // still sees the outcome, because a SettableFuture keeps its value.
    Futures.addCallback(
        future, new ListFutureCallback<>(futures), MoreExecutors.directExecutor());
    return futures;
  }

  static class ListFutureCallback<T> implements FutureCallback<List<T>> {
    private final List<SettableFuture<T>> futures;

    ListFutureCallback(List<SettableFuture<T>> futures) {
      this.futures = futures;
    }

    @Override
    public void onSuccess(List<T> results) {
      for (int i = 0; i < futures.size(); i++) {
        // Children without a matching result get null, and surplus results are dropped. For
        // example, 3 children and a 2-element result give values r0, r1 and null.
        futures.get(i).set(i < results.size() ? results.get(i) : null);
      }
    }

    @Override
    public void onFailure(Throwable error) {
      for (SettableFuture<T> future : futures) {
        // The same Throwable instance is shared by all children.
        future.setException(error);
      }
    }
  }

  private FutureConverter() {}
}
