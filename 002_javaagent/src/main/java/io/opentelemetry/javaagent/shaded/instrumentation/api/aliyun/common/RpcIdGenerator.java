/*
 * Gives spans hierarchical call-position ids. Each generator stored in a Context holds the current
 * span's id and counts the children made from it. increaseRpcId4CurrentSpan returns a context
 * whose generator carries the next id, starting at "0" when none is present. The two add methods
 * copy the current id into span attributes or baggage under "rpc.id", and restoreRpcIdFromBaggage
 * rebuilds a generator from an incoming baggage entry so numbering continues in the next process.
 * Every static entry point returns its input, or does nothing, while the shared
 * RpcIdGeneratorState flag is off.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common;

import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.baggage.Baggage;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.baggage.BaggageBuilder;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.internal.StringUtils;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.ContextKey;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * rpcId generator
 * <p> 在span上打上rpcId，以标识span的呼叫关系
 * <ul>
 *   <li> 子span的id在父span的id后新增一级，该级自增。比如0.1 --> 0.1.1, 又如 0.2.2 -> 0.2.2.1
 *   <li> id长度达到上限后，新增一级固定为"*"
 *   <li> 进程间传递时，通过baggage将rpcId传递下去
 * </ul>
 */
public class RpcIdGenerator {

  private final String currentRpcId;

  /**
   * This counter is atomic, so children derived concurrently from the same parent context still
   * get distinct numbers; each child starts its own counter at 0.
   */
  private final AtomicInteger counter;

  static final ContextKey<RpcIdGenerator> RPC_ID_GENERATOR_CONTEXT_KEY =
      ContextKey.named("RPC_ID_GENERATOR_CONTEXT_KEY");

  static final AttributeKey<String> RPC_ID_ATTRIBUTE_KEY =
      AttributeKey.stringKey("rpc.id");

  public RpcIdGenerator(String currentRpcId) {
    this.currentRpcId = currentRpcId;
    this.counter = new AtomicInteger(0);
  }

  /**
   * 基于上一级id生成下一个id, 并传递到current context
   */
  public static Context increaseRpcId4CurrentSpan(Context context) {
    if (!RpcIdGeneratorState.INSTANCE.isEnableRpcId()) {
      return context;
    }
    RpcIdGenerator idGenerator = context.get(RPC_ID_GENERATOR_CONTEXT_KEY);
    if (idGenerator == null) {
      // With no generator in the context, the span becomes a root with id "0".
      return context.with(RPC_ID_GENERATOR_CONTEXT_KEY, new RpcIdGenerator("0"));
    }
    // The parent stays in place and only its counter advances. For example, the first call on a
    // "0.2" parent gives a child "0.2.1" and the second gives "0.2.2".
    return context.with(
        RPC_ID_GENERATOR_CONTEXT_KEY, new RpcIdGenerator(idGenerator.nextRpcId()));
  }

  /**
   * 从baggage恢复rpcIdGenerator
   */
  public static Context restoreRpcIdFromBaggage(Context context) {
    if (!RpcIdGeneratorState.INSTANCE.isEnableRpcId()) {
      return context;
    }

    // The same "rpc.id" name serves as both the baggage key and the span attribute key.
    String rpcId = Baggage.fromContext(context).getEntryValue(RPC_ID_ATTRIBUTE_KEY.getKey());
    // A missing or empty entry leaves the context unchanged, so the next increase starts a fresh
    // root at "0".
    if (StringUtils.isNullOrEmpty(rpcId)) {
      return context;
    }
    return context.with(RPC_ID_GENERATOR_CONTEXT_KEY, new RpcIdGenerator(rpcId));
  }

  /**
   * 将当前rpcId写入span属性
   */
  public static void addRpcIdIntoAttributeIfNeed(
      AttributesBuilder attributesBuilder, Context context) {
    if (!RpcIdGeneratorState.INSTANCE.isEnableRpcId()) {
      return;
    }

    RpcIdGenerator idGenerator = context.get(RPC_ID_GENERATOR_CONTEXT_KEY);
    if (idGenerator == null) {
      return;
    }
    attributesBuilder.put(RPC_ID_ATTRIBUTE_KEY, idGenerator.currentRpcId);
  }

  /**
   * 将rpcId添加到baggage，以跨进程传递
   */
  public static void addRpcIdIntoBaggageIfNeed(BaggageBuilder baggageBuilder, Context context) {
    if (!RpcIdGeneratorState.INSTANCE.isEnableRpcId()) {
      return;
    }
    RpcIdGenerator idGenerator = context.get(RPC_ID_GENERATOR_CONTEXT_KEY);
    if (idGenerator == null) {
      return;
    }

    baggageBuilder.put(RPC_ID_ATTRIBUTE_KEY.getKey(), idGenerator.currentRpcId);
  }

  /**
   * 打开rpcId功能
   */
  public static void enableRpcId() {
    RpcIdGeneratorState.INSTANCE.enableRpcId = true;
  }

  /**
   * 关闭rpcId功能
   */
  public static void disableRpcId() {
    RpcIdGeneratorState.INSTANCE.enableRpcId = false;
  }

  public String nextRpcId() {
    // With the default limit of 100, an id of 100 or more characters gets ".*" instead of a
    // number. Its children then meet the limit as well, so each further level adds another ".*".
    if (this.currentRpcId.length() >= RpcIdGeneratorState.INSTANCE.maxRpcIdLength) {
      return this.currentRpcId + ".*";
    }
    return this.currentRpcId + "." + this.counter.incrementAndGet();
  }

  public String getCurrentRpcId() {
    return this.currentRpcId;
  }
}
