/*
 * Makes threads that share one name prefix and one daemon setting, numbering them in the order
 * they are created.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.common;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes the agent's own threads: named "{name}-{n}", daemon or not. */
public class ArmsThreadFactory implements ThreadFactory {

  private final String name;
  private final boolean daemon;
  /**
   * Incremented before use, so the first thread is "{name}-1"; being atomic, concurrent newThread
   * calls get distinct numbers.
   */
  private final AtomicInteger count = new AtomicInteger();

  public ArmsThreadFactory(String name, boolean daemon) {
    this.name = name;
    this.daemon = daemon;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
    thread.setDaemon(daemon);
    return thread;
  }
}
