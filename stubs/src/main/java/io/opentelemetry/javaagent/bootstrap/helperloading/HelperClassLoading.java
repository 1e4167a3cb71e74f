package io.opentelemetry.javaagent.bootstrap.helperloading;

import java.util.function.BiFunction;

/**
 * Stand-in for the host's own class-loader hook (its published copy is in a group this project
 * never uses).
 *
 * <p>Lives in the bootstrap class loader. Inlined advice in java.lang.ClassLoader#loadClass(String)
 * calls {@link #load}; the agent side installs the function that defines a registered helper.
 */
public final class HelperClassLoading {
  private static volatile BiFunction<ClassLoader, String, Class<?>> loader;

  public static void set(BiFunction<ClassLoader, String, Class<?>> function) {
    loader = function;
  }

  public static Class<?> load(ClassLoader classLoader, String name) {
    BiFunction<ClassLoader, String, Class<?>> function = loader;
    return function == null ? null : function.apply(classLoader, name);
  }

  private HelperClassLoading() {}
}
