/*
 * Keeps process-wide static state shared across the agent's microservice instrumentation. This
 * covers registries keyed by class or name, captured class loaders, and per-service rule failure
 * times. It also holds Spring Cloud and Tomcat server details that are written through setters and
 * read back through getters. It also offers a small parser that turns "k=v&k2=v2" strings into a
 * map.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.mse.util;

import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public class MicroServiceUtil {

    /**
     * Values are WeakReferences, so a referent can be cleared by garbage collection while its key
     * stays in the map, and callers must handle get() returning null.
     */
    public static volatile ConcurrentHashMap<Class,WeakReference> REGISTRY_MAP = new ConcurrentHashMap();
    public static ConcurrentHashMap<String,Object> EUREKA_MULTI_REGISTRY_MAP = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<Class,WeakReference> XXLJOB_EXECUTOR_MAP = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String,Object> NACOS_MULTI =  new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, WeakReference> DUBBO_VERSION =  new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, WeakReference> HSF_VERSION =  new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, String> NACOS_LOGGING_CLASS_NAME = new ConcurrentHashMap<>();
    /**
     * Both class-loader slots start as null and stay null until something sets them.
     */
    public static AtomicReference<ClassLoader>  pingpointClassLoader = new AtomicReference<ClassLoader>(null);
    public static AtomicReference<ClassLoader>  appClassLoader = new AtomicReference<ClassLoader>(null);
    public static ConcurrentHashMap<String, WeakReference> springCloudRibbonReferMap = new ConcurrentHashMap();

    public static ConcurrentHashMap<String,Object> springCloudLoadBalancerReferMap = new ConcurrentHashMap<>();

    //key是service name  value <List规则列表,规则已经fail的时间戳>
    public static Map<String,Map<List,Long>> serverMap = new ConcurrentHashMap();

    public static List<String> scServiceNames = new ArrayList<>();

    public static final String VERSION_SPLIT = ":";

    /**
     * These server and container details start as null, and each getter returns null until its
     * matching setter has run.
     */
    private static String springCloudServerIp = null;

    private static String springCloudServerPort =null;

    private static String springCloudServerName =null;

    private static String tomcatContextPath =null;

    private static String tomcatStartPort =null;

    private static String serverPropertiesServlet =null;

    public static String getServerPropertiesServlet() {
        return serverPropertiesServlet;
    }

    public static void setServerPropertiesServlet(String serverPropertiesServlet) {
        MicroServiceUtil.serverPropertiesServlet = serverPropertiesServlet;
    }

    public static String getTomcatContextPath() {
        return tomcatContextPath;
    }

    public static void setTomcatContextPath(String tomcatContextPath) {
        MicroServiceUtil.tomcatContextPath = tomcatContextPath;
    }

    public static String getTomcatStartPort() {
        return tomcatStartPort;
    }

    public static void setTomcatStartPort(String tomcatStartPort) {
        MicroServiceUtil.tomcatStartPort = tomcatStartPort;
    }

    public static String getSpringCloudServerIp() {
        return springCloudServerIp;
    }

    public static void setSpringCloudServerIp(String springCloudServerIp) {
        MicroServiceUtil.springCloudServerIp = springCloudServerIp;
    }

    public static String getSpringCloudServerPort() {
        return springCloudServerPort;
    }

    public static String getSpringCloudServerName() {
        return springCloudServerName;
    }

    public static void setSpringCloudServerPort(String springCloudServerPort) {
        MicroServiceUtil.springCloudServerPort = springCloudServerPort;
    }

    public static void setSpringCloudServerName(String springCloudServerName) {
        MicroServiceUtil.springCloudServerName = springCloudServerName;
    }

    /**
     * For example, "a=1& b = 2" yields {a=1, b=2}, because each key and value is trimmed.
     */
    public static Map<String, String> parseKeyValuePairs(String payload){
        HashMap<String, String> pairs = new HashMap<>();
        // Null or empty input returns an empty, mutable HashMap instead of throwing.
        if (StringUtils.isEmpty(payload)) {
            return pairs;
        }
        try{
            String[] keyVals = payload.split("&");
            for(String keyVal: keyVals){
                // The limit of 2 splits only on the first '=', so "k=x=y" maps k to "x=y".
                String[] parts =  keyVal.split("=", 2);
                // A segment with no '=' has no parts[1], which throws, and a repeated key keeps
                // its last value.
                pairs.put(parts[0].trim(), parts[1].trim());
            }
            return pairs;
        }catch (Throwable t){
            throw new RuntimeException(t);
        }
    }

    /**
     * Returns the shared map itself, so changes made by callers are visible to every other user of
     * serverMap.
     */
    public static Map<String, Map<List, Long>> getServerMap() {
        return serverMap;
    }
}
