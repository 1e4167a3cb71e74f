/*
 * Holds agent-wide identifiers and a started flag as volatile statics, so a write on one thread is
 * seen by later reads on others; the strings start empty.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.util;

/**
 * agent基础信息
 */
public class AgentInfoHolder {
    public static volatile String armsAppId = "";
    public static volatile String armsUserId = "";
    public static volatile String armsLicenseKey = "";
    public static volatile String mseAppId = "";
    public static volatile String mseRegionId = "";
    public static volatile String mseSENTINEL_GROUP_ID = "";
    public static volatile boolean agentStarted = false;
}
