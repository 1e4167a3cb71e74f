/*
 * Mutable settings for retrying calls to one resource: the interval strategy, the base interval,
 * the attempt limit, which exceptions qualify, and an error-ratio ceiling. Setters return the rule
 * itself so one rule can be filled in with chained calls. The two nested enums turn integer codes
 * into strategies. RetryRuleManager.isValidRule decides whether a filled-in rule is usable.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.retry;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.AbstractRule;

import java.util.Set;

/**
 * The resource name comes from AbstractRule; RetryRuleManager requires it to be non-blank and keys
 * rules by it.
 */
public class RetryRule extends AbstractRule {

    public static final double DEFAULT_BACKOFF_EXPONENTIAL_MULTIPLIER = 1.5;

    /**
     * 1000 * 30 = 30000 ms, a 30-second default ceiling offered for exponential waits; the 1.5
     * multiplier above is also only declared here.
     */
    public static final int DEFAULT_EXPONENTIAL_MAX_WAIT_DURATION_MS = 1000 * 30;

    /**
     * A fresh rule has a zero base interval, zero retry times and a null exception set under the
     * whitelist default, so isValidRule rejects it until those fields are set.
     */
    public RetryRule() {}

    public RetryRule(String resource) {
        setResource(resource);
    }

    /**
     * Retry strategy (policy type)
     * 重试策略
     * 1、fixed_interval:固定间隔
     * 2、exponential_interval:指数级间隔（访问服务报错，间隔成倍增长直到maxRetryTimes为止）
     */
    private RetryIntervalStrategy retryIntervalStrategy = RetryIntervalStrategy.FIXED_INTERVAL;

    /**
     * Usually used to backoff.
     * 重试间隔时间 毫秒
     */
    private int retryBaseIntervalMs;

    /**
     * Max retry times.
     * 重试次数
     */
    private int maxRetryTimes;

    /**
     * Retry predicate strategy
     * whitelist:白名单异常
     * blacklist:黑名单异常
     */
    private RetryPredicateStrategy retryPredicateStrategy = RetryPredicateStrategy.WHITELIST_EXCEPTIONS;

    /**
     * List of exceptions that in the whitelist are considered retriable,
     * while exceptions in the blacklist will not be retry.
     * 配合上面的策略具体使用，白名单或黑名单异常类名的集合
     */
    private Set<String> exceptionPredicates;

    /**
     * The maximum of errorRatio that <b>will</b> retry.
     * 重试的最大错误百分比
     */
    private double errorRatioUpperBound = 0.8;

    public RetryIntervalStrategy getRetryIntervalStrategy() {
        return retryIntervalStrategy;
    }

    /**
     * Returning this allows chains such as new
     * RetryRule("r").setMaxRetryTimes(3).setRetryBaseIntervalMs(100).
     */
    public RetryRule setRetryIntervalStrategy(RetryIntervalStrategy retryIntervalStrategy) {
        this.retryIntervalStrategy = retryIntervalStrategy;
        return this;
    }

    public int getRetryBaseIntervalMs() {
        return retryBaseIntervalMs;
    }

    public RetryRule setRetryBaseIntervalMs(int retryBaseIntervalMs) {
        this.retryBaseIntervalMs = retryBaseIntervalMs;
        return this;
    }

    public int getMaxRetryTimes() {
        return maxRetryTimes;
    }

    /**
     * Zero or negative values make the rule invalid in isValidRule.
     */
    public RetryRule setMaxRetryTimes(int maxRetryTimes) {
        this.maxRetryTimes = maxRetryTimes;
        return this;
    }

    public RetryPredicateStrategy getRetryPredicateStrategy() {
        return retryPredicateStrategy;
    }

    public RetryRule setRetryPredicateStrategy(RetryPredicateStrategy retryPredicateStrategy) {
        this.retryPredicateStrategy = retryPredicateStrategy;
        return this;
    }

    public Set<String> getExceptionPredicates() {
        return exceptionPredicates;
    }

    /**
     * The set reference is stored as given, so later changes by the caller show through the rule.
     */
    public RetryRule setExceptionPredicates(Set<String> exceptionPredicates) {
        this.exceptionPredicates = exceptionPredicates;
        return this;
    }

    public double getErrorRatioUpperBound() {
        return errorRatioUpperBound;
    }

    /**
     * isValidRule accepts only values above 0 and at most 1; the field default is 0.8.
     */
    public RetryRule setErrorRatioUpperBound(double errorRatioUpperBound) {
        this.errorRatioUpperBound = errorRatioUpperBound;
        return this;
    }

    @Override
    public String toString() {
        // The interval strategy is printed under the label retryStrategy.
        return "RetryRule{" +
                "retryStrategy=" + retryIntervalStrategy +
                ", retryBaseIntervalMs=" + retryBaseIntervalMs +
                ", maxRetryTimes=" + maxRetryTimes +
                ", retryPredicateStrategy=" + retryPredicateStrategy +
                ", exceptionPredicates=" + exceptionPredicates +
                ", errorRatioUpperBound=" + errorRatioUpperBound +
                '}';
    }

    /**
     * Retry strategy.
     */
    public enum RetryIntervalStrategy {
        /**
         * Fixed interval(时间间隔固定).
         */
        FIXED_INTERVAL(0),
        /**
         * Exponential interval(被访资源报异常时，时间间隔一直成倍增长).
         */
        EXPONENTIAL_INTERVAL(1);

        public final int value;

        RetryIntervalStrategy(int value) {
            this.value = value;
        }

        /**
         * Maps 0 to FIXED_INTERVAL and 1 to EXPONENTIAL_INTERVAL; any other code, e.g. 2, yields
         * null, which isValidRule rejects.
         */
        public static RetryIntervalStrategy of(int s) {
            if (s == FIXED_INTERVAL.value) {
                return FIXED_INTERVAL;
            } else if (s == EXPONENTIAL_INTERVAL.value) {
                return EXPONENTIAL_INTERVAL;
            } else {
                return null;
            }
        }
    }

    /**
     * Policy to predicate whether a retry should be executed.
     */
    public enum RetryPredicateStrategy {
        /**
         * Only exceptions in the given whitelist are considered retriable.
         * 白名单异常
         */
        WHITELIST_EXCEPTIONS(0),
        /**
         * Only exceptions not in the given blacklist are considered retriable.
         * 黑名单异常
         */
        BLACKLIST_EXCEPTIONS(1);

        public final int value;

        RetryPredicateStrategy(int value) {
            this.value = value;
        }

        /**
         * Maps 0 to WHITELIST_EXCEPTIONS and 1 to BLACKLIST_EXCEPTIONS; other codes yield null,
         * which isValidRule also rejects.
         */
        public static RetryPredicateStrategy of(int s) {
            if (s == WHITELIST_EXCEPTIONS.value) {
                return WHITELIST_EXCEPTIONS;
            } else if (s == BLACKLIST_EXCEPTIONS.value) {
                return BLACKLIST_EXCEPTIONS;
            } else {
                return null;
            }
        }
    }
}
