/*
 * Builds a new logger over the agent's PatchLogger of the given name on each call; the private
 * constructor blocks instances.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.logger;

import io.opentelemetry.javaagent.bootstrap.PatchLogger;

public final class AliyunJavaAgentLoggerFactory {

  public static AliyunJavaAgentLogger getLogger(String name) {
    return new AliyunJavaAgentLogger(PatchLogger.getLogger(name));
  }

  private AliyunJavaAgentLoggerFactory() {}
}
