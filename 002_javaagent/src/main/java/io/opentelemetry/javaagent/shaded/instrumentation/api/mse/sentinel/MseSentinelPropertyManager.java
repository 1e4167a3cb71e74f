/*
 * Connects agent-held property objects to the rule managers of a Sentinel library that lives in an
 * application class loader, all through reflection. Each register method loads a manager class by
 * name from the given loader, passes the matching public static property object to its
 * register2Property, and then swaps a paired Supplier for one that reads the manager's
 * currentProperty field for logging. registerAllProperty runs the nine steps in a fixed order
 * behind a volatile flag, and any failure sets MicroServiceConfig.MSE_ENT_SENTINEL_BLOCK.
 * initMseStarter separately instantiates a starter class and calls its doInit.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.mse.sentinel;

import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.logger.AliyunJavaAgentLogger;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.logger.AliyunJavaAgentLoggerFactory;
import io.opentelemetry.javaagent.shaded.instrumentation.api.mse.MicroServiceConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.Supplier;

public class MseSentinelPropertyManager {
    private static final AliyunJavaAgentLogger LOGGER = AliyunJavaAgentLoggerFactory.getLogger(MseSentinelPropertyManager.class.getName());
    /**
     * Set to true only after all nine registration steps succeed, so a failed pass leaves it false
     * and a later registerAllProperty call tries every step again; volatile so other threads see
     * the change.
     */
    private static volatile boolean SENTINEL_PROPERTY_REGISTERED = false;

    /**
     * Must be set before registerFlowRuleProperty runs, and must be an instance of
     * SentinelProperty from the same loader, otherwise Method.invoke throws
     * IllegalArgumentException.
     */
    public static Object flowRuleProperty;

    /**
     * Returns an empty string until registerFlowRuleProperty replaces it with a reader of the
     * manager's field.
     */
    public static Supplier<String> flowRuleSource = () -> "";

    public static void registerFlowRuleProperty(ClassLoader classloader) throws Exception {
        Class<?> clazz = classloader.loadClass("com.alibaba.csp.sentinel.slots.block.flow.FlowRuleManager");
        Class<?> methodClass = classloader.loadClass("com.alibaba.csp.sentinel.property.SentinelProperty");
        // The parameter type is the SentinelProperty class loaded from the application loader,
        // because class identity is per loader and an agent-side copy of that class would not
        // match the method.
        Method method = clazz.getDeclaredMethod("register2Property", methodClass);
        // A null receiver works here because register2Property is looked up as a static method of
        // the manager class.
        method.invoke(null, flowRuleProperty);

        Field currentPropertyField = clazz.getDeclaredField("currentProperty");
        // Lets the supplier read the field whatever its declared visibility.
        currentPropertyField.setAccessible(true);
        // The Field is captured and read on every get(), so the supplier reports the manager's
        // current value rather than a snapshot. Any Throwable is turned into its message, so
        // callers never see an exception. A null field value, for example, raises
        // NullPointerException inside the lambda, and that exception's message is returned
        // instead.
        MseSentinelPropertyManager.flowRuleSource = () -> {
            try {
                return currentPropertyField.get(null).toString();
            } catch (Throwable th) {
                return th.getMessage();
            }
        };

        // Calls the new supplier once, so the log shows what the manager holds right after
        // registration.
        LOGGER.warn("[MSE] [SENTINEL] [DATASOURCE] [REG] [INFO] Register FlowRuleProperty success, currentPropertyField: {}", flowRuleSource.get());
    }

    public static Supplier<String> degradeRuleSource = () -> "";
    public static Object degradeRuleProperty;

    /**
     * Same steps as the flow-rule registration, applied to the degrade rule manager and
     * degradeRuleProperty.
     */
    public static void registerDegradeRuleProperty(ClassLoader classloader) throws Exception {
        Class<?> clazz = classloader.loadClass("com.alibaba.csp.sentinel.slots.block.degrade.DegradeRuleManager");
        Class<?> methodClass = classloader.loadClass("com.alibaba.csp.sentinel.property.SentinelProperty");
        Method method = clazz.getDeclaredMethod("register2Property", methodClass);
        method.invoke(null, degradeRuleProperty);

        Field currentPropertyField = clazz.getDeclaredField("currentProperty");
        currentPropertyField.setAccessible(true);
        MseSentinelPropertyManager.degradeRuleSource = () -> {
            try {
                return currentPropertyField.get(null).toString();
            } catch (Throwable e) {
                return e.getMessage();
            }
        };

        LOGGER.warn("[MSE] [SENTINEL] [DATASOURCE] [REG] [INFO] Register DegradeRuleProperty success, currentPropertyField: {}", degradeRuleSource.get());
    }

    public static Supplier<String> defaultCbRuleSource = () -> "";
    public static Object defaultCbRuleProperty;

    /**
     * Same steps, applied to the default circuit-breaker rule manager and defaultCbRuleProperty.
     */
    public static void registerDefaultCbRuleProperty(ClassLoader classloader) throws Exception {
        Class<?> clazz = classloader.loadClass("com.alibaba.csp.sentinel.slots.block.degrade.DefaultCircuitBreakerRuleManager");
        Class<?> methodClass = classloader.loadClass("com.alibaba.csp.sentinel.property.SentinelProperty");
        Method method = clazz.getDeclaredMethod("register2Property", methodClass);
        method.invoke(null, defaultCbRuleProperty);

        Field currentPropertyField = clazz.getDeclaredField("currentProperty");
        currentPropertyField.setAccessible(true);
        MseSentinelPropertyManager.defaultCbRuleSource = () -> {
            try {
                return currentPropertyField.get(null).toString();
            } catch (Throwable e) {
                return e.getMessage();
            }
        };

        LOGGER.warn("[MSE] [SENTINEL] [DATASOURCE] [REG] [INFO] Register DefaultCbRuleProperty success, currentPropertyField: {}", defaultCbRuleSource.get());
    }

    public static Supplier<String> paramFlowRuleSource = () -> "";
    public static Object paramFlowRuleProperty;

    /**
     * Same steps, applied to the parameter-flow rule manager and paramFlowRuleProperty.
     */
    public static void registerParamFlowRuleProperty(ClassLoader classloader) throws Exception {
        Class<?> clazz = classloader.loadClass("com.alibaba.csp.sentinel.slots.block.flow.param.ParamFlowRuleManager");
        Class<?> methodClass = classloader.loadClass("com.alibaba.csp.sentinel.property.SentinelProperty");
        Method method = clazz.getDeclaredMethod("register2Property", methodClass);
        method.invoke(null, paramFlowRuleProperty);

        Field currentPropertyField = clazz.getDeclaredField("currentProperty");
        currentPropertyField.setAccessible(true);
        MseSentinelPropertyManager.paramFlowRuleSource = () -> {
            try {
                return currentPropertyField.get(null).toString();
            } catch (Throwable th) {
                return th.getMessage();
            }
        };

        LOGGER.warn("[MSE] [SENTINEL] [DATASOURCE] [REG] [INFO] Register ParamFlowRuleProperty success, currentPropertyField: {}", paramFlowRuleSource.get());
    }

    public static Supplier<String> webFlowRuleSource = () -> "";
    public static Object webFlowRuleProperty;

    /**
     * Same steps, applied to the web-flow rule manager and webFlowRuleProperty.
     */
    public static void registerWebFlowRuleProperty(ClassLoader classloader) throws Exception {
        Class<?> clazz = classloader.loadClass("com.alibaba.csp.sentinel.webflow.rule.WebFlowRuleManager");
        Class<?> methodClass = classloader.loadClass("com.alibaba.csp.sentinel.property.SentinelProperty");
        Method method = clazz.getDeclaredMethod("register2Property", methodClass);
        method.invoke(null, webFlowRuleProperty);

        Field currentPropertyField = clazz.getDeclaredField("currentProperty");
        currentPropertyField.setAccessible(true);
        MseSentinelPropertyManager.webFlowRuleSource = () -> {
            try {
                return currentPropertyField.get(null).toString();
            } catch (Throwable th) {
                return th.getMessage();
            }
        };

        LOGGER.warn("[MSE] [SENTINEL] [DATASOURCE] [REG] [INFO] Register WebFlowRuleProperty success, currentPropertyField: {}", webFlowRuleSource.get());
    }

    public static Supplier<String> fallbackDefinitionSource = () -> "";
    public static Object fallbackDefinitionProperty;

    /**
     * Unlike the other registrations, this manager is reached through its getInstance singleton,
     * so registration and the field read both target that instance. It also hands the application
     * loader and, optionally, parseObjectFunction to the fallback utility class.
     */
    public static void registerFallBackDefinitionPropertyAndClassLoader(ClassLoader classLoader) throws Exception {
        Class<?> clazz = classLoader.loadClass("com.alibaba.csp.sentinel.setting.fallback.BlockFallbackConfigManager");
        Method instanceMethod = clazz.getDeclaredMethod("getInstance");
        Object blockFallbackObject = instanceMethod.invoke(null);

        Class<?> methodClass = classLoader.loadClass("com.alibaba.csp.sentinel.property.SentinelProperty");
        Method method = clazz.getDeclaredMethod("register2Property", methodClass);
        // Invoked on the singleton rather than on null, because register2Property is an instance
        // method here.
        method.invoke(blockFallbackObject, fallbackDefinitionProperty);

        Class<?> utilClass = classLoader.loadClass("com.alibaba.csp.sentinel.setting.fallback.BlockFallbackUtils");
        Method utilMethod = utilClass.getDeclaredMethod("setAppContextClassLoader", ClassLoader.class);
        utilMethod.invoke(null, classLoader);

        // The step is skipped when no function was supplied. When one is set, it must implement
        // the BiFunction interface loaded from this same loader.
        if (parseObjectFunction != null) {
            Class<?> functionClass = classLoader.loadClass("com.alibaba.csp.sentinel.util.function.BiFunction");
            Method setParseObjectFunction = utilClass.getDeclaredMethod("setParseObjectFunction", functionClass);
            setParseObjectFunction.invoke(null, parseObjectFunction);
        }

        Field currentPropertyField = clazz.getDeclaredField("currentProperty");
        currentPropertyField.setAccessible(true);
        MseSentinelPropertyManager.fallbackDefinitionSource = () -> {
            try {
                // currentProperty is read from the singleton instance, not statically.
                return currentPropertyField.get(blockFallbackObject).toString();
            } catch (Throwable e) {
                return e.getMessage();
            }
        };

        LOGGER.warn("[MSE] [SENTINEL] [DATASOURCE] [REG] [INFO] Register FallBackDefinitionProperty and ClassLoader success, currentPropertyField: {}", fallbackDefinitionSource.get());
    }

    public static Supplier<String> adaptiveControllerConfigSource = () -> "";
    public static Object adaptiveControllerConfigProperty;

    /**
     * Same steps as the flow-rule registration, applied to the adaptive controller rule manager.
     */
    public static void registerAdaptiveControllerConfigProperty(ClassLoader classLoader) throws Exception {
        Class<?> clazz = classLoader.loadClass("com.alibaba.csp.sentinel.slots.system.adaptive.AdaptiveControllerRuleManager");
        Class<?> methodClass = classLoader.loadClass("com.alibaba.csp.sentinel.property.SentinelProperty");
        Method method = clazz.getDeclaredMethod("register2Property", methodClass);
        method.invoke(null, adaptiveControllerConfigProperty);

        Field currentPropertyField = clazz.getDeclaredField("currentProperty");
        currentPropertyField.setAccessible(true);
        MseSentinelPropertyManager.adaptiveControllerConfigSource = () -> {
            try {
                return currentPropertyField.get(null).toString();
            } catch (Throwable th) {
                return th.getMessage();
            }
        };

        LOGGER.warn("[MSE] [SENTINEL] [DATASOURCE] [REG] [INFO] Register AdaptiveControllerConfigProperty success, currentPropertyField: {}", adaptiveControllerConfigSource.get());
    }

    public static Supplier<String> whiteListConfigSource = () -> "";
    public static Object whiteListConfigProperty;

    /**
     * Same steps, applied to the white-list config manager.
     */
    public static void registerWhiteListConfigProperty(ClassLoader classLoader) throws Exception {
        Class<?> clazz = classLoader.loadClass("com.alibaba.csp.sentinel.whitelist.WhiteListConfigManager");
        Class<?> methodClass = classLoader.loadClass("com.alibaba.csp.sentinel.property.SentinelProperty");
        Method method = clazz.getDeclaredMethod("register2Property", methodClass);
        method.invoke(null, whiteListConfigProperty);

        Field currentPropertyField = clazz.getDeclaredField("currentProperty");
        currentPropertyField.setAccessible(true);
        MseSentinelPropertyManager.whiteListConfigSource = () -> {
            try {
                return currentPropertyField.get(null).toString();
            } catch (Throwable th) {
                return th.getMessage();
            }
        };

        LOGGER.warn("[MSE] [SENTINEL] [DATASOURCE] [REG] [INFO] Register WhiteListConfigProperty success, currentPropertyField: {}", whiteListConfigSource.get());
    }

    public static Object sentinelEventProperty;

    /**
     * Registers a listener through registerListener instead of register2Property, and sets up no
     * source supplier, so nothing about it can be read back later.
     */
    public static void registerSentinelEventListener(ClassLoader classLoader) throws Exception {
        Class<?> clazz = classLoader.loadClass("com.alibaba.csp.sentinel.event.SentinelEventContext");
        Class<?> methodClass = classLoader.loadClass("com.alibaba.csp.sentinel.event.SentinelEventListener");
        Method method = clazz.getDeclaredMethod("registerListener", methodClass);
        method.invoke(null, sentinelEventProperty);

        LOGGER.warn("[MSE] [SENTINEL] [DATASOURCE] [REG] [INFO] Register SentinelEventListener success");
    }

    /**
     * Optional; it is read only by the fallback registration, which skips setParseObjectFunction
     * while it is null.
     */
    public static Object parseObjectFunction;

    /**
     * Register all default properties, including:
     * FlowRuleProperty, DegradeRuleProperty, DefaultCbRuleProperty, ParamFlowRuleProperty, WebFlowRuleProperty,
     * AdaptiveControllerConfigProperty, SentinelEventListener, FallBackDefinitionProperty, WhiteListConfigProperty.
     * On failure, MSE_ENT_SENTINEL_BLOCK is set to true.
     *
     * @param classLoader appClassLoader
     */
    public static void registerAllProperty(ClassLoader classLoader) {
        // A null loader is only logged here. Unless the flag is already set, execution continues,
        // the first loadClass call throws NullPointerException, and the catch below sets the block
        // flag.
        if (classLoader == null) {
            LOGGER.error("[MSE] [SENTINEL] [DATASOURCE] [REG] [ERROR] Fail to register sentinel property into classLoader: classLoader can not be null");
        }
        if (SENTINEL_PROPERTY_REGISTERED) {
            return;
        }
        LOGGER.warn("[MSE] [SENTINEL] [DATASOURCE] [REG] [INFO] Begin to register sentinel property into classLoader: {}", classLoader);
        try {
            // The steps run in sequence and stop at the first exception. Earlier registrations
            // stay in place while the flag remains false, so a retry invokes their
            // register2Property again.
            registerFlowRuleProperty(classLoader);
            registerDegradeRuleProperty(classLoader);
            registerDefaultCbRuleProperty(classLoader);
            registerParamFlowRuleProperty(classLoader);
            registerWebFlowRuleProperty(classLoader);
            registerAdaptiveControllerConfigProperty(classLoader);
            registerSentinelEventListener(classLoader);
            registerFallBackDefinitionPropertyAndClassLoader(classLoader);
            registerWhiteListConfigProperty(classLoader);
            SENTINEL_PROPERTY_REGISTERED = true;
        } catch (Throwable e) {
            // Any Throwable from a step, including reflection or class-loading errors, ends up
            // here and sets the global block flag. The exception is not rethrown.
            MicroServiceConfig.MSE_ENT_SENTINEL_BLOCK = true;
            LOGGER.error("[MSE] [SENTINEL] [DATASOURCE] [REG] [ERROR] Fail to register sentinel property into classLoader: {}", classLoader, e);
            LOGGER.error("[MSE] [SENTINEL] [DATASOURCE] [REG] [ERROR] Set MSE_ENT_SENTINEL_BLOCK = true");
        }
        // Logged after both success and failure, but not after the early return for an
        // already-registered state.
        LOGGER.warn("[MSE] [SENTINEL] [DATASOURCE] [REG] [INFO] Finish registering sentinel property into classLoader: {}", classLoader);
    }

    /**
     * Setting false makes the next registerAllProperty call run all nine steps again. Setting true
     * makes every later call return at once.
     */
    public static void setSentinelPropertyRegistered(boolean isSentinelPropertyRegistered) {
        SENTINEL_PROPERTY_REGISTERED = isSentinelPropertyRegistered;
    }

    /**
     * A null loader returns silently. Otherwise the class is loaded, built through its public
     * no-argument constructor, and its doInit is called.
     */
    public static void initMseStarter(ClassLoader classLoader) {
        if (classLoader == null) {
            return;
        }
        try {
            Class<?> springInit = classLoader.loadClass("com.aliyun.mse.sentinel.MseSentinelInitConfiguration");
            if (springInit != null) {
                Method method = springInit.getDeclaredMethod("doInit");
                Object o = springInit.getConstructor().newInstance();
                method.invoke(o);
            }
            LOGGER.warn("[MSE] [SENTINEL] [AGENT] initMseStarter success");
        } catch (Throwable t) {
            LOGGER.warn("[MSE] [SENTINEL] [AGENT] initMseStarter failed", t);
        }
    }
}
