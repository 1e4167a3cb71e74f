// Stand-in for MD5Utils of the metrics-spec library whose other classes part 002 carries (that
// class is not among them and can't be had here): the member part 002 calls.
package io.opentelemetry.javaagent.shaded.com.alibaba.arms.metrics.spec;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5Utils {

  /** Lower-case hex MD5 of the UTF-8 bytes: 32 characters. */
  public static String getMD5String(String text) {
    try {
      byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
      StringBuilder hex = new StringBuilder(32);
      for (byte b : digest) {
        hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
      }
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  private MD5Utils() {}
}
