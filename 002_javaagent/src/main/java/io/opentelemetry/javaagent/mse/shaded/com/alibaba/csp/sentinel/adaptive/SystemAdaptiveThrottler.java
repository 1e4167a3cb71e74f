/*
 * Holds one shared pass probability, written by the CPU observer and read by canPass. canPass
 * admits a request when a uniform random draw falls below that probability.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.adaptive;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.TimeUtil;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.VersionUtil;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class SystemAdaptiveThrottler {
    /**
     * Per-thread generator seeded with the current time, used only on runtimes older than JDK 7.
     */
    private static ThreadLocal<Random> randomThreadLocalForJdk6 = new ThreadLocal<Random>() {
        @Override
        public Random initialValue() {
            return new Random(TimeUtil.currentTimeMillis());
        }
    };
    /**
     * Starts at zero, so canPass returns false until a probability is set, since nextDouble never
     * returns below zero.
     */
    private static volatile double passProbability = 0.0d;

    public static double getPassProbability() {
        return passProbability;
    }

    /**
     * Package-private, so only classes in this package, such as the CPU observer, can change it.
     */
    static void setPassProbability(double passProbability) {
        SystemAdaptiveThrottler.passProbability = passProbability;
    }

    /**
     * With probability 0.75, about three in four calls return true.
     */
    public static boolean canPass() {
        if (VersionUtil.isJdk7OrHigher()) {
            return ThreadLocalRandom.current().nextDouble() < passProbability;
        } else {
            return randomThreadLocalForJdk6.get().nextDouble() < passProbability;
        }
    }
}
