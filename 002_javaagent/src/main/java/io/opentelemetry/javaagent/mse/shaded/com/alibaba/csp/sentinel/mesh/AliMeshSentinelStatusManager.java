/*
 * Holds one process-wide on/off flag, off by default; it is volatile so a change made by one
 * thread is seen by readers on other threads.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.mesh;

public class AliMeshSentinelStatusManager {

    private static volatile boolean meshSentinelEnabled = false;

    public static boolean isMeshSentinelEnabled() {
        return meshSentinelEnabled;
    }

    public static void setMeshSentinelEnabled(boolean meshSentinelEnabled) {
        AliMeshSentinelStatusManager.meshSentinelEnabled = meshSentinelEnabled;
    }
}
