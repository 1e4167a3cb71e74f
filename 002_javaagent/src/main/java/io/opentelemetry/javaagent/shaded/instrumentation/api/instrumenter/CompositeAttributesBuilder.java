/*
 * Collects attributes as a flat list of alternating key and value entries, where put appends and
 * never replaces, so duplicate keys can coexist. build turns the list into a CompositeAttributes.
 * buildAttributesBuilder walks each pair and routes it into up to three target builders: metrics,
 * span and record. Depending on the key and the degradation switches, the metrics copy may first
 * be replaced by a converged value from ConvergeService.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter;

import io.opentelemetry.javaagent.shaded.com.alibaba.arms.metrics.spec.UniCallKind;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.common.ArmsConstants;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.common.ArmsProperties;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.convergence.ConvergeService;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.degradation.ArmsDataDegradationStateAdapter;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.enums.ArmsRpcTypeEnum;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributeType;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.Attributes;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributesBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class CompositeAttributesBuilder implements AttributesBuilder {
  /**
   * Even indexes hold AttributeKey entries and odd indexes hold their values; put never adds a
   * null or empty-named key or a null value.
   */
  private final List<Object> data;

  CompositeAttributesBuilder() {
    this.data = new ArrayList<>(64);
  }

  CompositeAttributesBuilder(List<Object> data) {
    // The list is used as given, not copied; toBuilder supplies a fresh copy.
    this.data = data;
  }

  CompositeAttributesBuilder(int size) {
    this.data = new ArrayList<>(size);
  }

  @Override
  public Attributes build() {
    // Both branches build a CompositeAttributes from the same array snapshot, so later puts do not
    // affect the result.
    if (data.size() == 2 && data.get(0) != null) {
      return new CompositeAttributes(data.toArray());
    }
    return CompositeAttributes.toAttributes(data.toArray());
  }

  public void buildAttributesBuilder(
      final CompositeAttributesBuilder metricsAttributesBuilder,
      final CompositeAttributesBuilder spanAttributesBuilder,
      final CompositeAttributesBuilder recordAttributesBuilder,
      ConvergeService convergeService,
      UniCallKind uniCallKind) {
    // Steps by pairs and assumes an even list size; a null key is skipped together with its value.
    for (int i = 0; i < data.size(); i += 2) {
      final AttributeKey key = (AttributeKey) data.get(i);
      if (key == null) {
        continue;
      }
      final Object value = data.get(i + 1);
      buildConvergeAttributes(
          key,
          value,
          metricsAttributesBuilder,
          spanAttributesBuilder,
          recordAttributesBuilder,
          convergeService,
          uniCallKind);
    }

    if (uniCallKind != null) {
      // Added after all pairs are routed; because put appends, any earlier pair with this key also
      // stays in the metrics builder.
      metricsAttributesBuilder.put(
          ArmsConstants.AttributeKeys.ARMS_CALL_KIND_KEY, uniCallKind.getName());
    }
  }

  private <K> void buildConvergeAttributes(
      AttributeKey<K> key,
      Object value,
      final AttributesBuilder metricsAttributesBuilder,
      final AttributesBuilder spanAttributesBuilder,
      final AttributesBuilder recordAttributesBuilder,
      ConvergeService convergeService,
      UniCallKind uniCallKind) {

    String convergenceValue = null;

    final String keyStr = key.getKey();
    // Special keys are picked by comparing the key's hash code with constants rather than by
    // equals.
    final int keyHashcode = key.hashCode();
    if (ArmsConstants.HashcodeKeys.DEST_ID == keyHashcode) {
      addAttribute(spanAttributesBuilder, value, key);
      // The destination value is always copied to span under OUT_ID_KEY as a string, whether or
      // not the metrics switch is on.
      spanAttributesBuilder.put(ArmsConstants.AttributeKeys.OUT_ID_KEY, value.toString());

      if (ArmsDataDegradationStateAdapter.INSTANCE.isEnableDestIdInMetric()) {
        // A null uniCallKind also passes the UNKNOWN check, so only a missing ConvergeService or
        // an UNKNOWN kind sends the raw value to metrics.
        if (convergeService != null && uniCallKind != UniCallKind.UNKNOWN) {
          convergenceValue = convergeService.convergeDest(uniCallKind, value.toString());
          addConvergeAttribute(
              metricsAttributesBuilder, spanAttributesBuilder, value, convergenceValue, key);
        } else {
          addAttribute(metricsAttributesBuilder, value, key);
        }
      }
    } else if (ArmsConstants.HashcodeKeys.ENDPOINT == keyHashcode) {
      addAttribute(spanAttributesBuilder, value, key);

      if (ArmsDataDegradationStateAdapter.INSTANCE.isEnableEndpointInMetric()) {
        if (convergeService != null && uniCallKind != UniCallKind.UNKNOWN) {
          convergenceValue = convergeService.convergeEndpoint(uniCallKind, value.toString());
          addConvergeAttribute(
              metricsAttributesBuilder, spanAttributesBuilder, value, convergenceValue, key);
        } else {
          addAttribute(metricsAttributesBuilder, value, key);
        }
      }

    } else if (ArmsConstants.HashcodeKeys.PRPC == keyHashcode) {
      addAttribute(spanAttributesBuilder, value, key);

      if (ArmsDataDegradationStateAdapter.INSTANCE.isEnablePRpcInMetric()) {
        if (convergeService != null && uniCallKind != UniCallKind.UNKNOWN) {
          // Unlike the other special keys, PRPC convergence takes no call kind.
          convergenceValue = convergeService.convergePrpc(value.toString());
          addConvergeAttribute(
              metricsAttributesBuilder, spanAttributesBuilder, value, convergenceValue, key);
        } else {
          addAttribute(metricsAttributesBuilder, value, key);
        }
      }

    } else if (ArmsConstants.HashcodeKeys.PPID == keyHashcode) {
      addAttribute(spanAttributesBuilder, value, key);

      if (ArmsDataDegradationStateAdapter.INSTANCE.isEnablePPidInMetric()) {
        if (convergeService != null && uniCallKind != UniCallKind.UNKNOWN) {
          // PPID is converged by key name with convergeDynamic, like ordinary string metric keys.
          convergenceValue = convergeService.convergeDynamic(key.getKey(), value.toString());
          addConvergeAttribute(
              metricsAttributesBuilder, spanAttributesBuilder, value, convergenceValue, key);
        } else {
          addAttribute(metricsAttributesBuilder, value, key);
        }
      }
    } else if (ArmsConstants.HashcodeKeys.RPC == keyHashcode) {
      // RPC reaches metrics with no degradation switch, and span gets it only when the key is not
      // in the discard set.
      if (convergeService != null && uniCallKind != UniCallKind.UNKNOWN) {
        convergenceValue = convergeService.convergeRpc(uniCallKind, value.toString());
        addConvergeAttribute(
            metricsAttributesBuilder, spanAttributesBuilder, value, convergenceValue, key);
      } else {
        addAttribute(metricsAttributesBuilder, value, key);
      }
      if (!ArmsProperties.armsSpanDiscardAttributesKeySet.contains(keyStr)) {
        addAttribute(spanAttributesBuilder, value, key);
      }
    } else if (key.getType() == AttributeType.STRING) {
      // Other string keys reach metrics only when configured as metrics attributes or when their
      // name starts with "_traffic_"; all others go to span only.
      if (ArmsProperties.isMetricsAttributes(key) || keyStr.startsWith("_traffic_")) {
        if (convergeService != null && uniCallKind != UniCallKind.UNKNOWN) {
          convergenceValue = convergeService.convergeDynamic(keyStr, value.toString());
          addConvergeAttribute(
              metricsAttributesBuilder, spanAttributesBuilder, value, convergenceValue, key);
        } else {
          addAttribute(metricsAttributesBuilder, value, key);
        }
      }
      if (!ArmsProperties.armsSpanDiscardAttributesKeySet.contains(keyStr)) {
        addAttribute(spanAttributesBuilder, value, key);
      }
    } else {
      // Non-string keys are never converged; size and token-count keys go to the record builder,
      // and the RPC type index becomes a call-type name.
      if (ArmsProperties.isMetricsAttributes(key) || keyStr.startsWith("_traffic_")) {
        addAttribute(metricsAttributesBuilder, value, key);
      } else if (ArmsConstants.AttributeKeys.REQUEST_SIZE_KEY.equals(key)
          || ArmsConstants.AttributeKeys.RESPONSE_SIZE_KEY.equals(key)
          || "gen_ai.usage.input_tokens".equals(keyStr)
          || "gen_ai.usage.output_tokens".equals(keyStr)) {
        addAttribute(recordAttributesBuilder, value, key);
      } else if (ArmsConstants.AttributeKeys.RPC_TYPE_ENUM_INDEX_KEY.equals(key)) {
        // Assumes the value stored under this key is a Long; any other type fails here with
        // ClassCastException.
        Long rpcTypeIndex = (Long) value;
        addCallType(metricsAttributesBuilder, rpcTypeIndex);
      }

      if (!ArmsProperties.armsSpanDiscardAttributesKeySet.contains(keyStr)) {
        addAttribute(spanAttributesBuilder, value, key);
      }
    }
  }

  private <K> void addConvergeAttribute(
      AttributesBuilder metricsAttributesBuilder,
      AttributesBuilder spanAttributesBuilder,
      Object value,
      String convergenceValue,
      AttributeKey<K> key) {
    // With the builders passed from buildAttributesBuilder, a null converged value is dropped by
    // put, so metrics receives nothing for that key.
    addAttribute(metricsAttributesBuilder, convergenceValue, key);
    if (convergenceValue != null && !convergenceValue.equals(value)) {
      // The span keeps the original value and gains "<key>.convergence" only when convergence
      // produced a non-null value that is not equal to it.
      spanAttributesBuilder.put(key.getKey() + ".convergence", convergenceValue);
    }
  }

  private void addCallType(AttributesBuilder metricsAttributesBuilder, Long rpcTypeIndex) {
    final ArmsRpcTypeEnum armsRpcTypeEnum = ArmsRpcTypeEnum.getByIndex(rpcTypeIndex);
    final String callType = armsRpcTypeEnum.getName();
    // A null or empty type name adds no call-type attribute.
    if (callType != null && !callType.isEmpty()) {
      metricsAttributesBuilder.put(ArmsConstants.AttributeKeys.ARMS_CALL_TYPE_KEY, callType);
    }
  }

  @SuppressWarnings("unchecked")
  private <K> void addAttribute(
      AttributesBuilder builder, Object value, AttributeKey<K> attributeKey) {
    // The unchecked cast does not check the value against the key's type.
    builder.put(attributeKey, (K) value);
  }

  @Override
  public <T> AttributesBuilder put(AttributeKey<Long> key, int value) {
    // The int is widened to Long so it matches the key's type.
    return put(key, Long.valueOf(value));
  }

  @Override
  public <T> AttributesBuilder put(AttributeKey<T> key, T value) {
    // Invalid entries are ignored silently; a repeated key is appended as a new pair, not
    // replaced.
    if (key == null || key.getKey().isEmpty() || value == null) {
      return this;
    }
    data.add(key);
    data.add(value);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public AttributesBuilder putAll(Attributes attributes) {
    if (attributes == null) {
      return this;
    }
    // Each entry goes through put, so the same null and empty-key filtering applies.
    attributes.forEach((key, value) -> put((AttributeKey) key, value));
    return this;
  }

  @Override
  public <T> AttributesBuilder remove(AttributeKey<T> key) {
    if (key == null || key.getKey().isEmpty()) {
      return this;
    }
    // A pair matches only when both its name and its type equal the given key's.
    return removeIf(
        entryKey ->
            key.getKey().equals(entryKey.getKey()) && key.getType().equals(entryKey.getType()));
  }

  @Override
  public AttributesBuilder removeIf(Predicate<AttributeKey<?>> predicate) {
    if (predicate == null) {
      return this;
    }
    // The size-1 bound stops before a trailing key that has no value.
    for (int i = 0; i < data.size() - 1; i += 2) {
      Object entry = data.get(i);
      if (!(entry instanceof AttributeKey)) {
        continue;
      }
      if (predicate.test((AttributeKey<?>) entry)) {
        // The value is removed first so that index i still points at its key.
        data.remove(i + 1);
        data.remove(i);
        // the next pair has moved into position i
        i -= 2;
      }
    }
    return this;
  }
}
