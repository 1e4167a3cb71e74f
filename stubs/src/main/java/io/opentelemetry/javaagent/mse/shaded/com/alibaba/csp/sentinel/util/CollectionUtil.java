// Stand-in for the sentinel library's util.CollectionUtil (that library can't be had here): the
// members part 002 calls.
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util;

import java.util.Map;

public final class CollectionUtil {

  public static boolean isEmpty(Map<?, ?> map) {
    return map == null || map.isEmpty();
  }

  private CollectionUtil() {}
}
