/*
 * Records HTTP status codes per resource and second, and about once a minute writes finished
 * seconds to a metric log file. recordStatusCode aligns the time to the second, notes that second
 * in a sorted set and passes the count to one background thread that updates StatusCodeMetric. The
 * write task, scheduled by the constructor, takes noted seconds oldest first, turns each
 * resource's counters for seconds at least a minute old into MetricNode objects, removes them from
 * the store and writes them.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.flow.statuscode;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.EntryType;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.concurrent.NamedThreadFactory;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.config.SentinelConfig;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.log.RecordLog;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.node.metric.MetricNode;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.node.metric.MetricWriter;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.TimeUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class StatusCodeMetricManager {
    private static volatile StatusCodeMetricManager statusCodeManager;

    private StatusCodeMetricManager() {
        // Field initializers, writeTask among them, run before this body, and the static scheduler
        // exists before any instance, so both are ready here; the first run comes a minute after
        // construction, then a minute after each run ends.
        scheduler.scheduleWithFixedDelay(writeTask, ONE_MINUTE, ONE_MINUTE, TimeUnit.MILLISECONDS);
    }

    private static final long ONE_MINUTE = 60 * 1000;
    private static final String STATUS_FILE = "status_metrics.log";

    private final MetricWriter metricWriter = new MetricWriter(SentinelConfig.singleMetricFileSize(),
            SentinelConfig.totalMetricFileCount());

    /**
     * Seconds recorded but not yet written; the skip-list set iterates in ascending order, which
     * the early break in the write task relies on.
     */
    private final Set<Long> times = new ConcurrentSkipListSet<>();

    TimerTask writeTask = new TimerTask() {
        @Override
        public void run() {

            try {
                // 使用旧时间戳，防止正在统计的数据也入磁盘
                long time = TimeUtil.currentTimeMillis() - ONE_MINUTE;

                Set<Long> innerTimes = new HashSet<>();
                for (Long innerTime : times) {
                    // 撞上当前的第几秒，就不做，以此规避更新中数据
                    if (innerTime > time) {
                        // Since iteration is ascending, every remaining second is also past the
                        // cutoff.
                        break;
                    }
                    innerTimes.add(innerTime);

                    List<String> keys = StatusCodeMetric.getInstance().getKeys();
                    List<MetricNode> metricNodes = new ArrayList<>();
                    for (String key : keys) {
                        Map<Long, AtomicInteger[]> metrics = StatusCodeMetric.getInstance().getMetrics(key);

                        AtomicInteger[] statistics = metrics.get(innerTime);
                        if (statistics == null) {
                            continue;
                        }
                        MetricNode node = new MetricNode();
                        node.setResource(key);
                        // Slots map to MetricNode fields by position: 201-299 as pass, 400-499 as
                        // block, 200 as success, other codes as exception and 300-399 as rt.
                        node.setPassQps(statistics[1].get());
                        node.setBlockQps(statistics[3].get());
                        node.setSuccessQps(statistics[0].get());
                        node.setExceptionQps(statistics[4].get());
                        node.setRt(statistics[2].get());
                        node.setTrafficType(EntryType.IN);
                        metricNodes.add(node);

                        // Removing from the stored inner map drops the second, so it is not
                        // written again.
                        metrics.remove(innerTime);
                        StatusCodeMetric.getInstance().setMetrics(key, metrics);
                    }

                    // Called once per flushed second, with an empty list when no resource had
                    // counters for it.
                    metricWriter.write(innerTime, metricNodes, STATUS_FILE);
                }
                times.removeAll(innerTimes);
            } catch (Exception e) {
                // Catching here keeps the periodic task running, since an exception escaping a
                // scheduleWithFixedDelay task suppresses its later runs.
                RecordLog.warn("Failed to write HTTP status metrics on disk", e);
            }
        }
    };

    public static StatusCodeMetricManager getInstance() {
        if (statusCodeManager == null) {
            synchronized (StatusCodeMetricManager.class) {
                if (statusCodeManager == null) {
                    statusCodeManager = new StatusCodeMetricManager();
                }
            }
        }
        return statusCodeManager;
    }

    // 收集 metric
    public boolean recordStatusCode(String resource, int statusCode) {
        try {
            long time = TimeUtil.currentTimeMillis();

            // 只需要秒级的
            time = time - time % 1000;
            times.add(time);
            long finalTime = time;
            fetchService.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        StatusCodeMetric.getInstance().statisticStatusCode(resource, finalTime, statusCode);
                    } catch (Throwable e) {
                        RecordLog.warn("[STATIC-STATUS-CODE] failed, {}, {}, {}", resource, finalTime, statusCode, e);
                    }
                }
            });
            // True only means the count was queued; the update happens later on the fetchService
            // thread.
            return true;
        } catch (Exception ex) {
            RecordLog.error("Failed to recordStatusCode for resource {}", resource, ex);
            return false;
        }
    }

    private static final int KEEP_ALIVE_TIME = 120 * 1000;
    private static final int QUEUE_SIZE = 40960;
    /**
     * A single worker runs the counting tasks one at a time; the queue holds 40960 tasks, and when
     * it is full the oldest queued task is dropped to admit the new one.
     */
    private static final ExecutorService fetchService = new ThreadPoolExecutor(1, 1, KEEP_ALIVE_TIME,
            TimeUnit.MILLISECONDS, new ArrayBlockingQueue<Runnable>(QUEUE_SIZE),
            new NamedThreadFactory("sentinel-stat-status-code-record-task", true),
            new ThreadPoolExecutor.DiscardOldestPolicy());

    private static final ScheduledExecutorService scheduler;

    static {
        int coreNum = Runtime.getRuntime().availableProcessors();
        scheduler = Executors.newScheduledThreadPool(coreNum,
                new NamedThreadFactory("sentinel-stat-status-code-write-task", true));
    }

    // 从 metric 中查询
    public String getStatisticStatusCode(String resource, long time) {
        // 只需要秒级的
        time = time - time % 1000;
        return StatusCodeMetric.getInstance().getStatisticStatusCode(resource, time);
    }
}
