/*
 * Build identification strings. They are compile-time constants of a final class, so they are
 * inlined into any class that reads them, and a change here needs those classes recompiled.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common;

public final class Version {

  /**
   * agent版本号
   */
  public static final String VERSION = "1.28.0";
  /**
   * agent构建分支
   */
  public static final String BRANCH = "4.6.0";
  /**
   * agent构建版本对应的commit id
   */
  public static final String COMMIT = "4e280e61";
}
