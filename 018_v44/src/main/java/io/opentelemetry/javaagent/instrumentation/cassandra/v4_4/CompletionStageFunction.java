package io.opentelemetry.javaagent.instrumentation.cassandra.v4_4;

import com.datastax.oss.driver.api.core.CqlSession;
import java.util.function.Function;

/** Replaces the session that a builder completes with by its traced wrapper. */
public class CompletionStageFunction implements Function<Object, Object> {

  @Override
  public Object apply(Object session) {
    // A null result passes through as null; the function is typed Object so it fits a stage of any
    // element type.
    if (session == null) {
      return null;
    }
    // a session of another kind (not a CqlSession) is handed back as it is
    if (session instanceof CqlSession) {
      return CassandraSingletons.telemetry().wrap((CqlSession) session);
    }
    return session;
  }
}
