/*
 * Moves finished per-second block counts out of the shared block metric map and hands them to a
 * background writer. Each run works on whole-second timestamps, leaves the current second alone
 * since it may still be counting, groups earlier seconds by timestamp and removes each processed
 * entry from the map. Writing happens on a single pool thread, so the caller does not wait on file
 * output.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.metric.log.block;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.concurrent.NamedThreadFactory;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.config.SentinelConfig;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.log.RecordLog;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.node.metric.MetricWriter;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class BlockLogAggregatorTask implements Runnable {

    /**
     * One writer thread with room for 60 pending batches; when the queue is full the oldest
     * pending batch is discarded, so a slow writer loses old data rather than blocking the run.
     */
    private static final ExecutorService POOL = new ThreadPoolExecutor(1,
            1, 0L, TimeUnit.MILLISECONDS,
            new ArrayBlockingQueue<>(60),
            new NamedThreadFactory("sentinel-block-log-writer-task", true),
            new ThreadPoolExecutor.DiscardOldestPolicy());

    private final MetricWriter metricWriter;

    /**
     * Start of the last second processed; -1 lets the first run accept every earlier timestamp.
     */
    private long lastFetchTime = -1;


    public BlockLogAggregatorTask() {
        this.metricWriter = new MetricWriter(SentinelConfig.singleMetricFileSize(), SentinelConfig.totalMetricFileCount());
    }

    @Override
    public void run() {
        try {
            long currentTime = TimeUtil.currentTimeMillis();
            // Rounds down to the second start, e.g. 10_500 becomes 10_000, so later runs within
            // that same second return below without work.
            currentTime = currentTime - currentTime % 1000;
            if (currentTime <= lastFetchTime) {
                return;
            }

            // TreeMap keeps timestamps ascending, so batches are written oldest first.
            Map<Long, List<BlockRuleTriggerMetricItem>> printMap = new TreeMap<Long, List<BlockRuleTriggerMetricItem>>();
            for(Map.Entry<BlockRuleTriggerMetricItem, AtomicInteger> e: SentinelBlockLogUtil.getBlockMetricMap().entrySet()) {
                BlockRuleTriggerMetricItem item = e.getKey();
                // With lastFetchTime 9_000 and currentTime 10_000, an item at 10_000 is skipped
                // and kept, one at 9_000 is written, and one at 8_000 is only removed.
                if(item.getTimestamp() == currentTime) {
                    continue;
                }
                // Items outside the stable window are dropped without being written.
                if (isTimestampStable(item.getTimestamp(), currentTime)) {
                    if (printMap.get(item.getTimestamp()) == null) {
                        printMap.put(item.getTimestamp(), new ArrayList<BlockRuleTriggerMetricItem>());
                    }
                    List<BlockRuleTriggerMetricItem> itemList = printMap.get(item.getTimestamp());
                    // Copies the accumulated counter into the item, which the writer then reads.
                    item.setBlockCount(e.getValue().get());
                    itemList.add(item);
                    printMap.put(item.getTimestamp(), itemList);
                }
                // Both written and stale entries are removed; only current-second entries survive
                // to the next run.
                SentinelBlockLogUtil.getBlockMetricMap().remove(e.getKey());

            }
            // Advanced even when nothing was collected, so the next run's window starts at this
            // second.
            lastFetchTime = currentTime;

            // submit metric writing task
            if (!printMap.isEmpty()) {
                POOL.submit(new Runnable() {
                    @Override
                    public void run() {
                        for (Map.Entry<Long, List<BlockRuleTriggerMetricItem>> entry : printMap.entrySet()) {
                            try {
                                metricWriter.writeBlockLog(entry.getKey(), entry.getValue());
                            } catch (Throwable e) {
                                RecordLog.error("[BlockLogAggregatorTask] Write block log item error", e);
                            }
                        }
                    }
                });
            }
        } catch (Throwable e) {
            RecordLog.error("[BlockLogAggregatorTask] Unexpected exception", e);
        }
    }

    private boolean isTimestampStable(long ts, long currentSecondStart) {
        return ts >= lastFetchTime && ts < currentSecondStart;
    }
}
