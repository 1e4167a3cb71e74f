package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.util;

/** String checks of the aliyun.common code. */
public final class StringUtils {

  public static boolean isEmpty(CharSequence cs) {
    return cs == null || cs.length() == 0;
  }

  public static boolean isNotEmpty(CharSequence cs) {
    return !isEmpty(cs);
  }

  private StringUtils() {}
}
