/*
 * Catalog of call types, each combining a numeric code, a UniCallKind, a call-type string that
 * doubles as its name, and a protocol label. A static map built from values() serves lookups by
 * code, and getByName scans the constants by name; both fall back to UNKNOWN instead of throwing.
 * isDbType classifies by the constant's kind, using the same four kinds as UniCallKind.isDB.
 * Declaration order does not follow code order; it matters only where two constants share a code
 * or a name.
 */
package io.opentelemetry.javaagent.shaded.com.alibaba.arms.metrics.spec;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public enum UniRpcType {
    // http type
    HTTP_INCOME(0, UniCallKind.HTTP, "http", "HTTP"),
    /**
     * Shares code 0 and name "http" with HTTP_INCOME. The map keeps the later constant, so
     * findByCode(0) returns HTTP, whereas getByName("http") returns the earlier HTTP_INCOME.
     */
    HTTP(0, UniCallKind.HTTP, "http", "HTTP"),
    HTTP_CLIENT(25, UniCallKind.HTTP_CLIENT, "http_client", "HTTP"),

    // rpc type
    HSF_CONSUMER(1, UniCallKind.RPC_CLIENT, "hsf_client", "HSF"),
    HSF_PROVIDER(2, UniCallKind.RPC, "hsf", "HSF"),

    // jvm type
    LOCAL_CALL(40, UniCallKind.INTERNAL, "local", "LOCAL"),
    ASYNC_CALL(41, UniCallKind.INTERNAL, "async", "ASYNC"),

    // db category
    DB2(52, UniCallKind.SQL, "DB2", "DB2"),
    INFORMIX(53, UniCallKind.SQL, "Informix", "INFORMIX"),
    SEQUOIADB(54, UniCallKind.SQL, "SequoiaDB", "SEQUOIADB"),
    GBASE(55, UniCallKind.SQL, "Gbase", "GBASE"),
    GAUSSDB(56, UniCallKind.SQL, "GaussDB", "GAUSSDB"),
    KINGBASE(57, UniCallKind.SQL, "KingBase", "KINGBASE"),
    INFLUXDB(58, UniCallKind.SQL, "influxdb", "INFLUXDB"),
    CLICKHOUSE(59, UniCallKind.SQL, "clickhouse", "CLICKHOUSE"),
    MYSQL(60, UniCallKind.SQL, "mysql", "MYSQL"),
    MYBATIS(61, UniCallKind.SQL, "mybatis", "MYBATIS"),
    ORACLE(62, UniCallKind.SQL, "oracle", "ORACLE"),
    POSTGRESQL(63, UniCallKind.SQL, "postgresql", "POSTGRESQL"),
    MONGODB(64, UniCallKind.NO_SQL, "mongodb", "MONGODB"),
    PPAS(65, UniCallKind.SQL, "ppas", "PPAS"),
    SQLSERVER(66, UniCallKind.SQL, "sqlserver", "SQLSERVER"),
    MARIADB(67, UniCallKind.SQL, "mariadb", "MARIADB"),
    DMDB(68, UniCallKind.SQL, "dmdb", "DMDB"),
    OCEANBASE(69, UniCallKind.SQL, "oceanbase", "OCEANBASE"),
    REDIS(70, UniCallKind.CACHE, "redis", "REDIS"),
    MEMCACHED(71, UniCallKind.CACHE, "memcached", "MEMCACHED"),
    ELASTICSEARCH(72, UniCallKind.NO_SQL, "elasticsearch", "ELASTICSEARCH"),
    KUDU(73, UniCallKind.SQL, "kudu", "KUDU"),
    CASSANDRA(74, UniCallKind.DB, "cassandra", "CASSANDRA"),
    LINDORM(75, UniCallKind.DB, "lindorm", "LINDORM"),
    HBASE(76, UniCallKind.NO_SQL, "hbase", "HBASE"),

    TDDL(4, UniCallKind.SQL, "tddl", "TDDL"),

    TAIR(5, UniCallKind.CACHE, "tair", "TAIR"),

    // notify & kafka & metaq
    S_METAQ(13, UniCallKind.PRODUCER, "mq_client", "MQ"),
    R_METAQ(252, UniCallKind.CONSUMER, "mq", "MQ"),
    S_KAFKA(23, UniCallKind.PRODUCER, "kafka_client", "KAFKA"),
    R_KAFKA(256, UniCallKind.CONSUMER, "kafka", "KAFKA"),
    S_NOTIFY(3, UniCallKind.PRODUCER, "notify_client", "NOTIFY"),
    R_NOTIFY(254, UniCallKind.CONSUMER, "notify", "NOTIFY"),

    // dubbo type
    DUBBO_CONSUMER(7, UniCallKind.RPC_CLIENT, "dubbo_client", "DUBBO"),
    DUBBO_PROVIDER(8, UniCallKind.RPC, "dubbo", "DUBBO"),

    DSF_CONSUMER(11, UniCallKind.RPC_CLIENT, "dsf_client", "DSF"),
    DSF_PROVIDER(12, UniCallKind.RPC, "dsf", "DSF"),

    GRPC_PROVIDER(9, UniCallKind.RPC, "grpc", "GRPC"),
    GRPC_CONSUMER(10, UniCallKind.RPC_CLIENT, "grpc_client", "GRPC"),

    // Thrift Protocol Type
    THRIFT_PROVIDER(16, UniCallKind.RPC, "thrift", "THRIFT"),
    THRIFT_CONSUMER(17, UniCallKind.RPC_CLIENT, "thrift_client", "THRIFT"),

    // Sofa Protocol Type
    SOFA_PROVIDER(18, UniCallKind.RPC, "sofa", "SOFA"),
    SOFA_CONSUMER(19, UniCallKind.RPC_CLIENT, "sofa_client", "SOFA"),

    // motan Protocol Type
    MOTAN_CONSUMER(20, UniCallKind.RPC_CLIENT, "motan_client", "MOTAN"),
    MOTAN_PROVIDER(21, UniCallKind.RPC, "motan", "MOTAN"),

    // unknown
    UNKNOWN(-1, UniCallKind.UNKNOWN, "unknown", "UNKNOWN"),

    // user defined
    USER_METHOD(98, UniCallKind.CUSTOM_ENTRY, "user_method", "USER_METHOD"),

    CLIENT(101, UniCallKind.CLIENT, "client", ""),
    SERVER(102, UniCallKind.SERVER, "server", ""),
    PRODUCER(103, UniCallKind.PRODUCER, "producer", ""),
    CONSUMER(104, UniCallKind.CONSUMER, "consumer", ""),

    DB(105, UniCallKind.DB, "db", "DB"),
    XTRACE_OTHER(106, UniCallKind.SPAN, "xtrace_other", ""),
    SPAN(107, UniCallKind.SPAN, "span", ""),
    SQL(108, UniCallKind.SQL, "sql", ""),

    // schedule
    SCHEDULERX(1301, UniCallKind.SCHEDULE, "SchedulerX", "SCHEDULERX"),
    XXLJOB(1302, UniCallKind.SCHEDULE, "XXL_Job", "XXLJOB"),
    SPRING_SCHEDULED(1303, UniCallKind.SCHEDULE, "Spring_Scheduled", "SPRING_SCHEDULED"),
    JDK_TIMER(1308, UniCallKind.SCHEDULE, "Jdk_Timer", "JDK_TIMER"),
    QUARTZ(1304, UniCallKind.SCHEDULE, "Quartz", "QUARTZ"),
    ELASTICJOB(1305, UniCallKind.SCHEDULE, "ElasticJob", "ELASTICJOB"),

    // common middleware
    HIKARICP(6060, UniCallKind.INTERNAL, "Hikaricp", "HIKARICP"),
    DRUID(6062, UniCallKind.INTERNAL, "Druid", "DRUID"),

    // jms & smq & mqtt
    S_JMS(6063, UniCallKind.PRODUCER, "jms_client", "JMS"),
    R_JMS(6064, UniCallKind.CONSUMER, "jms", "JMS"),
    S_SMQ(6065, UniCallKind.PRODUCER, "smq_client", "SMQ"),
    R_SMQ(6066, UniCallKind.CONSUMER, "smq", "SMQ"),
    S_MQTT(6067, UniCallKind.PRODUCER, "mqtt_client", "MQTT"),
    R_MQTT(6068, UniCallKind.CONSUMER, "mqtt", "MQTT"),

    // mcp & llm
    LLM_SERVER(3001, UniCallKind.INTERNAL, "llm_server", "LLM"),
    LLM_CLIENT(3002, UniCallKind.INTERNAL, "llm_client", "LLM"),
    MCP_SERVER(3003, UniCallKind.INTERNAL, "mcp_server", "MCP"),
    MCP_CLIENT(3004, UniCallKind.INTERNAL, "mcp_client", "MCP"),
    ;

    UniRpcType(int code, UniCallKind kind, String callType, String protocol) {
        this.code = code;
        this.kind = kind;
        this.callType = callType;
        this.protocol = protocol;
        // name is always the same string as callType, so getName and getCallType return equal
        // values and getByName in effect matches call types.
        this.name = callType;
    }

    private final int code;
    private final UniCallKind kind;
    private final String callType;
    private final String name;
    private final String protocol;

    public int getCode() {
        return code;
    }

    public UniCallKind getKind() {
        return kind;
    }

    public String getCallType() {
        return callType;
    }

    public String getName() {
        return name;
    }

    public String getProtocol() {
        return protocol;
    }

    /**
     * Must be declared before the static block below: the enum constants already exist when that
     * block runs, but the map would still be null if its initializer came later.
     */
    private static final Map<Integer, UniRpcType> rpcTypeMap = new HashMap<>();

    static {
        for (UniRpcType rpcType : UniRpcType.values()) {
            // On a duplicate code, put replaces the earlier entry, so the constant declared last
            // for a code wins.
            rpcTypeMap.put(rpcType.code, rpcType);
        }
    }

    /**
     * Unmapped codes, e.g. 999, return UNKNOWN; UNKNOWN's own code -1 maps to UNKNOWN too, so
     * callers cannot tell the two apart.
     */
    public static UniRpcType findByCode(int code) {
        UniRpcType rpcType = rpcTypeMap.get(code);
        if (rpcType == null) {
            rpcType = UNKNOWN;
        }
        return rpcType;
    }

    /**
     * Alias of findByCode with the same UNKNOWN fallback.
     */
    public static UniRpcType getByCode(int code) {
        return findByCode(code);
    }

    /**
     * Linear, case-insensitive scan of values() in declaration order; e.g. "MySQL" gives MYSQL,
     * and null or an unmatched name gives UNKNOWN.
     */
    public static UniRpcType getByName(String name) {
        return Arrays.stream(UniRpcType.values())
                .filter(e -> e.getName().equalsIgnoreCase(name))
                .findFirst()
                .orElse(UNKNOWN);
    }

    public String getCodeAsStr() {
        // intern() returns the pooled instance, so repeated calls for equal codes yield the
        // identical String object.
        return String.valueOf(code).intern();
    }

    /**
     * An unknown code resolves to UNKNOWN, whose kind is UNKNOWN, so it is not a DB type. For
     * example, 70 gives REDIS with kind CACHE and returns true, while 40 gives LOCAL_CALL and
     * returns false.
     */
    public static boolean isDbType(int code) {
        return isDbType(findByCode(code));
    }

    /**
     * Uses the constant's kind, not its protocol, so CASSANDRA and LINDORM (kind DB) count, while
     * HIKARICP and DRUID (kind INTERNAL) do not.
     */
    public static boolean isDbType(UniRpcType rpcType) {
        return UniCallKind.DB.equals(rpcType.kind) || UniCallKind.SQL.equals(rpcType.kind) || UniCallKind.NO_SQL.equals(rpcType.kind) || UniCallKind.CACHE.equals(rpcType.kind);
    }

    /**
     * Prints all codes in ascending order, where shared codes such as the two 0 entries sit next
     * to each other.
     */
    public static void main(String[] args) {
        List<Integer> codes = Arrays.stream(UniRpcType.values()).map(e -> e.getCode()).collect(Collectors.toList());
        Collections.sort(codes);
        System.out.println(codes);
    }
}
