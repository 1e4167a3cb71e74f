/*
 * Tracks the estimated memory held by live context objects. incrementAndGet charges each object a
 * size, adds it to a byte total and a live count, and watches the object through a weak reference
 * on a shared queue. One background thread drains that queue and takes each collected object's
 * size and count back off. Sizes are measured once per span name, for up to RPC_THRESHOLD names.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.memory;

import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.common.ArmsThreadFactory;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public enum ContextTracker {
    INSTANCE;

    /**
     * Holds the size charged for each weak reference, so the collector subtracts exactly that
     * amount; lookup is by reference identity.
     */
    static Map<WeakReference<Object>, Long> cleanableMap = new ConcurrentHashMap<>();


    private final AtomicLong instanceCounter = new AtomicLong();
    private final AtomicLong memCounter = new AtomicLong();

    public static final int RPC_THRESHOLD = 1000;

    final static Map<String, Long> contextSizeCache = new ConcurrentHashMap<>(RPC_THRESHOLD);

    static final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();

    static ExecutorService collectorExecutor = Executors.newSingleThreadExecutor(new ArmsThreadFactory("arms-context-collector", true));

    static {
        collectorExecutor.submit(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        // Waits up to 60 seconds; a null result on timeout just loops again, and
                        // any Throwable is swallowed so the loop never ends.
                        Reference<?> ref = referenceQueue.remove(60 * 1000);
                        if (ref != null) {
                            long size = cleanableMap.remove(ref);
                            INSTANCE.instanceCounter.decrementAndGet();
                            INSTANCE.memCounter.addAndGet(-size);
                            ref.clear();
                        }

                    } catch (Throwable ignored) {

                    }
                }
            }
        });
    }

    public long getAliveInstanceCount() {
        return instanceCounter.get();
    }

    public long getContextMemBytes() {
        return memCounter.get();
    }

    public long incrementAndGet(Object instance, String spanName) {
        if (spanName == null) {
            spanName = "";
        }
        Long size = contextSizeCache.get(spanName);
        if (size == null) {
            if (contextSizeCache.size() < RPC_THRESHOLD) {
                size = RamUsageEstimator.sizeOf(instance);
                contextSizeCache.put(spanName, size);
            } else {
                // With the cache full, an unseen name is charged the average, e.g. 3000000 bytes
                // over 3 live objects gives 1000000; with none alive it uses 6 MiB.
                long count = instanceCounter.get();
                if (count > 0) {
                    size = memCounter.get() / count;
                } else {
                    // 6M
                    size = 6L * 1024 * 1024;
                }

            }

        }

        // The map entry keeps the reference reachable, so it can be enqueued when instance is
        // collected.
        WeakReference<Object> reference = new WeakReference<>(instance, referenceQueue);
        cleanableMap.put(reference, size);

        memCounter.addAndGet(size);


        return instanceCounter.incrementAndGet();
    }

}
