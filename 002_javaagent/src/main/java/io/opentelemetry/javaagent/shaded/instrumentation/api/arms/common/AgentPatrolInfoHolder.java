/*
 * Keeps two process-wide sets, instrumented class names and URLs that were reached, as
 * ConcurrentHashMap keys with a placeholder true value. Each add does nothing once its set is at
 * its cap. The getters return the maps' live key-set views rather than snapshots.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.common;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 该类主要为了记录当前 Java-Agent 已插桩类信息。包含以下字段：
 * <pre>
 *     1. instrumentedClassSet<br>
 *     2. connectedSuccessFulURL
 * </pre>
 * */
public class AgentPatrolInfoHolder {
    /**
     * 目前已插桩的类，最多记录 5120 个
     */
    private static final Map<String, Boolean> instrumentedClassSet = new ConcurrentHashMap<>();

    /**
     * 可连通的 URL，最多记录 100 个
     */
    private static final Map<String, Boolean> connectedSuccessFulURL = new ConcurrentHashMap<>();

    public static void addTransformedClasses(String clazzName) {
        // Once 5120 names are stored, every further call returns early, even for a name already
        // present; below the cap a repeated name just overwrites its entry.
        if (instrumentedClassSet.size() >= 5120) {
            return;
        }
        instrumentedClassSet.put(clazzName, true);
    }

    public static Set<String> getInstrumentedClassSet() {
        // A keySet view of a ConcurrentHashMap shows later additions, and removing through it also
        // removes from the map.
        return instrumentedClassSet.keySet();
    }

    public static void addConnectedSuccessfulUrl(String url) {
        if (connectedSuccessFulURL.size() >= 100) {
            return;
        }
        connectedSuccessFulURL.put(url, true);
    }

    public static Set<String> getConnectedSuccessfulURL() {
        return connectedSuccessFulURL.keySet();
    }
}
