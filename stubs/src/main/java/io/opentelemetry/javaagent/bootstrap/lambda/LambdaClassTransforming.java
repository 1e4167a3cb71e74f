package io.opentelemetry.javaagent.bootstrap.lambda;

import io.opentelemetry.javaagent.bootstrap.LambdaTransformer;
import io.opentelemetry.javaagent.bootstrap.LambdaTransformerHolder;
import java.lang.instrument.IllegalClassFormatException;

/**
 * Stand-in for the host's own lambda class hook (its published copy is in a group this project
 * never uses).
 *
 * <p>Lives in the bootstrap class loader. The JDK's lambda class spinner, as rewritten by {@code
 * LambdaClassHookModule}, calls {@link #transform} with the bytes of each lambda class before it
 * defines it; they go through the lambda transformer that the tooling installs.
 */
public final class LambdaClassTransforming {

  public static byte[] transform(byte[] classBytes, String className, Class<?> targetClass) {
    LambdaTransformer transformer = LambdaTransformerHolder.getLambdaTransformer();
    if (transformer == null) {
      return classBytes; // the tooling has not finished installing yet
    }
    try {
      byte[] transformed = transformer.transform(className, targetClass, classBytes);
      return transformed == null ? classBytes : transformed;
    } catch (IllegalClassFormatException e) {
      return classBytes;
    }
  }

  private LambdaClassTransforming() {}
}
