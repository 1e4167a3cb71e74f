/*
 * Gives the database client conventions the attributes of a Redisson request: the system is fixed
 * to "redis", and the query text and operation name come from the request.
 */
package io.opentelemetry.javaagent.instrumentation.redisson;

import io.opentelemetry.instrumentation.api.incubator.semconv.db.DbClientAttributesGetter;
import javax.annotation.Nullable;

/** The database attributes of a Redis command. */
final class RedissonDbAttributesGetter implements DbClientAttributesGetter<RedissonRequest, Void> {

  @Override
  public String getDbSystem(RedissonRequest request) {
    return "redis";
  }

  @Nullable
  @Override
  public String getDbNamespace(RedissonRequest request) {
    // Commands carry no database name here, so no namespace attribute is set.
    return null;
  }

  @Nullable
  @Override
  public String getDbQueryText(RedissonRequest request) {
    return request.getStatement();
  }

  @Nullable
  @Override
  public String getDbOperationName(RedissonRequest request) {
    return request.getOperation();
  }
}
