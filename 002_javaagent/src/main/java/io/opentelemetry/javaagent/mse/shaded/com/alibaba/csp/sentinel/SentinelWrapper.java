/*
 * Runs a callable as a Sentinel-guarded resource, with optional retries and a fallback function.
 * The full executeWithFallback looks up a retry rule for the resource. Without a rule it makes a
 * single guarded call through SphU.entry; with one it makes up to maxRetryTimes + 1 attempts, each
 * under its own SphU.asyncEntry that is exited in finally. Failures are recorded on the entry with
 * Tracer, then either retried after a sleep from calculateSleepDuration or handed to the fallback
 * or rethrown. Sentinel rejections (BlockException) and retry exhaustion go to the fallback when
 * one is given and are thrown otherwise.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.node.ClusterNode;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.retry.MaxRetryExceedException;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.retry.RetryLogUtil;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.retry.RetryRule;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.retry.RetryRuleManager;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.BlockException;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.CollectionUtil;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.function.CheckedFunction;

import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Execute enhanced function with the whole Sentinel Protecting Logic.
 * Provide retry support, fallback function, etc.
 */
public class SentinelWrapper {
    /**
     * Shared empty argument array, used by the overloads that take no args.
     */
    private final static Object[] OBJECTS0 = new Object[0];

    public static <R> R execute(Callable<R> f, String resource, EntryType trafficType, int classification)
            throws Exception {
        return execute(f, resource, trafficType, classification, OBJECTS0);
    }

    public static <R> R execute(Callable<R> f, String resource, EntryType trafficType, int classification,
                                Object[] args) throws Exception {
        // Each shorter overload fills in defaults and delegates, ending at the six-argument
        // executeWithFallback. This one passes no fallback, so failures are rethrown.
        return executeWithFallback(f, null, resource, trafficType, classification, args);
    }

    public static <R> R executeWithFallback(Callable<R> f,
                                            CheckedFunction<Throwable, R> fallbackFunction,
                                            String resource, EntryType trafficType) throws Exception {
        // Defaults the classification to 0.
        return executeWithFallback(f, fallbackFunction, resource, trafficType, 0);
    }

    public static <R> R executeWithFallback(Callable<R> f,
                                            CheckedFunction<Throwable, R> fallbackFunction,
                                            String resource, EntryType trafficType, int classification) throws Exception {
        return executeWithFallback(f, fallbackFunction, resource, trafficType, classification, OBJECTS0);
    }

    public static <R> R executeWithFallback(Callable<R> f,
                                            CheckedFunction<Throwable, R> fallbackFunction,
                                            String resource, EntryType trafficType, int classification,
                                            Object[] args) throws Exception {
        // Assemble retry rule
        RetryRule retryRule = RetryRuleManager.getInstance().getRuleOfResource(resource);
        // Without a rule there is a single attempt, with no sleeping and no retry logging.
        if (retryRule == null) {
            // don't need to retry
            return executeWithoutWrappedRulesInternal(f, fallbackFunction, resource, trafficType,
                    classification, args);
        }
        Entry curEntry = null;
        // maxExecuteTimes = call time + retry time
        final int maxExecuteTimes = retryRule.getMaxRetryTimes() + 1;
        // With a whitelist, only the listed exception classes are retried. Any other strategy
        // treats the list as exclusions (see shouldRetry).
        final boolean isWhiteList = retryRule.getRetryPredicateStrategy()
                == RetryRule.RetryPredicateStrategy.WHITELIST_EXCEPTIONS;
        // The last pass always returns or throws. The loop can only run to its end when
        // maxExecuteTimes is zero or less, that is, when the max retry count is negative, and then
        // null is returned.
        for (int i = 0; i < maxExecuteTimes; i++) {
            try {
                // A fresh async entry is taken for each attempt, so each attempt is counted and
                // checked against Sentinel rules separately. A BlockException thrown here stops
                // all retrying.
                curEntry = SphU.asyncEntry(resource, classification, trafficType, args);
                try {
                    R result = f.call();
                    // A success after at least one failed attempt is logged as a retry success.
                    if (i > 0) {
                        RetryLogUtil.logSuccess(resource);
                    }
                    return result;
                } catch (Exception e) {
                    // Records the failure on this attempt's entry before finally exits it.
                    Tracer.traceEntry(e, curEntry);
                    if (i > 0) {
                        RetryLogUtil.logFailure(resource, e.getClass().getCanonicalName());
                    }
                    // If reach the max retry threshold, throw MaxRetryExceedException
                    if (i == maxExecuteTimes - 1) {
                        // Example: maxRetryTimes 2 gives 3 attempts (i = 0, 1, 2). A failure at i
                        // = 2 is wrapped together with its cause and goes to the fallback or is
                        // thrown, whether or not it is retryable.
                        MaxRetryExceedException me = new MaxRetryExceedException("Max retry amount exceeded threshold " + retryRule.getMaxRetryTimes(), e);
                        return fallbackOrThrow(fallbackFunction, me);
                    }
                    // Check if it need to be retried
                    if (shouldRetry(isWhiteList, retryRule.getExceptionPredicates(), e)) {
                        try {
                            // Attempt numbers passed to the delay start at 1, so the first retry
                            // already applies the exponential multiplier once.
                            Thread.sleep(calculateSleepDuration(retryRule, i + 1));
                        } catch (InterruptedException ie) {
                            // An interrupted wait is only logged, and the next attempt starts
                            // without further delay.
                            RetryLogUtil.logWaitInterrupted(resource);
                        }
                    } else {
                        if (fallbackFunction != null) {
                            return fallbackFunction.apply(e);
                        } else {
                            // A non-retryable exception is passed on unwrapped, unlike in the
                            // exhausted case.
                            throw e;
                        }
                    }
                } catch (Error e) {
                    // Errors follow the same steps as exceptions. Only the exhaustion path wraps
                    // them, so a non-retryable Error is rethrown as is.
                    Tracer.traceEntry(e, curEntry);
                    if (i > 0) {
                        RetryLogUtil.logFailure(resource, e.getClass().getCanonicalName());
                    }
                    // If reach the max retry threshold, throw MaxRetryExceedException
                    if (i == maxExecuteTimes - 1) {
                        MaxRetryExceedException me = new MaxRetryExceedException("Max retry amount exceeded threshold " + retryRule.getMaxRetryTimes(), e);
                        return fallbackOrThrow(fallbackFunction, me);
                    }
                    // Check if it need to be retried
                    if (shouldRetry(isWhiteList, retryRule.getExceptionPredicates(), e)) {
                        try {
                            Thread.sleep(calculateSleepDuration(retryRule, i + 1));
                        } catch (InterruptedException ie) {
                            RetryLogUtil.logWaitInterrupted(resource);
                        }
                    } else {
                        if (fallbackFunction != null) {
                            return fallbackFunction.apply(e);
                        } else {
                            throw e;
                        }
                    }
                }
            } catch (BlockException ex) {
                // A Sentinel rejection is never retried.
                return fallbackOrThrow(fallbackFunction, ex);
            } finally {
                // Clean up curEntry
                if (curEntry != null) {
                    curEntry.exit(1, args);
                    // Clearing the field stops finally from exiting this entry a second time if
                    // the next asyncEntry call throws before curEntry is reassigned.
                    curEntry = null;
                }
            }
        }
        // unexpected code, should not run to here
        return null;
    }

    /**
     * Check if error ratio has reached upper bound
     * return Double(non-null) value if it has reached upper bound.
     * return null if it has NOT reached.
     *
     * @param curEntry  current Sentinel Entry
     * @param retryRule retry rule
     * @return the error ratio if error ratio has reached upper bound, otherwise null.
     */
    private static Double isErrorRatioUpperBoundReached(Entry curEntry, RetryRule retryRule) {
        double errRatioUpperBound = retryRule.getErrorRatioUpperBound();
        // A bound of 1 or more disables the check, so null is returned.
        if (errRatioUpperBound >= 1) {
            return null;
        }
        ClusterNode curResourceNode = curEntry.getCurResourceNode();
        // Without a resource node there are no statistics to compare against.
        if (curResourceNode == null) {
            return null;
        }
        double curErrorRatio = curResourceNode.exceptionQps() / curResourceNode.exceptionQps();
        return curErrorRatio >= errRatioUpperBound ? curErrorRatio : null;
    }

    private static <R> R fallbackOrThrow(CheckedFunction<Throwable, R> fallbackFunction, Exception ex)
            throws Exception {
        // The fallback receives the exception, and its result becomes the call's result. Without a
        // fallback the exception propagates.
        if (fallbackFunction != null) {
            return fallbackFunction.apply(ex);
        } else {
            throw ex;
        }
    }

    /**
     * EXPONENTIAL_INTERVAL gives round(1.5^attempt × base) ms, capped at 30000. For example, base
     * 100 gives 150, 225 and 338 for attempts 1 to 3, and base 1000 reaches the cap at attempt 9
     * (about 38443). Any other strategy returns the base interval every time.
     */
    static int calculateSleepDuration(RetryRule rule, int curAttempt) {
        RetryRule.RetryIntervalStrategy intervalStrategy = rule.getRetryIntervalStrategy();
        switch (intervalStrategy) {
            case EXPONENTIAL_INTERVAL:
                double multiplier = 1.5;
                // Cap the exponential interval at the max interval
                int maxDurationMs = 30000;
                return Math.min(maxDurationMs,
                        (int) Math.round(Math.pow(multiplier, curAttempt) * rule.getRetryBaseIntervalMs()));
            default:
                return rule.getRetryBaseIntervalMs();
        }
    }

    /**
     * Calculate if it should retry by white list / black list and the coming throwable.
     */
    private static boolean shouldRetry(boolean isWhiteList, Set<String> exceptionSet, Throwable t) {
        if (CollectionUtil.isEmpty(exceptionSet)) {
            // If exceptionGroup is empty:
            // if exceptionPredicates are white list, don't need to retry;
            // if exception predicates are black list, need to retry.
            return !isWhiteList;
        }
        // Matches the exact class name only, so subclasses of a listed exception do not count.
        // Example: a whitelist {java.io.IOException} with a FileNotFoundException gives
        // containsExp false and no retry, while a blacklist with the same entry would retry it.
        boolean containsExp = exceptionSet.contains(t.getClass().getName());
        // For white list, when exception doesn't belong to exception group, don't retry
        // For black list, when exception belongs to exception group, don't retry
        return isWhiteList == containsExp;
    }

    /**
     * Makes a single attempt under a synchronous entry. An Exception or Error from the callable is
     * traced, then given to the fallback or rethrown unchanged, and an entry that was obtained is
     * always exited in finally.
     */
    private static <R> R executeWithoutWrappedRulesInternal(Callable<R> f,
                                                            CheckedFunction<Throwable, R> fallbackFunction,
                                                            String resource, EntryType trafficType, int classification,
                                                            Object[] args) throws Exception {
        Entry curEntry = null;
        try {
            curEntry = SphU.entry(resource, classification, trafficType, args);
            try {
                return f.call();
            } catch (Exception e) {
                Tracer.traceEntry(e, curEntry);
                if (fallbackFunction != null) {
                    return fallbackFunction.apply(e);
                } else {
                    throw e;
                }
            } catch (Error e) {
                Tracer.traceEntry(e, curEntry);
                if (fallbackFunction != null) {
                    return fallbackFunction.apply(e);
                } else {
                    throw e;
                }
            }
        } catch (BlockException b) {
            // Here the rejection came before the call, so curEntry was never assigned and finally
            // has nothing to exit.
            return fallbackOrThrow(fallbackFunction, b);
        } finally {
            if (curEntry != null) {
                curEntry.exit(1, args);
            }
        }
    }

    /**
     * Static helper only, so no instances are created.
     */
    private SentinelWrapper() {

    }
}
