/*
 * Source codes as constants; getByCode matches case-insensitively in declaration order and returns
 * UNKNOWN when nothing matches, including for null.
 */
package io.opentelemetry.javaagent.shaded.com.alibaba.arms.metrics.spec;

import java.util.Arrays;

@Deprecated
public enum EnumSource {
    APM("apm"),
    XTRACE("xtrace"),
    EBPF("ebpf"),
    UNKNOWN("unknown"),
    ;
    private final String code;
    EnumSource(String code) {
        this.code = code;
    }
    public static EnumSource getByCode(String code) {
        return Arrays.stream(EnumSource.values())
                .filter(e -> e.getCode().equalsIgnoreCase(code))
                .findFirst()
                .orElse(UNKNOWN);
    }
    public String getCode() {
        return code;
    }
}
