/*
 * Application types, each with a code and a source string, plus static lookups that compare
 * case-insensitively. parseByCode, and its alias getAppTypeByCodeSliently, maps "apm" to TRACE,
 * otherwise matches codes and falls back to UNKNOWN. getAppTypeByCode and getAppTypeBySource throw
 * IllegalArgumentException when nothing matches. Every scan walks values() in declaration order,
 * so the first constant wins when several share a value.
 */
package io.opentelemetry.javaagent.shaded.com.alibaba.arms.metrics.spec;

import java.util.Arrays;

/**
 * 应用类型
 *
 */
public enum EnumAppType {
    RETCODE("RETCODE", ""),
    RUM("RUM", "rum"),
    TRACE_ALL("TRACE_ALL", ""),
    TRACE("TRACE", "apm"),  // unified apm source
    XTRACE("XTRACE", "xtrace"),
    EAGLEEYE("EAGLEEYE", ""),
    EBPF("EBPF", "ebpf"),
    UNKNOWN("UNKNOWN", "unknown"),
    ;

    private String code;
    private String source;

    EnumAppType(String code, String source) {
        this.code = code;
        this.source = source;
    }

    public String getCode() {
        return code;
    }

    public static EnumAppType parseByCode(String code) {
        // Checked before the code scan because no constant has the code "apm", only TRACE has it
        // as its source; so getAppTypeByCode("apm") throws while this returns TRACE.
        String apm = "apm";  // unified apm source
        if (apm.equalsIgnoreCase(code))
            return TRACE;
        else
            return Arrays.stream(EnumAppType.values())
                .filter(e -> e.getCode().equalsIgnoreCase(code))
                .findFirst()
                .orElse(UNKNOWN);
    }

    /**
     * 应用类型
     *
     * @param code
     * @return
     */
    public static EnumAppType getAppTypeByCode(String code) {
        // A null code matches nothing, since equalsIgnoreCase(null) is false, and so ends in the
        // exception.
        for (EnumAppType each : EnumAppType.values()) {
            if (each.code.equalsIgnoreCase(code)) {
                return each;
            }
        }

        throw new IllegalArgumentException("无效的appType[" + code + "]");
    }

    public static EnumAppType getAppTypeBySource(String sourceCode) {
        for (EnumAppType each : EnumAppType.values()) {
            if (each.source.equalsIgnoreCase(sourceCode)) {
                return each;
            }
        }

        throw new IllegalArgumentException("无效的sourceCode[" + sourceCode + "]");
    }

    /**
     * 获取对应EnumAppType,如果找不到则返回UNKNOWN
     *
     * @param code
     * @return
     */
    public static EnumAppType getAppTypeByCodeSliently(String code) {
        return parseByCode(code);
    }

    public String getSource() {
        return source;
    }
}
