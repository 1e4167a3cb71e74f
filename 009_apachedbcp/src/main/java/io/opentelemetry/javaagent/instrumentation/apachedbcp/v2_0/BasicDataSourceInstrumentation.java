/*
 * Ties DBCP 2 pool metrics to the pool's JMX registration. When preRegister returns the name the
 * pool will be registered under, that name sets the pool name and the metrics are registered.
 * After postDeregister, the metrics are removed. Both advices run on exit and suppress any
 * Throwable, so metric errors do not reach the JMX call.
 */
package io.opentelemetry.javaagent.instrumentation.apachedbcp.v2_0;

import static io.opentelemetry.javaagent.instrumentation.apachedbcp.v2_0.ApacheDbcpSingletons.telemetry;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import javax.management.ObjectName;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.apache.commons.dbcp2.BasicDataSourceMXBean;

/**
 * Registers the pool metrics when a {@code BasicDataSource} is registered as an MBean (its JMX
 * name's {@code name} key, or the whole name, is the pool name) and removes them when it is
 * deregistered.
 */
public class BasicDataSourceInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.apache.commons.dbcp2.BasicDataSource");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        isPublic().and(named("preRegister")).and(takesArguments(2)),
        BasicDataSourceInstrumentation.class.getName() + "$PreRegisterAdvice");
    transformer.applyAdviceToMethod(
        isPublic().and(named("postDeregister")).and(takesArguments(0)),
        BasicDataSourceInstrumentation.class.getName() + "$PostDeregisterAdvice");
  }

  @SuppressWarnings("unused")
  public static class PreRegisterAdvice {

    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void onExit(
        @Advice.This BasicDataSourceMXBean dataSource, @Advice.Return ObjectName objectName) {
      // A null name gives no pool name, so nothing is registered.
      if (objectName == null) {
        return;
      }
      // For example, org.apache.commons.dbcp2:name=orders-pool yields orders-pool. A name without
      // a name key, such as a:type=pool, is used whole.
      String dataSourceName = objectName.getKeyProperty("name");
      if (dataSourceName == null) {
        dataSourceName = objectName.toString();
      }
      telemetry().registerMetrics(dataSource, dataSourceName);
    }
  }

  @SuppressWarnings("unused")
  public static class PostDeregisterAdvice {

    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void onExit(@Advice.This BasicDataSourceMXBean dataSource) {
      // The telemetry is handed the same data source object that was registered, so it can find
      // that pool's metrics.
      telemetry().unregisterMetrics(dataSource);
    }
  }
}
