/*
 * Turns parameter-block reports into asynchronous work and writes hot-parameter snapshots to a log
 * file. setBlockedParams queues each report on a single recording thread, which filters out null
 * or overlong values and updates ParamsMetric. getHotParamStatistics takes and clears a
 * ParamsMetric snapshot on the caller's thread and returns it. It also queues the formatting and
 * writing of that snapshot through MetricWriter on a separate logging thread.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.statistic.metric.param;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.concurrent.NamedThreadFactory;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.config.SentinelConfig;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.log.RecordLog;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.node.metric.MetricWriter;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ParamsMetricManager {
    private static volatile ParamsMetricManager paramsMetricManager;
    private static final String PARAM_FILE = "params_metrics.log";
    private final MetricWriter metricWriter;
    private static final int KEEP_ALIVE_TIME = 120000;
    /**
     * Each executor queues at most 8192 tasks.
     */
    private static final int QUEUE_SIZE = 1024 * 8;
    private static final int MAX_PARAM_LEN = 200;

    /**
     * One thread means ParamsMetric updates are applied one at a time. When the queue is full,
     * DiscardOldestPolicy drops the oldest waiting task, so the caller never blocks and old
     * reports are lost instead.
     */
    private static final ExecutorService paramService = new ThreadPoolExecutor(1, 1,
			KEEP_ALIVE_TIME, TimeUnit.MILLISECONDS,
			new ArrayBlockingQueue<Runnable>(QUEUE_SIZE), new NamedThreadFactory("sentinel-param-metrics-record-task", true),
			new ThreadPoolExecutor.DiscardOldestPolicy());
    /**
     * A separate thread keeps disk writes from delaying the recording queue.
     */
    private static final ExecutorService logService = new ThreadPoolExecutor(1, 1,
			KEEP_ALIVE_TIME, TimeUnit.MILLISECONDS,
			new ArrayBlockingQueue<Runnable>(QUEUE_SIZE), new NamedThreadFactory("sentinel-params-metrics-log-task", true),
			new ThreadPoolExecutor.DiscardOldestPolicy());
    
    /**
     * Per-thread formatter because SimpleDateFormat is not thread-safe.
     */
    private final ThreadLocal<SimpleDateFormat> commonDateFormatThreadLocal = new ThreadLocal<SimpleDateFormat>(){
		@Override
		public SimpleDateFormat initialValue(){
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		}
	};
    
    private ParamsMetricManager(){
        // File size and file count limits for the writer come from SentinelConfig.
        final long singleFileSize = SentinelConfig.singleMetricFileSize();
        final int totalFileCount = SentinelConfig.totalMetricFileCount();
        metricWriter = new MetricWriter(singleFileSize, totalFileCount);
    }

    public static ParamsMetricManager getInstance() {
        // Double-checked locking over the volatile field, so the MetricWriter is built once.
        if (paramsMetricManager == null) {
            synchronized (ParamsMetricManager.class) {
                if (paramsMetricManager == null) {
                    paramsMetricManager = new ParamsMetricManager();
                }
            }
        }
        return paramsMetricManager;
    }

    public void setBlockedParams(final String resource, final String index,final int count,final String hotParam){
        // Hot params longer than MAX_PARAM_LEN are not recorded
    	paramService.execute(new Runnable() {
			@Override
			public void run() {
				try {
					// Null values are skipped here as well, before they reach ParamsMetric.
					if (hotParam == null || hotParam.length() > MAX_PARAM_LEN) {
						RecordLog.warn("[STATIC-PARAM-METRICS] blocked qps with resource: {},index: {}, count: {},hotParam: {} ", resource,
								count,hotParam,hotParam);
						return;
					}
					ParamsMetric.getInstance().setBlockedQps(resource, index,count,hotParam);
				}catch (Throwable e){
					// Failures are only logged, since nothing waits on this task.
					RecordLog.warn("[STATIC-PARAM-METRICS] Record blocked param failed, {}, {}, {}, {} ",resource,count,hotParam,e);
				}
			}
		});
    }
    
    public List<String> getHotParamStatistics() {
        // Taken synchronously, so the returned list is complete even though writing happens later;
        // taking the snapshot also clears ParamsMetric.
        List<String> hotParams = ParamsMetric.getInstance().getHotParamStatistics();
		logService.execute(new Runnable() {
			@Override
			public void run() {
				try {
					for (String paramStr : hotParams) {
						String[] params = paramStr.split("#");
						if (params.length == 1)
							return;
						String rule = params[0];
						List<String> paramsList = new ArrayList<>(params.length);
						for (int j = 1; j < params.length; j++) {
							// Each part such as "x!5" splits into key and count; parts without a
							// '!' are skipped.
							String[] paramInfo = params[j].split("!");
							if (paramInfo.length < 2) {
								continue;
							}
							String hotKey = paramInfo[0];
							String num = paramInfo[1];
							// Each parameter becomes a line such as "key: x,num:5"; a header line
							// with the current time and the rule is written before them.
							String hotString = "key: " + hotKey + ",num:" + num;
							paramsList.add(hotString);
						}
						// 写日志
						metricWriter.commonWrite(Collections.singletonList("time: " + commonDateFormatThreadLocal.get().format(TimeUtil.currentTimeMillis()) + ", rule: " + rule),
								PARAM_FILE);
						metricWriter.commonWrite(paramsList, PARAM_FILE);
					}
				} catch (Throwable e) {
					RecordLog.warn("[ClusterMetricManager] Failed to write token metrics on disk", e);
				}
			}
		});
        return hotParams;
    }
    
}
