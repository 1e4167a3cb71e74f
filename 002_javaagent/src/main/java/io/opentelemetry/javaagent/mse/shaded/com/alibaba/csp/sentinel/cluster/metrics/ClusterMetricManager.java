/*
 * Records the outcome and cost of each cluster token request for a flow rule into ClusterMetric
 * and periodically writes old entries to a token metrics log. tokenFlowRuleMetrics hands the
 * recording to a single-thread pool. getTokenStatistics reads one second's entry and registers its
 * key in toKeys. Only registered keys are visited by writeTask, which the lazily created singleton
 * schedules every 30 seconds. writeTask writes entries older than 30 seconds, then removes them
 * from ClusterMetric and toKeys.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.cluster.metrics;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.cluster.TokenResult;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.cluster.TokenResultStatus;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.concurrent.NamedThreadFactory;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.config.SentinelConfig;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.log.RecordLog;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.node.metric.MetricWriter;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.flow.FlowRule;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ClusterMetricManager {

    private static volatile ClusterMetricManager clusterMetricManager;

    private static final String TOKEN_FILE = "token_metrics.log";

    /**
     * Capacity of the record task queue; once it is full, the oldest pending record is discarded.
     */
    private static final int MEMORY_RECORD_QUEUE_SIZE = 10240;

    private static final long HALF_MINUTE_IN_MS = 30 * 1000L;

    /**
     * SimpleDateFormat keeps mutable state, so each thread gets its own formatter.
     */
    private final ThreadLocal<SimpleDateFormat> commonDateFormatThreadLocal
        = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };

    private final MetricWriter metricWriter = new MetricWriter(SentinelConfig.singleMetricFileSize(),
        SentinelConfig.totalMetricFileCount());

    /**
     * Keys handed out by getTokenStatistics that await flushing; the concurrent set lets callers
     * add keys while writeTask iterates and removes them.
     */
    private final Set<String> toKeys = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    /**
     * With one core and one maximum thread, recording tasks run one at a time in submission order.
     */
    private static final ExecutorService metricRecordTaskPool = new ThreadPoolExecutor(1, 1,
        300, TimeUnit.SECONDS,
        new ArrayBlockingQueue < Runnable >(MEMORY_RECORD_QUEUE_SIZE),
        new NamedThreadFactory("sentinel-cluster-metrics-record-task", true),
        new ThreadPoolExecutor.DiscardOldestPolicy());

    private static final ScheduledExecutorService logTaskScheduler;

    static {
        // The scheduler's core pool has one thread per available processor.
        int coreNum = Runtime.getRuntime().availableProcessors();
        logTaskScheduler = new ScheduledThreadPoolExecutor(coreNum,
            new NamedThreadFactory("sentinel-cluster-metrics-log-task-scheduler", true),
            new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    private ClusterMetricManager() {
        // Runs only on the first getInstance call, so the flush is scheduled once. writeTask is
        // already set because field initializers run before the constructor body. The first run
        // comes 30 seconds after creation, each later one 30 seconds after the previous run ends.
        logTaskScheduler.scheduleWithFixedDelay(writeTask, HALF_MINUTE_IN_MS, HALF_MINUTE_IN_MS,
            TimeUnit.MILLISECONDS);
    }

    public static ClusterMetricManager getInstance() {
        if (clusterMetricManager == null) {
            synchronized (ClusterMetricManager.class) {
                if (clusterMetricManager == null) {
                    clusterMetricManager = new ClusterMetricManager();
                }
            }
        }
        return clusterMetricManager;
    }

    public void tokenFlowRuleMetrics(final FlowRule rule, final TokenResult result, final int cost) {
        final String resource = rule.getResource();
        long time = TimeUtil.currentTimeMillis();
        // Truncates to the whole second, e.g. 12345 becomes 12000, so all requests in one second
        // share a key.
        time = time - time % 1000;
        final long finalTime = time;
        final int status = result.getStatus();
        final String type = TokenResultStatus.toStatisticString(status);
        // Recording runs off the caller's thread, and any failure inside the task is logged, not
        // propagated.
        metricRecordTaskPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ClusterMetric.getInstance().tokenStatusMetrics(resource, finalTime, type);
                    // Status is always counted, but cost is counted only for OK results.
                    if (status == TokenResultStatus.OK) {
                        ClusterMetric.getInstance().tokenTimeMetrics(resource, finalTime, cost);
                    }
                } catch (Throwable e) {
                    RecordLog.warn("ClusterTokenRequest metric record failed, {}, {}, {}, {}", resource, finalTime, type,
                        cost, e);
                }
            }
        });
    }

    /**
     * For each registered key, null statistics drop the key and keys newer than the cutoff stay
     * for the next run. The sentinel drops the key without writing, and any other entry is written
     * as one line and then removed.
     */
    private final Runnable writeTask = new Runnable() {
        @Override
        public void run() {
            try {
                // The cutoff; for example, at time 100000 keys up to 70000 are flushed and later
                // ones are kept.
                long time = TimeUtil.currentTimeMillis() - HALF_MINUTE_IN_MS;
                Set<String> innerKeys = new HashSet<String>();
                for (String toKey : toKeys) {
                    boolean shouldClear = true;
                    try {
                        String tokenStatistics = ClusterMetric.getInstance().getTokenStatisticsByKey(toKey);
                        if (tokenStatistics == null) {
                            continue;
                        }

                        // Splitting at the last underscore keeps resource names that contain
                        // underscores whole.
                        int index = toKey.lastIndexOf("_");
                        String resource = toKey.substring(0, index);
                        long _time = Long.parseLong(toKey.substring(index + 1));
                        if (_time > time) {
                            shouldClear = false;
                            continue;
                        }

                        if (ClusterMetric.NO_METRICS_AND_SHOULD_CLEAR.equals(tokenStatistics)) {
                            continue;
                        }

                        String dateStr = commonDateFormatThreadLocal.get().format(new Date(_time));
                        metricWriter.commonWrite(
                            Collections.singletonList(generateTokenStatLogLineStr(dateStr, resource, tokenStatistics)),
                            TOKEN_FILE);
                    } catch (Exception ex) {
                        RecordLog.warn("Failed to log ClusterTokenRequest metrics, key={}", toKey, ex);
                    } finally {
                        // The continue statements still pass through this block, so every skipped
                        // key is cleared except the recent ones.
                        if (shouldClear) {
                            innerKeys.add(toKey);
                            ClusterMetric.getInstance().removeTokenStatisticsByKey(toKey);
                        }
                    }
                }
                // Keys are collected and removed after the loop rather than during iteration.
                toKeys.removeAll(innerKeys);
            } catch (Throwable e) {
                RecordLog.error("Failed to write ClusterTokenRequest metrics on disk", e);
            }
        }
    };

    /**
     * Truncates to the second as recording does, so the key matches. The key is registered for
     * flushing whenever an entry exists, even the sentinel. The method returns
     * "resource!time!statistics", or null.
     */
    public String getTokenStatistics(String resource, long time) {

        time = time - time % 1000;

        String clusterKey = ClusterMetric.generateMetricKey(resource, time);
        String tokenStatistics = ClusterMetric.getInstance().getTokenStatisticsByKey(clusterKey);

        if (tokenStatistics == null) {
            return null;
        }
        toKeys.add(clusterKey);

        if (ClusterMetric.NO_METRICS_AND_SHOULD_CLEAR.equals(tokenStatistics)) {
            return null;
        }

        return generateTokenStatLineStr(resource, time, tokenStatistics);
    }

    private String generateTokenStatLineStr(String resource, long time, String tokenStatistics) {
        return resource + "!" + time + "!" + tokenStatistics;
    }

    private String generateTokenStatLogLineStr(String dateStr, String resource, String tokenStatistics) {
        return dateStr + "!" + resource + "!" + tokenStatistics;
    }
}
