/*
 * Classifies jar file names by case-sensitive substring matching against fixed sets of
 * artifact-name fragments, and keeps static records of dependency changes. Each predicate requires
 * a non-empty name containing ".jar" before checking its fragment set. The record methods append
 * to static lists and maps, and the getters return those live collections, not copies.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.mse.sentinel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SentinelOpenSourceCompatibilityUtil {
    /**
     * Fragments matched with contains(), so "lib/sentinel-core.jar" matches "sentinel-core"
     * wherever the fragment appears in the path.
     */
    private static final Set<String> SENTINEL_PACKAGES_NEEDED_REMOVE = new HashSet<>(Arrays.asList(
            "sentinel-core",
            "sentinel-parameter-flow-control",
            "sentinel-annotation-aspectj",

            "sentinel-webflow-extension",
            "sentinel-datasource-extension",
            "sentinel-datasource-acm",
            "sentinel-api-gateway-adapter-common",

            "sentinel-spring-webmvc-adapter",
            "sentinel-spring-webmvc-v6x-adapter",
            "sentinel-web-servlet",

            "sentinel-apache-dubbo-adapter",
            "sentinel-dubbo-adapter",
            "sentinel-zuul-adapter",
            "sentinel-spring-cloud-gateway-adapter",
            "sentinel-reactor-adapter",
            "sentinel-spring-webflux-adapter"
    ));
    private static final Set<String> AHAS_PACKAGES = new HashSet<>(Arrays.asList(
            "ahas-sentinel-client",
            "spring-boot-starter-ahas-sentinel-client",
            "spring-cloud-gateway-starter-ahas-sentinel",
            "spring-cloud-zuul-starter-ahas-sentinel"
    ));

    private static final Set<String> MSE_PACKAGES = new HashSet<>(Arrays.asList(
            "mse-starter"));

    public static Set<String> sentinelRelatedDependencies = new HashSet<>();

    /**
     * Example: "mse-starter.jar" returns true; "mse-starter" returns false because it lacks
     * ".jar".
     */
    static boolean isMseSentinelJar(String jarName) {
        if (jarName == null || jarName.isEmpty()) {
            return false;
        }
        if (!jarName.contains(".jar")) {
            return false;
        }
        for (String m : MSE_PACKAGES) {
            if (jarName.contains(m)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAhasSentinelJar(String jarName){
        if (jarName == null || jarName.isEmpty()) {
            return false;
        }
        if (!jarName.contains(".jar")) {
            return false;
        }
        for (String m : AHAS_PACKAGES) {
            // The exclusion checks for uppercase "MSE" only, so "ahas-sentinel-client.jar" matches
            // while "MSE-ahas-sentinel-client.jar" does not.
            if (jarName.contains(m) && !jarName.contains("MSE")) {
                return true;
            }
        }
        return false;
    }

    public static boolean isOpenSentinelConflictJar(String jarName) {
        if (jarName == null || jarName.isEmpty()) {
            return false;
        }
        if (!jarName.contains(".jar")) {
            return false;
        }
        // A lowercase "ahas" anywhere rules a jar out before any fragment check, so
        // "ahas-sentinel-core.jar" returns false.
        if (jarName.contains("ahas")) {
            return false;
        }

        for (String m : SENTINEL_PACKAGES_NEEDED_REMOVE) {
            if (jarName.contains(m)) {
                return true;
            }
        }
        // Names that match no fragment fall through to the Spring Cloud check, so
        // "spring-cloud-starter-alibaba-sentinel.jar" returns true here.
        return isScaSentinelJar(jarName);
    }

    /**
     * Has no null or ".jar" check of its own, so callers must pass a non-null name.
     */
    public static boolean isScaSentinelJar(String jarName){
        return jarName.contains("spring-cloud-starter-alibaba-sentinel") || jarName.contains("spring-cloud-alibaba-sentinel");
    }

    private static List<String> removedDependencies = new ArrayList<>();

    /**
     * Duplicates are kept, and entries are appended in call order.
     */
    public static void addSentienlRemovedDependencie(String dependencyName) {
        removedDependencies.add(dependencyName);
    }

    public static List<String> getRemovedDependencies() {
        return removedDependencies;
    }


    private static Map<String, List<String>> addedDependencies = new HashMap<>();

    /**
     * On the first call for a classloader name, getOrDefault yields a new list and put stores it.
     * Later calls extend that stored list. Example: adding ["a"] and then ["b"] under "app" leaves
     * ["a","b"].
     */
    public static void addSentienlAddedDependencie(String classloaderName, List<String> dependencyNames) {
        List<String> dependencyList = addedDependencies.getOrDefault(classloaderName, new ArrayList<>());
        dependencyList.addAll(dependencyNames);
        addedDependencies.put(classloaderName, dependencyList);
    }

    public static Map<String, List<String>> getAddedDependencies() {
        return addedDependencies;
    }

    private static Map<String, List<String>> datasourceRecord = new HashMap<>();

    /**
     * Same accumulation per rule manager name, adding one record per call.
     */
    public static void addDataSourceRecord(String ruleManagerName, String record) {
        List<String> records = datasourceRecord.getOrDefault(ruleManagerName, new ArrayList<>());
        records.add(record);
        datasourceRecord.put(ruleManagerName, records);
    }

    public static Map<String, List<String>> getDatasourceRecord() {
        return datasourceRecord;
    }
}
