/*
 * Reads and writes a mutable key-value map stored in an OpenTelemetry Context under one
 * ContextKey. attachAliyunConyextHolderIfAbsent must run first, and the Context it returns must be
 * used, because put, get and remove do nothing or return null when the map is absent. The same map
 * is seen by every Context derived from the one it was attached to.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.util;

import io.opentelemetry.javaagent.bootstrap.PatchLogger;
import io.opentelemetry.javaagent.shaded.instrumentation.api.internal.ConfigPropertiesUtil;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.ContextKey;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;

public class AliyunContextHolderUtils {

    private static final PatchLogger LOGGER = PatchLogger.getLogger(AliyunContextHolderUtils.class.getName());

    public static final ContextKey<Map<String, Object>> ALIYUN_CONTEXT_HOLDER_KEY = ContextKey.named("aliyunContextHolder");

    private static int maxKeyCounts = ConfigPropertiesUtil.getInt("profiler.context.cache-key.max", 10000);

    public static <T> void putToAliyunContext(String key, T value, Context context) {
        Map<String, Object> aliYunContext = context.get(ALIYUN_CONTEXT_HOLDER_KEY);
        if (aliYunContext != null) {
            // Once the map holds maxKeyCounts keys, each new put is dropped with an info log, even
            // one that only replaces an existing key.
            if (aliYunContext.size() < maxKeyCounts) {
                aliYunContext.put(key, value);
            } else {
                LOGGER.log(Level.INFO, "Aliyun context size exceeds upper limit [" + maxKeyCounts + "]");
            }
        }
    }

    public static <T> T getFromAliyunContext(String key, Context context) {
        Map<String, Object> aliYunContext = context.get(ALIYUN_CONTEXT_HOLDER_KEY);
        if (aliYunContext != null) {
            Object v = aliYunContext.get(key);
            // A stored null and a missing key both yield null; the cast is unchecked, so a wrong T
            // fails only where the caller uses the value.
            if (v != null) {
                return (T) v;
            }
        }
        return null;
    }

    public static <T> T removeFromAliyunContext(String key, Context context) {
        Map<String, Object> aliYunContext = context.get(ALIYUN_CONTEXT_HOLDER_KEY);
        if (aliYunContext != null) {
            Object v = aliYunContext.remove(key);
            if (v != null) {
                return (T) v;
            }
        }
        return null;
    }

    public static Context attachAliyunConyextHolderIfAbsent(Context context) {
        if (context.get(ALIYUN_CONTEXT_HOLDER_KEY) != null) {
            return context;
        }
        // Context.with returns a new Context and leaves the argument unchanged; LinkedHashMap
        // keeps keys in insertion order.
        return context.with(ALIYUN_CONTEXT_HOLDER_KEY, new LinkedHashMap<>());
    }
}
