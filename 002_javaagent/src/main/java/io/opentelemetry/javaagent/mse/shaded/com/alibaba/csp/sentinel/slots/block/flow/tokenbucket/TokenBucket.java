/*
 * Token bucket contract: try taking permits, or reset the token count.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.flow.tokenbucket;

public interface TokenBucket {

  boolean tryConsume(long permitCount);

  void refreshCurrentTokenNum(long newTokenNum);
}
