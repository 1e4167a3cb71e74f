/*
 * Maps method signature strings to line numbers in one shared static cache bounded to 1<<10 = 1024
 * entries. A signature that was never stored, or was evicted, reads back as -1.
 */
package io.opentelemetry.javaagent.bootstrap.spring.bean;

import io.opentelemetry.javaagent.shaded.instrumentation.api.internal.cache.Cache;

public class MethodLineNumberCache {
    private static final Cache<String, Integer> METHOD_LINE_NUMBER_CACHE = Cache.bounded(1<<10);

    public static void putMethodLineNumber(String methodSignature, int lineNumber) {
        METHOD_LINE_NUMBER_CACHE.put(methodSignature, lineNumber);
    }

    public static int getMethodLineNumber(String methodSignature) {
        Integer line = METHOD_LINE_NUMBER_CACHE.get(methodSignature);
        // -1 means no line is recorded, so callers must treat it as absent and not as a real line
        // number.
        return line == null ? -1 : line;
    }
}
