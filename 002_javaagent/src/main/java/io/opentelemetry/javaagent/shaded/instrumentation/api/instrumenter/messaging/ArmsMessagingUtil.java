package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.messaging;

public class ArmsMessagingUtil {

  public static String cutHttpPrefix(String originStr) {
    if (originStr == null) {
      return originStr;
    }
    originStr = originStr.trim();
    if (originStr.startsWith("https://")) {
      originStr = originStr.substring("https://".length());
    } else if (originStr.startsWith("http://")) {
      originStr = originStr.substring("http://".length());
    }
    return originStr;
  }
}
