package io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a field that the remote setting {@link #value} updates; {@link #type} is the value's type. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ConfigKey {
  String value();

  /**
   * Only Boolean, Integer, Long and Double are converted; any other type receives the trimmed
   * string.
   */
  Class<?> type() default Boolean.class;
}
