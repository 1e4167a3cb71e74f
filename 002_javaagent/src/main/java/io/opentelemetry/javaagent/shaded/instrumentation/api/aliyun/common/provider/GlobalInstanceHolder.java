/*
 * Maps interface types to implementations. registerInstance files an object under each interface
 * its class implements, except AutoInstanceRegister itself. Interfaces extending
 * HasMultipleInstance collect a set of objects, while the others keep only the latest one.
 * getInstance and getInstanceList read the two maps back and return null with a warning when
 * nothing is registered for the type.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.provider;

import io.opentelemetry.javaagent.bootstrap.PatchLogger;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

public class GlobalInstanceHolder {

    private static final PatchLogger LOGGER = PatchLogger.getLogger(GlobalInstanceHolder.class.getName());
    private static final Map<Class<?>, Object> INSTANCE_HOLDER = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Set<Object>> INSTANCES_HOLDER = new ConcurrentHashMap<>();

    public static void registerInstance(Object instance) {
        // getInterfaces lists only interfaces declared directly on the runtime class, not those of
        // its superclasses or super-interfaces.
        for (Class<?> clazz : instance.getClass().getInterfaces()) {
            if (!clazz.equals(AutoInstanceRegister.class)) {
                if (HasMultipleInstance.class.isAssignableFrom(clazz)) {
                    INSTANCES_HOLDER.computeIfAbsent(clazz, key -> new HashSet<>()).add(instance);
                } else {
                    // A later registration for the same interface replaces the earlier one.
                    INSTANCE_HOLDER.put(clazz, instance);
                }
            }
        }
    }

    public static <T> T getInstance(Class<T> clazz) {
        if (clazz == null) {
            throw new NullPointerException("params clazz is null");
        }

        if (!INSTANCE_HOLDER.containsKey(clazz)) {
            LOGGER.log(Level.WARNING, "Failed to get clazz " + clazz.getName() + " from GlobalInstanceHolder");
            return null;
        }

        // The cast is unchecked; it holds because each entry is keyed by an interface the stored
        // object implements.
        return (T) INSTANCE_HOLDER.get(clazz);
    }

    public static <T> Set<T> getInstanceList(Class<T> clazz) {
        if (clazz == null) {
            throw new NullPointerException("params clazz is null");
        }

        if (!INSTANCES_HOLDER.containsKey(clazz)) {
            LOGGER.log(Level.WARNING, "Failed to get clazz " + clazz.getName() + " from GlobalInstanceHolder");
            return null;
        }

        return (Set<T>) INSTANCES_HOLDER.get(clazz);
    }
}
