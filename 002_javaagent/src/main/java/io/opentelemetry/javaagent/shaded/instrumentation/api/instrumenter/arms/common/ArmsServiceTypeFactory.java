/*
 * Defines a fixed catalogue of ArmsServiceType constants, each pairing an integer code with a
 * display name, all built through the static of method as the class initializes. Most codes and
 * names are literals. SCHEDULERX, XXLJOB, SPRING_SCHEDULED, JDK_TIMER, DRUID and
 * HIKARICP_SERVICE_TYPE instead copy both values from the matching ArmsRpcTypeEnum constant, so
 * they stay in step with it. Callers pick a constant and read getCode and getName from it; the
 * class holds no other state and offers no lookup by code or name. Neither codes nor names are
 * checked for uniqueness, and several constants share one or the other.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.common;

import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.enums.ArmsRpcTypeEnum;

/**
 * Every field is public static final and is created in textual order when the class first
 * initializes. Each one is produced by calling of, which keeps no state, so reordering the
 * declarations does not change any value.
 */
public class ArmsServiceTypeFactory {

  /**
   * The name string is what getName returns, and it is not the field name: NETTY_SERVICE_TYPE
   * carries "NETTY" and NETTY_SERVICE_TYPE_CODEC_HTTP carries "NETTY_HTTP". Anything that prints
   * or compares names sees these strings.
   */
  public static final ArmsServiceType NETTY_SERVICE_TYPE = of(9150, "NETTY");
  public static final ArmsServiceType NETTY_SERVICE_TYPE_INTERNAL = of(9151, "NETTY_INTERNAL");
  public static final ArmsServiceType NETTY_SERVICE_TYPE_CODEC_HTTP = of(9152, "NETTY_HTTP");

  /**
   * Send, receive, client and internal variants are separate constants with their own codes, so
   * the direction is carried by the code itself; for example ACTIVEMQ_SEND is 8510 and
   * ACTIVEMQ_RECV is 8520.
   */
  public static final ArmsServiceType ACTIVEMQ_SEND = of(8510, "ACTIVEMQ_SEND");
  public static final ArmsServiceType ACTIVEMQ_RECV = of(8520, "ACTIVEMQ_RECV");
  public static final ArmsServiceType ACTIVEMQ_CLIENT = of(8511, "ACTIVEMQ_CLIENT");
  public static final ArmsServiceType ACTIVEMQ_CLIENT_INTERNAL =
      of(8512, "ACTIVEMQ_CLIENT_INTERNAL");

  public static final ArmsServiceType JMS_SEND = of(8530, "JMS_SEND");
  public static final ArmsServiceType JMS_RECV = of(8540, "JMS_RECV");

  public static final ArmsServiceType KAFKA_CLIENT = of(8660, "KAFKA_CLIENT");
  public static final ArmsServiceType KAFKA_CONSUMER = of(8670, "KAFKA_CONSUMER");

  public static final ArmsServiceType SMQ_SEND = of(8710, "SMQ_SEND");
  public static final ArmsServiceType SMQ_RECV = of(8720, "SMQ_RECV");

  public static final ArmsServiceType ALIWARE_MQ_SEND = of(8410, "ALIWARE_MQ_SEND");
  public static final ArmsServiceType ALIWARE_MQ_RECV = of(8420, "ALIWARE_MQ_RECV");

  public static final ArmsServiceType MQTT_SEND = of(8810, "MQTT_SEND");
  public static final ArmsServiceType MQTT_RECV = of(8820, "MQTT_RECV");

  public static final ArmsServiceType ARMS_SDK_SERVICE_TYPE = of(999, "ARMS_SDK");
  public static final ArmsServiceType TOMCAT_SERVICE_TYPE = of(1010, "TOMCAT");
  public static final ArmsServiceType RESTLET_SERVICE_TYPE = of(1120, "RESTLET");
  public static final ArmsServiceType AKKA_HTTP = of(1040, "AKKA-HTTP");
  public static final ArmsServiceType CLICKHOUSE = of(2780, "CLICKHOUSE");
  /**
   * Unlike the literal entries, this value is read from ArmsRpcTypeEnum.SCHEDULERX during class
   * initialization, which forces that enum to load first. Changing the enum's code or protocol
   * changes this constant without any edit here, and the enum's getProtocol string becomes the
   * name.
   */
  public static final ArmsServiceType SCHEDULERX =
      of(ArmsRpcTypeEnum.SCHEDULERX.getCode(), ArmsRpcTypeEnum.SCHEDULERX.getProtocol());
  public static final ArmsServiceType XXLJOB =
      of(ArmsRpcTypeEnum.XXLJOB.getCode(), ArmsRpcTypeEnum.XXLJOB.getProtocol());
  public static final ArmsServiceType SPRING_SCHEDULED =
      of(
          ArmsRpcTypeEnum.SPRING_SCHEDULED.getCode(),
          ArmsRpcTypeEnum.SPRING_SCHEDULED.getProtocol());
  public static final ArmsServiceType JDK_TIMER =
      of(ArmsRpcTypeEnum.JDK_TIMER.getCode(), ArmsRpcTypeEnum.JDK_TIMER.getProtocol());
  public static final ArmsServiceType DB2 = of(2810, "DB2");
  public static final ArmsServiceType DIAMOND_SERVICE_TYPE = of(5018, "DIAMOND");
  public static final ArmsServiceType DMDB = of(2250, "DMDB");
  public static final ArmsServiceType DRUID =
      of(ArmsRpcTypeEnum.DRUID.getCode(), ArmsRpcTypeEnum.DRUID.getProtocol());
  public static final ArmsServiceType DSF_SERVER_SERVICE_TYPE = of(1920, "DSF_SERVER");
  public static final ArmsServiceType DSF_CLIENT_SERVICE_TYPE = of(9920, "DSF_CLIENT");
  public static final ArmsServiceType DUBBO_PROVIDER_SERVICE_TYPE = of(1110, "DUBBO_PROVIDER");
  public static final ArmsServiceType DUBBO_CONSUMER_SERVICE_TYPE = of(9110, "DUBBO_CONSUMER");
  public static final ArmsServiceType DUBBO_CONSUMER_SERVICE_INTERNAL_TYPE =
      of(9112, "DUBBO_CONSUMER_INTERNAL");
  public static final ArmsServiceType DUBBO_ASYNC_TYPE = of(9113, "DUBBO_ASYNC_TYPE");
  public static final ArmsServiceType DUBBO_PROVIDER_SERVICE_NO_STATISTICS_TYPE =
      of(9991, "DUBBO");
  public static final ArmsServiceType DUBBO_BEAN_SERVICE_TYPE = of(1071, "DUBBO_BEAN");
  public static final ArmsServiceType MOTAN_PROVIDER_SERVICE_TYPE = of(1112, "MOTAN_PROVIDER");
  public static final ArmsServiceType MOTAN_CONSUMER_SERVICE_TYPE = of(9114, "MOTAN_CONSUMER");
  public static final ArmsServiceType ELASTICJOB = of(1305, "ELASTICJOB");
  public static final ArmsServiceType ELASTICSEARCHBBoss = of(9201, "ElasticsearchBBoss");
  public static final ArmsServiceType ELASTICSEARCH_EXECUTOR =
      of(9202, "ElasticsearchBBossExecutor");
  public static final ArmsServiceType ELASTICSEARCH = of(72, "ELASTICSEARCH");
  public static final ArmsServiceType OPENGAUSS = of(2990, "OPENGAUSS");
  public static final ArmsServiceType GLASSFISH = of(1020, "GLASSFISH");
  public static final ArmsServiceType GLASSFISH_METHOD = of(1021, "GLASSFISH_METHOD");
  public static final ArmsServiceType GRPC_SERVER = of(1101, "gRPC-Server");
  /**
   * GRPC_SERVER_INTERNAL carries the same name "gRPC-Server" as GRPC_SERVER, but code 1161 instead
   * of 1101, so only getCode tells the two apart.
   */
  public static final ArmsServiceType GRPC_SERVER_INTERNAL = of(1161, "gRPC-Server");
  public static final ArmsServiceType GRPC_CLIENT = of(9101, "gRPC-Client");
  public static final ArmsServiceType GRPC_CLIENT_INTERNAL = of(9161, "gRPC-Client-Internal");
  public static final ArmsServiceType GOOGLE_HTTP_CLIENT_INTERNAL = of(9054, "GOOGLE_HTTP_CLIENT");
  public static final ArmsServiceType HIKARICP_SERVICE_TYPE =
      of(ArmsRpcTypeEnum.HIKARICP.getCode(), ArmsRpcTypeEnum.HIKARICP.getProtocol());
  public static final ArmsServiceType HSF_PROVIDER_SERVICE_TYPE = of(1111, "HSF_PROVIDER");
  public static final ArmsServiceType HSF_CONSUMER_SERVICE_TYPE = of(9111, "HSF_CONSUMER");
  public static final ArmsServiceType HTTP_CLIENT_3 = of(9050, "HTTP_CLIENT_3");
  public static final ArmsServiceType HTTP_CLIENT_4 = of(9052, "HTTP_CLIENT_4");
  public static final ArmsServiceType HTTP_URL_CONNECTION_CLIENT = of(9055, "JDK_HTTPURLCONNECTOR");
  public static final ArmsServiceType HYSTRIX_SERVICE_TYPE = of(9120, "HYSTRIX_COMMAND");
  public static final ArmsServiceType HYSTRIX_INTERNAL_SERVICE_TYPE =
      of(9121, "HYSTRIX_COMMAND_INTERNAL");
  public static final ArmsServiceType INFLUXDB = of(2800, "INFLUXDB");
  public static final ArmsServiceType INFLUXDB_EXECUTE_QUERY = of(2807, "INFLUXDB_EXECUTE_QUERY");
  public static final ArmsServiceType CASSANDRA = of(2900, "CASSANDRA");
  public static final ArmsServiceType GENERIC_DB = of(1998, "GENERIC_DB");
  public static final ArmsServiceType LINDROM = of(2910, "LINDORM");
  public static final ArmsServiceType HBASE = of(2920, "HBASE");
  public static final ArmsServiceType INFORMIX = of(2450, "INFORMIX");
  public static final ArmsServiceType JDK_FUTURE = of(5020, "COMPLETABLE_FUTURE");
  public static final ArmsServiceType JETTY = of(1030, "JETTY");
  public static final ArmsServiceType JETTY_METHOD = of(1031, "JETTY_METHOD");
  public static final ArmsServiceType JETTY_CLIENT = of(1035, "JETTY_CLIENT");
  public static final ArmsServiceType KINGBASE = of(2880, "KINGBASE");
  public static final ArmsServiceType KINGBASE_EXECUTE_QUERY = of(2887, "KINGBASE_EXECUTE_QUERY");
  public static final ArmsServiceType KUDU = of(2778, "KUDU");
  /**
   * The offset between a database type and its execute-query variant is not uniform.
   * MYSQL_EXECUTE_QUERY is 2101 against 2100, INFLUXDB_EXECUTE_QUERY is 2807 against 2800, and
   * KUDU_EXECUTE_QUERY is 2777, one below KUDU's 2778. One code therefore cannot be computed from
   * the other; always read it from the constant.
   */
  public static final ArmsServiceType KUDU_EXECUTE_QUERY = of(2777, "KUDU_EXECUTE_QUERY");
  public static final ArmsServiceType LETTUCE = of(8201, "LETTUCE");
  public static final ArmsServiceType JEDIS = of(8200, "JEDIS");
  public static final ArmsServiceType MARIADB = of(2150, "MARIADB");
  public static final ArmsServiceType MARIADB_EXECUTE_QUERY = of(2151, "MARIADB_EXECUTE_QUERY");
  public static final ArmsServiceType MEMCACHED = of(8050, "MEMCACHED");
  public static final ArmsServiceType MONGO = of(2650, "MONGODB");
  public static final ArmsServiceType MYBATIS = of(5510, "MYBATIS");
  public static final ArmsServiceType MYBATIS_PLUS = of(5511, "MYBATIS_PLUS");
  public static final ArmsServiceType MYSQL = of(2100, "MYSQL");
  public static final ArmsServiceType MYSQL_EXECUTE_QUERY = of(2101, "MYSQL_EXECUTE_QUERY");
  public static final ArmsServiceType ASYNC_HTTP_CLIENT = of(9056, "ASYNC_HTTP_CLIENT");
  public static final ArmsServiceType ASYNC_HTTP_CLIENT_INTERNAL =
      of(9057, "ASYNC_HTTP_CLIENT_INTERNAL");
  public static final ArmsServiceType OCEANBASE = of(2700, "OCEANBASE");
  public static final ArmsServiceType OCEANBASE_EXECUTE_QUERY = of(2707, "OCEANBASE_EXECUTE_QUERY");
  public static final ArmsServiceType OK_HTTP_CLIENT = of(9058, "OK_HTTP_CLIENT");
  public static final ArmsServiceType OK_HTTP_CLIENT_INTERNAL = of(9059, "OK_HTTP_CLIENT_INTERNAL");
  public static final ArmsServiceType ORACLE = of(2300, "ORACLE");
  public static final ArmsServiceType ORACLE_EXECUTE_QUERY = of(2301, "ORACLE_EXECUTE_QUERY");
  public static final ArmsServiceType PLAY = of(1070, "PLAY");
  /**
   * PLAY_METHOD reuses code 1071, which DUBBO_BEAN_SERVICE_TYPE already has, so the two differ
   * only by name.
   */
  public static final ArmsServiceType PLAY_METHOD = of(1071, "PLAY_METHOD");
  public static final ArmsServiceType POSTGRESQL = of(2500, "POSTGRESQL");
  public static final ArmsServiceType POSTGRESQL_EXECUTE_QUERY =
      of(2501, "POSTGRESQL_EXECUTE_QUERY");
  public static final ArmsServiceType PPAS = of(2510, "PPAS");
  public static final ArmsServiceType PPAS_EXECUTE_QUERY = of(2511, "PPAS_EXECUTE_QUERY");
  public static final ArmsServiceType QUARTZ = of(1304, "QUARTZ");
  public static final ArmsServiceType RABBITMQ_SEND = of(8310, "RABBITMQ_SEND");
  public static final ArmsServiceType RABBITMQ_RECV = of(8320, "RABBITMQ_RECV");
  public static final ArmsServiceType RABBITMQ_CLIENT_INTERNAL =
      of(8301, "RABBITMQ_CLIENT_INTERNAL");
  public static final ArmsServiceType REACTOR_NETTY = of(1140, "REACTOR_NETTY");
  public static final ArmsServiceType REACTOR_NETTY_INTERNAL = of(1141, "REACTOR_NETTY_INTERNAL");
  public static final ArmsServiceType REACTOR_NETTY_HTTP_CLIENT =
      of(1142, "REACTOR_NETT_INTERNAL");
  public static final ArmsServiceType REACTOR_NETTY_CLIENT_INTERNAL =
      of(1143, "REACTOR_NETTY_CLIENT_INTERNAL");
  public static final ArmsServiceType REACTOR = of(6510, "REACTOR");
  /**
   * REDIS reuses code 8200, which JEDIS already has, with a different name. Anything keyed on
   * getCode alone treats the two as one type.
   */
  public static final ArmsServiceType REDIS = of(8200, "REDIS");
  public static final ArmsServiceType REDISSON = of(8203, "REDIS_REDISSON");
  public static final ArmsServiceType REDISSON_INTERNAL = of(8204, "REDIS_REDISSON_INTERNAL");
  public static final ArmsServiceType REDISSON_REACTIVE = of(8205, "REDIS_REDISSON_REACTIVE");
  public static final ArmsServiceType RESIN = of(1200, "RESIN");
  public static final ArmsServiceType RESIN_METHOD = of(1201, "RESIN_METHOD");
  public static final ArmsServiceType RX_JAVA = of(6500, "RX_JAVA");
  public static final ArmsServiceType RX_JAVA_INTERNAL = of(6501, "RX_JAVA_INTERNAL");
  public static final ArmsServiceType SEQUOIADB = of(2970, "SEQUOIADB");
  public static final ArmsServiceType SEQUOIADB_EXECUTE_QUERY =
      of(2977, "SEQUOIADB_EXECUTE_QUERY");
  public static final ArmsServiceType SOFARPC_PROVIDER_SERVICE_TYPE =
      of(1160, "SOFARPC_PROVIDER");
  public static final ArmsServiceType SPFARPC_CONSUMER_SERVICE_TYPE =
      of(9160, "SOFARPC_CONSUMER");
  public static final ArmsServiceType SPRING_BOOT_SERVICE_TYPE =
      of(1210, "SPRING_BOOT");
  public static final ArmsServiceType SPRING_WEB = of(9240, "SPRING-WEB");
  /**
   * SPRING_WEB_FLUX shares code 1210 with SPRING_BOOT_SERVICE_TYPE, while SPRING_WEBFLUX is a
   * different constant with code 5053. Pick the field by identity, not by a similar-looking name.
   */
  public static final ArmsServiceType SPRING_WEB_FLUX = of(1210, "SPRING-WEB-FLUX");
  public static final ArmsServiceType SPRING_WEB_FLUX_BEAN =
      of(1211, "SPRING-WEB-FLUX-BEAN");
  public static final ArmsServiceType SPRING_WEBFLUX = of(5053, "SPRING_WEBFLUX");
  public static final ArmsServiceType SPRING_WEBFLUX_CLIENT = of(9153, "SPRING_WEBFLUX_CLIENT");
  public static final ArmsServiceType SPRINGCLOUD_GATEWAY = of(1260, "SPRING_CLOUD_GATEWAY");
  public static final ArmsServiceType SPRINGCLOUD_GATEWAY_INTERNAL =
      of(8535, "SPRINGCLOUD_GATEWAY_INTERNAL");
  public static final ArmsServiceType SQLSERVER = of(2520, "SQLSERVER");
  public static final ArmsServiceType SQLSERVER_EXECUTE_QUERY =
      of(2521, "SQLSERVER_EXECUTE_QUERY");
  public static final ArmsServiceType THREAD_ASYNC_SERVICE_TYPE = of(6001, "THREAD_ASYNC");
  public static final ArmsServiceType THRIFT_SERVER = of(1100, "THRIFT_SERVER");
  public static final ArmsServiceType THRIFT_CLIENT = of(9100, "THRIFT_CLIENT");
  public static final ArmsServiceType THRIFT_SERVER_INTERNAL =
      of(1102, "THRIFT_SERVER_INTERNAL");
  public static final ArmsServiceType THRIFT_CLIENT_INTERNAL =
      of(9011, "THRIFT_CLIENT_INTERNAL");
  public static final ArmsServiceType TOMCAT_METHOD = of(1011, "TOMCAT_METHOD");
  public static final ArmsServiceType TONGWEB = of(1310, "TONGWEB");
  public static final ArmsServiceType TONGWEB_METHOD = of(1311, "TONGWEB_METHOD");
  public static final ArmsServiceType UNDERTOW = of(1090, "UNDERTOW");
  public static final ArmsServiceType UNDERTOW_METHOD = of(1091, "UNDERTOW_METHOD");
  public static final ArmsServiceType VERTX = of(1050, "VERTX");
  public static final ArmsServiceType VERTX_INTERNAL = of(1051, "VERTX_INTERNAL");
  public static final ArmsServiceType VERTX_HTTP_SERVER = of(1052, "VERTX_HTTP_SERVER");
  public static final ArmsServiceType VERTX_HTTP_SERVER_INTERNAL =
      of(1053, "VERTX_HTTP_SERVER_INTERNAL");
  public static final ArmsServiceType VERTX_HTTP_CLIENT = of(9130, "VERTX_HTTP_CLIENT");
  public static final ArmsServiceType VERTX_HTTP_CLIENT_INTERNAL =
      of(9131, "VERTX_HTTP_CLIENT_INTERNAL");
  public static final ArmsServiceType WEBLOGIC = of(1080, "WEBLOGIC");
  public static final ArmsServiceType WEBLOGIC_METHOD = of(1081, "WEBLOGIC_METHOD");
  public static final ArmsServiceType WEBSPHERE = of(1060, "WEBSPHERE");
  public static final ArmsServiceType WEBSPHERE_METHOD = of(1061, "WEBSPHERE_METHOD");
  public static final ArmsServiceType STAND_ALONE = of(1000, "STAND_ALONE");
  public static final ArmsServiceType STAND_ALONE_API = of(1001, "STAND_ALONE_API");
  public static final ArmsServiceType LLM_INTERNAL = of(1002, "LLM_INTERNAL");


  /**
   * Builds a fresh ArmsServiceType on every call, with no cache or registry, so calling of(8200,
   * "REDIS") twice yields two distinct objects. ArmsServiceType does not override equals, so
   * compare instances by getCode or getName, or by reference to one of the constants above.
   */
  public static ArmsServiceType of(int code, String name) {
    return new ArmsServiceType(code, name);
  }

  /**
   * Acts as an unchanging pair in practice: the fields are private and have no setters, though
   * they are not final. The name is stored exactly as given and is null if a caller passes null to
   * of.
   */
  public static class ArmsServiceType {
    private Integer code;
    private String name;

    /**
     * Takes the code as a primitive int and autoboxes it into the Integer field, so getCode never
     * returns null. A caller holding a null Integer fails with a NullPointerException while
     * unboxing, before this constructor runs.
     */
    public ArmsServiceType(int code, String name) {
      this.code = code;
      this.name = name;
    }

    /**
     * Returns the boxed Integer. Autoboxing caches only small values, so for a code such as 8200
     * two separately boxed copies are different objects and == between them is false. Compare with
     * equals, or unbox with intValue first.
     */
    public Integer getCode() {
      return code;
    }

    public String getName() {
      return name;
    }
  }
}
