/*
 * Runtime class annotation naming, as a ConfigEnum, the config group of a state class; both ARMS
 * state classes here use ARMS_APP_CONFIG_GROUP_ID.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations;

import io.opentelemetry.javaagent.shaded.instrumentation.api.config.ConfigEnum;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface GroupId {
  ConfigEnum value();
}
