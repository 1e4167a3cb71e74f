/*
 * Looks up the configured block fallback behavior for web and RPC resources and turns an RPC
 * behavior into the object to hand back, either a value parsed from a configured body or a newly
 * built exception instance. Every lookup is keyed by resource name and the exception's concrete
 * class. System block exceptions are looked up under one shared reserved resource key instead of
 * the caller's resource. The class loader and parse function are static settings read by
 * resolveRpcFallbackObjectInstance, and checkRpcFallbackInstance runs that same resolution only to
 * see whether it succeeds.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.setting.fallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.setting.GenericTypeUtils;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.block.BlockException;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.SystemBlockException;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.AssertUtil;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.function.BiFunction;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.function.Tuple2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;

public final class BlockFallbackUtils {

    /**
     * Loader for the configured fallback class; when null, mode 1 uses Class.forName(String),
     * which resolves through this class's own defining loader.
     */
    private static ClassLoader appContextClassLoader;

    /**
     * Optional parser for mode 0 taking the body text and target type; when null, fastjson's
     * JSON.parseObject is used with no extra features.
     */
    private static BiFunction<String, Type, Object> parseObjectFunction;

    public static void setAppContextClassLoader(ClassLoader appContextClassLoader) {
        BlockFallbackUtils.appContextClassLoader = appContextClassLoader;
    }

    public static void setParseObjectFunction(BiFunction<String, Type, Object> parseObjectFunction) {
        BlockFallbackUtils.parseObjectFunction = parseObjectFunction;
    }

    @SuppressWarnings("unchecked")
    public static BlockFallbackConfig.WebBlockFallbackBehavior getFallbackBehavior(String resource, BlockException ex) {
        if (ex == null) {
            return null;
        }
        BlockFallbackConfig<BlockFallbackConfig.WebBlockFallbackBehavior> c;
        // System block exceptions all share the reserved resource key, so the resource argument is
        // ignored for them.
        if (ex instanceof SystemBlockException) {
            c = BlockFallbackConfigManager.getInstance().getWebFallbackConfig(
                "__system_block_exception_resource__",
                ex.getClass());
        } else {
            c = BlockFallbackConfigManager.getInstance().getWebFallbackConfig(resource, ex.getClass());
        }
        // A missing config for this resource and exception class gives null, the same as a null
        // exception.
        if (c == null) {
            return null;
        }

        return c.getFallbackBehavior();
    }

    @SuppressWarnings("unchecked")
    public static BlockFallbackConfig.RpcBlockFallbackBehavior getRpcFallbackBehavior(String resource, BlockException ex) {
        if (ex == null) {
            return null;
        }
        BlockFallbackConfig<BlockFallbackConfig.RpcBlockFallbackBehavior> c;
        if (ex instanceof SystemBlockException) {
            c = BlockFallbackConfigManager.getInstance().getRpcFallbackConfig(
                "__system_block_exception_resource__",
                ex.getClass());
        } else {
            c = BlockFallbackConfigManager.getInstance().getRpcFallbackConfig(resource, ex.getClass());
        }
        if (c == null) {
            return null;
        }
        return c.getFallbackBehavior();
    }

    @SuppressWarnings("unchecked")
    public static Tuple2<Object, BlockFallbackConfig.RpcBlockFallbackBehavior> getRpcFallbackInstance(String resource, BlockException ex) throws Exception {
        if (ex == null) {
            return null;
        }
        // The manager's tuple is returned as is, pairing the instance with the behavior it came
        // from.
        if (ex instanceof SystemBlockException) {
            return BlockFallbackConfigManager.getInstance().getRpcFallbackObjectInstance(
                "__system_block_exception_resource__",
                ex.getClass());
        }
        return BlockFallbackConfigManager.getInstance().getRpcFallbackObjectInstance(resource, ex.getClass());
    }

    /**
     * Mode 0 returns the parsed body, mode 1 returns an exception instance without throwing it,
     * and any other mode returns null; a null behavior or mode fails the assertions first.
     */
    public static Object resolveRpcFallbackObjectInstance(BlockFallbackConfig.RpcBlockFallbackBehavior b) throws Exception {
        AssertUtil.assertNotNull(b, "rpcBlockFallbackBehavior cannot be null");
        AssertUtil.assertNotNull(b.getRpcFallbackMode(), "rpcFallbackMode cannot be null");

        int fallbackMode = b.getRpcFallbackMode();
        // Mode 0: return an object parsed from the configured body
        if (fallbackMode == 0) {
            Type returnType = GenericTypeUtils.genericReturnType(b.getRpcRespFallbackClassName(), appContextClassLoader);
            if (parseObjectFunction != null) {
                return parseObjectFunction.apply(b.getRpcRespContentBody(), returnType);
            } else {
                return JSON.parseObject(b.getRpcRespContentBody(), returnType, new Feature[0]);
            }
        // Mode 1: create the configured exception with the configured message
        } else if (fallbackMode == 1) {
            final Class<?> clazz;
            if (appContextClassLoader != null) {
                clazz = Class.forName(b.getRpcRespFallbackClassName(), true, appContextClassLoader);
            } else {
                clazz = Class.forName(b.getRpcRespFallbackClassName());
            }
            // Checked before reflection so a misconfigured non-Throwable class fails with a clear
            // message.
            if (!Throwable.class.isAssignableFrom(clazz)) {
                throw new IllegalArgumentException("Fallback object type is not a subtype of Throwable: " + clazz.getName());
            }
            @SuppressWarnings("unchecked")
            Constructor<?> con = clazz.getConstructor(String.class);
            return con.newInstance(b.getRpcFallbackExceptionMessage());
        } else {
            // Other fallback mode, fallback to null
            return null;
        }
    }

    /**
     * Any Throwable, including a failed assertion or a class that cannot be loaded, gives false;
     * an unknown mode resolves to null without error and so gives true.
     */
    public static boolean checkRpcFallbackInstance(BlockFallbackConfig.RpcBlockFallbackBehavior behavior) {
        try {
            resolveRpcFallbackObjectInstance(behavior);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    private BlockFallbackUtils() {}
}
