/*
 * Defines registered helper classes on demand. The static initializer opens java.lang to this
 * module and installs defineHelper in HelperClassLoading; advice on ClassLoader#loadClass(String)
 * calls it, and a non-null class skips the loader's own lookup. defineHelper fetches the helper's
 * bytes for that loader and defines the class under the loader's class-loading lock, returning one
 * that is already loaded instead.
 */
package io.opentelemetry.javaagent.helperloading;

import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import com.google.auto.service.AutoService;
import io.opentelemetry.javaagent.bootstrap.InjectedClassHelper;
import io.opentelemetry.javaagent.bootstrap.helperloading.HelperClassLoading;
import io.opentelemetry.javaagent.bootstrap.InstrumentationHolder;
import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import io.opentelemetry.sdk.autoconfigure.spi.ConfigProperties;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * Stand-in for the host's own class-loader hook (its published copy is in a group this project
 * never uses).
 *
 * <p>The tooling's HelperInjector (2.x) only registers helper bytecode for a class loader; the class
 * is defined lazily when that loader is asked for it. This module supplies that hook by
 * instrumenting java.lang.ClassLoader#loadClass(String).
 */
@AutoService(InstrumentationModule.class)
public class InjectedHelperLoaderModule extends InstrumentationModule {

  private static final Method DEFINE_CLASS;
  private static final Method FIND_LOADED_CLASS;
  private static final Method GET_LOCK;

  static {
    try {
      // open java.lang to the agent class loader so that ClassLoader#defineClass can be called
      Instrumentation inst = InstrumentationHolder.getInstrumentation();
      Module javaBase = ClassLoader.class.getModule();
      inst.redefineModule(
          javaBase,
          Collections.emptySet(),
          Collections.emptyMap(),
          Map.of("java.lang", Set.of(InjectedHelperLoaderModule.class.getModule())),
          Collections.emptySet(),
          Collections.emptyMap());
      DEFINE_CLASS =
          ClassLoader.class.getDeclaredMethod(
              "defineClass",
              String.class,
              byte[].class,
              int.class,
              int.class,
              ProtectionDomain.class);
      FIND_LOADED_CLASS = ClassLoader.class.getDeclaredMethod("findLoadedClass", String.class);
      GET_LOCK = ClassLoader.class.getDeclaredMethod("getClassLoadingLock", String.class);
      DEFINE_CLASS.setAccessible(true);
      FIND_LOADED_CLASS.setAccessible(true);
      GET_LOCK.setAccessible(true);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    HelperClassLoading.set(InjectedHelperLoaderModule::defineHelper);
  }

  public InjectedHelperLoaderModule() {
    super("injected-helper-loader");
  }

  @Override
  public boolean defaultEnabled(ConfigProperties config) {
    return true; // must not be switched off by otel.instrumentation.common.default-enabled=false
  }

  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    return Collections.singletonList(new LoadClassInstrumentation());
  }

  static Class<?> defineHelper(ClassLoader loader, String name) {
    if (loader == null) {
      return null;
    }
    InjectedClassHelper.HelperClassInfo info = InjectedClassHelper.getHelperClassInfo(loader, name);
    if (info == null) {
      return null;
    }
    try {
      synchronized (GET_LOCK.invoke(loader, name)) {
        Class<?> loaded = (Class<?>) FIND_LOADED_CLASS.invoke(loader, name);
        if (loaded != null) {
          return loaded;
        }
        byte[] bytes = info.getClassBytes();
        return (Class<?>)
            DEFINE_CLASS.invoke(loader, name, bytes, 0, bytes.length, info.getProtectionDomain());
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("failed to define helper " + name + " in " + loader, e);
    }
  }

  public static class LoadClassInstrumentation implements TypeInstrumentation {
    @Override
    public ElementMatcher<TypeDescription> typeMatcher() {
      return named("java.lang.ClassLoader");
    }

    @Override
    public void transform(TypeTransformer transformer) {
      transformer.applyAdviceToMethod(
          named("loadClass").and(takesArguments(1)).and(takesArgument(0, String.class)),
          InjectedHelperLoaderModule.class.getName() + "$LoadClassAdvice");
    }
  }

  @SuppressWarnings("unused")
  public static class LoadClassAdvice {
    @Advice.OnMethodEnter(skipOn = Advice.OnNonDefaultValue.class)
    public static Class<?> onEnter(
        @Advice.This ClassLoader classLoader, @Advice.Argument(0) String name) {
      return HelperClassLoading.load(classLoader, name);
    }

    @Advice.OnMethodExit
    public static void onExit(
        @Advice.Enter Class<?> helper, @Advice.Return(readOnly = false) Class<?> result) {
      if (helper != null) {
        result = helper;
      }
    }
  }
}
