package io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations;

import io.opentelemetry.javaagent.shaded.instrumentation.api.config.ConfigEnum;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
/**
 * The config data a state class reads its {@code ConfigKey} fields from; on a {@code Callback}
 * method it names the data that method is called for instead.
 */
public @interface DataId {
  // Matched by identity against the pushed data; on a class, it decides whether a push sets that
  // class's ConfigKey fields.
  ConfigEnum value();
}
