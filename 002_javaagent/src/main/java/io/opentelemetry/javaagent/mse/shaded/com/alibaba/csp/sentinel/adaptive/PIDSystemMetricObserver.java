/*
 * Turns each CPU usage sample into a pass probability for SystemAdaptiveThrottler. The sample and
 * a CPU target go through a PID controller, and a negative controller output is scaled into a
 * probability below 1. The setting manager picks the target: the fixed 0.6 when automatic
 * adaptation is on, otherwise the system rule threshold. System load samples are ignored.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.adaptive;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.adaptive.config.AdaptiveFlowSettingManager;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.adaptive.pid.PIDController;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.metric.extension.SystemMetricExtension;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.SystemRuleManager;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.TimeUtil;

public class PIDSystemMetricObserver implements SystemMetricExtension {
    // every 200ms, print sample log
    private static final long DEFAULT_SAMPLE_LOG_INTERVAL_MS = 200;
    private static final double DEFAULT_P = 0.5d;
    private static final double DEFAULT_I = 0.2d;
    private static final double DEFAULT_D = 0.3d;
    private static final double DEFAULT_SP = 0.6d;

    /**
     * One controller is kept across samples, so any state it holds carries from one
     * onCpuUsageCollected call to the next.
     */
    private PIDController pidController = new PIDController(DEFAULT_P, DEFAULT_I, DEFAULT_D, DEFAULT_SP);

    /**
     * Zero lets the first throttling sample log at once.
     */
    private volatile long lastSampleTimestamp = 0;

    @Override
    public void onCpuUsageCollected(double cpuUsage) {
        double cpuTarget = DEFAULT_SP;
        if (!AdaptiveFlowSettingManager.isAutoSystemAdaptiveEnabled()) {
            cpuTarget = SystemRuleManager.getCpuUsageThreshold();
        }
        // A target of zero or below skips the update, leaving the previous pass probability in
        // place.
        if (cpuTarget > 0) {
            double output = pidController.calcOutput(cpuUsage, cpuTarget);
            double p = convertCpuActionToProbability(cpuUsage, output);
            long curTime = TimeUtil.currentTimeMillis();
            // Logs only while throttling (p below 1), and at most once per
            // DEFAULT_SAMPLE_LOG_INTERVAL_MS.
            if (p < 1 && (curTime - lastSampleTimestamp >= DEFAULT_SAMPLE_LOG_INTERVAL_MS)) {
                AdaptiveFlowLogger.info(String.format("[SAMPLE] cpu=%.3f, o=%.3f, p=%.2f",
                    cpuUsage, output, p));
                lastSampleTimestamp = curTime;
            }
            SystemAdaptiveThrottler.setPassProbability(p);
        }
    }

    private double convertCpuActionToProbability(double curCpu, double output) {
        // A non-negative output means no cut is needed, so everything passes.
        if (output >= 0) {
            return 1.0d;
        }
        double e = 0.0001;
        // Avoid divide 0
        if (curCpu >= -e && curCpu <= e) {
            return 1.0d;
        }
        // Limits the cut to the current usage, so positive usage gives a result from 0 up to but
        // not including 1. For example, cpu 0.8 with output -0.2 gives (0.8-0.2)/0.8 = 0.75, while
        // output -1.0 is clamped to -0.8 and gives 0.
        double negativeFeedback = Math.max(-curCpu, Math.min(output, 0));
        return (curCpu + negativeFeedback) / curCpu;
    }

    @Override
    public void onSystemLoadCollected(double load) {

    }
}
