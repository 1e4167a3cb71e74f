package io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a public method taking the pushed config text ({@code String}); it is called after the
 * {@code ConfigKey} fields of its state took the new values. Its own {@code DataId}, if any, names
 * the data it listens to, else the class's does.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Callback {}
