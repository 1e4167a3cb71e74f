/*
 * Moves block-exception counting off the caller's thread and writes the counts to a log file on a
 * schedule. recordBlockExceptions queues each event on a one-thread executor that feeds
 * TrafficExceptionStatistics. The constructor also schedules writeTask to first run 5 seconds
 * after creation, then 5 minutes after each run ends; the task drains the counts and writes one
 * line per key. The first getInstance call builds the singleton and starts both pools.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.concurrent.NamedThreadFactory;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.config.SentinelConfig;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.log.RecordLog;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.node.metric.MetricWriter;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.node.metric.MetricsReader;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.TimeUtil;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TrafficExceptionStatisticsManager {
    private static volatile TrafficExceptionStatisticsManager trafficExceptionStatisticsManager = null;

    private TrafficExceptionStatisticsManager() {
        // One worker with a queue of 40960 tasks. When the queue is full, DiscardOldestPolicy
        // drops the oldest queued event so the newest is kept.
        fetchService = new ThreadPoolExecutor(1, 1, KEEP_ALIVE_TIME, TimeUnit.MILLISECONDS,
                new ArrayBlockingQueue<Runnable>(QUEUE_SIZE),
                new NamedThreadFactory("sentinel-traffic-block-record-task", true),
                new ThreadPoolExecutor.DiscardOldestPolicy());

        int coreNum = Runtime.getRuntime().availableProcessors();

        scheduler = Executors.newScheduledThreadPool(coreNum, new NamedThreadFactory("sentinel-traffic-block-write-task", true));

        // Fixed delay, so a slow write pushes the next run back rather than overlapping it. Field
        // initializers run before this constructor body, so writeTask and the writer already exist
        // here.
        scheduler.scheduleWithFixedDelay(writeTask, FIVE_SECONDS, FIVE_MINUTES,
                TimeUnit.MILLISECONDS);
    }
    private static final long FIVE_MINUTES = 5 * 60 * 1000;
    private static final long FIVE_SECONDS = 5 * 1000;
    private static final String BLOCK_FILE = "blocks_statistics.log";
    private final MetricWriter metricWriter = new MetricWriter(SentinelConfig.singleMetricFileSize(),
            SentinelConfig.totalMetricFileCount());
    private final MetricsReader trafficBlockReader = new MetricsReader(Charset.forName(SentinelConfig.charset()));
    private static final int KEEP_ALIVE_TIME = 120000;
    /**
     * 5 * 1024 * 8 = 40960 queued events at most.
     */
    private static final int QUEUE_SIZE = 5 * 1024 * 8;
    private final ExecutorService fetchService;
    private final ScheduledExecutorService scheduler;

    /**
     * A cleanup failure is logged and does not stop this run's write, because each step has its
     * own try.
     */
    TimerTask writeTask = new TimerTask() {
        @Override
        public void run() {
            try {
                trafficBlockReader.commonRemove(BLOCK_FILE);
            } catch (Exception ex) {
                RecordLog.warn("[ONE_TRAFFIC_BLOCKS] failed to clean one metrics with error ", ex);
            }
            try {
                Map<String, Integer> blockExceptionMetrics = TrafficExceptionStatistics.getInstance().takeBlockExceptions();
                List<String> blocks = new ArrayList<String>();
                long time = TimeUtil.currentTimeMillis();
                // Rounds down to the whole second, for example 12345 ms becomes 12000.
                long finalTime = time - time % 1000;
                for (String key : blockExceptionMetrics.keySet()) {
                    Integer num = blockExceptionMetrics.get(key);
                    // Skips keys whose count reads back as null.
                    if (num == null) {
                        continue;
                    }
                    // Each line is the statistics key, then the second and the count, for example
                    // "orderApi|1|7|FlowRule|default|12000|3".
                    blocks.add(key + "|" + finalTime + "|" + num);
                }
                metricWriter.commonWrite(blocks, BLOCK_FILE);
            } catch (Exception e) {
                RecordLog.warn("Failed to write BLOCK metrics on disk", e);
            }
        }
    };

    public static TrafficExceptionStatisticsManager getInstance() {
        if (trafficExceptionStatisticsManager == null) {
            synchronized (TrafficExceptionStatisticsManager.class) {
                if (trafficExceptionStatisticsManager == null) {
                    trafficExceptionStatisticsManager = new TrafficExceptionStatisticsManager();
                }
            }
        }
        return trafficExceptionStatisticsManager;
    }

    /**
     * Returns true once the event is queued, even though a full queue may later drop it; returns
     * false only if submit throws, and logs that case.
     */
    public boolean recordBlockExceptions(final String resource, final int resourceType, final BlockException blockException) {
        try {
            fetchService.submit(new Runnable() {
                @Override
                public void run() {
                    // record the BlockException
                    try {
                        TrafficExceptionStatistics.getInstance().statisticBlockException(resource, resourceType, blockException);

                    } catch (Throwable e) {
                        RecordLog.warn("[BLOCK-EXCEPTION-RECORD] failed, {}, {}, {}", resource, blockException, e);
                    }
                }
            });
            return true;
        } catch (Exception ex) {
            RecordLog.error("Failed to recordStatusCode for resource {}", resource, ex);
        }
        return false;
    }
}
