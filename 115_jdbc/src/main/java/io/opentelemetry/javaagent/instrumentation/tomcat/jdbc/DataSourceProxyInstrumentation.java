/*
 * Ties Tomcat JDBC pool metrics to the lifetime of a DataSourceProxy. After a public no-argument
 * createPool returns normally, the data source's metrics are registered, and after any public
 * close returns normally they are removed. Both advices run only on normal return and suppress
 * their own errors, so metric bookkeeping cannot change what the pool methods return or throw.
 */
package io.opentelemetry.javaagent.instrumentation.tomcat.jdbc;

import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesNoArguments;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.apache.tomcat.jdbc.pool.DataSourceProxy;

/** Registers the pool metrics when a data source creates its pool and removes them on close. */
public class DataSourceProxyInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.apache.tomcat.jdbc.pool.DataSourceProxy");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        isPublic().and(named("createPool")).and(takesNoArguments()),
        DataSourceProxyInstrumentation.class.getName() + "$CreatePoolAdvice");
    // This matcher accepts close with any number of arguments, so every public close overload ends
    // the metrics.
    transformer.applyAdviceToMethod(
        isPublic().and(named("close")),
        DataSourceProxyInstrumentation.class.getName() + "$CloseAdvice");
  }

  @SuppressWarnings("unused")
  public static class CreatePoolAdvice {

    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void onExit(@Advice.This DataSourceProxy dataSource) {
      // A createPool call that throws registers nothing, because this exit advice has no
      // onThrowable.
      TomcatConnectionPoolMetrics.registerMetrics(dataSource);
    }
  }

  @SuppressWarnings("unused")
  public static class CloseAdvice {

    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void onExit(@Advice.This DataSourceProxy dataSource) {
      TomcatConnectionPoolMetrics.unregisterMetrics(dataSource);
    }
  }
}
