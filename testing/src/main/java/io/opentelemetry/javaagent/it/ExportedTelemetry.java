package io.opentelemetry.javaagent.it;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * What the agent's logging exporters print in a test JVM started with {@code -javaagent:}: the span
 * and metric exporters log through java.util.logging, the log record exporter writes to
 * System.out.
 */
public final class ExportedTelemetry extends Handler {

  private final List<String> lines = new CopyOnWriteArrayList<>();
  // held so that the loggers, and the handler on them, are not collected
  private final List<Logger> loggers = new ArrayList<>();

  /**
   * Each call adds another handler to both loggers and wraps System.out again.
   */
  public static ExportedTelemetry capture() {
    ExportedTelemetry telemetry = new ExportedTelemetry();
    for (String name :
        Arrays.asList(
            "io.opentelemetry.exporter.logging.LoggingSpanExporter",
            "io.opentelemetry.exporter.logging.LoggingMetricExporter")) {
      Logger logger = Logger.getLogger(name);
      logger.addHandler(telemetry);
      telemetry.loggers.add(logger);
    }
    PrintStream out = System.out;
    System.setOut(
        new PrintStream(
            new ByteArrayOutputStream() {
              @Override
              public synchronized void flush() {
                String text = toString();
                int end = text.lastIndexOf('\n');
                if (end >= 0) {
                  telemetry.lines.addAll(Arrays.asList(text.substring(0, end).split("\n")));
                  out.print(text.substring(0, end + 1));
                  reset();
                  write(text.substring(end + 1).getBytes(), 0, text.length() - end - 1);
                }
              }
            },
            true));
    return telemetry;
  }

  /** Waits up to 30 seconds for an exported line that holds every fragment, and returns it. */
  public String await(String... fragments) throws InterruptedException {
    // Polls every 50 ms. The list is copy-on-write, so exporters may add lines while this loop
    // reads it.
    for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; ) {
      for (String line : lines) {
        if (Arrays.stream(fragments).allMatch(line::contains)) {
          return line;
        }
      }
      Thread.sleep(50);
    }
    throw new AssertionError(
        "nothing exported with " + Arrays.toString(fragments) + "; exported: " + lines);
  }

  @Override
  public void publish(LogRecord record) {
    // formatMessage fills in the record's parameters but adds no time or level.
    lines.add(new SimpleFormatter().formatMessage(record));
  }

  @Override
  public void flush() {}

  @Override
  public void close() {}
}
