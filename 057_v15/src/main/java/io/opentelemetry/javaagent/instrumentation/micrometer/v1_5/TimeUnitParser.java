/*
 * Maps the base-time-unit setting to a TimeUnit. It accepts a short or long English unit name in
 * any letter case and falls back to seconds when the value is missing or unknown.
 */
package io.opentelemetry.javaagent.instrumentation.micrometer.v1_5;

import io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Reads the base time unit setting: a unit name such as {@code ms} or {@code seconds}. */
final class TimeUnitParser {

  private static final TimeUnit DEFAULT = TimeUnit.SECONDS;

  static TimeUnit parseConfigValue(String value) {
    if (value == null) {
      return DEFAULT;
    }
    // Lower-casing with Locale.ROOT makes "MS" and "Ms" match "ms" whatever the default locale is.
    switch (value.toLowerCase(Locale.ROOT)) {
      case "ns":
      case "nanoseconds":
        return TimeUnit.NANOSECONDS;
      case "us":
      case "microseconds":
        return TimeUnit.MICROSECONDS;
      case "ms":
      case "milliseconds":
        return TimeUnit.MILLISECONDS;
      case "s":
      case "seconds":
        return TimeUnit.SECONDS;
      case "min":
      case "minutes":
        return TimeUnit.MINUTES;
      case "h":
      case "hours":
        return TimeUnit.HOURS;
      case "d":
      case "days":
        return TimeUnit.DAYS;
      // An unknown value such as "sec" logs a warning under the registry class's logger and yields
      // seconds. A null value, handled above, yields seconds without a warning.
      default:
        Logger.getLogger(OpenTelemetryMeterRegistry.class.getName())
            .log(
                Level.WARNING,
                "Invalid base time unit: \"{0}\"; using \"s\" as the base time unit instead",
                value);
        return DEFAULT;
    }
  }

  private TimeUnitParser() {}
}
