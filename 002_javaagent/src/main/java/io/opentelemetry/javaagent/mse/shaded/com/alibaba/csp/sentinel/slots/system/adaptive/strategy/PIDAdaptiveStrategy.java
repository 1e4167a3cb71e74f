/*
 * Throttles traffic by chance, using a PID controller that compares a current metric with a
 * target. Each updateCurMetric call turns the controller output into a pass probability, between 0
 * and 1 for a positive metric. canPass admits a call when a random draw falls below that
 * probability. Changes in the probability drive a bound listener through start, continue and end
 * events, so it sees when limiting begins, persists and stops. enable and disable swap the
 * controller in and out, and disabling also restores full passage.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.adaptive.strategy;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.adaptive.AdaptiveFlowLogger;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.adaptive.pid.PIDController;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.event.SimpleEvent;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.event.SimpleEventLevelEnum;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.adaptive.action.StrategyAction;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.metric.StrategyMetricObserver;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.TimeUtil;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.VersionUtil;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class PIDAdaptiveStrategy implements AdaptiveStrategy<Double> {
    private static final String type = "pid";

    private static final long DEFAULT_SAMPLE_LOG_INTERVAL_MS = 400;

    /* warning event continue interval */
    private static final long DEFAULT_CONTINUE_EVENT_INTERVAL_MS = 120000L;

    /* Proportional gain */
    private static final double DEFAULT_P = 0.5;
    /* Integral gain */
    private static final double DEFAULT_I = 0.2;
    /* Derivative gain */
    private static final double DEFAULT_D = 0.3;
    /* Setpoint */
    private static final double DEFAULT_SP = 0.6;

    private PIDController pidController = new PIDController(DEFAULT_P, DEFAULT_I, DEFAULT_D, DEFAULT_SP);

    /**
     * Limits the sample log to at most one line per 400 ms.
     */
    private volatile long lastSampleTimestamp = 0;

    private volatile long lastReportContinueEventTimestamp = 0;

    private volatile long lastStartTime = 0;

    private Double targetMetric;

    private Double curMetric;

    private final double PROBABILITY_MAX = 1;

    private final double DIFF = 1E-6;


    /**
     * Starts at 1, so every call passes until the controller gives negative output.
     */
    private volatile double passProbability = PROBABILITY_MAX;
    private volatile AdaptiveStatusListener listener;

    /**
     * Fallback for JDK 6, which has no ThreadLocalRandom; each thread gets its own time-seeded
     * Random instead of sharing one generator.
     */
    private static ThreadLocal<Random> randomThreadLocalForJdk6 = new ThreadLocal<Random>() {
        @Override
        public Random initialValue() {
            return new Random(TimeUtil.currentTimeMillis());
        }
    };


    /**
     * nextDouble returns a value in [0,1), so a probability of 1 always passes and 0 never does;
     * at 0.75 about three calls in four pass. The count argument is not used.
     */
    @Override
    public boolean canPass(int count) {
        if (VersionUtil.isJdk7OrHigher()) {
            return ThreadLocalRandom.current().nextDouble() < passProbability;
        }
        return randomThreadLocalForJdk6.get().nextDouble() < passProbability;
    }

    @Override
    public void updateCurMetric(Double curMetric) {
        // A null controller means the strategy is disabled, so the probability keeps the value
        // disable set.
        if (pidController == null) {
            return;
        }

        if (targetMetric == null || curMetric == null) {
            return;
        }

        this.curMetric = curMetric;


        // A target of zero or below leaves the probability and the stored events unchanged.
        if (targetMetric > 0) {
            double output = pidController.calcOutput(curMetric, targetMetric);
            double p = convertActionToProbability(curMetric, output);
            long curTime = TimeUtil.currentTimeMillis();
            if (p < PROBABILITY_MAX && curTime - lastSampleTimestamp >= DEFAULT_SAMPLE_LOG_INTERVAL_MS) {
                AdaptiveFlowLogger.info(String.format("[SAMPLE] curMetric=%.3f, o=%.3f, p=%.2f", curMetric, output, p));
                lastSampleTimestamp = curTime;
            }
            // generateEvent must see the old probability before it is overwritten; otherwise no
            // transition could be detected.
            generateEvent(passProbability, p);
            passProbability = p;
        }
    }


    @Override
    public void updateTargetMetric(Double targetMetric) {
        this.targetMetric = targetMetric;
    }

    /**
     * convert controller action (dimensionless) to probability
     *
     * @param action output of controller
     * @return probability
     */
    private double convertActionToProbability(double curMetric, double action) {
        // A non-negative output needs no correction, so traffic passes fully. Otherwise the output
        // is clamped to [-curMetric, 0], and the probability is the share of the metric left after
        // the correction. For example, curMetric 0.8 and action -0.2 give (0.8-0.2)/0.8 = 0.75,
        // while action -1.0 clamps to -0.8 and gives 0.
        if (action >= 0) {
            return PROBABILITY_MAX;
        }
        double e = 0.0001;
        // Avoids dividing by a metric within 0.0001 of zero.
        if (curMetric >= -e && curMetric <= e) {
            // curMetric == 0
            return PROBABILITY_MAX;
        }
        double negativeFeedback = Math.max(-curMetric, Math.min(action, 0));
        return (curMetric + negativeFeedback) / curMetric;
    }

    public void generateEvent(double curVal, double newVal) {
        if (listener == null) {
            return;
        }
        long timestamp = System.currentTimeMillis();
        // Start fires when the old probability was 1 (within 1E-6) and the new one is below it.
        // lastStartTime is set first, so the event's startTime equals its own timestamp, and later
        // events carry it too. End fires when the old probability was below 1 and the new one is
        // back at 1. Continue fires while both stay below 1, at most once every 120 s.
        if (PROBABILITY_MAX - curVal < DIFF && newVal < PROBABILITY_MAX) {
            lastStartTime = timestamp;
            SimpleEvent event = buildEvent(timestamp, "sentinel_adaptive_event_start", curVal, newVal, SimpleEventLevelEnum.WARN);
            listener.onStart(event);
        } else if (curVal < PROBABILITY_MAX && PROBABILITY_MAX - newVal < DIFF) {
            SimpleEvent event = buildEvent(timestamp, "sentinel_adaptive_event_end", curVal, newVal, SimpleEventLevelEnum.WARN);
            listener.onEnd(event);
        } else if (curVal < PROBABILITY_MAX && newVal < PROBABILITY_MAX
            && (timestamp - lastReportContinueEventTimestamp) >= DEFAULT_CONTINUE_EVENT_INTERVAL_MS) {
            lastReportContinueEventTimestamp = timestamp;
            SimpleEvent event = buildEvent(timestamp, "sentinel_adaptive_event_continue", curVal, newVal, SimpleEventLevelEnum.INFO);
            listener.onContinue(event);
        }
    }

    /**
     * Values go out as strings with two decimals. targetMetric and curMetric are both set before
     * any event is built, because updateCurMetric returns early when either is null.
     */
    public SimpleEvent buildEvent(long timestamp, String name, double curVal, double newVal, SimpleEventLevelEnum level) {
        return new SimpleEvent()
            .setTimestamp(timestamp)
            .setType("sentinel_adaptive_event")
            .setName(name)
            .addAttribute("startTime", String.valueOf(lastStartTime))
            .addAttribute("curVal", String.format("%.2f", curVal))
            .addAttribute("newVal", String.format("%.2f", newVal))
            .addAttribute("target", String.format("%.2f", targetMetric))
            .addAttribute("cur", String.format("%.2f", curMetric))
            .setEventEnum(level);
    }

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public void enable() {
        // Installs a new controller built from the default gains and setpoint.
        pidController = new PIDController(DEFAULT_P, DEFAULT_I, DEFAULT_D, DEFAULT_SP);
    }

    @Override
    public void disable() {
        // Resetting the probability to 1 lets canPass admit every call while disabled; no end
        // event is sent here.
        pidController = null;
        passProbability = PROBABILITY_MAX;
    }

    @Override
    public void bind(StrategyMetricObserver observer, StrategyAction strategyAction) {
        // Only the action is kept, and only when it is a listener; the observer argument is not
        // stored.
        if (strategyAction instanceof AdaptiveStatusListener) {
            listener = (AdaptiveStatusListener) strategyAction;
        }
    }
}
