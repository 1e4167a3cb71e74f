/*
 * Counts retry outcomes per resource in a dedicated stat log. One stat logger is built during
 * class initialization and shared by all the static methods. Each method adds a count of one under
 * a key made of the resource and an event tag. Failures add the exception name as a third key
 * part, and error-ratio ends add the formatted ratio.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.retry;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.eagleeye.EagleEye;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.eagleeye.StatLogger;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.eagleeye.StatLoggerBuilder;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.log.LogBase;

/**
 * Log util for retry rule.
 */
public final class RetryLogUtil {

    private static final String RETRY_SUCCESS_STR = "retry_success";
    private static final String RETRY_FAIL_STR = "retry_fail";
    private static final String RETRY_WAIT_INTERRUPTED_STR = "retry_wait_interrupted";
    private static final String RETRY_END_ERROR_RATIO_REACHED_STR = "retry_end_error_ratio_reached";
    public static final String FILE_NAME = "sentinel-retry.log";

    private static StatLogger statLogger;

    static {
        // The file name is joined directly to the base directory string, with no separator added
        // here.
        String path = LogBase.getLogBaseDir() + FILE_NAME;
        // Built once, when the class is first initialized; the builder asks for 1-second
        // intervals, at most 6000 entries, 20 MB files and 3 backups.
        statLogger = EagleEye.statLoggerBuilder("sentinel-retry-rule-logger")
                .intervalSeconds(1).entryDelimiter('|').keyDelimiter(',').valueDelimiter(',')
                .maxEntryCount(6000).configLogFilePath(path).maxFileSizeMB(20)
                .maxBackupIndex(3).buildSingleton();
    }

    public static void logSuccess(String resource) {
        statLogger.stat(resource, RETRY_SUCCESS_STR).count(1);
    }

    public static void logFailure(String resource, String exceptionName) {
        statLogger.stat(resource, RETRY_FAIL_STR, exceptionName).count(1);
    }

    public static void logWaitInterrupted(String resource) {
        statLogger.stat(resource, RETRY_WAIT_INTERRUPTED_STR).count(1);
    }

    public static void logEndDueToErrorRatioReached(String resource, double errRatio) {
        // The ratio is printed with three decimals, so 0.83333 becomes "0.833" and ratios that
        // differ only past that digit share one key.
        statLogger.stat(resource, RETRY_END_ERROR_RATIO_REACHED_STR, String.format("%.3f", errRatio)).count(1);
    }

    private RetryLogUtil() {}
}
