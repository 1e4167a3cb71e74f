/*
 * Keeps one batch callback of connection pool gauges per Tomcat data source, held in a concurrent
 * map keyed by the proxy object. registerMetrics creates a callback only for a data source not yet
 * in the map. unregisterMetrics removes that callback and closes it, which stops the readings.
 * While a callback is registered, each collection reads the pool's live counts and limits.
 */
package io.opentelemetry.javaagent.instrumentation.tomcat.jdbc;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.metrics.BatchCallback;
import io.opentelemetry.api.metrics.ObservableLongMeasurement;
import io.opentelemetry.instrumentation.api.incubator.semconv.db.DbConnectionPoolMetrics;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.apache.tomcat.jdbc.pool.DataSourceProxy;

/** The connection pool metrics of a Tomcat JDBC pool, from its creation until it is closed. */
public final class TomcatConnectionPoolMetrics {

  private static final String INSTRUMENTATION_NAME = "io.opentelemetry.tomcat-jdbc";

  // a pool is created once per data source; createPool() returns the existing pool afterwards
  private static final Map<DataSourceProxy, BatchCallback> dataSourceMetrics =
      new ConcurrentHashMap<>();

  public static void registerMetrics(DataSourceProxy dataSource) {
    // computeIfAbsent makes a repeated registration of the same data source a no-op, so one pool
    // never gets two callbacks.
    dataSourceMetrics.computeIfAbsent(dataSource, TomcatConnectionPoolMetrics::createMeters);
  }

  private static BatchCallback createMeters(DataSourceProxy dataSource) {
    // The pool name labels every reading, as the pool.name="orders-pool" check in the test shows.
    DbConnectionPoolMetrics metrics =
        DbConnectionPoolMetrics.create(
            GlobalOpenTelemetry.get(), INSTRUMENTATION_NAME, dataSource.getPoolName());

    ObservableLongMeasurement connections = metrics.connections();
    ObservableLongMeasurement minIdleConnections = metrics.minIdleConnections();
    ObservableLongMeasurement maxIdleConnections = metrics.maxIdleConnections();
    ObservableLongMeasurement maxConnections = metrics.maxConnections();
    ObservableLongMeasurement pendingRequestsForConnection = metrics.pendingRequestsForConnection();

    Attributes attributes = metrics.getAttributes();
    Attributes usedConnectionsAttributes = metrics.getUsedConnectionsAttributes();
    Attributes idleConnectionsAttributes = metrics.getIdleConnectionsAttributes();

    // The callback is bound to exactly these five instruments. connections is recorded twice,
    // split by the used and idle state attributes, so 3 active and 2 idle connections give two
    // points, 3 and 2.
    return metrics.batchCallback(
        () -> {
          connections.record(dataSource.getActive(), usedConnectionsAttributes);
          connections.record(dataSource.getIdle(), idleConnectionsAttributes);
          minIdleConnections.record(dataSource.getMinIdle(), attributes);
          maxIdleConnections.record(dataSource.getMaxIdle(), attributes);
          maxConnections.record(dataSource.getMaxActive(), attributes);
          // The pool's wait count is reported as the pending-request gauge.
          pendingRequestsForConnection.record(dataSource.getWaitCount(), attributes);
        },
        connections,
        minIdleConnections,
        maxIdleConnections,
        maxConnections,
        pendingRequestsForConnection);
  }

  public static void unregisterMetrics(DataSourceProxy dataSource) {
    BatchCallback callback = dataSourceMetrics.remove(dataSource);
    if (callback != null) {
      callback.close();
    }
  }

  private TomcatConnectionPoolMetrics() {}
}
