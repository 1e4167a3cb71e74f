// Stand-in for the sentinel library's log.RecordLog (that library can't be had here): the members
// part 002 calls, writing through the agent's own logger. "{}" takes the next argument; a
// trailing Throwable is logged with its stack trace.
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.log;

import io.opentelemetry.javaagent.bootstrap.PatchLogger;
import java.util.logging.Level;

public final class RecordLog {

  private static final PatchLogger LOGGER = PatchLogger.getLogger(RecordLog.class.getName());

  public static void error(String format, Object... arguments) {
    Throwable thrown = null;
    int count = arguments.length;
    if (count > 0 && arguments[count - 1] instanceof Throwable) {
      thrown = (Throwable) arguments[count - 1];
      count--;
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
    message.append(format.substring(from));
    LOGGER.log(Level.SEVERE, message.toString(), thrown);
  }

  private RecordLog() {}
}
