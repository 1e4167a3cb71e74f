package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.enums;

import io.opentelemetry.javaagent.shaded.com.alibaba.arms.metrics.spec.UniRpcType;

/**
 * RPC/middleware types with their code, name and protocol: one constant per type of the metrics
 * spec (UniRpcType), under the same name. The ordinal is what spans carry as the type's index
 * ({@code rpc.type.enum.index}).
 */
public enum ArmsRpcTypeEnum {
  /**
   * Ordinals are stored as indexes in spans, so new constants go at the end; reordering or
   * removing one changes what stored indexes mean.
   */
  HTTP_INCOME,
  HTTP,
  HTTP_CLIENT,
  HSF_CONSUMER,
  HSF_PROVIDER,
  LOCAL_CALL,
  ASYNC_CALL,
  DB2,
  INFORMIX,
  SEQUOIADB,
  GBASE,
  GAUSSDB,
  KINGBASE,
  INFLUXDB,
  CLICKHOUSE,
  MYSQL,
  MYBATIS,
  ORACLE,
  POSTGRESQL,
  MONGODB,
  PPAS,
  SQLSERVER,
  MARIADB,
  DMDB,
  OCEANBASE,
  REDIS,
  MEMCACHED,
  ELASTICSEARCH,
  KUDU,
  CASSANDRA,
  LINDORM,
  HBASE,
  TDDL,
  TAIR,
  S_METAQ,
  R_METAQ,
  S_KAFKA,
  R_KAFKA,
  S_NOTIFY,
  R_NOTIFY,
  DUBBO_CONSUMER,
  DUBBO_PROVIDER,
  DSF_CONSUMER,
  DSF_PROVIDER,
  GRPC_PROVIDER,
  GRPC_CONSUMER,
  THRIFT_PROVIDER,
  THRIFT_CONSUMER,
  SOFA_PROVIDER,
  SOFA_CONSUMER,
  MOTAN_CONSUMER,
  MOTAN_PROVIDER,
  UNKNOWN,
  USER_METHOD,
  CLIENT,
  SERVER,
  PRODUCER,
  CONSUMER,
  DB,
  XTRACE_OTHER,
  SPAN,
  SQL,
  SCHEDULERX,
  XXLJOB,
  SPRING_SCHEDULED,
  JDK_TIMER,
  QUARTZ,
  ELASTICJOB,
  HIKARICP,
  DRUID,
  S_JMS,
  R_JMS,
  S_SMQ,
  R_SMQ,
  S_MQTT,
  R_MQTT,
  LLM_SERVER,
  LLM_CLIENT,
  MCP_SERVER,
  MCP_CLIENT;

  private final UniRpcType rpcType;

  ArmsRpcTypeEnum() {
    // Each constant needs a UniRpcType of the same name; valueOf throws otherwise, which fails
    // this enum's initialization.
    this.rpcType = UniRpcType.valueOf(name());
  }

  public int getCode() {
    return rpcType.getCode();
  }

  public String getName() {
    return rpcType.getName();
  }

  public String getProtocol() {
    return rpcType.getProtocol();
  }

  /** The type of the code; codes of no type (and -1) give UNKNOWN. */
  public static ArmsRpcTypeEnum getByCode(int code) {
    // The type findByCode returns must also exist here by name, or valueOf throws.
    return valueOf(UniRpcType.findByCode(code).name());
  }

  /** The type at this index (ordinal); an index out of range gives UNKNOWN. */
  public static ArmsRpcTypeEnum getByIndex(Long index) {
    ArmsRpcTypeEnum[] values = values();
    // A null index also gives UNKNOWN, and the bounds check makes intValue exact.
    if (index == null || index < 0 || index >= values.length) {
      return UNKNOWN;
    }
    return values[index.intValue()];
  }

  /**
   * Whether the code is of a type that receives calls (the server side: HTTP and RPC servers,
   * consumers, scheduled jobs, user-method entries), whose spans carry the caller's data.
   */
  public static boolean isIncomeRpcType(int code) {
    switch (UniRpcType.findByCode(code).getKind()) {
      case HTTP:
      case RPC:
      case CONSUMER:
      case SCHEDULE:
      case SERVER:
      case CUSTOM_ENTRY:
        return true;
      default:
        return false;
    }
  }
}
