/*
 * Checks that when a batch future fails, each per-message future that FutureConverter made from it
 * fails as well, with the same exception as its cause.
 */
package io.opentelemetry.javaagent.instrumentation.rocketmqclient.v5_0;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.concurrent.ExecutionException;
import org.apache.rocketmq.shaded.com.google.common.util.concurrent.SettableFuture;
import org.junit.jupiter.api.Test;

class FutureConverterTest {

  @Test
  void failedBatchFailsEveryMessage() {
    SettableFuture<List<String>> batch = SettableFuture.create();
    // Asks for per-message futures from the batch, with 2 as the count argument.
    List<SettableFuture<String>> futures = FutureConverter.convert(batch, 2);
    IllegalStateException error = new IllegalStateException("broker down");

    batch.setException(error);

    for (SettableFuture<String> future : futures) {
      // get wraps the failure in an ExecutionException, and assertSame checks that the cause is
      // the exact instance set on the batch.
      assertSame(error, assertThrows(ExecutionException.class, future::get).getCause());
    }
  }
}
