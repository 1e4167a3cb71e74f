/*
 * Holds the agent's microservice-governance switches, limits and registry settings as static
 * fields, fills them once from MicroServiceCommonUtil.getSystemParameter lookups in static
 * initializers, and exposes them through static getters plus a few setters that let runtime code
 * flip flags. The outer class and the nested MetadataConfig initialize independently, each the
 * first time it is used. Inside the outer static block the order matters: several reads use a
 * field's current value as their default, so a master switch copied earlier can be overridden by a
 * later, more specific key. Zone, region and VPC IDs are resolved lazily by getters that consult
 * configuration, a pod annotation file or an HTTP metadata endpoint, and cache the outcome in
 * static fields. Most settings are parsed inside their own try block, so a bad value leaves the
 * earlier value in place without affecting the rest.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.mse;

import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.util.StringUtils;
import io.opentelemetry.javaagent.shaded.instrumentation.api.mse.util.MicroServiceUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Every member is static and there is no instance state; the values are process-wide and shared by
 * all callers without locking, apart from the few fields declared volatile.
 */
public class MicroServiceConfig {

    /**
     * Metadata config
     */
    public static class MetadataConfig {
        /**
         * Whether to switch of metadata reporting.
         */
        private static boolean METADATA_REPORT_ENABLE = true;
        /**
         * Metadata report maximum size.
         */
        private static int METADATA_LENGTH_MAX_SIZE = 2086666;
        /**
         * Metadata report method threshold.
         */
        private static int METADATA_METHOD_MAX_SIZE = 3000;
        /**
         * The maximum number of methods and names in each list reported in the metadata.
         */
        private static int METADATA_LIST_MAX_SIZE = 1000;

        public static boolean isMetadataReportEnable() {
            return METADATA_REPORT_ENABLE;
        }

        public static int getMetadataLengthMaxSize() {
            return METADATA_LENGTH_MAX_SIZE;
        }

        public static int getMetadataMethodMaxSize() {
            return METADATA_METHOD_MAX_SIZE;
        }

        public static int getMetadataListMaxSize() {
            return METADATA_LIST_MAX_SIZE;
        }

        static {
            // MetadataConfig's static block runs the first time the nested class is touched,
            // separately from the outer class's initialization, and each of its four settings is
            // read in its own try so one failing lookup leaves the others intact.
            try {
                // Boolean.parseBoolean accepts only a case-insensitive "true"; any other text,
                // including a typo, turns reporting off rather than keeping the default.
                METADATA_REPORT_ENABLE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.metadata.report.enable",
                        METADATA_REPORT_ENABLE + ""));
            } catch (Exception ignore) {
            }
            try {
                // The configured value is a decimal count of 1024*1024-byte units, not bytes, so
                // the default string "1.99" is used here instead of the field's byte value.
                double maxLength = Double.parseDouble(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.metadata.report.max.size",
                        "1.99"));
                // Worked example: 1.99 * 1024 * 1024 = 2086666.24, and the int cast truncates it
                // to 2086666, exactly the field's initial value; text that is not a number throws
                // before this line and leaves that initial value unchanged.
                METADATA_LENGTH_MAX_SIZE = (int)(maxLength * 1024 * 1024);
            } catch (Exception ignore) {
            }
            try {
                // The current field value, turned into text, is the default, so an unset key keeps
                // 3000; a non-integer such as "3e3" makes parseInt throw and also keeps 3000.
                METADATA_METHOD_MAX_SIZE = Integer.parseInt(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.metadata.report.method.threshold",
                        METADATA_METHOD_MAX_SIZE + ""));
            } catch (Exception ignore) {
            }
            try {
                // The literal default "1000" mirrors the field initializer; keep the two in step
                // if either changes.
                METADATA_LIST_MAX_SIZE = Integer.parseInt(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.metadata.list.max.size",
                        "1000"));
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * These command names are public but not final, so any code can reassign them at run time; do
     * not treat them as constants.
     */
    public static String MICRO_SERVICE_QOS_COMMAND_OFFLINE = "offline";
    public static String MICRO_SERVICE_QOS_COMMAND_ONLINE = "online";
    public static String MICRO_SERVICE_QOS_COMMAND_RE_REGISTER = "re-register";
    public static String MICRO_SERVICE_QOS_COMMAND_META_DATA = "metadata";
    public static String MICRO_SERVICE_QOS_COMMAND_AGENT_INFO = "agentInfo";
    public static String MICRO_SERVICE_QOS_COMMAND_ONLINE_STATUS = "status";
    public static String MICRO_SERVICE_QOS_COMMAND_REGISTRY = "registry";
    public static String MICRO_SERVICE_QOS_COMMAND_HEALTH = "health";
    public static String MICRO_SERVICE_QOS_COMMAND_READINESS = "readiness";
    public static String MICRO_SERVICE_QOS_COMMAND_NOTIFY = "notify";
    public static String MICRO_SERVICE_QOS_COMMAND_RELOAD_LOG_LEVEL = "reloadLogLevel";
    public static String MICRO_SERVICE_QOS_COMMAND_DEBUG = "debug";

    public static String MICRO_SERVICE_QOS_DUBBO_OFFLINE_COMMAND = "apache-dubbo-offline";
    public static String MICRO_SERVICE_QOS_DUBBO_ONLINE_COMMAND = "apache-dubbo-online";

    public static String MICRO_SERVICE_QOS_ONS_TAGS_COMMAND = "ons-tags";
    public static String MQ_GRAY_CONSUMER_TAG_AUTO_DETECT = "AUTO_DETECT";
    public static String DYNAMIC_LOG_CONFIG_ADAPTER = "dynamicLogConfig";
    public static final String REMOTE_TIMESTAMP = "remote.timestamp";
    public static boolean MQ_GRAY_CONSUMER_TAG_AUTO_DETECT_ENABLE = false;

    /**
     * Master switch read from "mse.enable" in the static block; its value is copied at that point
     * into INNER_HTTP_SERVER_ENABLE, WARMUP_ENABLE and CANARY_ENABLE, which their own later keys
     * can then override.
     */
    private static boolean MSE_ENABLE = false;
    private static boolean DB_GRAY_ENABLE = false;
    private static boolean EDAS_SCG_ENABLE = false;
    private static boolean CANARY_ENABLE = false;
    /**
     * Replaced in the static block from "profiler.micro.service.map.size", whose default is the
     * literal "1000" rather than this field's value.
     */
    private static int OUTLIER_MAP_MAX_SIZE = 1000;
    private static boolean INNER_HTTP_SERVER_ENABLE = false;
    private static boolean OPEN_HTTP_SERVER_ENABLE = false;
    /**
     * Both ports can be overridden; the inner one is read with the literal default "54199", the
     * open one with its own current value as default.
     */
    private static int HTTP_SERVER_PORT = 54199;
    private static int OPEN_HTTP_SERVER_PORT = 55199;
    // Interval time for renewing the port file.
    private static int PORT_FILE_RENEWAL_TIME = 10 * 60 * 1000;
    // MSE function
    private static int REMOTE_ADDRESS_SIZE = 500;
    /**
     * Read together with REMOTE_ADDRESS_SIZE from keys under the
     * "profiler.micro.service.shutdown.remote.address" prefix; neither has a setter.
     */
    private static int REMOTE_ADDRESS_EXPIRE_TIME = 60000;
    // Per call authentication
    private static boolean AUTH_ENABLE = false;
    /**
     * Whether the mock function is enabled.
     */
    private static boolean MOCK_ENABLE = false;
    /**
     * Public and written three times during class initialization: false here, then the value of
     * MSE_ENABLE, then "profiler.micro.service.warmup.enable", which defaults to the copied value.
     */
    public static boolean WARMUP_ENABLE = false;
    /**
     * Open Envoy xds function.
     */
    private static boolean ENVOY_XDS_ENABLE = false;
    /**
     * Whether to store Dubbo generic invocations.
     */
    private static boolean STORE_DUBBO_GENERIC_ENABLE = true;
    /**
     * Envoy xds server address，such as: localhost:8090.
     */
    private static String ENVOY_XDS_SERVER = "";
    /**
     * Whether class loaders use the parallel model.
     */
    private static boolean CLASSLOADER_PARALLEL_ENABLE = false;

    /**
     * Public mutable flag filled from
     * "profiler.micro.service.fix.nacos.registry.cachekey.error.enable" in the static block; no
     * getter wraps it.
     */
    public static boolean FIX_NACOS_REGISTRY_CACHEKEY_ERROR_ENABLE = false;

    /**
     * Read with Boolean.valueOf, which gives the same true/false result as parseBoolean for the
     * text returned by the lookup.
     */
    public static boolean TAG_FILE_LISTENER_ENABLE = true;
    public static boolean DATABASE_CONNECTION_POOL_ENABLE = true;
    /**
     * Upper bound read from the "profile.micro.service.database.connection.pool.count.max" key; a
     * non-integer value leaves 1024.
     */
    public static int DATABASE_CONNECTION_POOL_COUNT_MAX = 1024;
    // Whether empty registry pushes are rejected.
    public static boolean REGISTRY_EMPTY_PUSH_REJECT_ENABLE = false;
    // spring-cloud-alibaba offline notice switch.
    public static boolean SPRING_CLOUD_OFFLINE_NOTICE_ENABLE = false;
    /**
     * Log config management.
     */
    private static boolean LOG_GOVERNANCE_ENABLE = true;
    /**
     * Both log switches default to true and are read from "profiler.micro.service.online.log" and
     * "profiler.micro.service.offline.log"; any text other than "true" turns them off.
     */
    private static boolean ONLINE_LOG = true;
    private static boolean OFFLINE_LOG = true;
    // shutdown wait time.
    private static int SHUTDOWN_WAIT_TIME = 5000;
    // spring-cloud-gateway/reactor shutdown switch.
    private static boolean REACTIVE_SHUTDOWN_ENABLE = true;
    private static int WAIT_TIME_DELTA = 500;
    private static boolean SHUTDOWN_SERVER_ENABLE = true;
    private static int STATE_ROUTER_THREAD_NUM = 10;
    /**
     * Raw meta-server setting; metaServer() substitutes a fixed default host whenever
     * StringUtils.isEmpty reports this empty, while getAlibabaCloudMetaServer returns it
     * unchanged.
     */
    private static String ALIBABA_CLOUD_META_SERVER = "";
    /**
     * Cache for the zone ID: getCurrentAvailableZone returns any non-null value without a network
     * call, so presetting it through configuration skips the lookup, and once a lookup has run
     * even a failed one stores "" here.
     */
    private static String ALIBABA_CLOUD_ZONE_ID = null;
    /**
     * Region cache with the same rule as the zone: a non-null value counts as resolved and
     * getRegionId returns it directly.
     */
    private static String ALIBABA_CLOUD_REGION_ID = null;
    /**
     * getVpcId returns any non-null value as it is; the static block replaces this initial value
     * with the result of the configured VPC ID lookup, and only if that leaves null does getVpcId
     * go on to the pod file or the meta server.
     */
    private static String ALIBABA_CLOUD_VPC_ID = "";
    public static boolean MSE_TAG_TRACE_ENABLE = false;
    public static boolean MSE_ROUTER_SELECT_ENABLE = true;
    /**
     * Starts false, becomes true when graceful rolling is on, and is then read again from
     * "profiler.micro.service.readiness.check.enable" with the current value as default, so that
     * key has the last word.
     */
    private static boolean HEALTH_CHECK_ENABLE = false;
    private static boolean HTTP_CLIENT_ROUTE_ENABLE = false;
    private static boolean OKHTTP_CLIENT_ROUTE_ENABLE = false;
    private static boolean GRACEFUL_ROLLING_ENABLE = false;
    private static boolean SERVICE_LAZY_REGISTER = false;
    /**
     * Set only from the "profiler.micro.service.shutdown.time" key or its underscore form;
     * getShutDownTime returns it, which is a different value from the one getShutDownWaitTime
     * returns.
     */
    private static int SPRING_CLOUD_SHUTDOWN_TIME = 30000;
    /**
     * The static block resets this to REJECT before reading
     * "profiler.micro.service.auth.default.pass", so the policy stays "reject" if that lookup
     * throws.
     */
    private static String AUTH_FAILURE_POLICY = "reject";
    private static int DUBBO_SHUTDOWN_CHANNEL_MAP_MAX_SIZE = 5000;
    private static int DUBBO_SHUTDOWN_EXCHANE_SERVER_MAP_MAX_SIZE = 5000;
    private static int ALIBABA_DUBBO_CLIENT_CHANEL_CLOSE_WAIT = 5000;
    private static int READINESS_WAIT_TIME = 5000;
    private static int READINESS_NO_REGISTER_MAX_WAIT_TIME = 15000;
    private static int MSE_METRICS_BATCH_MAX_SIZE = 10000;
    private static int MSE_DUBBO_CHANNEL_TRACE_MAP_MAX_SIZE = 1000;
    private static boolean MSE_DUBBO_TRACE_ENBALE = true;
    /**
     * Null until setSwimmingTagList is called; callers of getSwimmingTagList must handle null, and
     * the setter stores the caller's list reference rather than a copy.
     */
    private static List<String> swimmingTagList = null;

    /**
     * parallel enabled classLoaders.
     */
    public static List<String> CLASSLOADER_PARALLEL_CHILD_APPCLASSLOADER = new ArrayList<String>();
    /**
     * Separator for the parallel-classloader key; names are split on it without trimming, so
     * spaces around ";" become part of the names.
     */
    private static final String CLASSLOADER_SPLIT_TAG = ";";
    private static boolean MSE_ROUTER_DEBUG_ENABLE = false;
    private static boolean MSE_DRUID_DATASOURCE_ENABLE = true;
    public static final String APP_ID = "__micro.service.app.id__";
    public static final String MSE_APP_ID = "mse_aliyun_com__appId";
    /**
     * The static block assigns 120000 for warmup and 60000 for register right after looking up the
     * configured values, and replaces them only when a value was given and parses as a long.
     */
    public static Long MICRO_SERVICE_WARMUP_MAX_WAIT_TIME = null;
    /**
     * The two *_ON flags change only when their keys are present; the parsed text then decides, so
     * "no" or "off" turns them off.
     */
    public static boolean MICRO_SERVICE_WARMUP_MAX_WAIT_ON = true;
    public static Long MICRO_SERVICE_REGISTER_MAX_WAIT_TIME = null;
    public static boolean MICRO_SERVICE_REGISTER_MAX_WAIT_ON = true;
    // trace shutdown event
    public static boolean MICRO_SERVICE_JVM_STOP_EVENT_UPLOAD_ENABLE = true;
    public static boolean MICRO_SERVICE_SKIP_REGISTER_WHILE_GOING_OFFLINE = false;
    /**
     * Plain HashSets filled during class initialization; the first gets two Dubbo metadata package
     * prefixes before any configured entries.
     */
    public static Set<String> IGNORED_PACKAGES_WHEN_SET_REGISTERED = new HashSet<String>();
    public static Set<String> IGNORED_REQUEST_PATH_WHEN_RECORD_WARMUP_START = new HashSet<String>();
    /**
     * Default 45000, replaced only by a non-empty value of the spring context refresh key that
     * parses as a long.
     */
    public static long SPRING_CONTEXT_REFRESH_WAIT_TIME = 45000;

    /**
     * Address label value rules.
     */
    public static final String ALLOW = "allow"; // allow
    public static final String REJECT = "reject"; // reject

    public static final String MICRO_SERVICE_HEALTH_PATH = "/__mse__/readiness";

    /**
     * Start config.
     */
    public static final String CLASSLOADERS_PARALLER_CHEILD_APPCLASSLOADER_KEY = "profiler.micro.service.parallel.child.app.classloader";
    /**
     * Keys are passed to the lookup exactly as written, and the naming styles differ: some use
     * dots, some underscores, and some start with "profile" rather than "profiler".
     */
    public static final String MICRO_SERVICE_SHUTDOWN_SERVER_ENABLE_KEY = "micro.service.shutdown.server.enable";
    public static final String MICRO_SERVICE_SHUTDOWN_WAIT_TIME_KEY = "micro.service.shutdown.wait.time";
    public static final String MICRO_SERVICE_SHUT_DOWN_ENDPOINT = "micro.service.shutdown.endpoint";
    public static final String MICRO_SERVICE_SHUT_DOWN_SERVICE_NAME = "micro.service.shutdown.service.name";

    public static final String MICRO_SERVICE_SHUT_DOWN_ENABLE = "micro.service.shutdown.enable";

    public static final String MICRO_SERVICE_ENVOY_XDS_ENABLE = "profile.micro.service.envoy.xds.enable";
    public static final String MICRO_SERVICE_TAG_FILE_LISTENER_ENABLE = "profile.micro.service.tagfile.listener.enable";
    public static final String MICRO_SERVICE_ENVOY_XDS_SERVER = "profile.micro.service.envoy.xds.server";
    public static final String MICRO_SERVICE_SHUT_DOWN_TAG = "micro.service.shutdown.tag";
    public static final String MICRO_SERVICE_SKIP_REGISTRATION_WHILE_GOING_OFFLINE = "profile_micro_service_skip_registration_while_going_offline";
    public static final String MICRO_SERVICE_SET_REGISTERED_IGNORED_PACKAGE = "profile_micro_service_set_registered_ignored_package";
    public static final String MICRO_SERVICE_RECORD_WARMUP_START_IGNORED_PATH = "profile_micro_service_record_warmup_ignored_path";
    public static final String MICRO_SERVICE_SHUTDOWN_SERVER_BLOCK_TIME = "profiler.micro.service.shutdown.time";
    public static final String MICRO_SERVICE_SPRING_CONTEXT_REFRESH_WAIT_TIME = "profile_micro_service_spring_context_refresh_wait_time";

    public static final String MICRO_SERVICE_READINESS_CHECK_SKIP_PREFIX = "profile_micro_service_readiness_check_skip_";

    public static final String MICRO_SERVICE_DATABASE_CONNECTION_POOL_ENABLE = "profile.micro.service.database.connection.pool.enable";
    public static final String MICRO_SERVICE_DATABASE_CONNECTION_POOL_COUNT_MAX = "profile.micro.service.database.connection.pool.count.max";
    public static final String MICRO_SERVICE_SHUT_DOWN_AUTO_WAIT = "micro.service.shutdown.auto.wait";

    public static final String MICRO_SERVICE_ALIBABA_CLOUD_META_SERVER = "profile.micro.service.alibabacloud.meta.server";
    public static final String MICRO_SERVICE_ALIBABA_CLOUD_ZONE_ID = "profile.micro.service.alibabacloud.zone.id";
    public static final String MICRO_SERVICE_ALIBABA_CLOUD_REGION_ID = "profile.micro.service.alibabacloud.region.id";
    public static final String MICRO_SERVICE_ALIBABA_CLOUD_VPC_ID = "profile.micro.service.alibabacloud.vpc.id";
    public static final String MICRO_SERVICE_WARMUP_MAX_WAIT = "profile.micro.service.warmup.max.wait.time";
    public static final String MICRO_SERVICE_WARMUP_MAX_WAIT_ENABLE = "profile.micro.service.warmup.max.wait.on";
    public static final String MICRO_SERVICE_REGISTER_MAX_WAIT = "profile.micro.service.register.max.wait.time";
    public static final String MICRO_SERVICE_REGISTER_MAX_WAIT_ENABLE = "profile.micro.service.register.max.wait.on";

    /**
     * Only the reference is volatile; the ArrayList the static block stores here is an ordinary
     * unsynchronized list.
     */
    public static volatile List<String> TRANS_HEADERS = null;
    public static volatile List<String> SC_SUB_SERVICES = null;

    public static final String TRANS_HEADERS_KEY = "_mshd_";
    public static final String MSE_DEBUG_KEY = "x-mse-debug";
    public static final String MSE_ROUTER_TYPE_KEY = "Router";
    public static final String MSE_TAG_TRACE_ENABLE_KEY = "profiler.micro.service.tag.trace.enable";
    public static final String MSE_ROUTER_SELECTED_ENABLE_KEY = "profiler.micro.service.router.selected.enable";

    /**
     * Public, parsed from "mse.appType" with default "0"; a non-integer leaves 0.
     */
    public static int MSE_SENTINEL_APP_TYPE = 0;
    private static final String MSE_SENTINEL_APP_TYPE_KEY = "mse.appType";

    /**
     * spring-web stadalone mode.
     */
    private static boolean MSE_AGENT_SENTINEL_WEB_MVC_INTERCEPTOR_ENABLE = true;
    private static final String MSE_AGENT_SENTINEL_WEB_MVC_INTERCEPTOR_ENABLE_KEY = "profiler.micro.service.spring.web.mvc.sentinel.interceptor.enable";

    /**
     * spring-web with spring-cloud-zuul gateway mode.
     */
    private static boolean MSE_AGENT_SENTINEL_WEB_MVC_DETECT_ZUUL_SKIP = false;
    private static final String MSE_AGENT_SENTINEL_WEB_MVC_DETECT_ZUUL_SKIP_KEY = "profiler.micro.service.spring.web.mvc.sentinel.detect.zuul.skip";

    private static boolean MSE_AGENT_SENTINEL_SERVLET_INTERCEPTOR_ENABLE = false;
    private static final String MSE_AGENT_SENTINEL_SERVLET_INTERCEPTOR_ENABLE_KEY = "profiler.micro.service.servlet.sentinel.interceptor.enable";

    private static int SENTINEL_CUSTOM_ENTRY_MAX_SIZE = 500;
    /**
     * Read with the literal default "500", matching the field initializer.
     */
    private static final String SENTINEL_CUSTOM_ENTRY_MAX_SIZE_KEY = "profiler.micro.service.sentinel.custom.entry.maxsize";

    public static boolean isMseAgentSentinelWebMvcInterceptorEnable() {
        return MSE_AGENT_SENTINEL_WEB_MVC_INTERCEPTOR_ENABLE;
    }

    public static boolean isMseAgentSentinelWebMvcDetectZuulSkip() {
        return MSE_AGENT_SENTINEL_WEB_MVC_DETECT_ZUUL_SKIP;
    }

    public static boolean isMseAgentSentinelServletInterceptorEnable() {
        return MSE_AGENT_SENTINEL_SERVLET_INTERCEPTOR_ENABLE;
    }

    public static int getSentinelCustomEntryMaxSize() {
        return SENTINEL_CUSTOM_ENTRY_MAX_SIZE;
    }

    /**
     * A sorted, thread-safe set holding the same names as
     * CLASSLOADER_PARALLEL_CHILD_APPCLASSLOADER; unlike that list it drops duplicates, so "a;a"
     * yields two list entries but one set entry.
     */
    public static volatile ConcurrentSkipListSet<String> classLoaderParallelMap = new ConcurrentSkipListSet<String>();

    public static final String MSE_NACOS_ADDRESS_KEY = "mse_nacos_address";
    public static final String MSE_NACOS_NAMESPACE_KEY = "mse_nacos_namespace";
    public static final String MSE_NACOS_GROUP_KEY = "mse_nacos_group";
    public static final String MSE_NACOS_PROPERTIES_KEY = "mse_nacos_properties";
    /**
     * Filled from the mse_nacos_* keys in the static block; address and namespace take whatever
     * the lookup without default returns, while the group name uses "" as its default.
     */
    public static String mseNacosAddress = "";
    public static String mseNacosNamespace = "";
    public static String mseNacosGroupName = "";
    /**
     * Replaced by the map parsed from "mse_nacos_properties"; if parsing throws, this empty map
     * stays and a message goes to standard error.
     */
    public static Map<String, String> mseNacosProperties = new HashMap<String, String>();

    private static final String MSE_APP_PROFILE_ENABLE_KEY = "profiler.micro.service.app.profile";
    /**
     * Read from "profiler.micro.service.app.profile" with default "true", but
     * isMseAppProfileEnable also requires MSE_ENABLE and no degradation.
     */
    private static boolean MSE_APP_PROFILE_ENABLE = true;

    private static boolean MSE_SENTINEL_DATASOURCE_AVOIDANCE = true;

    /**
     * whether the Sentinel-datasource-nacos/apollo/consul and ahas-sdk/ahas-dashboard is compatible
     */
    public static boolean COMPATIBLE_WITH_AHAS_SDK = true;
    /**
     * whether the besmell-sentinel should be avoided when Sentinel-datasource-nacos/apollo/consul is provided
     */
    public static boolean REMOVE_AHAS_SDK = false;

    private static final String MICRO_SERVICE_COMPATIBLE_WITH_AHAS_SDK = "profile_micro_service_compatible_with_ahas_sdk";
    private static final String MICRO_SERVICE_REMOVE_AHAS_SDK = "profile_micro_service_remove_ahas_sdk";

    /**
     * distinguish purchase version
     */
    public static final String MSE_VERSION_KEY = "profiler.micro.service.mse.version";
    /**
     * Default "pro"; MSE_ENT_SENTINEL becomes true only when the configured version is exactly
     * "ent".
     */
    public static String MSE_VERSION = "pro";
    public static boolean MSE_ENT_SENTINEL = false;
    public static boolean MSE_ENT_SENTINEL_BLOCK = false;
    public static boolean MSE_SENTINEL_LOCAL_DEGRADE = false;

    /**
     * Traffic routing peering switch.
     */
    private static boolean MSE_ROUTE_FALLBACK_TO_BASE = true;
    public static final String MSE_ROUTE_FALLBACK_TO_BASE_KEY = "MSE_ROUTE_FALLBACK_TO_BASE";
    public static final String MSE_ROUTE_NOFALLBACK_KEY = "profiler.micro.service.route.nofallback";
    private static boolean MSE_ROUTE_FALLBACK_TO_ALL = true;
    public static final String MSE_ROUTE_FALLBACK_TO_OTHER_KEY = "MSE_ROUTE_FALLBACK_TO_ALL";

    /**
     * nacos fix config.
     */
    private static boolean NACOS_FIX_ENABLED = true;
    /**
     * Worked value: 30 * 60 * 1000 * 1000 is computed in int as 1800000000, still below
     * Integer.MAX_VALUE, and the final * 1000L widens to long, giving 1800000000000, which is 30
     * minutes counted in nanoseconds; one more int factor before the L would overflow.
     */
    private static long NACOS_CACHE_EXPIRE_TIME = 30 * 60 * 1000 * 1000 * 1000L;
    private static int NACOS_CACHE_MAX_SIZE = 10;
    private static final String NACOS_FIX_ENABLED_KEY = "profile.micro.service.nacos.fix.enabled";
    private static final String NACOS_CACHE_EXPIRE_TIME_KEY = "profile.micro.service.nacos.cache.expire.time";
    private static final String NACOS_CACHE_MAX_SIZE_KEY = "profile.micro.service.nacos.cache.max.size";

    public static final String ZONE_KEY = "mse_aliyun_com__zone";

    /**
     * Same-zone routing threshold, 0.2 by default.
     */
    public static double ALIBABA_CLOUD_SAMEAZ_THRESHOLD = (float)0.2;
    private static final String ALIBABA_CLOUD_SAMEAZ_THRESHOLD_KEY = "profile.micro.service.alibabacloud.sameaz.threshold.id";

    public static final String MULTI_NACOS_REGISTRY_ENABLE_KEY = "enable_multi_nacos";
    public static final String ADDITIONAL_NACOS_ADDRESS_KEY = "additional_nacos_address";
    public static final String ADDITIONAL_NACOS_NAMESPACE_KEY = "additional_nacos_namespace";
    public static final String ADDITIONAL_NACOS_PROPERTIES_KEY = "additional_nacos_properties";
    /**
     * Additional Nacos registry settings read from the additional_nacos_* keys; enableMultiNacos
     * is exposed separately through isEnableMultiNacos, and this class fills the other fields
     * whether or not it is true.
     */
    public static String additionalNacosAddress = "";
    public static String additionalNacosNamespace = "";
    public static Map<String, String> additionalNacosProperties = new HashMap<String, String>();
    public static boolean enableMultiNacos = false;

    public static final String MULTI_EUREKA_REGISTRY_ENABLE_KEY = "enable_multi_eureka";
    public static final String ADDITIONAL_EUREKA_ADDRESS_KEY = "additional_eureka_address";
    /**
     * Eureka counterpart of the settings above, read the same way from enable_multi_eureka and
     * additional_eureka_address.
     */
    public static String additionalEurekaAddress = "";
    public static boolean enableMultiEureka = false;

    /**
     * The value comes from two keys: "profiler.micro.service.route.nofallback", inverted, and then
     * MSE_ROUTE_FALLBACK_TO_BASE, whose default is the inverted result, so the latter wins when
     * set.
     */
    public static boolean isMseRouteFallbackToBase() {
        return MSE_ROUTE_FALLBACK_TO_BASE;
    }

    /**
     * Whether to fallback to other non-base versions when no instance of base version is found in the context based routing.
     *
     * @return bool
     */
    public static boolean isMseRouteFallbackToAll() {
        return MSE_ROUTE_FALLBACK_TO_ALL;
    }

    /**
     * Get mse enable.
     *
     * @return boolean
     */
    public static boolean isMseEnable() {
        // Reflects "mse.enable" as read at class initialization, or the last value passed to
        // setMseEnableForTest.
        return MSE_ENABLE;
    }

    // Whether the EDAS spring-cloud-gateway mode is enabled.
    public static boolean isEdasScgEnable() {
        return EDAS_SCG_ENABLE;
    }

    /**
     * Read from "mse_nacos_http_subscribe_enable" at startup and changeable later through
     * setHttpClientRouteEnable.
     */
    public static boolean isHttpClientRouteEnable() {
        return HTTP_CLIENT_ROUTE_ENABLE;
    }

    /**
     * Read from "mse_nacos_okhttp_subscribe_enable" at startup; unlike the HTTP client flag it has
     * no setter.
     */
    public static boolean isOkhttpClientRouteEnable() {
        return OKHTTP_CLIENT_ROUTE_ENABLE;
    }

    public static boolean getNacosFixEnabled() {
        return NACOS_FIX_ENABLED;
    }

    /**
     * Nanoseconds by default, as the field's initializer shows; a configured value is taken as a
     * raw long with no unit conversion.
     */
    public static long getNacosCacheExpireTime() {
        return NACOS_CACHE_EXPIRE_TIME;
    }

    public static int getNacosCacheMaxSize() {
        return NACOS_CACHE_MAX_SIZE;
    }

    public static void setHttpClientRouteEnable(boolean flag) {
        MicroServiceConfig.HTTP_CLIENT_ROUTE_ENABLE = flag;
    }

    public static boolean isMseAppProfileEnable() {
        // True only when all three hold: MSE_ENABLE, the app-profile setting, and
        // DegradeCenter.degradeMseAppProfile() returning false; the && short-circuits, so
        // DegradeCenter is not consulted while MSE is disabled.
        return isMseEnable() && MSE_APP_PROFILE_ENABLE && !DegradeCenter.degradeMseAppProfile();
    }

    public static boolean isMseSentinelDatasourceAvoidance() {
        return MSE_SENTINEL_DATASOURCE_AVOIDANCE;
    }

    public static String getMseNacosGroupName() {
        return mseNacosGroupName;
    }

    public static String getMSENacosAddress() {
        return mseNacosAddress;
    }

    public static String getMSENacosNamespace() {
        return mseNacosNamespace;
    }

    public static Map<String, String> getMSENacosProperties() {
        return mseNacosProperties;
    }

    public static boolean isClassloaderParallelEnable() {
        return CLASSLOADER_PARALLEL_ENABLE;
    }

    public static boolean isServiceLazyRegister() {
        return SERVICE_LAZY_REGISTER;
    }

    public static boolean isEnableMseEntSentinel() {
        // Requires MSE_ENABLE, the "ent" version and no sentinel degradation; short-circuit
        // evaluation means isSentinelDegraded runs only when the first two are true.
        return MSE_ENABLE && MSE_ENT_SENTINEL && !isSentinelDegraded();
    }

    public static boolean isSentinelDegraded() {
        // Degraded when either DegradeCenter reports it, which is asked on every call, or the
        // local "mse.degrade.sentinel" flag fixed at startup is set.
        return DegradeCenter.degradeSentinel() || MSE_SENTINEL_LOCAL_DEGRADE;
    }

    /**
     * Holds "reject" unless "profiler.micro.service.auth.default.pass" supplied other text; the
     * string is returned as given, with no check against ALLOW or REJECT.
     */
    public static String getAuthFailurePolicy() {
        return AUTH_FAILURE_POLICY;
    }

    /**
     * Stores any string, including null, without comparing it to ALLOW or REJECT.
     */
    public static void setAuthFailurePolicy(String authFailurePolicy) {
    	 AUTH_FAILURE_POLICY = authFailurePolicy;
	}
    /**
     * Returns the Spring Cloud shutdown block time, default 30000, not the shutdown wait time
     * served by getShutDownWaitTime.
     */
    public static int getShutDownTime() {
        return SPRING_CLOUD_SHUTDOWN_TIME;
    }

    public static boolean isAuthEnable() {
        return AUTH_ENABLE;
    }
    public static boolean isMockEnable() {
        return MOCK_ENABLE;
    }

    public static void setAuthEnable(boolean authEnable) {
       AUTH_ENABLE = authEnable;
    }

    /**
     * Starts as MSE_ENABLE, then "profiler.micro.service.canary.enable" can override it;
     * setCanaryEnable changes it afterwards.
     */
    public static boolean isCanaryEnable() {
        return CANARY_ENABLE;
    }

    public static boolean isTagFileListenerEnable() {
        return TAG_FILE_LISTENER_ENABLE;
    }

    public static boolean isDatabaseConnectionPoolEnable() {
        return DATABASE_CONNECTION_POOL_ENABLE;
    }
   
    public static void setCanaryEnable(boolean canaryEnable) {
    	 CANARY_ENABLE = canaryEnable;
    }

    public static int getOutlierMapMaxSize() {
        return OUTLIER_MAP_MAX_SIZE;
    }

    /**
     * Result of three reads in order: copied from MSE_ENABLE, then
     * "profiler.micro.service.http.server.enable" with a veto from the underscore key, then
     * "profiler.micro.service.graceful.shutdown.enable" with the current value as default.
     */
    public static boolean isInnerHttpServerEnable() {
        return INNER_HTTP_SERVER_ENABLE;
    }

    public static void setInnerHttpServerEnable(boolean enable) {
        INNER_HTTP_SERVER_ENABLE = enable;
    }

    public static int getHttpServerPort() {
        return HTTP_SERVER_PORT;
    }

    public static int getOpenHttpServerPort() {
        return OPEN_HTTP_SERVER_PORT;
    }

    /**
     * Read from "profiler.micro.service.http.server.port.renewal.time"; the initializer 10 * 60 *
     * 1000 evaluates to 600000.
     */
    public static int getPortFileRenewalTime() {
        return PORT_FILE_RENEWAL_TIME;
    }

    public static boolean isEnvoyXdsEnable() {
        return ENVOY_XDS_ENABLE;
    }

    public static void setEnvoyXdsEnable(boolean envoyXdsEnable) {
    	 ENVOY_XDS_ENABLE = envoyXdsEnable;
    }

    /**
     * After the static block this holds whatever the configuration lookup returned; there is no
     * fallback to the initial empty string.
     */
    public static String getEnvoyXdsServer() {
        return ENVOY_XDS_SERVER;
    }

    public static void setEnvoyXdsServer(String envoyXdsServer) {
    	 ENVOY_XDS_SERVER = envoyXdsServer;
	}
    
    /**
     * 5000 by default, 20000 when graceful rolling is enabled, and the
     * "micro.service.shutdown.wait.time" key, read later, overrides both. Worked: rolling on and
     * key unset gives 20000; rolling on and key "8000" gives 8000.
     */
    public static int getShutDownWaitTime() {
        return SHUTDOWN_WAIT_TIME;
    }

    public static void setShutDownWaitTime(int shutDownWaitTime) {
    	 SHUTDOWN_WAIT_TIME = shutDownWaitTime;
	}
    
    /**
     * Raw configured value, possibly empty; the lookups in this class contact metaServer()
     * instead, which supplies a fixed host when this is empty.
     */
    public static String getAlibabaCloudMetaServer() {
        return ALIBABA_CLOUD_META_SERVER;
    }

    public static boolean isShutdownServerEnable() {
        return SHUTDOWN_SERVER_ENABLE;
    }

    public static int getRemoteAddressSize() {
        return REMOTE_ADDRESS_SIZE;
    }

    public static int getRemoteAddressExpireTime() {
        return REMOTE_ADDRESS_EXPIRE_TIME;
    }

    public static boolean isHealthCheckEnable() {
        return HEALTH_CHECK_ENABLE;
    }

    public static boolean isReactiveShutdownEnable() {
        return REACTIVE_SHUTDOWN_ENABLE;
    }

    public static boolean isMseRouterDebugEnable() {
        return MSE_ROUTER_DEBUG_ENABLE;
    }

    public static boolean isMseDruidDatasourceEnable() {
        return MSE_DRUID_DATASOURCE_ENABLE;
    }

    /**
     * Both limits default to 5000, and no key in this class changes them.
     */
    public static int getDubboShutdownChannelMapMaxSize() {
        return DUBBO_SHUTDOWN_CHANNEL_MAP_MAX_SIZE;
    }

    public static int getDubboShutdownExchaneServerMapMaxSize() {
        return DUBBO_SHUTDOWN_EXCHANE_SERVER_MAP_MAX_SIZE;
    }

    /**
     * Default 5000, read from "profiler.micro.service.alibaba.dubbo.client.chanel.close.wait".
     */
    public static int getAlibabaDubboClientChanelCloseWait() {
        return ALIBABA_DUBBO_CLIENT_CHANEL_CLOSE_WAIT;
    }

    /**
     * Default 5000 from "profiler.micro.service.readiness.wait.time"; the no-register variant
     * below uses a separate key and defaults to 15000.
     */
    public static int getReadinessWaitTime() {
        return READINESS_WAIT_TIME;
    }

    public static int getReadinessNoRegisterMaxWaitTime() {
        return READINESS_NO_REGISTER_MAX_WAIT_TIME;
    }

    /**
     * Default 10000, read from "profiler.micro.service.metrics.batch.max.size".
     */
    public static int getMseMetricsBatchMaxSize() {
        return MSE_METRICS_BATCH_MAX_SIZE;
    }

    /**
     * Independent of MSE_ENABLE: read only from "profiler.micro.service.open.http.server.enable"
     * with default false.
     */
    public static boolean isOpenHttpServerEnable() {
        return OPEN_HTTP_SERVER_ENABLE;
    }

    public static void setIsOpenHttpServerEnable(boolean enable) {
    	OPEN_HTTP_SERVER_ENABLE = enable;
    }
    
    /**
     * Default 10, read from "profiler.micro.service.state.router.thread.num"; no lower bound is
     * enforced here.
     */
    public static int getStateRouterThreadNum() {
        return STATE_ROUTER_THREAD_NUM;
    }

    /**
     * The field is public, so code can also read or write it directly without this getter and
     * setter.
     */
    public static boolean isMseTagTraceEnable() {
        return MSE_TAG_TRACE_ENABLE;
    }

    public static void setMseTagTraceEnable(boolean mseTagTraceEnable) {
    	MSE_TAG_TRACE_ENABLE = mseTagTraceEnable;
    }

    public static boolean isMseRouterSelectEnable() {
        return MSE_ROUTER_SELECT_ENABLE;
    }

    public static boolean isStoreDubboGenericEnable() {
        return STORE_DUBBO_GENERIC_ENABLE;
    }

    public static int getMseDubboChannelTrezceMapMaxSize() {
        return MSE_DUBBO_CHANNEL_TRACE_MAP_MAX_SIZE;
    }

    /**
     * Read from "profiler.dubbo.trace.enhance.enable" with default true; the setter can override
     * it later.
     */
    public static boolean isMseDubboTraceEnbale() {
        return MSE_DUBBO_TRACE_ENBALE;
    }

    public static void setMseDubboTraceEnbale(boolean mseDubboTraceEnbale) {
    	MSE_DUBBO_TRACE_ENBALE = mseDubboTraceEnbale;
    }

    public static void setMseRouterDebugEnable(boolean mseRouterDebugEnable) {
    	MSE_ROUTER_DEBUG_ENABLE = mseRouterDebugEnable;
    }

	public static List<String> getSwimmingTagList() {
		return swimmingTagList;
	}

	public static void setSwimmingTagList(List<String> swimmingTagList) {
		MicroServiceConfig.swimmingTagList = swimmingTagList;
	}

    public static boolean isSpringCloudOfflineNoticeEnable() {
        return SPRING_CLOUD_OFFLINE_NOTICE_ENABLE;
    }

    public static boolean isOnlineLogEnable() {
        return ONLINE_LOG;
    }

    public static boolean isOfflineLogEnable() {
        return OFFLINE_LOG;
    }

    public static boolean isRegistryEmptyPushRejectEnable() {
        return REGISTRY_EMPTY_PUSH_REJECT_ENABLE;
    }

    /**
     * Uses metaServer(), so with no configured meta server the fixed default host is queried; the
     * overload checks the zone cache first, so no request is made once a zone is known.
     */
    public static String getCurrentAvailableZone() {
        // The meta server of the setting (else the fixed one) is used when no address is passed.
        // The explicit overload accepts any host.
        String metaServerAddress = metaServer();
        return getCurrentAvailableZone(metaServerAddress);
    }

    // the meta server: the setting profile.micro.service.alibabacloud.meta.server, else the fixed one
    private static String metaServer() {
        // StringUtils.isEmpty decides; the same fixed host serves zone, region and VPC lookups
        // alike.
        return StringUtils.isEmpty(ALIBABA_CLOUD_META_SERVER) ? "100.100.100.200" : ALIBABA_CLOUD_META_SERVER;
    }

    public static String getCurrentAvailableZone(String metaServerAddress) {
        // A non-null cache, whether from configuration or an earlier lookup, is returned before
        // the address is even checked.
        if (ALIBABA_CLOUD_ZONE_ID != null) {
            return ALIBABA_CLOUD_ZONE_ID;
        }
        // An empty address returns null and caches nothing, so a later call with a usable address
        // still performs the lookup.
        if (StringUtils.isEmpty(metaServerAddress)) {
            return null;
        }
        // The host is inserted verbatim, so a value such as "host:port" also works.
        String url = "http://" + metaServerAddress + "/latest/meta-data/zone-id"; // ecs meta server uri
        // Connect timeout 1000 ms and read timeout 3000 ms, longer than the 500/500 used for
        // region and VPC.
        String zoneId = httpGet(url, 1000, 3000);
        // A failed request yields null from httpGet; storing "" instead marks the zone as
        // resolved, so later calls return it without retrying.
        if (zoneId == null) {
            zoneId = "";
        }
        ALIBABA_CLOUD_ZONE_ID = zoneId;
        return ALIBABA_CLOUD_ZONE_ID;
    }

    public static String getRegionId() {
        if (ALIBABA_CLOUD_REGION_ID != null) {
            return ALIBABA_CLOUD_REGION_ID;
        }
        // The pod-annotation path is tried only when the environment variable
        // KUBERNETES_TENANCY_RESOURCE equals "true" in any letter case.
        if ("TRUE".equalsIgnoreCase(System.getenv("KUBERNETES_TENANCY_RESOURCE"))) {
            String regionId = getAsiBasicMetadataValue("regionId");
            // Only a non-empty annotation value is cached; otherwise control falls through to the
            // meta-server request.
            if (StringUtils.isNotEmpty(regionId)) {
                ALIBABA_CLOUD_REGION_ID = regionId;
                return regionId;
            }
        }
        // Takes no address parameter, so the region always comes from the configured or fixed meta
        // server.
        String url = "http://" + metaServer() + "/latest/meta-data/region-id"; // ecs meta server uri
        // Connect and read timeouts are both 500 ms.
        ALIBABA_CLOUD_REGION_ID = httpGet(url, 500, 500);
        // Null becomes "", which is cached, so a failed request is not retried on later calls.
        if (ALIBABA_CLOUD_REGION_ID == null) {
            ALIBABA_CLOUD_REGION_ID = "";
        }
        return ALIBABA_CLOUD_REGION_ID;
    }

    public static String getVpcId() {
        if (ALIBABA_CLOUD_VPC_ID != null) {
            return ALIBABA_CLOUD_VPC_ID;
        }
        // Same order as getRegionId: pod annotations under the environment flag, then the meta
        // server with 500 ms timeouts, caching "" on failure.
        if ("TRUE".equalsIgnoreCase(System.getenv("KUBERNETES_TENANCY_RESOURCE"))) {
            String asiVpcId = getAsiBasicMetadataValue("vpcId");
            if (StringUtils.isNotEmpty(asiVpcId)) {
                ALIBABA_CLOUD_VPC_ID = asiVpcId;
                return asiVpcId;
            }
        }
        String url = "http://" + metaServer() + "/latest/meta-data/vpc-id"; // ecs meta server uri
        ALIBABA_CLOUD_VPC_ID = httpGet(url, 500, 500);
        if (ALIBABA_CLOUD_VPC_ID == null) {
            ALIBABA_CLOUD_VPC_ID = "";
        }
        return ALIBABA_CLOUD_VPC_ID;
    }

    public static String getAsiBasicMetadataValue(String key) {
        File file = new File("/etc/podinfo/annotations");
        // A missing annotations file returns null before any reading.
        if (!file.exists()) {
            return null;
        }
        Properties properties = new Properties();
        FileReader fr = null;
        try {
            fr = new FileReader(file);
            // Properties.load parses key=value or key:value lines; an IOException is swallowed,
            // leaving the properties empty so the lookup below finds nothing.
            properties.load(fr);
        } catch (IOException e) {
        } finally {
            // The reader is closed in finally even when loading fails, and any error from close is
            // ignored.
            if (fr != null) {
                try {
                    fr.close();
                } catch (Throwable ignore) {
                }
            }
        }
        String basicMetadata = properties.getProperty("pod.alibabacloud.com/basic-metadata");
        if (!StringUtils.isEmpty(basicMetadata)) {
            try {
                basicMetadata = basicMetadata.substring(1, basicMetadata.length() - 1);
            } catch (Throwable e) {
                return null;
            }

        }
        return null;
    }

    /**
     * Non-null once the static block has reached its default assignment; the getter returns the
     * field with no further fallback.
     */
    public static Long getWarmupMaxWaitTime() {
        return MICRO_SERVICE_WARMUP_MAX_WAIT_TIME;
    }

    public static boolean isWarmupMaxWaitEnable() {
        return MICRO_SERVICE_WARMUP_MAX_WAIT_ON;
    }

    public static Long getRegisterMaxWaitTime() {
        return MICRO_SERVICE_REGISTER_MAX_WAIT_TIME;
    }

    public static boolean isRegisterMaxWaitEnable() {
        return MICRO_SERVICE_REGISTER_MAX_WAIT_ON;
    }

    /**
     * Package-private helper: sends a GET with the given connect and read timeouts in
     * milliseconds, decodes the body with the platform default charset and returns it with line
     * breaks removed, or null on any exception.
     */
    static String httpGet(String strUrl, int connectionTimeout, int readTimeout) {
        BufferedReader in = null;
        try {
            URL url = new URL(strUrl);
            HttpURLConnection con = (HttpURLConnection)url.openConnection();
            con.setRequestMethod("GET");
            con.setRequestProperty("User-Agent", "Alibaba Cloud One Agent");
            con.setConnectTimeout(connectionTimeout);
            con.setReadTimeout(readTimeout);
            in = new BufferedReader(new InputStreamReader(con.getInputStream()));
            String inputLine;
            StringBuilder content = new StringBuilder();
            // Lines are appended without separators, so a body "ab\ncd" comes back as "abcd";
            // readLine strips both "\n" and "\r\n".
            while ((inputLine = in.readLine()) != null) {
                content.append(inputLine);
            }
            return content.toString();
        } catch (Exception e) {
        } finally {
            // A failure before the reader exists leaves it null and skips the close.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        // Reached after any exception, including an error status, because
        // HttpURLConnection.getInputStream throws IOException for status codes of 400 and above.
        return null;
    }

    public static boolean isDbGrayEnable() {
        return DB_GRAY_ENABLE;
    }
    
    public static String getAdditionalEurekaAddress() {
		return additionalEurekaAddress;
	}

	public static boolean isEnableMultiEureka() {
		return enableMultiEureka;
	}

	public static String getAdditionalNacosAddress() {
        return additionalNacosAddress;
    }

    public static String getAdditionalNacosNamespace() {
        return additionalNacosNamespace;
    }

    public static Map<String, String> getAdditionalNacosProperties() {
        return additionalNacosProperties;
    }

    public static boolean isEnableMultiNacos() {
        return enableMultiNacos;
    }

    static {
        // Runs once, top to bottom, after the field initializers above, so values set here replace
        // the declared defaults; blocks that default to a field's current value see the changes
        // made by earlier blocks.
        try {
            MSE_APP_PROFILE_ENABLE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter(
                "profiler.micro.service.app.profile", "true"));
        } catch (Exception ignore) {

        }

        try {
            // Initializing this class writes MseConstants.mscAppNameInNacos, with that field's
            // current value as the default.
            MseConstants.mscAppNameInNacos = MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.nacos.app.name", MseConstants.mscAppNameInNacos);
        } catch (Exception ignore) {
        }

        try {
            MICRO_SERVICE_SKIP_REGISTER_WHILE_GOING_OFFLINE
                = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter(MICRO_SERVICE_SKIP_REGISTRATION_WHILE_GOING_OFFLINE, "false"));
        } catch (Exception ignore) {

        }

        try {
            // The value is a comma-separated list with no trimming, so "a, b" yields "a" and " b".
            String transHeader = MicroServiceCommonUtil.getSystemParameter("alicloud.service.header", "");
            if (!StringUtils.isEmpty(transHeader)) {
                // The copy into a new ArrayList is required: Arrays.asList returns a fixed-size
                // view, and the add below would throw UnsupportedOperationException on it.
                TRANS_HEADERS = new ArrayList<String>(Arrays.asList(transHeader.split(",")));
            }
            if (TRANS_HEADERS == null) {
                TRANS_HEADERS = new ArrayList<String>();
            }
            // "x-mse-tag" is appended even when the configured list already holds it, so
            // duplicates are possible.
            TRANS_HEADERS.add("x-mse-tag");
        } catch (Exception ignore) {

        }

        try {
            HTTP_CLIENT_ROUTE_ENABLE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter("mse_nacos_http_subscribe_enable", HTTP_CLIENT_ROUTE_ENABLE + ""));
        } catch (Exception ignore) {
        }

        try {
            OKHTTP_CLIENT_ROUTE_ENABLE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter("mse_nacos_okhttp_subscribe_enable", OKHTTP_CLIENT_ROUTE_ENABLE + ""));
        } catch (Exception ignore) {
        }

        try {
            MSE_DUBBO_TRACE_ENBALE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter("profiler.dubbo.trace.enhance.enable", MSE_DUBBO_TRACE_ENBALE + ""));
        } catch (Exception ignore) {
        }

        try {
            FIX_NACOS_REGISTRY_CACHEKEY_ERROR_ENABLE
                    = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.fix.nacos.registry.cachekey.error.enable",
                    FIX_NACOS_REGISTRY_CACHEKEY_ERROR_ENABLE + ""));
        } catch (Exception e) {
        }

        try {
            REGISTRY_EMPTY_PUSH_REJECT_ENABLE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.registry.empty.push.reject.enable",
                REGISTRY_EMPTY_PUSH_REJECT_ENABLE + ""));
        } catch (Exception e) {
        }

        try {
            SPRING_CLOUD_OFFLINE_NOTICE_ENABLE
                = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.spring.cloud.offline.notice.enable", SPRING_CLOUD_OFFLINE_NOTICE_ENABLE + ""));
        } catch (Exception e) {
        }

        // Log Governance Config
        try {
            LOG_GOVERNANCE_ENABLE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.log.governance.enable", LOG_GOVERNANCE_ENABLE + ""));
        } catch (Exception e) {
        }

        try {
            ONLINE_LOG = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.online.log", ONLINE_LOG + ""));
        } catch (Exception e) {}
        try {
            OFFLINE_LOG = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.offline.log", OFFLINE_LOG + ""));
        } catch (Exception e) {}

        try {
            // Each later key for the three copied flags defaults to the value set here, so this
            // block must stay before them; moving it after would overwrite explicit settings with
            // MSE_ENABLE.
            MSE_ENABLE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter("mse.enable", MSE_ENABLE + ""));
            // If the lookup throws, none of the three copies happens and those flags stay false.
            INNER_HTTP_SERVER_ENABLE = MSE_ENABLE;
            WARMUP_ENABLE = MSE_ENABLE;
            CANARY_ENABLE = MSE_ENABLE;
        } catch (Exception e) {
        }

        try {
            EDAS_SCG_ENABLE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter("edas.scg.enable", "" + EDAS_SCG_ENABLE));
        } catch (Exception e) {
        }

        try {
            GRACEFUL_ROLLING_ENABLE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter("micro.service.graceful.rolling.enable", GRACEFUL_ROLLING_ENABLE + ""));
            // Rolling mode raises two defaults, readiness checks on and a 20000 shutdown wait;
            // both are read again later with these values as defaults.
            if (GRACEFUL_ROLLING_ENABLE) {
                HEALTH_CHECK_ENABLE = GRACEFUL_ROLLING_ENABLE;
                SHUTDOWN_WAIT_TIME = 20 * 1000;
            }
        } catch (Exception e) {
        }

        // classLoadersParallelChildAppClassLoader init
        try {
            // The default is a single class-loader name; the value is split on ";" and each part
            // is added to both the list and the set.
            String classLoadersParallelChildAppClassLoaderStr = MicroServiceCommonUtil.getSystemParameter(MicroServiceConfig.CLASSLOADERS_PARALLER_CHEILD_APPCLASSLOADER_KEY,
                "com.alibaba.fastjson.util.ASMClassLoader");
            for (String classLoaderName : classLoadersParallelChildAppClassLoaderStr.split(MicroServiceConfig.CLASSLOADER_SPLIT_TAG)) {
                CLASSLOADER_PARALLEL_CHILD_APPCLASSLOADER.add(classLoaderName);
                classLoaderParallelMap.add(classLoaderName);
            }
        } catch (Exception ex) {}

        try {
            REACTIVE_SHUTDOWN_ENABLE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.reactive.shutdown.enable",
                REACTIVE_SHUTDOWN_ENABLE + ""));
        } catch (Exception e) {
        }

        try {
            // This key feeds READINESS_NO_REGISTER_MAX_WAIT_TIME, not READINESS_WAIT_TIME, which
            // has its own key below.
            READINESS_NO_REGISTER_MAX_WAIT_TIME = Integer.parseInt(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.readiness.max.wait.time",
                READINESS_NO_REGISTER_MAX_WAIT_TIME + ""));
        } catch (Exception e) {
        }

        try {
            MSE_METRICS_BATCH_MAX_SIZE = Integer.parseInt(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.metrics.batch.max.size",
                MSE_METRICS_BATCH_MAX_SIZE + ""));
        } catch (Exception e) {
        }

        try {
            MSE_DUBBO_CHANNEL_TRACE_MAP_MAX_SIZE = Integer.parseInt(MicroServiceCommonUtil.getSystemParameter("profiler.dubbo.channel.trace.map.max.size",
                MSE_DUBBO_CHANNEL_TRACE_MAP_MAX_SIZE + ""));
        } catch (Exception e) {
        }

        try {
            READINESS_WAIT_TIME = Integer.parseInt(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.readiness.wait.time",
                READINESS_WAIT_TIME + ""));
        } catch (Exception e) {
        }

        try {
            STATE_ROUTER_THREAD_NUM = Integer.parseInt(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.state.router.thread.num",
                ""+STATE_ROUTER_THREAD_NUM));
        } catch (Exception e) {
        }

        try {
            // Defaults to the value copied from MSE_ENABLE, so with mse.enable true and this key
            // unset, warmup stays on.
            WARMUP_ENABLE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.warmup.enable",
                WARMUP_ENABLE + ""));
        } catch (Exception e) {
        }

        try {
            // Follows graceful rolling unless this key is set explicitly.
            HEALTH_CHECK_ENABLE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.readiness.check.enable",
                HEALTH_CHECK_ENABLE + ""));
        } catch (Exception e) {
        }

        try {
            WAIT_TIME_DELTA = Integer.parseInt(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.shutdown.wait.time.delta",
                WAIT_TIME_DELTA + ""));
        } catch (Exception e) {
        }

        try {
            REMOTE_ADDRESS_SIZE = Integer.parseInt(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.shutdown.remote.address.size",
                REMOTE_ADDRESS_SIZE + ""));
        } catch (Exception e) {
        }

        try {
            REMOTE_ADDRESS_EXPIRE_TIME = Integer.parseInt(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.shutdown.remote.address.expire.time",
                REMOTE_ADDRESS_EXPIRE_TIME + ""));
        } catch (Exception e) {
        }

        try {
            ALIBABA_DUBBO_CLIENT_CHANEL_CLOSE_WAIT = Integer.parseInt(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.alibaba.dubbo.client.chanel.close.wait",
                ALIBABA_DUBBO_CLIENT_CHANEL_CLOSE_WAIT + ""));
        } catch (Exception e) {
        }

        try {
            CANARY_ENABLE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.canary.enable", CANARY_ENABLE + ""));
        } catch (Exception e) {
        }

        try {
            MOCK_ENABLE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.mock.enable", MOCK_ENABLE + ""));
        } catch (Exception e) {
        }

        try {
            AUTH_ENABLE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.auth.enable", AUTH_ENABLE + ""));
        } catch (Exception e) {
        }

        // Assigned before the try so that a throwing lookup still leaves REJECT.
        AUTH_FAILURE_POLICY = REJECT;
        try {
            AUTH_FAILURE_POLICY = MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.auth.default.pass", AUTH_FAILURE_POLICY);
        } catch (Exception e) {
        }

        try {
            OUTLIER_MAP_MAX_SIZE = Integer.parseInt(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.map.size", "1000"));
        } catch (Exception e) {
        }

        try {
            INNER_HTTP_SERVER_ENABLE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.http.server.enable",
                "" + INNER_HTTP_SERVER_ENABLE));
            // The underscore key is read with a null default; only the text "false", in any case,
            // matters, and any other value leaves the dotted key's result.
            String innerHttpServerConfigNew = MicroServiceCommonUtil.getSystemParameter("profiler_micro_service_http_server_enable", null);
            if ("false".equalsIgnoreCase(innerHttpServerConfigNew)) { // Turn it off if it's explicitly false.
                INNER_HTTP_SERVER_ENABLE = false;
            }
        } catch (Exception e) {
        }

        try {
            OPEN_HTTP_SERVER_ENABLE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.open.http.server.enable",
                "" + OPEN_HTTP_SERVER_ENABLE));
        } catch (Exception e) {
        }

        try {
            // This key defaults to the current value, so when set it replaces both earlier reads,
            // including a "false" from the underscore key. Worked: http.server.enable "true",
            // underscore "false", graceful.shutdown unset gives false; graceful.shutdown "true"
            // gives true.
            INNER_HTTP_SERVER_ENABLE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.graceful.shutdown.enable",
                "" + INNER_HTTP_SERVER_ENABLE));
        } catch (Exception e) {
        }

        try {
            HTTP_SERVER_PORT = Integer.parseInt(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.http.server.port", "54199"));
        } catch (Exception e) {
        }

        try {
            OPEN_HTTP_SERVER_PORT = Integer.parseInt(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.open.http.server.port", OPEN_HTTP_SERVER_PORT + ""));
        } catch (Exception e) {
        }

        try {
            TAG_FILE_LISTENER_ENABLE = Boolean.valueOf(MicroServiceCommonUtil.getSystemParameter(MICRO_SERVICE_TAG_FILE_LISTENER_ENABLE, TAG_FILE_LISTENER_ENABLE + ""));
        } catch (Exception e) {
        }

        try {
            DATABASE_CONNECTION_POOL_ENABLE = Boolean.valueOf(MicroServiceCommonUtil.getSystemParameter(MICRO_SERVICE_DATABASE_CONNECTION_POOL_ENABLE, DATABASE_CONNECTION_POOL_ENABLE + ""));
        } catch (Exception e) {
        }

        try {
            DATABASE_CONNECTION_POOL_COUNT_MAX = Integer.parseInt(MicroServiceCommonUtil.getSystemParameter(MICRO_SERVICE_DATABASE_CONNECTION_POOL_COUNT_MAX, DATABASE_CONNECTION_POOL_COUNT_MAX + ""));
        } catch (Exception e) {
        }

        try {
            // Tries the dotted key first, then the same key with dots turned into underscores,
            // "profiler_micro_service_shutdown_time"; an empty or absent result at both keeps
            // 30000, and non-numeric text makes parseInt throw, which also keeps 30000.
            String shutdownServerBlockTime = MicroServiceCommonUtil.getSystemParameterWithoutDefaultValue(MICRO_SERVICE_SHUTDOWN_SERVER_BLOCK_TIME);
            if (StringUtils.isEmpty(shutdownServerBlockTime)) {
                shutdownServerBlockTime = MicroServiceCommonUtil.getSystemParameterWithoutDefaultValue(MICRO_SERVICE_SHUTDOWN_SERVER_BLOCK_TIME.replace(".", "_"));
            }
            if (StringUtils.isNotEmpty(shutdownServerBlockTime)) {
                SPRING_CLOUD_SHUTDOWN_TIME = Integer.parseInt(shutdownServerBlockTime);
            }
        } catch (Exception e) {
        }

        try {
            // Read after the graceful-rolling block, so its default is 20000 when rolling is on
            // and 5000 otherwise.
            SHUTDOWN_WAIT_TIME = Integer.parseInt(MicroServiceCommonUtil.getSystemParameter(MICRO_SERVICE_SHUTDOWN_WAIT_TIME_KEY, SHUTDOWN_WAIT_TIME + ""));
        } catch (Exception e) {
        }

        try {
            SHUTDOWN_SERVER_ENABLE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter(MICRO_SERVICE_SHUTDOWN_SERVER_ENABLE_KEY, SHUTDOWN_SERVER_ENABLE + ""));
        } catch (Exception e) {
        }

        try {
            SERVICE_LAZY_REGISTER = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.lazy.export.enable", SERVICE_LAZY_REGISTER + ""));
        } catch (Exception e) {
        }

        try {
            PORT_FILE_RENEWAL_TIME = Integer.parseInt(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.http.server.port.renewal.time", PORT_FILE_RENEWAL_TIME + ""));
        } catch (Exception e) {
        }

        try {
            // Uses the literal default "false" rather than the field, unlike most flags here.
            ENVOY_XDS_ENABLE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter(MICRO_SERVICE_ENVOY_XDS_ENABLE, "false"));
        } catch (Exception e) {
        }

        try {
            STORE_DUBBO_GENERIC_ENABLE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.dubbo.store.generic.enable", STORE_DUBBO_GENERIC_ENABLE + ""));
        } catch (Exception e) {
        }

        try {
            // No default is supplied, so the field takes the lookup result as it is, replacing the
            // initial "".
            ENVOY_XDS_SERVER = MicroServiceCommonUtil.getSystemParameterWithoutDefaultValue(MICRO_SERVICE_ENVOY_XDS_SERVER);
        } catch (Exception e) {
        }

        try {
            ALIBABA_CLOUD_META_SERVER = MicroServiceCommonUtil.getSystemParameterWithoutDefaultValue(MICRO_SERVICE_ALIBABA_CLOUD_META_SERVER);
        } catch (Exception e) {
        }

        try {
            // A configured zone ID pre-empts the metadata lookup in getCurrentAvailableZone; the
            // region and VPC reads below do the same for their getters.
            ALIBABA_CLOUD_ZONE_ID = MicroServiceCommonUtil.getSystemParameterWithoutDefaultValue(MICRO_SERVICE_ALIBABA_CLOUD_ZONE_ID);
        } catch (Exception e) {
        }

        try {
            ALIBABA_CLOUD_REGION_ID = MicroServiceCommonUtil.getSystemParameterWithoutDefaultValue(MICRO_SERVICE_ALIBABA_CLOUD_REGION_ID);
        } catch (Exception e) {
        }

        try {
            ALIBABA_CLOUD_VPC_ID = MicroServiceCommonUtil.getSystemParameterWithoutDefaultValue(MICRO_SERVICE_ALIBABA_CLOUD_VPC_ID);
        } catch (Exception e) {
        }

        try {
            // The lookup runs before the default is assigned, so if it throws, the field stays
            // null.
            String givenMaxWait = MicroServiceCommonUtil.getSystemParameterWithoutDefaultValue(MICRO_SERVICE_WARMUP_MAX_WAIT);
            // Default 120000, kept when no value is given or when parseLong fails.
            MICRO_SERVICE_WARMUP_MAX_WAIT_TIME = 120000L;
            if (givenMaxWait != null) {
                MICRO_SERVICE_WARMUP_MAX_WAIT_TIME = Long.parseLong(givenMaxWait);
            }
        } catch (Exception ignore) {

        }

        try {
            String givenMaxWait = MicroServiceCommonUtil.getSystemParameterWithoutDefaultValue(MICRO_SERVICE_REGISTER_MAX_WAIT);
            // Default 60000, following the same pattern as the warmup wait.
            MICRO_SERVICE_REGISTER_MAX_WAIT_TIME = 60000L;
            if (givenMaxWait != null) {
                MICRO_SERVICE_REGISTER_MAX_WAIT_TIME = Long.parseLong(givenMaxWait);
            }
        } catch (Exception e) {

        }

        try {
            IGNORED_PACKAGES_WHEN_SET_REGISTERED.add("org.apache.dubbo.metadata.");
            IGNORED_PACKAGES_WHEN_SET_REGISTERED.add("org.apache.dubbo.registry.client.metadata");
            // Configured entries are added after the two built-in prefixes, and the set ignores
            // duplicates.
            String ignoredPackagesLine = MicroServiceCommonUtil.getSystemParameterWithoutDefaultValue(MICRO_SERVICE_SET_REGISTERED_IGNORED_PACKAGE);
            if (StringUtils.isNotEmpty(ignoredPackagesLine)) {
                // Comma-separated and trimmed: " a , b" yields "a" and "b".
                String[] packages = ignoredPackagesLine.split(",");
                for (int i = 0; i < packages.length; i++) {
                    packages[i] = packages[i].trim();
                    IGNORED_PACKAGES_WHEN_SET_REGISTERED.add(packages[i]);
                }
            }
        } catch (Exception e) {
        }

        try {
            // Same comma-and-trim parsing as the package list, but with no built-in entries, so
            // this set stays empty unless configured.
            String ignoredPathLine = MicroServiceCommonUtil.getSystemParameterWithoutDefaultValue(MICRO_SERVICE_RECORD_WARMUP_START_IGNORED_PATH);
            if (StringUtils.isNotEmpty(ignoredPathLine)) {
                String[] paths = ignoredPathLine.split(",");
                for (int i = 0; i < paths.length; i++) {
                    paths[i] = paths[i].trim();
                    IGNORED_REQUEST_PATH_WHEN_RECORD_WARMUP_START.add(paths[i]);
                }
            }
        } catch (Exception e) {

        }

        try {
            String waittime = MicroServiceCommonUtil.getSystemParameterWithoutDefaultValue(MICRO_SERVICE_SPRING_CONTEXT_REFRESH_WAIT_TIME);
            if (StringUtils.isNotEmpty(waittime)) {
                SPRING_CONTEXT_REFRESH_WAIT_TIME = Long.parseLong(waittime);
            }
        } catch (Exception e) {

        }

        try {
            // Only a present value changes the flag; if the key is absent, the flag keeps true.
            String enable = MicroServiceCommonUtil.getSystemParameterWithoutDefaultValue(MICRO_SERVICE_REGISTER_MAX_WAIT_ENABLE);
            if (enable != null) {
                MICRO_SERVICE_REGISTER_MAX_WAIT_ON = Boolean.parseBoolean(enable);
            }
        } catch (Exception ignore) {

        }

        try {
            String enable = MicroServiceCommonUtil.getSystemParameterWithoutDefaultValue(MICRO_SERVICE_WARMUP_MAX_WAIT_ENABLE);
            if (enable != null) {
                MICRO_SERVICE_WARMUP_MAX_WAIT_ON = Boolean.parseBoolean(enable);
            }
        } catch (Exception ignore) {

        }

        try {
            CLASSLOADER_PARALLEL_ENABLE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.classloader.parallel.enable",
                CLASSLOADER_PARALLEL_ENABLE + ""));
        } catch (Exception e) {
        }

        try {
            MSE_DRUID_DATASOURCE_ENABLE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.datasource.druid.enable",
                MSE_DRUID_DATASOURCE_ENABLE + ""));
        } catch (Exception e) {
        }

        try {
            MSE_TAG_TRACE_ENABLE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter(MSE_TAG_TRACE_ENABLE_KEY,
                MSE_TAG_TRACE_ENABLE + ""));
        } catch (Exception ignore) {

        }

        try {
            MSE_ROUTER_SELECT_ENABLE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter(MSE_ROUTER_SELECTED_ENABLE_KEY,
                MSE_ROUTER_SELECT_ENABLE + ""));
        } catch (Exception ignore) {

        }
        try {
            // Uses the literal default "false" rather than the field's current value.
            DB_GRAY_ENABLE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter("profiler.micro.service.db.gray.enable", "false"));
        } catch (Exception e) {

        }

        try {
            MSE_SENTINEL_APP_TYPE = Integer.parseInt(MicroServiceCommonUtil.getSystemParameter(MSE_SENTINEL_APP_TYPE_KEY, "0"));
        } catch (Exception e) {

        }

        try {
            MICRO_SERVICE_JVM_STOP_EVENT_UPLOAD_ENABLE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter("profiler_micro_service_jvm_stop_event_upload_enable",
                MICRO_SERVICE_JVM_STOP_EVENT_UPLOAD_ENABLE + ""));
        } catch (Exception e) {
        }

        try {
            MSE_AGENT_SENTINEL_WEB_MVC_INTERCEPTOR_ENABLE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter(MSE_AGENT_SENTINEL_WEB_MVC_INTERCEPTOR_ENABLE_KEY, "true"));
        } catch (Exception e) {
        }

        try {
            MSE_AGENT_SENTINEL_WEB_MVC_DETECT_ZUUL_SKIP = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter(MSE_AGENT_SENTINEL_WEB_MVC_DETECT_ZUUL_SKIP_KEY, "false"));
        } catch (Exception e) {
        }

        try {
            MSE_AGENT_SENTINEL_SERVLET_INTERCEPTOR_ENABLE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter(MSE_AGENT_SENTINEL_SERVLET_INTERCEPTOR_ENABLE_KEY, "false"));
        } catch (Exception e) {
        }

        try {
            SENTINEL_CUSTOM_ENTRY_MAX_SIZE = Integer.parseInt(MicroServiceCommonUtil.getSystemParameter(SENTINEL_CUSTOM_ENTRY_MAX_SIZE_KEY, "500"));
        } catch (Exception e) {
        }

        try {
            COMPATIBLE_WITH_AHAS_SDK = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter(MICRO_SERVICE_COMPATIBLE_WITH_AHAS_SDK, COMPATIBLE_WITH_AHAS_SDK+""));
        } catch (Exception e) {
        }

        try {
            REMOVE_AHAS_SDK = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter(MICRO_SERVICE_REMOVE_AHAS_SDK, REMOVE_AHAS_SDK+""));
        } catch (Exception e) {
        }

        // Unlike the surrounding reads, this lookup is not wrapped in a try, so an exception from
        // it ends class initialization with an ExceptionInInitializerError.
        MSE_VERSION = "pro";
        MSE_VERSION = MicroServiceCommonUtil.getSystemParameter(MSE_VERSION_KEY, MSE_VERSION);
        MSE_ENT_SENTINEL = false;
        MSE_SENTINEL_LOCAL_DEGRADE = false;
        try {
            // equals is case-sensitive: "ent" turns the enterprise sentinel flag on, "ENT" does
            // not.
            MSE_ENT_SENTINEL = "ent".equals(MSE_VERSION);
        } catch (Exception e) {
        }
        try {
            // Exact "true" comparison, so "TRUE" leaves local degradation off, unlike the
            // parseBoolean reads elsewhere.
            MSE_SENTINEL_LOCAL_DEGRADE = "true".equals(MicroServiceCommonUtil.getSystemParameter("mse.degrade.sentinel", "false"));
        } catch (Exception e) {
        }

        MSE_ROUTE_FALLBACK_TO_BASE = true;
        try {
            // Worked: nofallback "true" makes this false; if MSE_ROUTE_FALLBACK_TO_BASE is unset
            // it stays false, while setting that key to "true" turns fallback back on.
            MSE_ROUTE_FALLBACK_TO_BASE = !Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter(MSE_ROUTE_NOFALLBACK_KEY, "false")) ;
            MSE_ROUTE_FALLBACK_TO_BASE = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter(MSE_ROUTE_FALLBACK_TO_BASE_KEY, MSE_ROUTE_FALLBACK_TO_BASE + ""));
        } catch (Exception e) {
        }
        MSE_ROUTE_FALLBACK_TO_ALL = true;
        try {
            MSE_ROUTE_FALLBACK_TO_ALL = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter(MSE_ROUTE_FALLBACK_TO_OTHER_KEY, MSE_ROUTE_FALLBACK_TO_ALL + ""));
        } catch (Exception e) {
        }

        // These assignments repeat the field initializers, so the defaults are applied again just
        // before the reads.
        NACOS_FIX_ENABLED = true;
        NACOS_CACHE_EXPIRE_TIME = 30 * 60 * 1000 * 1000 * 1000L;
        NACOS_CACHE_MAX_SIZE = 10;
        try {
            NACOS_FIX_ENABLED = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter(NACOS_FIX_ENABLED_KEY, NACOS_FIX_ENABLED + ""));
        } catch (Exception e) {
        }
        try {
            // The configured value is a raw count in the same unit as the default, with no
            // conversion.
            NACOS_CACHE_EXPIRE_TIME = Long.parseLong(MicroServiceCommonUtil.getSystemParameter(NACOS_CACHE_EXPIRE_TIME_KEY, NACOS_CACHE_EXPIRE_TIME + ""));
        } catch (Exception e) {
        }
        try {
            NACOS_CACHE_MAX_SIZE = Integer.parseInt(MicroServiceCommonUtil.getSystemParameter(NACOS_CACHE_MAX_SIZE_KEY, NACOS_CACHE_MAX_SIZE + ""));
        } catch (Exception e) {
        }

        // The cast to float and back to double makes the default 0.20000000298023224 rather than
        // exactly 0.2; a configured value is parsed straight to double and has no such rounding.
        ALIBABA_CLOUD_SAMEAZ_THRESHOLD = (float)0.2;
        try {
            // Catches Throwable, so a null reaching parseDouble (NullPointerException) or
            // malformed text keeps the cast default.
            ALIBABA_CLOUD_SAMEAZ_THRESHOLD
                = Double.parseDouble(MicroServiceCommonUtil.getSystemParameterWithoutDefaultValue(ALIBABA_CLOUD_SAMEAZ_THRESHOLD_KEY));
        } catch (Throwable e) {

        }

        try {
            mseNacosAddress = MicroServiceCommonUtil.getSystemParameterWithoutDefaultValue(MSE_NACOS_ADDRESS_KEY);
        } catch (Exception e) {
        }

        try {
            mseNacosNamespace = MicroServiceCommonUtil.getSystemParameterWithoutDefaultValue(MSE_NACOS_NAMESPACE_KEY);
        } catch (Exception e) {
        }

        try {
            mseNacosGroupName = MicroServiceCommonUtil.getSystemParameter(MSE_NACOS_GROUP_KEY, "");
        } catch (Exception e) {
        }

        try {
            // On any Throwable, the empty map from the initializer stays and a message naming the
            // key and raw value is printed to standard error; building that message calls the
            // lookup again.
            mseNacosProperties = MicroServiceUtil.parseKeyValuePairs(MicroServiceCommonUtil.getSystemParameterWithoutDefaultValue(MSE_NACOS_PROPERTIES_KEY));
        } catch (Throwable ignore) {
            System.err.println("[NacosRegistry]parse " + MSE_NACOS_PROPERTIES_KEY
                + "(" + MicroServiceCommonUtil.getSystemParameterWithoutDefaultValue(MSE_NACOS_PROPERTIES_KEY)
                + ")" + " failed!");
        }


        try {
        	// The enable flags and the addresses are read independently, so an address is read
        	// even when its enable flag is false.
        	enableMultiEureka = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter(MULTI_EUREKA_REGISTRY_ENABLE_KEY, enableMultiEureka + ""));
        } catch (Exception ignore) {}

        try {
        	additionalEurekaAddress = MicroServiceCommonUtil.getSystemParameterWithoutDefaultValue(ADDITIONAL_EUREKA_ADDRESS_KEY);
        } catch (Exception ignore) {}

        try {
            enableMultiNacos = Boolean.parseBoolean(MicroServiceCommonUtil.getSystemParameter(MULTI_NACOS_REGISTRY_ENABLE_KEY, enableMultiNacos + ""));
        } catch (Exception e) {
        }

        try {
            additionalNacosAddress = MicroServiceCommonUtil.getSystemParameterWithoutDefaultValue(ADDITIONAL_NACOS_ADDRESS_KEY);
        } catch (Exception e) {
        }

        try {
            additionalNacosNamespace = MicroServiceCommonUtil.getSystemParameterWithoutDefaultValue(ADDITIONAL_NACOS_NAMESPACE_KEY);
        } catch (Exception e) {
        }
        try {
            // Same failure handling as the MSE Nacos properties: the empty map stays and a message
            // with the "[mse]" prefix goes to standard error.
            additionalNacosProperties = MicroServiceUtil.parseKeyValuePairs(MicroServiceCommonUtil.getSystemParameterWithoutDefaultValue(ADDITIONAL_NACOS_PROPERTIES_KEY));
        } catch (Throwable ignore) {
            System.err.println("[mse]parse " + ADDITIONAL_NACOS_PROPERTIES_KEY
                + "(" + MicroServiceCommonUtil.getSystemParameterWithoutDefaultValue(ADDITIONAL_NACOS_PROPERTIES_KEY)
                + ")" + " failed!");
        }

    }

    // mse-test
    public static void setMseEnableForTest(boolean mseEnable) {
        // Changes only MSE_ENABLE; the flags copied from it at startup (inner HTTP server, warmup,
        // canary) keep their values.
        MSE_ENABLE = mseEnable;
    }
}
