/*
 * Collapses cluster flow checks into batched token syncs: tryAcquireToken answers locally from a
 * one-bucket window per flow id, counts granted tokens as occupied, and schedules a
 * SyncTokenRequest once the sync time has passed or occupied reaches a latch amount. The sync runs
 * on a fixed pool, reports the occupied count seen when it was scheduled, and writes the server's
 * remaining count back only if the bucket has not rolled meanwhile. handleBatchStatChange swaps
 * the window map copy-on-write under LOCK, while readers use the volatile map without locking. A
 * per-window pendingSync flag keeps one sync queued or running per window.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.flow.cluster;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.cluster.TokenResult;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.cluster.TokenService;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.cluster.client.TokenClientProvider;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.cluster.common.SyncTokenRequest;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.cluster.server.EmbeddedClusterTokenServerProvider;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.cluster.stat.ClusterFlowBatchStat;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.concurrent.NamedThreadFactory;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.log.RecordLog;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.machine.MachineGroupManager;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.flow.ClusterFlowConfig;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.flow.FlowRule;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.flow.FlowRuleChecker;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.statistic.base.LeapArray;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.statistic.base.WindowWrap;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.TimeUtil;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.function.Tuple2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ClusterTokenRequestCollapser {

    /**
     * FlowId → LeapArray<ClusterFlowBatchStat>
     */
    private static volatile Map<Long, BatchFlowSingleBucketSlidingWindow> statMap = new HashMap<>();
    /**
     * Stays null when neither a token client nor an embedded server exists at class load, or when
     * setup throws.
     */
    private static ExecutorService pool;
    /**
     * Set true only after the pool is built; while false, tryAcquireToken returns null for every
     * id.
     */
    private static volatile boolean taskEnabled = false;
    private static final Object LOCK = new Object();

    static {
        try {
            if (TokenClientProvider.getClient() != null
                    || EmbeddedClusterTokenServerProvider.getServer() != null) {
                // Eight fixed threads and a bounded queue of 64 tasks; overflow goes to the
                // handler below.
                pool = new ThreadPoolExecutor(8, 8, 0L, TimeUnit.MILLISECONDS,
                        new ArrayBlockingQueue<Runnable>(64),
                        new NamedThreadFactory("sentinel-cluster-token-batch-request-task", true),
                        new RejectedExecutionHandler() {
                            @Override
                            public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
                                // When the queue is full, the oldest queued task is dropped to
                                // make room for the new one, and its window may sync again; once
                                // the pool is shut down, tasks are dropped silently.
                                if (!e.isShutdown()) {
                                    RecordLog.warn("[ClusterTokenRequestCollapser] SyncToken task pool full, discarding oldest");
                                    // poll takes the queue head, the oldest task; clearing its
                                    // window's flag lets a later acquire on that window schedule
                                    // again, then the new task is retried and may itself be
                                    // rejected.
                                    Runnable oldest = e.getQueue().poll();
                                    if (oldest instanceof SyncTokenTask) {
                                        ((SyncTokenTask) oldest).window.markSyncAvailable();
                                    }
                                    e.execute(r);
                                }
                            }
                        });
                taskEnabled = true;
                RecordLog.info("[ClusterTokenRequestCollapser] Cluster flow batch request sender task started");
            }
        } catch (Throwable ex) {
            RecordLog.error("Failed to initialize ClusterTokenRequestCollapser", ex);
        }
    }

    /**
     * Builds the map from newSet alone, so ids missing from it lose their windows; a window, with
     * its counts, survives only when its id maps to an equal rule by FlowRule.equals, otherwise a
     * fresh one replaces it. Null or empty input leaves the map unchanged.
     */
    public static void handleBatchStatChange(Set<Tuple2<Long, FlowRule>> newSet) {
        if (newSet == null || newSet.isEmpty()) {
            return;
        }
        synchronized (LOCK) {
            Map<Long, BatchFlowSingleBucketSlidingWindow> oldMap = new HashMap<>(statMap);
            Map<Long, BatchFlowSingleBucketSlidingWindow> newMap = new HashMap<>(statMap.size());
            for (Tuple2<Long, FlowRule> toAdd : newSet) {
                BatchFlowSingleBucketSlidingWindow statWrap = oldMap.get(toAdd.r1);
                FlowRule rule = toAdd.r2;
                if (statWrap == null || !statWrap.getRule().equals(rule)) {
                    newMap.put(toAdd.r1, new BatchFlowSingleBucketSlidingWindow(rule));
                } else {
                    newMap.put(toAdd.r1, statWrap);
                }
            }
            // A single volatile write publishes the finished map, so lock-free readers see either
            // the old or the new map.
            statMap = newMap;
        }
    }

    static void stopSendTask() {
        taskEnabled = false;
    }

    /**
     * Returns null when the id has no window or sending is disabled, leaving the decision to the
     * caller. Otherwise it grants when remaining minus occupied covers the request: remaining 100,
     * occupied 97, acquireCount 3 grants and raises occupied to 100; acquireCount 4 is refused.
     */
    public static Boolean tryAcquireToken(Long id, int acquireCount) {
        BatchFlowSingleBucketSlidingWindow window = statMap.get(id);
        if (window == null || !taskEnabled) {
            return null;
        }
        WindowWrap<ClusterFlowBatchStat> wrap = window.currentWindow();
        ClusterFlowBatchStat stat = wrap.value();
        long curRemaining = stat.getRemainingCount();
        try {
            if (curRemaining - stat.getOccupied().get() >= acquireCount) {
                stat.getOccupied().addAndGet(acquireCount);
                return true;
            }
            return false;
        } finally {
            // Runs after refusals too, so a drained bucket can trigger the sync that refills it.
            scheduleTokenRequestIfNeeded(id, window, stat);
        }
    }

    private static void scheduleTokenRequestIfNeeded(Long id, BatchFlowSingleBucketSlidingWindow window, ClusterFlowBatchStat stat) {
        try {
            int latchCount = getMaxLocalLatchAmount(window.rule);
            // The compareAndSet comes last, so it is tried only when a sync is due, and only one
            // caller per window wins it until the flag is cleared.
            if ((TimeUtil.currentTimeMillis() >= window.nextSyncTimestamp || stat.getOccupied().get() >= latchCount)
                    && window.pendingSync.compareAndSet(false, true)) {
                long start = TimeUtil.currentTimeMillis();
                // The next due time is set before submitting, so the time condition stays false
                // for the random wait that follows.
                window.nextSyncTimestamp = start + calculateNextWaitMs(window.rule, latchCount);
                boolean submitted = submitSyncTokenTask(id, window);
                if (!submitted) {
                    // Nothing was queued, so the flag is released here or the window could never
                    // sync again.
                    window.markSyncAvailable();
                }
            }
        } catch (Throwable throwable) {
            window.markSyncAvailable();
            RecordLog.error("[ClusterTokenRequestCollapser] Failed to submitSyncTokenTask, ruleId={}", id, throwable);
        }
    }

    /**
     * nextInt's upper bound is exclusive: latchCount 150 waits 20 to 49 ms, 300 waits 20 to 39 ms,
     * 500 waits 20 to 29 ms.
     */
    private static int calculateNextWaitMs(FlowRule rule, int latchCount) {
        if (latchCount < 200) {
            return ThreadLocalRandom.current().nextInt(20, 50);
        } else if (latchCount >= 200 && latchCount < 400) {
            return ThreadLocalRandom.current().nextInt(20, 40);
        } else {
            return ThreadLocalRandom.current().nextInt(20, 30);
        }
    }

    /**
     * With threshold type 0 the fallback threshold, if set, replaces the rule count; otherwise the
     * count is split across machines, falling back to the fallback threshold when the machine
     * count is below one. Example: count 1000 over 4 machines gives 250, then 245.
     */
    private static int getMaxLocalLatchAmount(FlowRule rule) {
        double fallbackThreshold = rule.getCount();
        int machineCount = MachineGroupManager.getMachineCount();
        ClusterFlowConfig cfg = rule.getClusterConfig();
        if (cfg.getThresholdType() == 0) {
            if (cfg.getFallbackThreshold() != null) {
                fallbackThreshold = cfg.getFallbackThreshold().intValue();
            }
        } else {
            // Split the rule count evenly across the machines of the group.
            if (machineCount >= 1) {
                fallbackThreshold = Math.round(rule.getCount() / machineCount);
            } else if (cfg.getFallbackThreshold() != null) {
                fallbackThreshold = cfg.getFallbackThreshold().intValue();
            }
        }
        // Capped at 500 and floored at 10: count 30 over 4 machines rounds 7.5 to 8, and 8 minus 5
        // is below 10, so 10.
        return fallbackThreshold > 500 ? 500 : Math.max((int) fallbackThreshold - 5, 10);
    }

    private static boolean submitSyncTokenTask(final Long ruleId, final BatchFlowSingleBucketSlidingWindow window) {
        final TokenService tokenService = FlowRuleChecker.pickClusterService();
        if (tokenService == null || pool == null) {
            return false;
        }
        // Bucket start and occupied count are captured now, not when the task runs, so the reply
        // can be matched to this bucket.
        final WindowWrap<ClusterFlowBatchStat> prevBucket = window.currentWindow();
        final long lastBucketStart = prevBucket.windowStart();
        final int beforeOccupied = prevBucket.value().getOccupied().get();
        // Returns true once execute returns, including when the rejection handler took the task.
        pool.execute(new SyncTokenTask(window) {
            @Override
            public void run() {
                doSyncTokenFor(ruleId, window, tokenService, lastBucketStart, beforeOccupied);
            }
        });
        return true;
    }


    private static void doSyncTokenFor(Long ruleId, BatchFlowSingleBucketSlidingWindow window, TokenService tokenService, long lastBucketStart, int beforeOccupied) {
        try {
            long sendTime = TimeUtil.currentTimeMillis();
            // batchCount reports the tokens occupied locally at scheduling time, and partial
            // acquisition is allowed.
            final SyncTokenRequest request = new SyncTokenRequest()
                    .setRuleId(ruleId)
                    .setBatchCount(beforeOccupied)
                    .setAllowPartialAcq(true)
                    .setCurMillis(sendTime);
            // An unset request timeout is passed as 0.
            final int timeoutMs = intOrDefault(window.getRule().getClusterConfig().getRequestTimeout(), 0);
            TokenResult result = tokenService.syncToken(request, timeoutMs);

            if (isResultFailed(result)) {
                // Only status -1 runs handleRequestTimeout; other failures change no counts.
                if (result.getStatus() == -1) {
                    handleRequestTimeout(ruleId, window, lastBucketStart);
                }
                RecordLog.warn("[CLUSTER-BATCH] Request failed, ruleId={}, result={}", ruleId, result.toString());
                return;
            }
            // Request suc.
            long requestCurTimeMillis = TimeUtil.currentTimeMillis();
            WindowWrap<ClusterFlowBatchStat> curBucket = window.currentWindow();
            int clusterRemaining = result.getRemaining();
            // The bucket rolled during the request: the server's remaining count is dropped and
            // occupied is zeroed.
            if (curBucket.windowStart() > lastBucketStart) {
                curBucket.value().getOccupied().set(0);
                return;
            }

            final Long bucketStartOfServer = (Long) result.getAttachment("bucketStartOfServer");
            final long curBucketStart = curBucket.windowStart();
            // A reply whose server bucket started before the local bucket is ignored.
            if (bucketStartOfServer != null && curBucketStart > bucketStartOfServer) {
                return;
            }
            // Tokens granted during the request stay occupied: beforeOccupied 40, occupied now 55,
            // remaining 100 gives reset(100, 15).
            int deltaOccupied = Math.max(curBucket.value().getOccupied().get() - beforeOccupied, 0);
            curBucket.value().reset(clusterRemaining, deltaOccupied);
        } catch (Throwable throwable) {
            RecordLog.error("[CLUSTER-BATCH] Failed to syncToken and update quota, ruleId={}", ruleId, throwable);
        } finally {
            // Runs on success, failure and exception alike, freeing the window for its next sync.
            window.markSyncAvailable();
        }
    }

    private static void handleRequestTimeout(Long ruleId, BatchFlowSingleBucketSlidingWindow window, long prevBucketStart) {
        long curMillis = TimeUtil.currentTimeMillis();
        ClusterFlowBatchStat stat = window.currentWindow().value();
        // Only the bucket the request was made for is adjusted.
        if (window.currentWindow().windowStart() > prevBucketStart) {
            return;
        }
        long before = stat.getRemainingCount();
        // Locally granted tokens are taken from the remaining count with no server answer:
        // remaining 100, occupied 30 gives reset(70, 0), never below 0.
        stat.reset(Math.max(0, stat.getRemainingCount() - stat.getOccupied().get()), 0);
    }

    private static boolean isResultFailed(TokenResult result) {
        // Status -1 and anything lower, plus status 3, count as failures.
        return result.getStatus() <= -1 || result.getStatus() == 3;
    }

    private static int intOrDefault(Integer value, int defaultValue) {
        return value != null ? value : defaultValue;
    }

    /**
     * Returns early without rethrowing if the thread is interrupted.
     */
    private static void silentSleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException ex) {
        }
    }


    /**
     * A queued sync of one window; the pool runs it as queued, so a task dropped from the queue
     * still names the window whose pending flag it held.
     */
    abstract static class SyncTokenTask implements Runnable {
        final BatchFlowSingleBucketSlidingWindow window;

        SyncTokenTask(BatchFlowSingleBucketSlidingWindow window) {
            this.window = window;
        }
    }

    /**
     * A LeapArray of one bucket spanning the rule's window interval, holding the flow's batch stat
     * plus the sync state scheduleTokenRequestIfNeeded reads and writes.
     */
    static class BatchFlowSingleBucketSlidingWindow extends LeapArray<ClusterFlowBatchStat> {
        private final FlowRule rule;
        private final long fullCount;
        /**
         * True while a sync for this window is queued or running.
         */
        private final AtomicBoolean pendingSync = new AtomicBoolean(false);
        private volatile long nextSyncTimestamp = 0;

        public BatchFlowSingleBucketSlidingWindow(FlowRule rule) {
            super(1, rule.getClusterConfig().getWindowIntervalMs());
            this.rule = rule;
            int thresholdType = rule.getClusterConfig().getThresholdType();
            // Threshold type 1 seeds each bucket with the rule count; any other type seeds it with
            // Integer.MAX_VALUE.
            this.fullCount = thresholdType == 1 ? (long) rule.getCount() : Integer.MAX_VALUE;
        }

        @Override
        public ClusterFlowBatchStat newEmptyBucket(long timeMillis) {
            // New buckets and rolled buckets both start from fullCount, so a bucket begins
            // granting before any server reply.
            return new ClusterFlowBatchStat().reset(fullCount);
        }

        @Override
        protected WindowWrap<ClusterFlowBatchStat> resetWindowTo(WindowWrap<ClusterFlowBatchStat> b, long startTime) {
            b.resetTo(startTime);
            b.value().reset(fullCount);
            return b;
        }

        public FlowRule getRule() {
            return rule;
        }

        public AtomicBoolean getPendingSync() {
            return pendingSync;
        }

        public long getNextSyncTimestamp() {
            return nextSyncTimestamp;
        }

        BatchFlowSingleBucketSlidingWindow setNextSyncTimestamp(long nextSyncTimestamp) {
            this.nextSyncTimestamp = nextSyncTimestamp;
            return this;
        }

        /**
         * Returns false when the flag was already clear, so extra calls do nothing.
         */
        boolean markSyncAvailable() {
            return this.pendingSync.compareAndSet(true, false);
        }
    }

    private ClusterTokenRequestCollapser() {
    }
}
