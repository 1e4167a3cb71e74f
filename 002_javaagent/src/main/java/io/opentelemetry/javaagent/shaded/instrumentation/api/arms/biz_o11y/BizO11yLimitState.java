/*
 * Holds two size limits read once from configuration properties, with a shared instance from
 * getInstance; both values are fixed after construction.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y;

import io.opentelemetry.javaagent.shaded.instrumentation.api.internal.ConfigPropertiesUtil;

public class BizO11yLimitState {


    private static BizO11yLimitState instance = new BizO11yLimitState();


    public static BizO11yLimitState getInstance() {
        return instance;
    }

    /**
     * 最多允许存在的数据提取记录条目
     */
    private final int maxCustomExtractRecordSize;

    /**
     * 最多允许存在的Biz trace记录规则条目
     */
    private final int maxBizTraceRecordSize;

    public BizO11yLimitState() {
        // Both limits default to 100; getInstance keeps the values read at class load, while a new
        // instance reads the configuration again.
        this.maxCustomExtractRecordSize = ConfigPropertiesUtil.getInt("profiler.biz_o11y.extraction.record.max_size", 100);
        this.maxBizTraceRecordSize = ConfigPropertiesUtil.getInt("profiler.biz_o11y.trace.record.max_size", 100);
    }

    public int getMaxCustomExtractRecordSize() {
        return maxCustomExtractRecordSize;
    }

    public int getMaxBizTraceRecordSize() {
        return maxBizTraceRecordSize;
    }
}
