/*
 * Ties Druid pool metrics to the static registry that pools join and leave. After addDataSource
 * returns the pool's JMX object name, its id key becomes the pool name the metrics are registered
 * under. After removeDataSource, that pool's metrics are unregistered. Both advices run on exit,
 * so the registry call has finished first, and they suppress any Throwable so a metrics failure
 * does not reach the pool.
 */
package io.opentelemetry.javaagent.instrumentation.alibabadruid.v1_0;

import static net.bytebuddy.matcher.ElementMatchers.isStatic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import com.alibaba.druid.pool.DruidDataSourceMBean;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import javax.management.ObjectName;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * Registers a pool's metrics when the pool adds itself to the data-source registry (as it starts)
 * and removes them when it leaves the registry (as it closes).
 */
public class DruidDataSourceInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("com.alibaba.druid.stat.DruidDataSourceStatManager");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Only the static two-argument overload (pool object, name) is matched, and its return value
    // is the ObjectName that the advice reads.
    transformer.applyAdviceToMethod(
        isStatic()
            .and(named("addDataSource"))
            .and(takesArguments(2))
            .and(takesArgument(0, Object.class))
            .and(takesArgument(1, String.class)),
        DruidDataSourceInstrumentation.class.getName() + "$AddDataSourceAdvice");
    transformer.applyAdviceToMethod(
        isStatic()
            .and(named("removeDataSource"))
            .and(takesArguments(1))
            .and(takesArgument(0, Object.class)),
        DruidDataSourceInstrumentation.class.getName() + "$RemoveDataSourceAdvice");
  }

  @SuppressWarnings("unused")
  public static class AddDataSourceAdvice {

    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void onExit(
        @Advice.Argument(0) Object dataSource, @Advice.Return ObjectName objectName) {
      // The registry takes the pool as Object, so the advice casts it to the MBean interface that
      // the telemetry reads.
      DruidDataSourceMBean druidDataSource = (DruidDataSourceMBean) dataSource;
      // the registry names the pool "...:type=DruidDataSource,id=<pool name>"
      String name = objectName.getKeyProperty("id");
      DruidSingletons.telemetry().registerMetrics(druidDataSource, name);
    }
  }

  @SuppressWarnings("unused")
  public static class RemoveDataSourceAdvice {

    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void onExit(@Advice.Argument(0) Object dataSource) {
      DruidDataSourceMBean druidDataSource = (DruidDataSourceMBean) dataSource;
      DruidSingletons.telemetry().unregisterMetrics(druidDataSource);
    }
  }
}
