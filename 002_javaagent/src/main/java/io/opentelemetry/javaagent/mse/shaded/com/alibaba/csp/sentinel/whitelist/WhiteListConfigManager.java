/*
 * Holds the white-list configurations keyed by module name and keeps them in step with a
 * SentinelProperty. A single listener is attached to the current property; when it receives a
 * list, it builds a new map that keeps only configs with a non-blank module name listed in
 * WhiteListConstants.WHITE_LIST_MODULE, then swaps the map in whole. Readers such as getWhiteList
 * and getConfigs use the map without locking, relying on the volatile reference always pointing to
 * a fully built map. register2Property moves the listener to a new property under a lock, and
 * loadConfig pushes a list through whichever property is current.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.whitelist;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.log.RecordLog;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.property.DynamicSentinelProperty;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.property.SentinelProperty;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.property.SimplePropertyListener;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.AssertUtil;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WhiteListConfig manager.
 */
public class WhiteListConfigManager {

    /**
     * Replaced whole and never changed in place, so a reader sees either the old map or the new
     * one, never a partial build.
     */
    private static volatile Map<String, WhiteListConfig> whiteListMap = new HashMap<String, WhiteListConfig>();
    private static SentinelProperty<List<WhiteListConfig>> currentProperty = new DynamicSentinelProperty<List<WhiteListConfig>>();

    private final static WhiteListPropertyListener LISTENER = new WhiteListPropertyListener();

    static {
        // Attaching the listener here lets loadConfig update the map even if register2Property is
        // never called.
        currentProperty.addListener(LISTENER);
    }

    public static void register2Property(SentinelProperty<List<WhiteListConfig>> property) {
        AssertUtil.notNull(property, "property cannot be null");
        synchronized (LISTENER) {
            RecordLog.info("[WhiteListConfigManager] Registering new property to WhiteListConfigManager");
            // Detaching from the old property first stops its later updates from overwriting
            // configs from the new one.
            currentProperty.removeListener(LISTENER);
            property.addListener(LISTENER);
            currentProperty = property;
        }
    }

    public static List<WhiteListConfig> getConfigs() {
        // Builds a new list on each call from the current map's values, in HashMap order.
        List<WhiteListConfig> whiteListConfigs = new ArrayList<WhiteListConfig>();
        for (Map.Entry<String, WhiteListConfig> entry : whiteListMap.entrySet()) {
            whiteListConfigs.add(entry.getValue());
        }
        return whiteListConfigs;
    }

    public static void loadConfig(List<WhiteListConfig> configList) {
        // Reaches whiteListMap only through the property's listener, so the list is filtered by
        // isValidConfig before use.
        currentProperty.updateValue(configList);
    }

    static Map<String, WhiteListConfig> getWhiteListMap() {
        return whiteListMap;
    }

    public static WhiteListConfig getWhiteList(String moduleName) {
        return whiteListMap.get(moduleName);
    }

    private static final class WhiteListPropertyListener extends SimplePropertyListener<List<WhiteListConfig>> {

        @Override
        public void configUpdate(List<WhiteListConfig> value) {
            Map<String, WhiteListConfig> newWhiteListMap = buildWhiteListMap(value);
            // A null or empty list yields an empty map here, which clears every white-list config.
            whiteListMap = newWhiteListMap;
            RecordLog.info("[WhiteListConfigManager] WhiteListConfigs received: " + newWhiteListMap);
        }

        private Map<String, WhiteListConfig> buildWhiteListMap(List<WhiteListConfig> configList) {
            Map<String, WhiteListConfig> whiteListConfigMap = new HashMap<String, WhiteListConfig>();
            if (configList == null || configList.isEmpty()) {
                return whiteListConfigMap;
            }
            for (WhiteListConfig config : configList) {
                if (!isValidConfig(config)) {
                    RecordLog.warn("[WhiteListConfigManager] Ignoring invalid WhiteListConfig when loading new flow rules: " + config);
                    continue;
                }
                // Configs sharing a module name overwrite each other, so the last one in the list
                // wins.
                whiteListConfigMap.put(config.moduleName, config);
            }
            return whiteListConfigMap;
        }

        private boolean isValidConfig(WhiteListConfig config) {
            if (config == null) {
                return false;
            }
            // Only the module names added to WHITE_LIST_MODULE count as valid; any other name is
            // dropped with a warning.
            return !StringUtil.isBlank(config.getModuleName()) && WhiteListConstants.WHITE_LIST_MODULE.contains(config.getModuleName());
        }
    }
}
