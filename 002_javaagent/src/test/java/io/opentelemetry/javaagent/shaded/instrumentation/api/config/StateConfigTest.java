/*
 * Feeds config text through State.onConfigReceived under a data id and checks that every state
 * object registered before the push takes its values and runs its callbacks. The first test covers
 * the app config: SQL settings, the span limit per trace, Spring bean packages, skipped HTTP codes
 * and the exception whitelists. The second covers gateway routes and default filters, each under
 * its own data id. All these states are process-wide singletons, so the first test pushes neutral
 * values back when it ends.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.opentelemetry.javaagent.bootstrap.spring.bean.TargetBeanClassCache;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.provider.GlobalInstanceHolder;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.TraceSpanLimiter;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.TraceSpanLimiterState;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.common.ArmsExceptionConfigState;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.common.ArmsRpcConfigState;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.common.ArmsSqlConfigState;
import io.opentelemetry.javaagent.shaded.instrumentation.api.mse.scg.SCGConstants;
import io.opentelemetry.javaagent.shaded.instrumentation.api.mse.scg.SCGState;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;
import java.util.Collections;
import org.junit.jupiter.api.Test;

class StateConfigTest {

  @Test
  void appConfigUpdatesFieldsThenCallsCallbacks() {
    // A Jackson marshaler goes into the global holder before the push, because one pushed value,
    // the advanced whitelist, is JSON.
    GlobalInstanceHolder.registerInstance(new JacksonMarshaler());
    // the states registered so far take the push
    new TraceSpanLimiterState();
    // Each static instance is read before the push so that it exists when the config arrives.
    ArmsSqlConfigState sql = ArmsSqlConfigState.configState;
    TargetBeanClassCache beans = TargetBeanClassCache.INSTANCE;
    ArmsRpcConfigState rpc = ArmsRpcConfigState.rpcConfigState;
    ArmsExceptionConfigState exceptions = ArmsExceptionConfigState.exceptionConfigState;
    // The text is in properties form, one key=value per line. Comma lists may carry spaces:
    // "com.a, com.b" gives two packages and "404, 401" gives two codes.
    State.onConfigReceived(
        ConfigEnum.ARMS_APP_CONFIG_DATA_ID,
        "profiler.span.limitPerTrace=1\n"
            + "profiler.jdbc.tracesqlraw=true\n"
            + "profiler.thresholds.sql=50\n"
            + "profiler.spring.beans.basePackage=com.a, com.b\n"
            + "profiler.http.skip_error_status_codes=404, 401\n"
            + "profiler.exception.whitelist=java.lang.IllegalStateException\n"
            + "profiler.exception.advanced_whitelist=[{\"exceptionName\":\"java.lang.RuntimeException\",\"messageContains\":\"expected\"}]\n");
    // The try/finally pushes the other values back even when an assertion fails, so the shared
    // singletons do not keep this test's settings.
    try {
      assertTrue(sql.isRawSql());
      assertEquals(50, sql.getSqlThreshold());
      // The push has no max-length key, so the length stays at 1024.
      assertEquals(1024, sql.getSqlMaxLength());
      // the callback of the span limiter's state handed the new limit on
      Context trace = TraceSpanLimiter.INSTANCE.initIfAbsent(Context.root());
      // The limit is 1 per trace and each call on the same context counts a span: the first call
      // is within the limit and the second is over it.
      assertFalse(TraceSpanLimiter.INSTANCE.exceedSpanLimit(trace));
      assertTrue(TraceSpanLimiter.INSTANCE.exceedSpanLimit(trace));
      // the bean cache's callback rebuilt its package set: packages decide, not annotations
      assertTrue(beans.isTargetBean("b", "com.b.OrderService", Collections.<String>emptySet()));
      // The class carries the Spring stereotype annotation but lies outside com.a and com.b, so it
      // is not a target.
      assertFalse(beans.isTargetBean("c", "org.c.Service",
          Collections.singleton("org.springframework.stereotype.Service")));
      // a trailing comma adds no empty package, which would match every class
      beans.setBasePackageString("com.a, ");
      // The argument is null; the rebuild reads the package string set on the line above.
      beans.onConfigChange(null);
      // An empty package kept from the trailing comma would have matched org.c.Service here.
      assertFalse(beans.isTargetBean("c", "org.c.Service", Collections.<String>emptySet()));
      // "404, 401" yields two entries, stored as integers, as contains(404) shows.
      assertEquals(2, rpc.getSkipHttpErrorStatusSet().size());
      assertTrue(rpc.getSkipHttpErrorStatusSet().contains(404));
      assertTrue(exceptions.isInWhiteList(new IllegalStateException()));
      // The advanced entry matches by class and by a substring of the message: "an expected
      // failure" contains "expected".
      assertTrue(exceptions.isInWhiteList(new RuntimeException("an expected failure")));
      // The class is the same but the message lacks "expected", and the plain whitelist names only
      // IllegalStateException.
      assertFalse(exceptions.isInWhiteList(new RuntimeException("boom")));
    } finally {
      // The values pushed back include empty lists, which clear the packages, codes and whitelists
      // set above.
      State.onConfigReceived(
          ConfigEnum.ARMS_APP_CONFIG_DATA_ID,
          "profiler.span.limitPerTrace=10000\nprofiler.jdbc.tracesqlraw=false\n"
              + "profiler.thresholds.sql=500\nprofiler.spring.beans.basePackage=\n"
              + "profiler.http.skip_error_status_codes=\nprofiler.exception.whitelist=\n"
              + "profiler.exception.advanced_whitelist=\n");
    }
  }

  @Test
  void gatewayRoutesAndDefaultFiltersByTheirOwnDataIds() {
    GlobalInstanceHolder.registerInstance(new JacksonMarshaler());
    // Creating the gateway state registers it, so the pushes below reach it.
    new SCGState();
    // The flag is cleared first, so the getAndSet below proves that this push set it.
    SCGConstants.routesNeedUpdate.set(false);
    // The routes arrive as a JSON object keyed by route id, and each predicate is a map with a
    // name and args.
    State.onConfigReceived(
        ConfigEnum.EDAS_SCG_ROUTE_DATA_ID,
        "{\"orders\": {\"id\": \"orders\", \"uri\": \"lb://orders\", \"order\": 1,"
            + " \"predicates\": [{\"name\": \"Path\", \"args\": {\"pattern\": \"/orders/**\"}}]}}");
    // getAndSet both checks the flag and clears it again.
    assertTrue(SCGConstants.routesNeedUpdate.getAndSet(false));
    assertEquals("lb://orders", SCGConstants.routes.get("orders").getUri());
    assertEquals("Path", SCGConstants.routes.get("orders").getPredicates().get(0).get("name"));
    // A push of routes leaves the default-filters flag alone.
    assertFalse(SCGConstants.defaultFiltersNeedUpdate.get());

    State.onConfigReceived(ConfigEnum.EDAS_SCG_DEFAULT_FILTERS_DATA_ID, "[\"StripPrefix=1\"]");
    assertEquals(Collections.singletonList("StripPrefix=1"), SCGConstants.defaultFilters);
    assertTrue(SCGConstants.defaultFiltersNeedUpdate.get());
    // The flag was cleared above, so the default-filters push also marks the routes for update.
    assertTrue(SCGConstants.routesNeedUpdate.get());
  }
}
