/*
 * The level methods all call log, which returns early when the agent logger drops that level,
 * splits off a trailing Throwable, fills the placeholders and passes the text and Throwable to
 * PatchLogger.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.logger;

import io.opentelemetry.javaagent.bootstrap.PatchLogger;
import java.util.logging.Level;

/**
 * Logger of the arms/mse code, written through the agent's own logger. "{}" takes the next
 * argument; a trailing Throwable is logged with its stack trace.
 */
public final class AliyunJavaAgentLogger {

  private final PatchLogger logger;

  AliyunJavaAgentLogger(PatchLogger logger) {
    this.logger = logger;
  }

  public void info(String format, Object... arguments) {
    log(Level.INFO, format, arguments);
  }

  public void warn(String format, Object... arguments) {
    log(Level.WARNING, format, arguments);
  }

  public void error(String format, Object... arguments) {
    log(Level.SEVERE, format, arguments);
  }

  private void log(Level level, String format, Object[] arguments) {
    if (!logger.isLoggable(level)) {
      return;
    }
    int count = arguments.length;
    Throwable thrown = null;
    if (count > 0 && arguments[count - 1] instanceof Throwable) {
      // Pre-decrementing keeps the Throwable out of the fill loop: ("a={}", 1, ex) gives count 1,
      // so only the 1 fills a placeholder.
      thrown = (Throwable) arguments[--count];
    }
    StringBuilder message = new StringBuilder();
    int from = 0;
    for (int i = 0; i < count; i++) {
      int at = format.indexOf("{}", from);
      if (at < 0) {
        break;
      }
      message.append(format, from, at).append(arguments[i]);
      from = at + 2;
    }
    // Extra arguments are dropped and extra placeholders stay as text: "x={} y={}" with the one
    // argument 1 gives "x=1 y={}".
    message.append(format.substring(from));
    logger.log(level, message.toString(), thrown);
  }
}
