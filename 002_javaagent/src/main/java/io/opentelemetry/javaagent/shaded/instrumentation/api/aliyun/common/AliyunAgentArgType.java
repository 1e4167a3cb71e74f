/*
 * String constants naming the agent's settings. The constants whose names start with ENV_ hold
 * upper-case underscore names, and the rest hold dotted lower-case keys. Code elsewhere reads
 * these by referring to the constants instead of repeating the literals, so changing a value here
 * changes every lookup that uses it.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common;

public class AliyunAgentArgType {

  public static final String LICENSE_KEY = "arms.licenseKey";

  public static final String ARMS_WORKSPACE_KEY = "arms.workspace";

  /**
   * Upper-case form of a setting; every ENV_ constant shares its name suffix with a dotted-key
   * constant in this class, such as ENV_APP_ID with APP_ID.
   */
  public static final String ENV_LICENSE_KEY = "ARMS_LICENSE_KEY";

  public static final String APP_ID = "arms.appId";

  public static final String ENV_APP_ID = "ARMS_APP_ID";

  public static final String AGENT_ID = "arms.agentId";

  public static final String APP_NAME = "arms.appName";

  public static final String ENV_APP_NAME = "ARMS_APP_NAME";

  /**
   * This key and EDAS_TENANT_ID carry no "arms." prefix, unlike most keys here.
   */
  public static final String EDAS_PROJECT_NAME = "project.name";

  public static final String EDAS_TENANT_ID = "tenant.id";

  public static final String AGENT_ENV = "arms.agent.env";

  public static final String ENV_AGENT_ENV = "ARMS_AGENT_ENV";

  /**
   * The key's name ends in "args", unlike the single-setting keys around it.
   */
  public static final String AGENT_ARGS_MAP = "arms.agent.args";

  public static final String AGENT_PATH = "arms.agentPath";

  /**
   * The msc. and mse. keys repeat the licence key, app id and app name settings under their own
   * prefixes, and the mse. group adds a namespace.
   */
  public static final String MSC_LICENSE_KEY = "msc.licenseKey";

  public static final String MSC_APP_ID = "msc.appId";

  public static final String MSC_APP_NAME = "msc.appName";

  public static final String MSE_LICENSE_KEY = "mse.licenseKey";

  public static final String MSE_APP_ID = "mse.appId";

  public static final String MSE_APP_NAME = "mse.appName";

  public static final String MSE_NAMESPACE = "mse.namespace";

  public static final String CBOS_ENABLE = "cbos.enable";

  public static final String FC_INSTANCE_ID = "fc.instanceId";

  public static final String SAE_INSTANCE_ID = "sae.instanceId";

  public static final String CLUSTER_ID = "arms.clusterId";

  public static final String ENV_CLUSTER_ID = "ARMS_CLUSTER_ID";

  public static final String CLUSTER_NAME = "arms.clusterName";

  public static final String ENV_CLUSTER_NAME = "ARMS_CLUSTER_NAME";

  public static final String POD_NAMESPACE = "arms.namespace";

  public static final String ENV_POD_NAMESPACE = "ARMS_NAMESPACE";

  public static final String POD_WORKLOAD_NAME = "arms.workloadName";

  public static final String ENV_POD_WORKLOAD_NAME = "ARMS_WORKLOAD_KIND";

  public static final String POD_WORKLOAD_KIND = "arms.workloadKind";

  public static final String POD_APP_VERSION = "arms.version";

  public static final String HOST_TAGS = "arms.host.tags";

  public static final String APPSEC_DISABLE = "arms.appsec.disable";

  public static final String APPSEC_ENABLE = "arms.appsec.enable";

  public static final String YUNDUN_RASP_ENABLE = "yundun.rasp.enable";

  /**
   * The region key sits under the "profiler.acm" prefix rather than "arms.", while its ENV_
   * partner keeps the ARMS_ form.
   */
  public static final String REGION_ID = "profiler.acm.region.id";

  public static final String ENV_REGION_ID = "ARMS_REGION_ID";
}
