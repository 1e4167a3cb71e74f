/*
 * Groups the agent's shared constants into nested interfaces, so every field is public, static and
 * final without modifiers: numeric limits, attribute keys for spans and metrics, plain string
 * names, agent-mode labels, context keys, thread-pool labels and precomputed key hash codes. Many
 * AttributeKeys entries take their name from a StringKeys constant, so changing a string there
 * also renames the key built from it. HashcodeKeys reads AttributeKeys fields, so touching
 * HashcodeKeys first initializes AttributeKeys. StringKeys and NumberKeys hold compile-time
 * constants that are copied into calling classes when those classes compile.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.common;

import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.ContextKey;

import java.util.List;

public interface ArmsConstants {
  /**
   * These int literals are compile-time constants, so classes that use them keep the old value
   * until they are recompiled.
   */
  interface NumberKeys {

    int callSQLMaxLength = 1024;

    int MAX_ENDPOINT_LENGTH = 200;

    int APPLICATION_NAME_MAX_LEN = 24;

    int AGENT_NAME_MAX_LEN = 24;
  }

  interface IntegerKeys {
    /**
     * Unlike NumberKeys, this is a boxed Integer and not a compile-time constant, so callers read
     * it at run time once IntegerKeys is initialized.
     */
    Integer MAX_BATCH_COMMANDS_LENGTH = 200;
  }

  interface LongKeys {
    /**
     * A boxed Long. -1 is below any size of zero or more, so it can't be mistaken for a measured
     * size.
     */
    Long INVALID_REQUEST_RESPONSE_SIZE = -1L;
  }

  interface AttributeKeys {
    /**
     * Keys here come from two factories: ArmsMetricsAttributeKey for some names and
     * OpenTelemetry's AttributeKey for the rest. The typed factory method (string, long, boolean
     * or string array) fixes the value type that may be stored under the key.
     */
    AttributeKey<String> RPC = ArmsMetricsAttributeKey.stringKey("rpc");
    /**
     * Named "rpcType", the same name RPC_TYPE_KEY_4_ARMS takes from StringKeys.RPC_TYPE through
     * the same factory. RPC_TYPE_KEY further down is a different key, "rpc.type".
     */
    AttributeKey<Long> RPC_TYPE = ArmsMetricsAttributeKey.longKey("rpcType");
    /**
     * Shares the name "serviceType" and the factory with SERVER_TYPE_KEY, which reads it from
     * StringKeys.SERVICE_TYPE.
     */
    AttributeKey<Long> SERVICE_TYPE = ArmsMetricsAttributeKey.longKey("serviceType");
    AttributeKey<String> ENDPOINT_KEY = ArmsMetricsAttributeKey.stringKey("endpoint");
    AttributeKey<String> DEST_ID_KEY = ArmsMetricsAttributeKey.stringKey("destId");
    // attribute keys which format follows opentelemetry semantic conventions
    AttributeKey<String> HTTP_PARAMS = AttributeKey.stringKey("http.params");
    AttributeKey<String> HTTP_PATH = AttributeKey.stringKey("http.path");
    AttributeKey<String> DB_NAME = AttributeKey.stringKey("db.name");
    /**
     * The DB endpoint is stored under "net.peer.name", the same text as StringKeys.DB_ENDPOINT.
     */
    AttributeKey<String> DB_ENDPOINT = AttributeKey.stringKey("net.peer.name");
    AttributeKey<Long> REQUEST_SIZE_KEY = AttributeKey.longKey("request.size");
    AttributeKey<Long> RESPONSE_SIZE_KEY = AttributeKey.longKey("response.size");
    /**
     * Same name as StringKeys.MESSAGE_DELAY_MILLISECONDS_KEY, but built through
     * ArmsMetricsAttributeKey rather than AttributeKey.
     */
    AttributeKey<Long> MESSAGE_DELAY_MILLISECONDS_KEY =
        ArmsMetricsAttributeKey.longKey("messaging.consume.delay_ms");
    /**
     * SQL_KEY and SQL_CONVERGENCE_KEY use AttributeKey, while SQL_ID_KEY uses
     * ArmsMetricsAttributeKey, although StringKeys lists all three names.
     */
    AttributeKey<String> SQL_KEY = AttributeKey.stringKey("sql");
    AttributeKey<String> SQL_CONVERGENCE_KEY = AttributeKey.stringKey("sql.convergence");
    AttributeKey<String> SQL_ID_KEY = ArmsMetricsAttributeKey.stringKey("sqlId");
    AttributeKey<String> JOB_ID_KEY = AttributeKey.stringKey("job.id");
    AttributeKey<String> JOB_NAME_KEY = AttributeKey.stringKey("job.name");
    AttributeKey<String> GROUP_ID_ID_KEY = AttributeKey.stringKey("group.id");
    AttributeKey<String> JOB_RESULT_STATUS_KEY = AttributeKey.stringKey("job.result.status");
    AttributeKey<Boolean> SAMPLER_LATER_KEY = AttributeKey.booleanKey("sample.later");
    AttributeKey<Boolean> IS_FIRST_SPAN_KEY = AttributeKey.booleanKey("span.first");
    AttributeKey<String> SAMPLING_REASON_KEY = AttributeKey.stringKey("sample.reason");

    AttributeKey<String> ROOT_SERVICE_KEY = AttributeKey.stringKey("root.service.id");
    AttributeKey<String> SAMPLE_SERVICE_KEY = AttributeKey.stringKey("sample.service.id");
    AttributeKey<String> SAMPLE_FLAG_INCOMER_KEY = AttributeKey.stringKey("sample.flag.incomer");
    AttributeKey<Boolean> METRIC_SKIP_BY_RPC_KEY = AttributeKey.booleanKey("metric.skip.by.rpc");
    AttributeKey<Boolean> METRIC_SKIP_BY_HTTP_METHOD_KEY = AttributeKey.booleanKey("metric.skip.by.method");
    AttributeKey<String> DB_BIND_VALUE_KEY = AttributeKey.stringKey("db.bindvalue");
    AttributeKey<String> DB_STATEMENT_ID_KEY = AttributeKey.stringKey("db.statement.id");
    AttributeKey<String> REDIS_COMMAND_KEY = AttributeKey.stringKey("redis.command.key");
    AttributeKey<String> REDIS_COMMAND_ARGS = AttributeKey.stringKey("redis.args");
    /**
     * Distinct from RPC_TYPE ("rpcType"): this one is "rpc.type" and comes from AttributeKey, not
     * ArmsMetricsAttributeKey.
     */
    AttributeKey<Long> RPC_TYPE_KEY = AttributeKey.longKey("rpc.type");
    AttributeKey<Long> RPC_TYPE_ENUM_INDEX_KEY = AttributeKey.longKey("rpc.type.enum.index");
    // attribute keys which format follows arms semantic conventions
    AttributeKey<String> OUT_ID_KEY = AttributeKey.stringKey("out.ids");
    AttributeKey<String> ARMS_CALL_KIND_KEY = AttributeKey.stringKey("callKind");
    AttributeKey<String> ARMS_CALL_TYPE_KEY = AttributeKey.stringKey("callType");

    AttributeKey<Long> RPC_TYPE_KEY_4_ARMS = ArmsMetricsAttributeKey.longKey(StringKeys.RPC_TYPE);
    AttributeKey<Long> SERVER_TYPE_KEY = ArmsMetricsAttributeKey.longKey(StringKeys.SERVICE_TYPE);

    AttributeKey<String> COMPONENT_NAME_KEY = AttributeKey.stringKey(StringKeys.COMPONENT_NAME);

    /**
     * Built from StringKeys.SPAN_EXCEPTION_TYPE. SPAN_EXCEPTION_TYPE_ID holds the same
     * "exception.type" text, so either constant gives the same key name.
     */
    AttributeKey<String> SPAN_EXCEPTION_TYPE_ID_KEY =
        AttributeKey.stringKey(StringKeys.SPAN_EXCEPTION_TYPE);
    AttributeKey<String> SPAN_EXCEPTION_TYPE_OTHER_ID_KEY = AttributeKey.stringKey(StringKeys.SPAN_EXCEPTION_TYPE_OTHER_ID);
    AttributeKey<String> SPAN_EXCEPTION_MESSAGE_KEY = AttributeKey.stringKey(StringKeys.SPAN_EXCEPTION_MESSAGE);
    AttributeKey<String> SPAN_EXCEPTION_MESSAGE_ID_KEY = AttributeKey.stringKey(StringKeys.SPAN_EXCEPTION_MESSAGE_ID);

    AttributeKey<String> EXCEPTION_TYPE_KEY = ArmsMetricsAttributeKey.stringKey(StringKeys.EXCEPTION_TYPE);
    AttributeKey<String> EXCEPTION_INFO_KEY = ArmsMetricsAttributeKey.stringKey(StringKeys.EXCEPTION_INFO);
    AttributeKey<String> EXCEPTION_NAME_KEY = ArmsMetricsAttributeKey.stringKey(StringKeys.EXCEPTION_NAME);

    AttributeKey<String> STATUS_KEY = ArmsMetricsAttributeKey.stringKey(StringKeys.STATUS);

    AttributeKey<String> EXCEPTION_SOURCE = AttributeKey.stringKey("exceptionSource");
    AttributeKey<String> LOCAL_ROOT_SPAN_ID = AttributeKey.stringKey("local.root.span.id");

    AttributeKey<String> CLIENT_ADDRESS = AttributeKey.stringKey("client.address");

    /**
     * A string-array key, so the value is a List<String> and one entry can hold several business
     * codes.
     */
    AttributeKey<List<String>> BIZ_CODE = AttributeKey.stringArrayKey(StringKeys.BIZ_CODE_LABEL_KEY);
    AttributeKey<String> CUSTOM_ERROR_METRIC_LABEL_KEY = ArmsMetricsAttributeKey.stringKey(StringKeys.CUSTOM_ERROR_METRIC_LABEL_KEY);
    AttributeKey<String> OP_TYPE_KEY = ArmsMetricsAttributeKey.stringKey(StringKeys.DB_OPERATION_TYPE);
    AttributeKey<String> PPID_KEY = ArmsMetricsAttributeKey.stringKey(StringKeys.PPID);
    AttributeKey<String> PRPC_KEY = ArmsMetricsAttributeKey.stringKey(StringKeys.PRPC);

    // 所有ARMS业务自定义监控/Trace数据KEY，统一使用arms.biz前缀
    AttributeKey<String> ARMS_BIZ_REQ_BODY = AttributeKey.stringKey(StringKeys.ARMS_BIZ_REQ_BODY);
    AttributeKey<String> ARMS_BIZ_REQ_HEADER = AttributeKey.stringKey(StringKeys.ARMS_BIZ_REQ_HEADER);
    AttributeKey<String> ARMS_BIZ_REQ_PARAM = AttributeKey.stringKey(StringKeys.ARMS_BIZ_REQ_PARAM);
    AttributeKey<String> ARMS_BIZ_RESP_BODY = AttributeKey.stringKey(StringKeys.ARMS_BIZ_RESP_BODY);
    AttributeKey<String> ARMS_BIZ_RESP_HEADER = AttributeKey.stringKey(StringKeys.ARMS_BIZ_RESP_HEADER);

    AttributeKey<Long> BEAN_METHOD_LINE_NUMBER = AttributeKey.longKey("line");

    AttributeKey<String> MODEL_NAME = ArmsMetricsAttributeKey.stringKey("modelName");
    AttributeKey<String> SPAN_KIND = ArmsMetricsAttributeKey.stringKey("spanKind");
    AttributeKey<String> USAGE_TYPE = ArmsMetricsAttributeKey.stringKey("usageType");
  }

  interface StringKeys {
    String RPC = "rpc";
    /**
     * These two are mixed-case, hyphenated names. They differ from the short "prpc" and "ppid"
     * below, which back PRPC_KEY and PPID_KEY.
     */
    String BAGGAGE_PARENT_RPC = "EagleEye-pRpc";
    String BAGGAGE_PARENT_PID = "EagleEye-pAppName";
    String RPC_TYPE = "rpcType";
    String SERVICE_TYPE = "serviceType";
    String PRPC = "prpc";
    String PPID = "ppid";
    String PID = "pid";
    String SERVICE = "service";
    String HOST = "host";
    String PARENT = "parent";
    String DEST_ID = "destId";
    String ENDPOINT = "endpoint";

    String EXCEPTION_TYPE = "excepType";
    String EXCEPTION_INFO = "excepInfo";
    String EXCEPTION_NAME = "excepName";

    String COMPONENT_NAME = "component.name"; // 组件名，自定义名

    String AGENT_VERSION = "agentVersion";

    String DB_NAME = "db.name";
    String DB_ENDPOINT = "net.peer.name";

    String SQL = "sql";
    String SQL_CONVERGENCE = "sql.convergence";
    String SQL_ID = "sqlId";
    String DB_TABLE = "tableName";
    String DB_OPERATION_TYPE = "opType";
    String MESSAGE_DELAY_MILLISECONDS_KEY = "messaging.consume.delay_ms";

    // 外层成功但是业务属于报错的场景，接入方自定义报错属性规则和对应的值
    String CUSTOM_ERROR_METRIC_LABEL_KEY = "_ext_err_source";
    /**
     * These two name span attributes. CUSTOM_ERROR_METRIC_LABEL_KEY above is also used to build
     * the metric attribute key of the same name in AttributeKeys.
     */
    String CUSTOM_ERROR_SPAN_ATTRIBUTES_KEY = "arms.custom.error.rule";
    String CUSTOM_ERROR_SPAN_ATTRIBUTES_VALUE = "arms.custom.error.value";
    // 用于自定义业务code值的
    String BIZ_CODE_LABEL_KEY = "_biz_code";

    // 所有ARMS业务自定义监控/Trace数据KEY，统一使用arms.biz前缀
    String ARMS_BIZ_REQ_BODY = "arms.biz.req_body";
    String ARMS_BIZ_REQ_HEADER = "arms.biz.req_header";
    String ARMS_BIZ_REQ_PARAM = "arms.biz.req_param";
    String ARMS_BIZ_RESP_BODY = "arms.biz.resp_body";
    String ARMS_BIZ_RESP_HEADER = "arms.biz.resp_header";
    String QUANTILE = "quantile";

    String SERVER_IP = "serverIp";
    String STATUS = "status";
    String MODEL_NAME = "modelName";
    String SPAN_KIND = "spanKind";
    String USAGE_TYPE = "usageType";
    String GEN_AI_USAGE_INPUT_TOKENS = "gen_ai.usage.input_tokens";
    String GEN_AI_USAGE_OUTPUT_TOKENS = "gen_ai.usage.output_tokens";

    String SPAN_EXCEPTION_TYPE = "exception.type";
    String SPAN_EXCEPTION_STACKTRACE = "exception.stacktrace";
    String SPAN_EXCEPTION_MESSAGE = "exception.message";

    /**
     * Same text as SPAN_EXCEPTION_TYPE. The stacktrace and message *_ID names differ from their
     * plain forms, but this one does not.
     */
    String SPAN_EXCEPTION_TYPE_ID = "exception.type";
    String SPAN_EXCEPTION_TYPE_OTHER_ID = "excep.ids";
    String SPAN_EXCEPTION_STACKTRACE_ID = "exception.stacktraceId";
    String SPAN_EXCEPTION_MESSAGE_ID = "exception.messageId";
    String REQUEST_SIZE = "request.size";
    String RESPONSE_SIZE = "response.size";
    String UNKNOWN_DEST_ID = "UnknownDestId";
    String UNKNOWN_ENDPOINT = "UnknownEndpoint";
    String UNKNOWN_SAMPLE_FLAG_INCOMER = "unknownSampleFlagIncomer";
    String UNKNOWN_SQL = "UnknownSQL";
    String UNKNOWN_RPC_NAME = "UnknownRpcName";

    String UNKNOWN_HTTP_CLIENT = "UnknownHttpClient";

    // scheduled job keys
    String JOB_ID = "job.id";
    String UNKNOWN_JOB_ID = "UnknownJobId";
    String JOB_GROUP_ID = "group.id";
    String UNKNOWN_GROUP_ID = "UnknownGroupId";
    String JOB_NAME = "job.name";
    String JOB_RESULT_STATUS = "job.result.status";
    String UNKNOWN_JOB_NAME = "UnknownJobName";
    String UNKNOWN_SCHEDULER_RPC = "UnknownSchedulerRpc";
    String UNKNOWN_SCHEDULER_STATUS = "UnknownSchedulerStatus";

    String CHILD_CONTEXT_LIST = "ChildContextList";

    String HTTP_PARAMS = "http.params";
    String HTTP_PATH = "http.path";

    String DB_BIND_VALUES = "db.bindvalue";
    String DB_STATEMENT_ID = "db.statement.id";
    String REDIS_COMMAND_KEY = "redis.command.key";

    String WALL_CLOCK_TAG = "wallClock";
    String MULTI_THREAD_KEY = "multiThread";

    String POLADB = "ppas";
    String OCEANBASE = "oceanbase";

    String CLICKHOUSE = "clickhouse";

    String LINDORM = "lindorm";

    String UNKNOWN_DB_CONNECTION_STRING = "Unknown_Connection_String";
    /**
     * Ends in a slash, so a file name can be appended directly to form a path.
     */
    String agentDir = "/tmp/";
    String licenseKey = "";
    String LICENSEKEY_NAME = "licenseKey";
    String APPID_NAME = "appId";
    String CONTENT_TYPE = "X-ARMS-ContentType";
    String OLD_CONTENT_TYPE = "content.type";
    String DATA_TYPE = "X-ARMS-DataType";
    String CMS_WORKSPACE = "x-cms-workspace";
    String SLS_PROJECT = "x-arms-project";
    String OLD_DATA_TYPE = "data.type";
    String SPAN_SERVICE = "/api/v1/arms/spans";
    String METRIC_SERVICE = "/collector/report";
    String META_SERVICE = "/api/v1/arms/metadata";
    String CONTENT_ENCODING = "X-ARMS-Encoding";
    String OLD_CONTENT_ENCODING = "content.encoding";
    String LOG_PATH_KEY = "JM.LOG.PATH";
    String AGENT_WORKSPACE = "agent.workspace";
    String PATH_STATUS_FILE_NAME = "status";
    String DEFAULT_STRING = "*";

    String TRACE_ID_IN_HTTP_RESPONSE_KEY = "eagleeye-traceid";

    String REPEATED_SPAN_COUNT = "repeated.span.count";
    String REPEATED_SPAN_MAX_DURATION = "repeated.span.duration.max";
    String REPEATED_SPAN_MIN_DURATION = "repeated.span.duration.min";
    String REPEATED_SPAN_TOTAL_DURATION = "repeated.span.duration.total";
    String INTERNAL_EXCEPTION_IN_TRACE = "internal.exception.exited";

    String ARMS_CUSTOM_EXTRACT_CARRIER = "c-e.crr";
    String ARMS_CUSTOM_EXTRACT_INCOME_ATTRIBUTE = "c-e.ic-attr";
    String ARMS_CUSTOM_EXTRACT_NORMAL_ATTRIBUTE = "c-e.nm-attr";
    String ARMS_BIZ_O11Y_INPUT_OUTPUT_ATTRIBUTES = "biz.o11y.io-attrs";
    String ARMS_BIZ_O11Y_CODE_LIST = "biz.o11y.code-list";

    String ALL_EXCEPTION_IDS = "ALL_EXCEPTION_IDS";

    /**
     * The span forms use dots and the metric forms below use underscores for the same workspace
     * and service-id names, so a change to one set usually needs the matching change in the other.
     */
    String CMS_WORKSPACE_KEY_IN_SPAN = "acs.cms.workspace";
    String ARMS_SERVICE_ID_KEY_IN_SPAN = "acs.arms.service.id";

    String CMS_WORKSPACE_KEY_IN_METRIC = "acs_cms_workspace";
    String ARMS_SERVICE_ID_KEY_IN_METRIC = "acs_arms_service_id";
    String ARMS_P_SERVICE_ID_KEY_IN_METRIC = "acs_arms_p_service_id";
  }

  interface AgentMode {
    String AGENT_MODE_EDAS = "EDAS";
    String AGENT_MODE_MSC = "MSC";
    String AGENT_MODE_ARMS = "ARMS";
    String AGENT_MODE_ARMS_MSC = "ARMS&MSC";
    String AGENT_MODE_EDASMSC = "edasmsc";
    String AGENT_MODE_FC = "FC";
    String AGENT_MODE_SAE = "Serverless";
  }

  interface ContextKeys {
    /**
     * A ContextKey is created once here and shared. Code that reads or writes these context
     * entries should use these fields, not build a new key with the same name.
     */
    ContextKey<String> PROPAGATOR_TYPE = ContextKey.named("propagator-type");
    /**
     * The value is a StringBuffer, a mutable builder with synchronized methods. Exception ids can
     * be appended to the stored object without putting a new value into the context. Its name
     * comes from StringKeys.ALL_EXCEPTION_IDS.
     */
    ContextKey<StringBuffer> ALL_EXCEPTION_IDS_KEY = ContextKey.named(StringKeys.ALL_EXCEPTION_IDS);
    ContextKey<Boolean> APSARA_SELF_PROTECT = ContextKey.named("apsara-self-protect");
  }

  interface THREAD_POOL_USAGE_KEYS {
    String TOMCAT = "Tomcat";
    String VERTX = "Vertx";
    String UNDERTOW = "Undertow";
    String DUBBO = "Dubbo";
    String HSF = "HSF";
    String ALIYUN_JAVA_AGENT = "AliyunJavaAgent";
  }

  // hash codes of the attribute keys above
  interface HashcodeKeys {
    /**
     * Each value is computed once, when HashcodeKeys is first initialized, by calling hashCode()
     * on the matching AttributeKeys field, so it is only as stable as that method. Equal ints
     * don't prove equal keys, because distinct keys may share a hash. Not every key has an entry
     * here: BIZ_CODE, SERVER_TYPE_KEY and the arms.biz keys have none.
     */
    int RPC = AttributeKeys.RPC.hashCode();
    /**
     * RPCTYPE is the hash of AttributeKeys.RPC_TYPE ("rpcType"). RPC_TYPE further down is the hash
     * of RPC_TYPE_KEY ("rpc.type"), so the two names are easy to swap.
     */
    int RPCTYPE = AttributeKeys.RPC_TYPE.hashCode();
    int SERVICE_TYPE = AttributeKeys.SERVICE_TYPE.hashCode();
    int ENDPOINT = AttributeKeys.ENDPOINT_KEY.hashCode();
    int DEST_ID = AttributeKeys.DEST_ID_KEY.hashCode();
    int HTTP_PARAMS = AttributeKeys.HTTP_PARAMS.hashCode();
    int HTTP_PATH = AttributeKeys.HTTP_PATH.hashCode();
    int DB_NAME = AttributeKeys.DB_NAME.hashCode();
    int DB_ENDPOINT = AttributeKeys.DB_ENDPOINT.hashCode();
    int REQUEST_SIZE = AttributeKeys.REQUEST_SIZE_KEY.hashCode();
    int RESPONSE_SIZE = AttributeKeys.RESPONSE_SIZE_KEY.hashCode();
    int MESSAGE_DELAY_MILLISECONDS_KEY = AttributeKeys.MESSAGE_DELAY_MILLISECONDS_KEY.hashCode();
    int SQL = AttributeKeys.SQL_KEY.hashCode();
    int SQL_CONVERGENCE = AttributeKeys.SQL_CONVERGENCE_KEY.hashCode();
    int SQL_ID = AttributeKeys.SQL_ID_KEY.hashCode();
    int JOB_ID = AttributeKeys.JOB_ID_KEY.hashCode();
    int JOB_NAME = AttributeKeys.JOB_NAME_KEY.hashCode();
    /**
     * Hashes GROUP_ID_ID_KEY, whose name is "group.id".
     */
    int JOB_GROUP_ID = AttributeKeys.GROUP_ID_ID_KEY.hashCode();
    int JOB_RESULT_STATUS = AttributeKeys.JOB_RESULT_STATUS_KEY.hashCode();
    int SAMPLE_LATER = AttributeKeys.SAMPLER_LATER_KEY.hashCode();
    int SPAN_FIRST = AttributeKeys.IS_FIRST_SPAN_KEY.hashCode();
    int SAMPLE_REASON = AttributeKeys.SAMPLING_REASON_KEY.hashCode();
    int ROOT_SERVICE = AttributeKeys.ROOT_SERVICE_KEY.hashCode();
    int SAMPLE_SERVICE = AttributeKeys.SAMPLE_SERVICE_KEY.hashCode();
    int METRIC_SKIP_BY_RPC = AttributeKeys.METRIC_SKIP_BY_RPC_KEY.hashCode();
    int METRIC_SKIP_BY_METHOD = AttributeKeys.METRIC_SKIP_BY_HTTP_METHOD_KEY.hashCode();
    int DB_BIND_VALUES = AttributeKeys.DB_BIND_VALUE_KEY.hashCode();
    int DB_STATEMENT_ID = AttributeKeys.DB_STATEMENT_ID_KEY.hashCode();
    int REDIS_COMMAND = AttributeKeys.REDIS_COMMAND_KEY.hashCode();
    int REDIS_COMMAND_ARGS = AttributeKeys.REDIS_COMMAND_ARGS.hashCode();
    /**
     * Despite its name, this hashes RPC_TYPE_KEY ("rpc.type"), not AttributeKeys.RPC_TYPE.
     */
    int RPC_TYPE = AttributeKeys.RPC_TYPE_KEY.hashCode();
    int RPC_TYPE_ENUM_INDEX = AttributeKeys.RPC_TYPE_ENUM_INDEX_KEY.hashCode();
    int OUT_IDS = AttributeKeys.OUT_ID_KEY.hashCode();
    int CALL_KIND = AttributeKeys.ARMS_CALL_KIND_KEY.hashCode();
    int CALL_TYPE = AttributeKeys.ARMS_CALL_TYPE_KEY.hashCode();
    int COMPONENT_NAME = AttributeKeys.COMPONENT_NAME_KEY.hashCode();
    int SPAN_EXCEPTION_TYPE_ID = AttributeKeys.SPAN_EXCEPTION_TYPE_ID_KEY.hashCode();
    int SPAN_EXCEPTION_TYPE_OTHER_ID = AttributeKeys.SPAN_EXCEPTION_TYPE_OTHER_ID_KEY.hashCode();
    int SPAN_EXCEPTION_MESSAGE = AttributeKeys.SPAN_EXCEPTION_MESSAGE_KEY.hashCode();
    int SPAN_EXCEPTION_MESSAGE_ID = AttributeKeys.SPAN_EXCEPTION_MESSAGE_ID_KEY.hashCode();
    int EXCEPTION_TYPE = AttributeKeys.EXCEPTION_TYPE_KEY.hashCode();
    int EXCEPTION_INFO = AttributeKeys.EXCEPTION_INFO_KEY.hashCode();
    int EXCEPTION_NAME = AttributeKeys.EXCEPTION_NAME_KEY.hashCode();
    int STATUS = AttributeKeys.STATUS_KEY.hashCode();
    int EXCEPTION_SOURCE = AttributeKeys.EXCEPTION_SOURCE.hashCode();
    int LOCAL_ROOT_SPAN_ID = AttributeKeys.LOCAL_ROOT_SPAN_ID.hashCode();
    /**
     * Hashes RPC_TYPE_KEY_4_ARMS, built with the same factory and name as AttributeKeys.RPC_TYPE,
     * whose hash is in RPCTYPE.
     */
    int RPC_4_ARMS = AttributeKeys.RPC_TYPE_KEY_4_ARMS.hashCode();
    int PRPC = AttributeKeys.PRPC_KEY.hashCode();
    int PPID = AttributeKeys.PPID_KEY.hashCode();

    /**
     * This and the two entries below hash the metric keys modelName, spanKind and usageType, whose
     * names also appear as StringKeys constants.
     */
    int MODEL_NAME = AttributeKeys.MODEL_NAME.hashCode();

    int SPAN_KIND = AttributeKeys.SPAN_KIND.hashCode();

    int USAGE_TYPE = AttributeKeys.USAGE_TYPE.hashCode();
  }
}
