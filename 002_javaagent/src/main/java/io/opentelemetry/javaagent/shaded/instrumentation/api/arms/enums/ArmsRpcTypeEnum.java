package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.enums;

import io.opentelemetry.javaagent.shaded.com.alibaba.arms.metrics.spec.UniRpcType;

/** RPC/middleware types with their code and protocol name, as the metrics spec (UniRpcType) has them. */
public enum ArmsRpcTypeEnum {
  SCHEDULERX(UniRpcType.SCHEDULERX),
  XXLJOB(UniRpcType.XXLJOB),
  SPRING_SCHEDULED(UniRpcType.SPRING_SCHEDULED),
  JDK_TIMER(UniRpcType.JDK_TIMER),
  DRUID(UniRpcType.DRUID),
  HIKARICP(UniRpcType.HIKARICP);

  private final UniRpcType rpcType;

  ArmsRpcTypeEnum(UniRpcType rpcType) {
    this.rpcType = rpcType;
  }

  public int getCode() {
    return rpcType.getCode();
  }

  public String getProtocol() {
    return rpcType.getProtocol();
  }
}
