/*
 * Keeps three sets of span-name filters (exact names, suffixes and Ant-style patterns) in one enum
 * instance shared by every caller. Adding any filter switches matching on, and reset switches it
 * off and swaps in empty sets. shouldIgnoreSpanInterface checks the sets in that order and stops
 * at the first hit.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.common;

import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.PathMatcher;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.util.AntPathMatcher;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.internal.StringUtils;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 判断span名称是否命中配置的屏蔽规则：完全相等、后缀匹配或Ant风格路径匹配。
 */
public enum SpanInterfaceMatcher {
    INSTANCE;

    private final PathMatcher matcher = new AntPathMatcher();
    private volatile Set<String> customEqualsUrlSet = ConcurrentHashMap.newKeySet();
    private volatile Set<String> customEndWithUrlSet = ConcurrentHashMap.newKeySet();
    private volatile Set<String> customMatchUrlSet = ConcurrentHashMap.newKeySet();
    private boolean needMatch = false;

    /**
     * Replaces the sets instead of clearing them, so a thread already iterating an old set
     * finishes over that set's contents. needMatch is cleared first, so checks return false while
     * the sets are being swapped.
     */
    public void reset() {
        needMatch = false;
        customEqualsUrlSet = ConcurrentHashMap.newKeySet();
        customEndWithUrlSet = ConcurrentHashMap.newKeySet();
        customMatchUrlSet = ConcurrentHashMap.newKeySet();
    }

    /**
     * initMatch runs before the add, so the flag is on by the time the filter is in the set.
     */
    public void addCustomEqualsUrls(String filterPath) {
        initMatch();
        customEqualsUrlSet.add(filterPath);
    }

    public void addCustomEndWithUrls(String filterPath) {
        initMatch();
        customEndWithUrlSet.add(filterPath);

    }

    public void addCustomMatchUrls(String filterPath) {
        initMatch();
        customMatchUrlSet.add(filterPath);
    }

    public boolean shouldIgnoreSpanInterface(String newSpanName) {
        if (!needMatch) {
            return false;
        }
        if (StringUtils.isNullOrEmpty(newSpanName)) {
            return false;
        }
        boolean shouldIgnore = customEqualsUrlSet.contains(newSpanName);
        if (shouldIgnore) {
            return true;
        }
        if (!newSpanName.equals("/*")) {
            for (String suffix : customEndWithUrlSet) {
                if (newSpanName.endsWith(suffix)) {
                    return true;
                }
            }
            for (String pattern : customMatchUrlSet) {
                if (matcher.match(pattern, newSpanName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only ever sets the flag to true; reset is the only way back to false.
     */
    private void initMatch() {
        if (!needMatch) {
            needMatch = true;
        }
    }


    public boolean isNeedMatch() {
        return needMatch;
    }
}
