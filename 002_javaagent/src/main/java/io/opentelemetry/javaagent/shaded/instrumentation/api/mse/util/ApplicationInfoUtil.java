/*
 * Holds three process-wide atomic counters for Dubbo method analysis: the number of methods
 * analysed, and the metadata sizes for the methods and for their parameter and return types.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.mse.util;

import java.util.concurrent.atomic.AtomicInteger;

public class ApplicationInfoUtil {
    // 当前dubbo接口分析方法数量
    public static AtomicInteger CURRENT_ANAL_DUBBO_METHOD_COUNT = new AtomicInteger(0);
    // 扫描到的dubbo方法的Metadata大小
    public static AtomicInteger CURRENT_ANAL_DUBBO_METHOD_METADATA_SIZE = new AtomicInteger(0);
    // 扫描到的dubbo方法参数和返回值对象的类型描述信息Metadata大小
    public static AtomicInteger CURRENT_ANAL_DUBBO_TYPES_METADATA_SIZE = new AtomicInteger(0);
}
