package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.util;

/** String checks of the aliyun.common code. */
public final class StringUtils {

  public static boolean isEmpty(CharSequence cs) {
    return cs == null || cs.length() == 0;
  }

  public static boolean isNotEmpty(CharSequence cs) {
    return !isEmpty(cs);
  }

  /** True when any of the values is null or empty. */
  public static boolean isAnyEmpty(CharSequence... css) {
    // With no arguments the answer is false.
    for (CharSequence cs : css) {
      if (isEmpty(cs)) {
        return true;
      }
    }
    return false;
  }

  /** True when the value is null, empty or only whitespace. */
  public static boolean isBlank(CharSequence cs) {
    if (cs == null) {
      return true;
    }
    // An empty value skips the loop and counts as blank.
    for (int i = 0; i < cs.length(); i++) {
      if (!Character.isWhitespace(cs.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  private StringUtils() {}
}
