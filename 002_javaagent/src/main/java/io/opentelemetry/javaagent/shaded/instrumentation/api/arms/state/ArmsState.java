package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.state;

import io.opentelemetry.javaagent.shaded.instrumentation.api.config.State;

/**
 * Base of the remotely configured state of the arms code: its subclasses read the application
 * config data and register themselves (see {@link State}); the two hooks below are what they
 * override and mark as callbacks.
 */
public abstract class ArmsState extends State {

  /** Called with the pushed config text once the fields took the new values. */
  public void callback(String configInfo) {}

  /** Called with the pushed config text once the fields took the new values. */
  public void onConfigChange(String configInfo) {}
}
