/*
 * Holds three serialization limits, maximum length, depth and field count, read once from
 * profiler.io_param.json.ser properties, with a shared instance from getInstance.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y.biz_trace;

import io.opentelemetry.javaagent.shaded.instrumentation.api.internal.ConfigPropertiesUtil;

public final class IOParamsSerializationState {

    /**
     * Created at class load, so getInstance keeps the values configured then; a new instance reads
     * them again.
     */
    private static IOParamsSerializationState instance = new IOParamsSerializationState();


    public static IOParamsSerializationState getInstance() {
        return instance;
    }

    /**
     * 支持获取json序列化最大长度
     */
    private final int maxLength;
    private final int maxDepth;
    private final int maxFieldCount;

    public IOParamsSerializationState() {
        // Defaults are 1024 for length, 3 for depth and 128 for field count.
        this.maxLength = ConfigPropertiesUtil.getInt("profiler.io_param.json.ser.max_length",1024);
        this.maxDepth = ConfigPropertiesUtil.getInt("profiler.io_param.json.ser.max_depth",3);
        this.maxFieldCount = ConfigPropertiesUtil.getInt("profiler.io_param.json.ser.max_field_count",128);
    }

    public int getMaxLength() {
        return maxLength;
    }

    public int getMaxDepth() {
        return maxDepth;
    }

    public int getMaxFieldCount() {
        return maxFieldCount;
    }
}
