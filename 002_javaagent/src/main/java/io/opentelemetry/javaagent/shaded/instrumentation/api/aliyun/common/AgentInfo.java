/*
 * Keeps one process-wide record of agent, host, application, container and JVM attributes, reached
 * through the INSTANCE singleton because the constructor is private. Other code fills it through
 * setters and reads it back through getters; the setters for appId, licenseKey and userId also
 * copy their value into static fields of AgentInfoHolder, so those three values are readable from
 * two places. Custom arguments are held twice, as a concurrent map and as a semicolon-joined
 * string rebuilt from that map on each addAgentCustomArgs call, and getMergedArgs appends that
 * string to agentArgs. Value equality, hashing and the text form cover each instance field, and
 * the nested JvmInfo holds VM details with the same treatment.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common;

import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.util.AgentInfoHolder;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.util.StringUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A mutable holder with no validation: setters store whatever they receive, null included, and
 * getters return the stored reference as it is. Apart from the two concurrent fields near the end,
 * fields are plain, so the class itself gives no ordering or visibility guarantee between a thread
 * that sets a value and another that reads it.
 */
public class AgentInfo {
    private String hostname;
    private String ip;
    private String ports;
    private String appId;
    private String serviceId;
    private String applicationName;
    /**
     * serviceType and pid are ints that stay 0 until set, and equals and hashCode treat 0 as an
     * ordinary value, so an unset pid cannot be told apart from a real 0.
     */
    private int serviceType;
    private int pid;
    /**
     * Starts as a fixed non-null string, so a fresh instance already has a region that equals,
     * hashCode and toString report; only setRegionId replaces it, null included.
     */
    private String regionId = "cn-zhangjiakou";
    private String agentVersion;
    private String vmVersion;
    /**
     * These millisecond-style longs start at 0; hashCode folds each into an int by XOR of its high
     * and low 32-bit halves.
     */
    private long startTimestamp;
    private long endTimestamp;
    private int endStatus;
    private String licenseKey;
    private long timestamp;
    private String agentEnv;
    /**
     * Starts as an empty string rather than null, so getMergedArgs gets null from getAgentArgs
     * only after setAgentArgs(null) has been called.
     */
    private String agentArgs = "";
    private String uuId;
    private String processorNum;
    private String memTotalSize;

    /**
     * Held by reference; equals and hashCode delegate to JvmInfo's own equals and hashCode, so a
     * change made through the returned JvmInfo changes this object's hash.
     */
    private JvmInfo jvmInfo;
    private String appName;
    private String mseUserId;
    private String mseLicenseKey;
    private String mseAppId;
    private String mseNamespace;
    private String mseAppName;
    private String k8sMetadata;
    /**
     * hostMetadata and zoneId start as empty strings, as do the cluster and pod fields further
     * down, so their getters return "" rather than null until a setter stores something else.
     */
    private String hostMetadata = "";
    private String zoneId = "";
    private String extInfo;
    private String hostEnvTags;
    private String hostVersionTags;
    private String appEnvTags;
    private String appVersionTags;
    private String appClusterIdTag;
    private String appClusterNameTag;
    private String hostNamespaceTag;
    private String hostTags;
    private String appTags;
    /**
     * Stored by reference with no copy, so later changes to the map passed to setAgentTags appear
     * here and in equals, hashCode and toString; it stays null until set.
     */
    private Map<String, String> agentTags;
    private long agentBootstrapStartTimestamp;
    private long agentBootstrapEndTimestamp;
    private String userId;
    private String agentId;
    private String clusterId = "";
    private String clusterName = "";
    private String podAppVersion = "";
    private String podNamespace = "";
    private String podWorkloadName = "";
    private String podWorkloadKind = "";
    /**
     * These flags start false; equals compares them directly and hashCode maps true to 79 and
     * false to 97.
     */
    private boolean appSecDisable = false;
    private boolean appSecEnable = false;
    private boolean yunDunRaspEnable = false;
    private boolean isFcScenario = false;
    private String acmRegionId;
    /**
     * Set only through setServerIpSet; nothing in this class derives it from the ip field.
     */
    private boolean isServerIpSet;
    private String mode;
    private String agentWorkSpace;
    private String cmsWorkspace;
    private String agentTmpDir;
    private String garbageCollectors;
    /**
     * Rendered text of agentCustomArgs in the form key=value; repeated, rebuilt by
     * addAgentCustomArgs and read by getMergedArgs. It holds "" until the first addAgentCustomArgs
     * call, and the AtomicReference lets a reader on another thread get the latest stored string
     * without locking.
     */
    private AtomicReference<String> agentCustomArgsStr = new AtomicReference<>("");
    /**
     * Source entries for agentCustomArgsStr; a ConcurrentHashMap keeps one value per key and
     * rejects null keys and null values with NullPointerException.
     */
    private ConcurrentHashMap<String, String> agentCustomArgs = new ConcurrentHashMap<>();
    /**
     * Created during class initialisation, after the instance field initialisers above have run
     * for it, so the defaults declared above are already in place the first time any code reads
     * it.
     */
    public static final AgentInfo INSTANCE = new AgentInfo();

    /**
     * Private, so code outside this class cannot create a second AgentInfo and INSTANCE is the
     * only one; JvmInfo keeps its own public constructor.
     */
    private AgentInfo() {
    }

    /**
     * Besides the field, writes the same value into AgentInfoHolder.armsAppId, so code that reads
     * the holder sees the id without reaching this singleton. The two writes are separate and
     * unsynchronised, so a reader on another thread may see one updated before the other.
     */
    public void setAppId(String appId) {
        this.appId = appId;
        AgentInfoHolder.armsAppId = appId;
    }

    /**
     * Mirrors the key into AgentInfoHolder.armsLicenseKey in the same way as setAppId; a null key
     * is stored in both places.
     */
    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
        AgentInfoHolder.armsLicenseKey = licenseKey;
    }

    /**
     * Mirrors the id into AgentInfoHolder.armsUserId; of the setters here, only this one and the
     * two above touch AgentInfoHolder.
     */
    public void setUserId(String userId) {
        this.userId = userId;
        AgentInfoHolder.armsUserId = userId;
    }

    /**
     * Adds or replaces one custom argument, then rebuilds the whole text form from the map and
     * tries to store it. The result is the outcome of the compare-and-set: true when the stored
     * string was replaced, false when another thread changed it between the read and the swap. The
     * map entry stays even when false is returned.
     */
    public boolean addAgentCustomArgs(String argKey, String argValue) {
        // Putting an existing key overwrites its value, so a duplicate key appears once in the
        // rebuilt text, with the value from the most recent call.
        agentCustomArgs.put(argKey, argValue);
        // The text is rebuilt from every entry rather than appended, so it reflects the map as
        // iterated right now. For example, with entries a=1 and b=2 the result is a=1;b=2; with a
        // trailing semicolon, in the map's iteration order, which is not sorted and not insertion
        // order.
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : agentCustomArgs.entrySet()) {
            sb.append(entry.getKey()).append("=").append(entry.getValue()).append(";");
        }
        // Reads the current string and swaps in the new one only if it is still the same object;
        // both sides are read at almost the same moment, so a false result needs a concurrent
        // writer to land in that short gap.
        return agentCustomArgsStr.compareAndSet(agentCustomArgsStr.get(), sb.toString());
    }

    /**
     * Joins agentArgs and the custom-argument text with one semicolon, never changing stored
     * state. For example, agentArgs x=1 and custom text a=1; give x=1;a=1;, while an empty
     * agentArgs with the same custom text gives ;a=1; with a leading separator.
     */
    public String getMergedArgs() {
        String mergedArgs = getAgentArgs();
        // agentArgs starts as "", but setAgentArgs accepts null, so this guard keeps the
        // concatenation below from producing the literal text null.
        if (mergedArgs == null) {
            mergedArgs = "";
        }
        // The custom text is read twice, once for the check and once for the join, so a concurrent
        // addAgentCustomArgs can make the appended text newer than the checked one.
        if (StringUtils.isNotEmpty(agentCustomArgsStr.get())) {
            mergedArgs = mergedArgs + ";" + agentCustomArgsStr.get();
        }
        return mergedArgs;
    }

    /**
     * The getters from here on return fields as stored, with no defaults and no copies; fields
     * without an initialiser read as null, 0 or false until their setter runs.
     */
    public String getHostname() {
        return this.hostname;
    }

    public String getIp() {
        return this.ip;
    }

    public String getPorts() {
        return this.ports;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public String getApplicationName() {
        return this.applicationName;
    }

    public int getServiceType() {
        return this.serviceType;
    }

    public int getPid() {
        return this.pid;
    }

    public String getRegionId() {
        return this.regionId;
    }

    public String getAgentVersion() {
        return this.agentVersion;
    }

    public String getVmVersion() {
        return this.vmVersion;
    }

    public long getStartTimestamp() {
        return this.startTimestamp;
    }

    public long getEndTimestamp() {
        return this.endTimestamp;
    }

    public int getEndStatus() {
        return this.endStatus;
    }

    public String getLicenseKey() {
        return this.licenseKey;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getAgentEnv() {
        return this.agentEnv;
    }

    /**
     * Returns "" on a fresh instance, not null; getMergedArgs is the method that also folds in the
     * custom arguments.
     */
    public String getAgentArgs() {
        return this.agentArgs;
    }

    public String getUuId() {
        return this.uuId;
    }

    public String getProcessorNum() {
        return this.processorNum;
    }

    public String getMemTotalSize() {
        return this.memTotalSize;
    }

    /**
     * Returns the live JvmInfo, so changing it through this reference changes what equals,
     * hashCode and toString see on this object.
     */
    public JvmInfo getJvmInfo() {
        return this.jvmInfo;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getMseUserId() {
        return this.mseUserId;
    }

    public String getMseLicenseKey() {
        return this.mseLicenseKey;
    }

    public String getMseAppId() {
        return this.mseAppId;
    }

    public String getMseNamespace() {
        return this.mseNamespace;
    }

    public String getMseAppName() {
        return this.mseAppName;
    }

    public String getK8sMetadata() {
        return this.k8sMetadata;
    }

    public String getHostMetadata() {
        return this.hostMetadata;
    }

    public String getZoneId() {
        return this.zoneId;
    }

    public String getExtInfo() {
        return this.extInfo;
    }

    public String getHostEnvTags() {
        return this.hostEnvTags;
    }

    public String getHostVersionTags() {
        return this.hostVersionTags;
    }

    public String getAppEnvTags() {
        return this.appEnvTags;
    }

    public String getAppVersionTags() {
        return this.appVersionTags;
    }

    public String getAppClusterIdTag() {
        return this.appClusterIdTag;
    }

    public String getAppClusterNameTag() {
        return this.appClusterNameTag;
    }

    public String getHostNamespaceTag() {
        return this.hostNamespaceTag;
    }

    public String getHostTags() {
        return this.hostTags;
    }

    public String getAppTags() {
        return this.appTags;
    }

    /**
     * Returns the map passed to setAgentTags itself, so a caller that changes it changes this
     * object's state.
     */
    public Map<String, String> getAgentTags() {
        return this.agentTags;
    }

    public long getAgentBootstrapStartTimestamp() {
        return this.agentBootstrapStartTimestamp;
    }

    public long getAgentBootstrapEndTimestamp() {
        return this.agentBootstrapEndTimestamp;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getAgentId() {
        return this.agentId;
    }

    public String getClusterId() {
        return this.clusterId;
    }

    public String getClusterName() {
        return this.clusterName;
    }

    public String getPodAppVersion() {
        return this.podAppVersion;
    }

    public String getPodNamespace() {
        return this.podNamespace;
    }

    public String getPodWorkloadName() {
        return this.podWorkloadName;
    }

    public String getPodWorkloadKind() {
        return this.podWorkloadKind;
    }

    public boolean isAppSecDisable() {
        return this.appSecDisable;
    }

    public boolean isAppSecEnable() {
        return this.appSecEnable;
    }

    public boolean isYunDunRaspEnable() {
        return this.yunDunRaspEnable;
    }

    /**
     * The field is named isFcScenario while the setter is setFcScenario; both refer to this one
     * flag.
     */
    public boolean isFcScenario() {
        return this.isFcScenario;
    }

    public String getAcmRegionId() {
        return this.acmRegionId;
    }

    public boolean isServerIpSet() {
        return this.isServerIpSet;
    }

    public String getMode() {
        return this.mode;
    }

    public String getAgentWorkSpace() {
        return this.agentWorkSpace;
    }

    public String getCmsWorkspace() {
        return this.cmsWorkspace;
    }

    public String getAgentTmpDir() {
        return this.agentTmpDir;
    }

    public String getGarbageCollectors() {
        return this.garbageCollectors;
    }

    /**
     * Returns the live holder; storing into it directly skips the map, so the text and the map can
     * then disagree until the next addAgentCustomArgs rebuilds the text.
     */
    public AtomicReference<String> getAgentCustomArgsStr() {
        return this.agentCustomArgsStr;
    }

    /**
     * Returns the live map; entries put here directly do not reach agentCustomArgsStr until the
     * next addAgentCustomArgs call rebuilds it.
     */
    public ConcurrentHashMap<String, String> getAgentCustomArgs() {
        return this.agentCustomArgs;
    }

    /**
     * The setters from here on only assign the field; unlike setAppId, setLicenseKey and
     * setUserId, none of them writes to AgentInfoHolder.
     */
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPorts(String ports) {
        this.ports = ports;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    /**
     * Replaces the non-null default region; passing null makes getRegionId return null from then
     * on.
     */
    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setAgentVersion(String agentVersion) {
        this.agentVersion = agentVersion;
    }

    public void setVmVersion(String vmVersion) {
        this.vmVersion = vmVersion;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setEndStatus(int endStatus) {
        this.endStatus = endStatus;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setAgentEnv(String agentEnv) {
        this.agentEnv = agentEnv;
    }

    /**
     * Null is accepted; getMergedArgs then treats it as an empty string when joining.
     */
    public void setAgentArgs(String agentArgs) {
        this.agentArgs = agentArgs;
    }

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }

    public void setProcessorNum(String processorNum) {
        this.processorNum = processorNum;
    }

    public void setMemTotalSize(String memTotalSize) {
        this.memTotalSize = memTotalSize;
    }

    /**
     * Stores the reference; the caller and this object then share one JvmInfo.
     */
    public void setJvmInfo(JvmInfo jvmInfo) {
        this.jvmInfo = jvmInfo;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setMseUserId(String mseUserId) {
        this.mseUserId = mseUserId;
    }

    public void setMseLicenseKey(String mseLicenseKey) {
        this.mseLicenseKey = mseLicenseKey;
    }

    public void setMseAppId(String mseAppId) {
        this.mseAppId = mseAppId;
    }

    public void setMseNamespace(String mseNamespace) {
        this.mseNamespace = mseNamespace;
    }

    public void setMseAppName(String mseAppName) {
        this.mseAppName = mseAppName;
    }

    public void setK8sMetadata(String k8sMetadata) {
        this.k8sMetadata = k8sMetadata;
    }

    public void setHostMetadata(String hostMetadata) {
        this.hostMetadata = hostMetadata;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public void setHostEnvTags(String hostEnvTags) {
        this.hostEnvTags = hostEnvTags;
    }

    public void setHostVersionTags(String hostVersionTags) {
        this.hostVersionTags = hostVersionTags;
    }

    public void setAppEnvTags(String appEnvTags) {
        this.appEnvTags = appEnvTags;
    }

    public void setAppVersionTags(String appVersionTags) {
        this.appVersionTags = appVersionTags;
    }

    public void setAppClusterIdTag(String appClusterIdTag) {
        this.appClusterIdTag = appClusterIdTag;
    }

    public void setAppClusterNameTag(String appClusterNameTag) {
        this.appClusterNameTag = appClusterNameTag;
    }

    public void setHostNamespaceTag(String hostNamespaceTag) {
        this.hostNamespaceTag = hostNamespaceTag;
    }

    public void setHostTags(String hostTags) {
        this.hostTags = hostTags;
    }

    public void setAppTags(String appTags) {
        this.appTags = appTags;
    }

    /**
     * Keeps the caller's map rather than a copy, so the caller and this object share it.
     */
    public void setAgentTags(Map<String, String> agentTags) {
        this.agentTags = agentTags;
    }

    public void setAgentBootstrapStartTimestamp(long agentBootstrapStartTimestamp) {
        this.agentBootstrapStartTimestamp = agentBootstrapStartTimestamp;
    }

    public void setAgentBootstrapEndTimestamp(long agentBootstrapEndTimestamp) {
        this.agentBootstrapEndTimestamp = agentBootstrapEndTimestamp;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public void setPodAppVersion(String podAppVersion) {
        this.podAppVersion = podAppVersion;
    }

    public void setPodNamespace(String podNamespace) {
        this.podNamespace = podNamespace;
    }

    public void setPodWorkloadName(String podWorkloadName) {
        this.podWorkloadName = podWorkloadName;
    }

    public void setPodWorkloadKind(String podWorkloadKind) {
        this.podWorkloadKind = podWorkloadKind;
    }

    public void setAppSecDisable(boolean appSecDisable) {
        this.appSecDisable = appSecDisable;
    }

    public void setAppSecEnable(boolean appSecEnable) {
        this.appSecEnable = appSecEnable;
    }

    public void setYunDunRaspEnable(boolean yunDunRaspEnable) {
        this.yunDunRaspEnable = yunDunRaspEnable;
    }

    /**
     * Writes the isFcScenario field read by isFcScenario.
     */
    public void setFcScenario(boolean isFcScenario) {
        this.isFcScenario = isFcScenario;
    }

    public void setAcmRegionId(String acmRegionId) {
        this.acmRegionId = acmRegionId;
    }

    /**
     * Sets the flag directly; setIp does not change it, so ip and this flag are kept in step only
     * by whoever calls these setters.
     */
    public void setServerIpSet(boolean isServerIpSet) {
        this.isServerIpSet = isServerIpSet;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setAgentWorkSpace(String agentWorkSpace) {
        this.agentWorkSpace = agentWorkSpace;
    }

    public void setCmsWorkspace(String cmsWorkspace) {
        this.cmsWorkspace = cmsWorkspace;
    }

    public void setAgentTmpDir(String agentTmpDir) {
        this.agentTmpDir = agentTmpDir;
    }

    public void setGarbageCollectors(String garbageCollectors) {
        this.garbageCollectors = garbageCollectors;
    }

    /**
     * Swaps the whole holder; addAgentCustomArgs reads this field on each call, so its next
     * compare-and-set works against the new holder and the old one is no longer updated here.
     */
    public void setAgentCustomArgsStr(AtomicReference<String> agentCustomArgsStr) {
        this.agentCustomArgsStr = agentCustomArgsStr;
    }

    /**
     * Replaces the map; later addAgentCustomArgs calls rebuild the text from the new map only, so
     * earlier entries drop out of agentCustomArgsStr at the next add, while until then the text
     * still shows the old entries.
     */
    public void setAgentCustomArgs(ConcurrentHashMap<String, String> agentCustomArgs) {
        this.agentCustomArgs = agentCustomArgs;
    }

    /**
     * Compares field by field and returns false at the first difference. The primitive and boolean
     * fields are checked first, then each reference field in declaration order, with two nulls
     * counted equal and a null against a non-null counted different.
     */
    @Override
    public boolean equals(Object o) {
        // Same-reference shortcut; with a single INSTANCE, comparisons that involve only AgentInfo
        // objects from this class usually end here.
        if (o == this) {
            return true;
        } else if (!(o instanceof AgentInfo)) {
            return false;
        } else {
            AgentInfo other = (AgentInfo) o;
            // Asks the other object whether it accepts this one, so a subclass that overrides
            // canEqual can refuse equality from either side and the result does not depend on
            // which side calls equals.
            if (!other.canEqual(this)) {
                return false;
            } else if (this.getServiceType() != other.getServiceType()) {
                return false;
            } else if (this.getPid() != other.getPid()) {
                return false;
            } else if (this.getStartTimestamp() != other.getStartTimestamp()) {
                return false;
            } else if (this.getEndTimestamp() != other.getEndTimestamp()) {
                return false;
            } else if (this.getEndStatus() != other.getEndStatus()) {
                return false;
            } else if (this.getTimestamp() != other.getTimestamp()) {
                return false;
            } else if (this.getAgentBootstrapStartTimestamp() != other.getAgentBootstrapStartTimestamp()) {
                return false;
            } else if (this.getAgentBootstrapEndTimestamp() != other.getAgentBootstrapEndTimestamp()) {
                return false;
            } else if (this.isAppSecDisable() != other.isAppSecDisable()) {
                return false;
            } else if (this.isAppSecEnable() != other.isAppSecEnable()) {
                return false;
            } else if (this.isYunDunRaspEnable() != other.isYunDunRaspEnable()) {
                return false;
            } else if (this.isFcScenario() != other.isFcScenario()) {
                return false;
            } else if (this.isServerIpSet() != other.isServerIpSet()) {
                return false;
            } else {
                // Each reference field uses the same three-way test: both null counts as equal,
                // one null does not, and otherwise the field's own equals decides.
                Object this$hostname = this.getHostname();
                Object other$hostname = other.getHostname();
                if (this$hostname == null) {
                    if (other$hostname != null) {
                        return false;
                    }
                } else if (!this$hostname.equals(other$hostname)) {
                    return false;
                }

                Object this$ip = this.getIp();
                Object other$ip = other.getIp();
                if (this$ip == null) {
                    if (other$ip != null) {
                        return false;
                    }
                } else if (!this$ip.equals(other$ip)) {
                    return false;
                }

                // The labelled blocks do the same test as the plain if chains: break leaves the
                // block when the field matches, and falling through to the return false at the
                // bottom means it differs.
                portsCheck:
                {
                    Object this$ports = this.getPorts();
                    Object other$ports = other.getPorts();
                    if (this$ports == null) {
                        if (other$ports == null) {
                            break portsCheck;
                        }
                    } else if (this$ports.equals(other$ports)) {
                        break portsCheck;
                    }

                    return false;
                }

                Object this$appId = this.getAppId();
                Object other$appId = other.getAppId();
                if (this$appId == null) {
                    if (other$appId != null) {
                        return false;
                    }
                } else if (!this$appId.equals(other$appId)) {
                    return false;
                }

                Object this$serviceId = this.getServiceId();
                Object other$serviceId = other.getServiceId();
                if (this$serviceId == null) {
                    if (other$serviceId != null) {
                        return false;
                    }
                } else if (!this$serviceId.equals(other$serviceId)) {
                    return false;
                }

                applicationNameCheck:
                {
                    Object this$applicationName = this.getApplicationName();
                    Object other$applicationName = other.getApplicationName();
                    if (this$applicationName == null) {
                        if (other$applicationName == null) {
                            break applicationNameCheck;
                        }
                    } else if (this$applicationName.equals(other$applicationName)) {
                        break applicationNameCheck;
                    }

                    return false;
                }

                // regionId starts with the same default in every instance, so it only affects the
                // result once setRegionId has changed it on one side.
                Object this$regionId = this.getRegionId();
                Object other$regionId = other.getRegionId();
                if (this$regionId == null) {
                    if (other$regionId != null) {
                        return false;
                    }
                } else if (!this$regionId.equals(other$regionId)) {
                    return false;
                }

                agentVersionCheck:
                {
                    Object this$agentVersion = this.getAgentVersion();
                    Object other$agentVersion = other.getAgentVersion();
                    if (this$agentVersion == null) {
                        if (other$agentVersion == null) {
                            break agentVersionCheck;
                        }
                    } else if (this$agentVersion.equals(other$agentVersion)) {
                        break agentVersionCheck;
                    }

                    return false;
                }

                vmVersionCheck:
                {
                    Object this$vmVersion = this.getVmVersion();
                    Object other$vmVersion = other.getVmVersion();
                    if (this$vmVersion == null) {
                        if (other$vmVersion == null) {
                            break vmVersionCheck;
                        }
                    } else if (this$vmVersion.equals(other$vmVersion)) {
                        break vmVersionCheck;
                    }

                    return false;
                }

                licenseKeyCheck:
                {
                    Object this$licenseKey = this.getLicenseKey();
                    Object other$licenseKey = other.getLicenseKey();
                    if (this$licenseKey == null) {
                        if (other$licenseKey == null) {
                            break licenseKeyCheck;
                        }
                    } else if (this$licenseKey.equals(other$licenseKey)) {
                        break licenseKeyCheck;
                    }

                    return false;
                }

                agentEnvCheck:
                {
                    Object this$agentEnv = this.getAgentEnv();
                    Object other$agentEnv = other.getAgentEnv();
                    if (this$agentEnv == null) {
                        if (other$agentEnv == null) {
                            break agentEnvCheck;
                        }
                    } else if (this$agentEnv.equals(other$agentEnv)) {
                        break agentEnvCheck;
                    }

                    return false;
                }

                // Compares the raw agentArgs, not getMergedArgs, so two objects with the same
                // agentArgs but different custom arguments differ only later, at the
                // custom-argument fields.
                Object this$agentArgs = this.getAgentArgs();
                Object other$agentArgs = other.getAgentArgs();
                if (this$agentArgs == null) {
                    if (other$agentArgs != null) {
                        return false;
                    }
                } else if (!this$agentArgs.equals(other$agentArgs)) {
                    return false;
                }

                uuIdCheck:
                {
                    Object this$uuId = this.getUuId();
                    Object other$uuId = other.getUuId();
                    if (this$uuId == null) {
                        if (other$uuId == null) {
                            break uuIdCheck;
                        }
                    } else if (this$uuId.equals(other$uuId)) {
                        break uuIdCheck;
                    }

                    return false;
                }

                Object this$processorNum = this.getProcessorNum();
                Object other$processorNum = other.getProcessorNum();
                if (this$processorNum == null) {
                    if (other$processorNum != null) {
                        return false;
                    }
                } else if (!this$processorNum.equals(other$processorNum)) {
                    return false;
                }

                Object this$memTotalSize = this.getMemTotalSize();
                Object other$memTotalSize = other.getMemTotalSize();
                if (this$memTotalSize == null) {
                    if (other$memTotalSize != null) {
                        return false;
                    }
                } else if (!this$memTotalSize.equals(other$memTotalSize)) {
                    return false;
                }

                // Delegates to JvmInfo.equals, which checks version, vmVersion, vendor, jvmType
                // and vmArgs.
                jvmInfoCheck:
                {
                    Object this$jvmInfo = this.getJvmInfo();
                    Object other$jvmInfo = other.getJvmInfo();
                    if (this$jvmInfo == null) {
                        if (other$jvmInfo == null) {
                            break jvmInfoCheck;
                        }
                    } else if (this$jvmInfo.equals(other$jvmInfo)) {
                        break jvmInfoCheck;
                    }

                    return false;
                }

                appNameCheck:
                {
                    Object this$appName = this.getAppName();
                    Object other$appName = other.getAppName();
                    if (this$appName == null) {
                        if (other$appName == null) {
                            break appNameCheck;
                        }
                    } else if (this$appName.equals(other$appName)) {
                        break appNameCheck;
                    }

                    return false;
                }

                Object this$mseUserId = this.getMseUserId();
                Object other$mseUserId = other.getMseUserId();
                if (this$mseUserId == null) {
                    if (other$mseUserId != null) {
                        return false;
                    }
                } else if (!this$mseUserId.equals(other$mseUserId)) {
                    return false;
                }

                mseLicenseKeyCheck:
                {
                    Object this$mseLicenseKey = this.getMseLicenseKey();
                    Object other$mseLicenseKey = other.getMseLicenseKey();
                    if (this$mseLicenseKey == null) {
                        if (other$mseLicenseKey == null) {
                            break mseLicenseKeyCheck;
                        }
                    } else if (this$mseLicenseKey.equals(other$mseLicenseKey)) {
                        break mseLicenseKeyCheck;
                    }

                    return false;
                }

                mseAppIdCheck:
                {
                    Object this$mseAppId = this.getMseAppId();
                    Object other$mseAppId = other.getMseAppId();
                    if (this$mseAppId == null) {
                        if (other$mseAppId == null) {
                            break mseAppIdCheck;
                        }
                    } else if (this$mseAppId.equals(other$mseAppId)) {
                        break mseAppIdCheck;
                    }

                    return false;
                }

                Object this$mseNamespace = this.getMseNamespace();
                Object other$mseNamespace = other.getMseNamespace();
                if (this$mseNamespace == null) {
                    if (other$mseNamespace != null) {
                        return false;
                    }
                } else if (!this$mseNamespace.equals(other$mseNamespace)) {
                    return false;
                }

                mseAppNameCheck:
                {
                    Object this$mseAppName = this.getMseAppName();
                    Object other$mseAppName = other.getMseAppName();
                    if (this$mseAppName == null) {
                        if (other$mseAppName == null) {
                            break mseAppNameCheck;
                        }
                    } else if (this$mseAppName.equals(other$mseAppName)) {
                        break mseAppNameCheck;
                    }

                    return false;
                }

                k8sMetadataCheck:
                {
                    Object this$k8sMetadata = this.getK8sMetadata();
                    Object other$k8sMetadata = other.getK8sMetadata();
                    if (this$k8sMetadata == null) {
                        if (other$k8sMetadata == null) {
                            break k8sMetadataCheck;
                        }
                    } else if (this$k8sMetadata.equals(other$k8sMetadata)) {
                        break k8sMetadataCheck;
                    }

                    return false;
                }

                hostMetadataCheck:
                {
                    Object this$hostMetadata = this.getHostMetadata();
                    Object other$hostMetadata = other.getHostMetadata();
                    if (this$hostMetadata == null) {
                        if (other$hostMetadata == null) {
                            break hostMetadataCheck;
                        }
                    } else if (this$hostMetadata.equals(other$hostMetadata)) {
                        break hostMetadataCheck;
                    }

                    return false;
                }

                zoneIdCheck:
                {
                    Object this$zoneId = this.getZoneId();
                    Object other$zoneId = other.getZoneId();
                    if (this$zoneId == null) {
                        if (other$zoneId == null) {
                            break zoneIdCheck;
                        }
                    } else if (this$zoneId.equals(other$zoneId)) {
                        break zoneIdCheck;
                    }

                    return false;
                }

                extInfoCheck:
                {
                    Object this$extInfo = this.getExtInfo();
                    Object other$extInfo = other.getExtInfo();
                    if (this$extInfo == null) {
                        if (other$extInfo == null) {
                            break extInfoCheck;
                        }
                    } else if (this$extInfo.equals(other$extInfo)) {
                        break extInfoCheck;
                    }

                    return false;
                }

                hostEnvTagsCheck:
                {
                    Object this$hostEnvTags = this.getHostEnvTags();
                    Object other$hostEnvTags = other.getHostEnvTags();
                    if (this$hostEnvTags == null) {
                        if (other$hostEnvTags == null) {
                            break hostEnvTagsCheck;
                        }
                    } else if (this$hostEnvTags.equals(other$hostEnvTags)) {
                        break hostEnvTagsCheck;
                    }

                    return false;
                }

                hostVersionTagsCheck:
                {
                    Object this$hostVersionTags = this.getHostVersionTags();
                    Object other$hostVersionTags = other.getHostVersionTags();
                    if (this$hostVersionTags == null) {
                        if (other$hostVersionTags == null) {
                            break hostVersionTagsCheck;
                        }
                    } else if (this$hostVersionTags.equals(other$hostVersionTags)) {
                        break hostVersionTagsCheck;
                    }

                    return false;
                }

                appEnvTagsCheck:
                {
                    Object this$appEnvTags = this.getAppEnvTags();
                    Object other$appEnvTags = other.getAppEnvTags();
                    if (this$appEnvTags == null) {
                        if (other$appEnvTags == null) {
                            break appEnvTagsCheck;
                        }
                    } else if (this$appEnvTags.equals(other$appEnvTags)) {
                        break appEnvTagsCheck;
                    }

                    return false;
                }

                appVersionTagsCheck:
                {
                    Object this$appVersionTags = this.getAppVersionTags();
                    Object other$appVersionTags = other.getAppVersionTags();
                    if (this$appVersionTags == null) {
                        if (other$appVersionTags == null) {
                            break appVersionTagsCheck;
                        }
                    } else if (this$appVersionTags.equals(other$appVersionTags)) {
                        break appVersionTagsCheck;
                    }

                    return false;
                }

                appClusterIdTagCheck:
                {
                    Object this$appClusterIdTag = this.getAppClusterIdTag();
                    Object other$appClusterIdTag = other.getAppClusterIdTag();
                    if (this$appClusterIdTag == null) {
                        if (other$appClusterIdTag == null) {
                            break appClusterIdTagCheck;
                        }
                    } else if (this$appClusterIdTag.equals(other$appClusterIdTag)) {
                        break appClusterIdTagCheck;
                    }

                    return false;
                }

                appClusterNameTagCheck:
                {
                    Object this$appClusterNameTag = this.getAppClusterNameTag();
                    Object other$appClusterNameTag = other.getAppClusterNameTag();
                    if (this$appClusterNameTag == null) {
                        if (other$appClusterNameTag == null) {
                            break appClusterNameTagCheck;
                        }
                    } else if (this$appClusterNameTag.equals(other$appClusterNameTag)) {
                        break appClusterNameTagCheck;
                    }

                    return false;
                }

                hostNamespaceTagCheck:
                {
                    Object this$hostNamespaceTag = this.getHostNamespaceTag();
                    Object other$hostNamespaceTag = other.getHostNamespaceTag();
                    if (this$hostNamespaceTag == null) {
                        if (other$hostNamespaceTag == null) {
                            break hostNamespaceTagCheck;
                        }
                    } else if (this$hostNamespaceTag.equals(other$hostNamespaceTag)) {
                        break hostNamespaceTagCheck;
                    }

                    return false;
                }

                hostTagsCheck:
                {
                    Object this$hostTags = this.getHostTags();
                    Object other$hostTags = other.getHostTags();
                    if (this$hostTags == null) {
                        if (other$hostTags == null) {
                            break hostTagsCheck;
                        }
                    } else if (this$hostTags.equals(other$hostTags)) {
                        break hostTagsCheck;
                    }

                    return false;
                }

                Object this$appTags = this.getAppTags();
                Object other$appTags = other.getAppTags();
                if (this$appTags == null) {
                    if (other$appTags != null) {
                        return false;
                    }
                } else if (!this$appTags.equals(other$appTags)) {
                    return false;
                }

                // Map equality compares entries, so two maps with the same key-value pairs are
                // equal whatever their concrete types or iteration order.
                agentTagsCheck:
                {
                    Object this$agentTags = this.getAgentTags();
                    Object other$agentTags = other.getAgentTags();
                    if (this$agentTags == null) {
                        if (other$agentTags == null) {
                            break agentTagsCheck;
                        }
                    } else if (this$agentTags.equals(other$agentTags)) {
                        break agentTagsCheck;
                    }

                    return false;
                }

                userIdCheck:
                {
                    Object this$userId = this.getUserId();
                    Object other$userId = other.getUserId();
                    if (this$userId == null) {
                        if (other$userId == null) {
                            break userIdCheck;
                        }
                    } else if (this$userId.equals(other$userId)) {
                        break userIdCheck;
                    }

                    return false;
                }

                Object this$agentId = this.getAgentId();
                Object other$agentId = other.getAgentId();
                if (this$agentId == null) {
                    if (other$agentId != null) {
                        return false;
                    }
                } else if (!this$agentId.equals(other$agentId)) {
                    return false;
                }

                clusterIdCheck:
                {
                    Object this$clusterId = this.getClusterId();
                    Object other$clusterId = other.getClusterId();
                    if (this$clusterId == null) {
                        if (other$clusterId == null) {
                            break clusterIdCheck;
                        }
                    } else if (this$clusterId.equals(other$clusterId)) {
                        break clusterIdCheck;
                    }

                    return false;
                }

                Object this$clusterName = this.getClusterName();
                Object other$clusterName = other.getClusterName();
                if (this$clusterName == null) {
                    if (other$clusterName != null) {
                        return false;
                    }
                } else if (!this$clusterName.equals(other$clusterName)) {
                    return false;
                }

                podAppVersionCheck:
                {
                    Object this$podAppVersion = this.getPodAppVersion();
                    Object other$podAppVersion = other.getPodAppVersion();
                    if (this$podAppVersion == null) {
                        if (other$podAppVersion == null) {
                            break podAppVersionCheck;
                        }
                    } else if (this$podAppVersion.equals(other$podAppVersion)) {
                        break podAppVersionCheck;
                    }

                    return false;
                }

                podNamespaceCheck:
                {
                    Object this$podNamespace = this.getPodNamespace();
                    Object other$podNamespace = other.getPodNamespace();
                    if (this$podNamespace == null) {
                        if (other$podNamespace == null) {
                            break podNamespaceCheck;
                        }
                    } else if (this$podNamespace.equals(other$podNamespace)) {
                        break podNamespaceCheck;
                    }

                    return false;
                }

                podWorkloadNameCheck:
                {
                    Object this$podWorkloadName = this.getPodWorkloadName();
                    Object other$podWorkloadName = other.getPodWorkloadName();
                    if (this$podWorkloadName == null) {
                        if (other$podWorkloadName == null) {
                            break podWorkloadNameCheck;
                        }
                    } else if (this$podWorkloadName.equals(other$podWorkloadName)) {
                        break podWorkloadNameCheck;
                    }

                    return false;
                }

                Object this$podWorkloadKind = this.getPodWorkloadKind();
                Object other$podWorkloadKind = other.getPodWorkloadKind();
                if (this$podWorkloadKind == null) {
                    if (other$podWorkloadKind != null) {
                        return false;
                    }
                } else if (!this$podWorkloadKind.equals(other$podWorkloadKind)) {
                    return false;
                }

                acmRegionIdCheck:
                {
                    Object this$acmRegionId = this.getAcmRegionId();
                    Object other$acmRegionId = other.getAcmRegionId();
                    if (this$acmRegionId == null) {
                        if (other$acmRegionId == null) {
                            break acmRegionIdCheck;
                        }
                    } else if (this$acmRegionId.equals(other$acmRegionId)) {
                        break acmRegionIdCheck;
                    }

                    return false;
                }

                modeCheck:
                {
                    Object this$mode = this.getMode();
                    Object other$mode = other.getMode();
                    if (this$mode == null) {
                        if (other$mode == null) {
                            break modeCheck;
                        }
                    } else if (this$mode.equals(other$mode)) {
                        break modeCheck;
                    }

                    return false;
                }

                Object this$agentWorkSpace = this.getAgentWorkSpace();
                Object other$agentWorkSpace = other.getAgentWorkSpace();
                if (this$agentWorkSpace == null) {
                    if (other$agentWorkSpace != null) {
                        return false;
                    }
                } else if (!this$agentWorkSpace.equals(other$agentWorkSpace)) {
                    return false;
                }

                cmsWorkspaceCheck:
                {
                    Object this$cmsWorkspace = this.getCmsWorkspace();
                    Object other$cmsWorkspace = other.getCmsWorkspace();
                    if (this$cmsWorkspace == null) {
                        if (other$cmsWorkspace == null) {
                            break cmsWorkspaceCheck;
                        }
                    } else if (this$cmsWorkspace.equals(other$cmsWorkspace)) {
                        break cmsWorkspaceCheck;
                    }

                    return false;
                }

                agentTmpDirCheck:
                {
                    Object this$agentTmpDir = this.getAgentTmpDir();
                    Object other$agentTmpDir = other.getAgentTmpDir();
                    if (this$agentTmpDir == null) {
                        if (other$agentTmpDir == null) {
                            break agentTmpDirCheck;
                        }
                    } else if (this$agentTmpDir.equals(other$agentTmpDir)) {
                        break agentTmpDirCheck;
                    }

                    return false;
                }

                Object this$garbageCollectors = this.getGarbageCollectors();
                Object other$garbageCollectors = other.getGarbageCollectors();
                if (this$garbageCollectors == null) {
                    if (other$garbageCollectors != null) {
                        return false;
                    }
                } else if (!this$garbageCollectors.equals(other$garbageCollectors)) {
                    return false;
                }

                Object this$agentCustomArgsStr = this.getAgentCustomArgsStr();
                Object other$agentCustomArgsStr = other.getAgentCustomArgsStr();
                if (this$agentCustomArgsStr == null) {
                    if (other$agentCustomArgsStr != null) {
                        return false;
                    }
                } else if (!this$agentCustomArgsStr.equals(other$agentCustomArgsStr)) {
                    return false;
                }

                // The last field decides the result directly: a match here returns true, because
                // every earlier field has already matched.
                Object this$agentCustomArgs = this.getAgentCustomArgs();
                Object other$agentCustomArgs = other.getAgentCustomArgs();
                if (this$agentCustomArgs == null) {
                    if (other$agentCustomArgs == null) {
                        return true;
                    }
                } else if (this$agentCustomArgs.equals(other$agentCustomArgs)) {
                    return true;
                }

                return false;
            }
        }
    }

    /**
     * Used by equals on the other object; the plain instanceof check accepts any AgentInfo,
     * including subclasses that do not override it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AgentInfo;
    }

    /**
     * Combines the same fields equals compares, so equal objects hash alike. It starts at 1 and,
     * for each field, multiplies by 59 and adds that field's contribution. For example,
     * serviceType 2 and pid 100 give 1*59+2 = 61, then 61*59+100 = 3699 before the timestamps.
     * Overflow wraps silently in int arithmetic.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getServiceType();
        result = result * PRIME + this.getPid();
        long $startTimestamp = this.getStartTimestamp();
        // Folds a long into an int by XOR of its high and low halves. For 4294967299, which is
        // 2^32+3, the shift gives 1, 1 XOR 4294967299 is 4294967298, and the int cast keeps the
        // low 32 bits, 2.
        result = result * PRIME + (int) ($startTimestamp >>> 32 ^ $startTimestamp);
        long $endTimestamp = this.getEndTimestamp();
        result = result * PRIME + (int) ($endTimestamp >>> 32 ^ $endTimestamp);
        result = result * PRIME + this.getEndStatus();
        long $timestamp = this.getTimestamp();
        result = result * PRIME + (int) ($timestamp >>> 32 ^ $timestamp);
        long $agentBootstrapStartTimestamp = this.getAgentBootstrapStartTimestamp();
        result = result * PRIME + (int) ($agentBootstrapStartTimestamp >>> 32 ^ $agentBootstrapStartTimestamp);
        long $agentBootstrapEndTimestamp = this.getAgentBootstrapEndTimestamp();
        result = result * PRIME + (int) ($agentBootstrapEndTimestamp >>> 32 ^ $agentBootstrapEndTimestamp);
        // true adds 79 and false adds 97, so flipping a flag changes the hash by 18 at that step
        // before later multiplications spread it.
        result = result * PRIME + (this.isAppSecDisable() ? 79 : 97);
        result = result * PRIME + (this.isAppSecEnable() ? 79 : 97);
        result = result * PRIME + (this.isYunDunRaspEnable() ? 79 : 97);
        result = result * PRIME + (this.isFcScenario() ? 79 : 97);
        result = result * PRIME + (this.isServerIpSet() ? 79 : 97);
        Object $hostname = this.getHostname();
        // A null reference field contributes 43, so null and any value whose own hash is 43 are
        // not told apart at that step; equals still separates them.
        result = result * PRIME + ($hostname == null ? 43 : $hostname.hashCode());
        Object $ip = this.getIp();
        result = result * PRIME + ($ip == null ? 43 : $ip.hashCode());
        Object $ports = this.getPorts();
        result = result * PRIME + ($ports == null ? 43 : $ports.hashCode());
        Object $appId = this.getAppId();
        result = result * PRIME + ($appId == null ? 43 : $appId.hashCode());
        Object $serviceId = this.getServiceId();
        result = result * PRIME + ($serviceId == null ? 43 : $serviceId.hashCode());
        Object $applicationName = this.getApplicationName();
        result = result * PRIME + ($applicationName == null ? 43 : $applicationName.hashCode());
        Object $regionId = this.getRegionId();
        // On a fresh instance regionId is the default string, so its String hash, not 43, is added
        // here.
        result = result * PRIME + ($regionId == null ? 43 : $regionId.hashCode());
        Object $agentVersion = this.getAgentVersion();
        result = result * PRIME + ($agentVersion == null ? 43 : $agentVersion.hashCode());
        Object $vmVersion = this.getVmVersion();
        result = result * PRIME + ($vmVersion == null ? 43 : $vmVersion.hashCode());
        Object $licenseKey = this.getLicenseKey();
        result = result * PRIME + ($licenseKey == null ? 43 : $licenseKey.hashCode());
        Object $agentEnv = this.getAgentEnv();
        result = result * PRIME + ($agentEnv == null ? 43 : $agentEnv.hashCode());
        Object $agentArgs = this.getAgentArgs();
        result = result * PRIME + ($agentArgs == null ? 43 : $agentArgs.hashCode());
        Object $uuId = this.getUuId();
        result = result * PRIME + ($uuId == null ? 43 : $uuId.hashCode());
        Object $processorNum = this.getProcessorNum();
        result = result * PRIME + ($processorNum == null ? 43 : $processorNum.hashCode());
        Object $memTotalSize = this.getMemTotalSize();
        result = result * PRIME + ($memTotalSize == null ? 43 : $memTotalSize.hashCode());
        Object $jvmInfo = this.getJvmInfo();
        // Calls JvmInfo.hashCode, which matches JvmInfo.equals, keeping the outer hash consistent
        // with the outer equals.
        result = result * PRIME + ($jvmInfo == null ? 43 : $jvmInfo.hashCode());
        Object $appName = this.getAppName();
        result = result * PRIME + ($appName == null ? 43 : $appName.hashCode());
        Object $mseUserId = this.getMseUserId();
        result = result * PRIME + ($mseUserId == null ? 43 : $mseUserId.hashCode());
        Object $mseLicenseKey = this.getMseLicenseKey();
        result = result * PRIME + ($mseLicenseKey == null ? 43 : $mseLicenseKey.hashCode());
        Object $mseAppId = this.getMseAppId();
        result = result * PRIME + ($mseAppId == null ? 43 : $mseAppId.hashCode());
        Object $mseNamespace = this.getMseNamespace();
        result = result * PRIME + ($mseNamespace == null ? 43 : $mseNamespace.hashCode());
        Object $mseAppName = this.getMseAppName();
        result = result * PRIME + ($mseAppName == null ? 43 : $mseAppName.hashCode());
        Object $k8sMetadata = this.getK8sMetadata();
        result = result * PRIME + ($k8sMetadata == null ? 43 : $k8sMetadata.hashCode());
        Object $hostMetadata = this.getHostMetadata();
        result = result * PRIME + ($hostMetadata == null ? 43 : $hostMetadata.hashCode());
        Object $zoneId = this.getZoneId();
        result = result * PRIME + ($zoneId == null ? 43 : $zoneId.hashCode());
        Object $extInfo = this.getExtInfo();
        result = result * PRIME + ($extInfo == null ? 43 : $extInfo.hashCode());
        Object $hostEnvTags = this.getHostEnvTags();
        result = result * PRIME + ($hostEnvTags == null ? 43 : $hostEnvTags.hashCode());
        Object $hostVersionTags = this.getHostVersionTags();
        result = result * PRIME + ($hostVersionTags == null ? 43 : $hostVersionTags.hashCode());
        Object $appEnvTags = this.getAppEnvTags();
        result = result * PRIME + ($appEnvTags == null ? 43 : $appEnvTags.hashCode());
        Object $appVersionTags = this.getAppVersionTags();
        result = result * PRIME + ($appVersionTags == null ? 43 : $appVersionTags.hashCode());
        Object $appClusterIdTag = this.getAppClusterIdTag();
        result = result * PRIME + ($appClusterIdTag == null ? 43 : $appClusterIdTag.hashCode());
        Object $appClusterNameTag = this.getAppClusterNameTag();
        result = result * PRIME + ($appClusterNameTag == null ? 43 : $appClusterNameTag.hashCode());
        Object $hostNamespaceTag = this.getHostNamespaceTag();
        result = result * PRIME + ($hostNamespaceTag == null ? 43 : $hostNamespaceTag.hashCode());
        Object $hostTags = this.getHostTags();
        result = result * PRIME + ($hostTags == null ? 43 : $hostTags.hashCode());
        Object $appTags = this.getAppTags();
        result = result * PRIME + ($appTags == null ? 43 : $appTags.hashCode());
        Object $agentTags = this.getAgentTags();
        // Uses the map's own hashCode, which sums its entry hashes and so does not depend on
        // iteration order.
        result = result * PRIME + ($agentTags == null ? 43 : $agentTags.hashCode());
        Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        Object $agentId = this.getAgentId();
        result = result * PRIME + ($agentId == null ? 43 : $agentId.hashCode());
        Object $clusterId = this.getClusterId();
        result = result * PRIME + ($clusterId == null ? 43 : $clusterId.hashCode());
        Object $clusterName = this.getClusterName();
        result = result * PRIME + ($clusterName == null ? 43 : $clusterName.hashCode());
        Object $podAppVersion = this.getPodAppVersion();
        result = result * PRIME + ($podAppVersion == null ? 43 : $podAppVersion.hashCode());
        Object $podNamespace = this.getPodNamespace();
        result = result * PRIME + ($podNamespace == null ? 43 : $podNamespace.hashCode());
        Object $podWorkloadName = this.getPodWorkloadName();
        result = result * PRIME + ($podWorkloadName == null ? 43 : $podWorkloadName.hashCode());
        Object $podWorkloadKind = this.getPodWorkloadKind();
        result = result * PRIME + ($podWorkloadKind == null ? 43 : $podWorkloadKind.hashCode());
        Object $acmRegionId = this.getAcmRegionId();
        result = result * PRIME + ($acmRegionId == null ? 43 : $acmRegionId.hashCode());
        Object $mode = this.getMode();
        result = result * PRIME + ($mode == null ? 43 : $mode.hashCode());
        Object $agentWorkSpace = this.getAgentWorkSpace();
        result = result * PRIME + ($agentWorkSpace == null ? 43 : $agentWorkSpace.hashCode());
        Object $cmsWorkspace = this.getCmsWorkspace();
        result = result * PRIME + ($cmsWorkspace == null ? 43 : $cmsWorkspace.hashCode());
        Object $agentTmpDir = this.getAgentTmpDir();
        result = result * PRIME + ($agentTmpDir == null ? 43 : $agentTmpDir.hashCode());
        Object $garbageCollectors = this.getGarbageCollectors();
        result = result * PRIME + ($garbageCollectors == null ? 43 : $garbageCollectors.hashCode());
        Object $agentCustomArgsStr = this.getAgentCustomArgsStr();
        result = result * PRIME + ($agentCustomArgsStr == null ? 43 : $agentCustomArgsStr.hashCode());
        Object $agentCustomArgs = this.getAgentCustomArgs();
        // The map is the last field folded in; its hash, like the agentTags one, comes from its
        // entries, so adding a custom argument changes this object's hash.
        result = result * PRIME + ($agentCustomArgs == null ? 43 : $agentCustomArgs.hashCode());
        return result;
    }

    /**
     * Lists every field through its getter in declaration order, including the two license key
     * fields. Null fields print as null, JvmInfo uses its own toString, the AtomicReference prints
     * the string it holds, and the maps print as {key=value, ...}.
     */
    @Override
    public String toString() {
        return "AgentInfo(hostname=" + this.getHostname() + ", ip=" + this.getIp() + ", ports=" + this.getPorts() + ", appId=" + this.getAppId() + ", serviceId=" + this.getServiceId() + ", applicationName=" + this.getApplicationName() + ", serviceType=" + this.getServiceType() + ", pid=" + this.getPid() + ", regionId=" + this.getRegionId() + ", agentVersion=" + this.getAgentVersion() + ", vmVersion=" + this.getVmVersion() + ", startTimestamp=" + this.getStartTimestamp() + ", endTimestamp=" + this.getEndTimestamp() + ", endStatus=" + this.getEndStatus() + ", licenseKey=" + this.getLicenseKey() + ", timestamp=" + this.getTimestamp() + ", agentEnv=" + this.getAgentEnv() + ", agentArgs=" + this.getAgentArgs() + ", uuId=" + this.getUuId() + ", processorNum=" + this.getProcessorNum() + ", memTotalSize=" + this.getMemTotalSize() + ", jvmInfo=" + this.getJvmInfo() + ", appName=" + this.getAppName() + ", mseUserId=" + this.getMseUserId() + ", mseLicenseKey=" + this.getMseLicenseKey() + ", mseAppId=" + this.getMseAppId() + ", mseNamespace=" + this.getMseNamespace() + ", mseAppName=" + this.getMseAppName() + ", k8sMetadata=" + this.getK8sMetadata() + ", hostMetadata=" + this.getHostMetadata() + ", zoneId=" + this.getZoneId() + ", extInfo=" + this.getExtInfo() + ", hostEnvTags=" + this.getHostEnvTags() + ", hostVersionTags=" + this.getHostVersionTags() + ", appEnvTags=" + this.getAppEnvTags() + ", appVersionTags=" + this.getAppVersionTags() + ", appClusterIdTag=" + this.getAppClusterIdTag() + ", appClusterNameTag=" + this.getAppClusterNameTag() + ", hostNamespaceTag=" + this.getHostNamespaceTag() + ", hostTags=" + this.getHostTags() + ", appTags=" + this.getAppTags() + ", agentTags=" + this.getAgentTags() + ", agentBootstrapStartTimestamp=" + this.getAgentBootstrapStartTimestamp() + ", agentBootstrapEndTimestamp=" + this.getAgentBootstrapEndTimestamp() + ", userId=" + this.getUserId() + ", agentId=" + this.getAgentId() + ", clusterId=" + this.getClusterId() + ", clusterName=" + this.getClusterName() + ", podAppVersion=" + this.getPodAppVersion() + ", podNamespace=" + this.getPodNamespace() + ", podWorkloadName=" + this.getPodWorkloadName() + ", podWorkloadKind=" + this.getPodWorkloadKind() + ", appSecDisable=" + this.isAppSecDisable() + ", appSecEnable=" + this.isAppSecEnable() + ", yunDunRaspEnable=" + this.isYunDunRaspEnable() + ", isFcScenario=" + this.isFcScenario() + ", acmRegionId=" + this.getAcmRegionId() + ", isServerIpSet=" + this.isServerIpSet() + ", mode=" + this.getMode() + ", agentWorkSpace=" + this.getAgentWorkSpace() + ", cmsWorkspace=" + this.getCmsWorkspace() + ", agentTmpDir=" + this.getAgentTmpDir() + ", garbageCollectors=" + this.getGarbageCollectors() + ", agentCustomArgsStr=" + this.getAgentCustomArgsStr() + ", agentCustomArgs=" + this.getAgentCustomArgs() + ")";
    }

    /**
     * A plain holder for VM details that AgentInfo stores through setJvmInfo. It has its own
     * public constructor and its own equals, hashCode and toString, built on the same rules as the
     * outer class.
     */
    public static class JvmInfo {
        /**
         * A short, so a value set here ranges from -32768 to 32767; hashCode widens it to an int
         * before adding.
         */
        private short version;
        private String vmVersion;
        private String vendor;
        private String jvmType;
        /**
         * Stored by reference, with no copy, and compared with List.equals, which depends on
         * order; the same arguments in another order make two JvmInfo objects different.
         */
        private List<String> vmArgs;

        /**
         * Leaves every field at its default: version 0, the rest null.
         */
        public JvmInfo() {
        }

        public short getVersion() {
            return this.version;
        }

        public String getVmVersion() {
            return this.vmVersion;
        }

        public String getVendor() {
            return this.vendor;
        }

        public String getJvmType() {
            return this.jvmType;
        }

        public List<String> getVmArgs() {
            return this.vmArgs;
        }

        public void setVersion(short version) {
            this.version = version;
        }

        public void setVmVersion(String vmVersion) {
            this.vmVersion = vmVersion;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }

        public void setJvmType(String jvmType) {
            this.jvmType = jvmType;
        }

        public void setVmArgs(List<String> vmArgs) {
            this.vmArgs = vmArgs;
        }

        /**
         * Checks version first, then vmVersion, vendor, jvmType and vmArgs in that order, with two
         * nulls counted equal and a null against a non-null counted different.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof JvmInfo)) {
                return false;
            } else {
                JvmInfo other = (JvmInfo) o;
                // Lets the other object refuse the comparison through its canEqual, which keeps
                // equality symmetric with subclasses that override it.
                if (!other.canEqual(this)) {
                    return false;
                } else if (this.getVersion() != other.getVersion()) {
                    return false;
                } else {
                    vmVersionCheck:
                    {
                        Object this$vmVersion = this.getVmVersion();
                        Object other$vmVersion = other.getVmVersion();
                        if (this$vmVersion == null) {
                            if (other$vmVersion == null) {
                                break vmVersionCheck;
                            }
                        } else if (this$vmVersion.equals(other$vmVersion)) {
                            break vmVersionCheck;
                        }

                        return false;
                    }

                    vendorCheck:
                    {
                        Object this$vendor = this.getVendor();
                        Object other$vendor = other.getVendor();
                        if (this$vendor == null) {
                            if (other$vendor == null) {
                                break vendorCheck;
                            }
                        } else if (this$vendor.equals(other$vendor)) {
                            break vendorCheck;
                        }

                        return false;
                    }

                    Object this$jvmType = this.getJvmType();
                    Object other$jvmType = other.getJvmType();
                    if (this$jvmType == null) {
                        if (other$jvmType != null) {
                            return false;
                        }
                    } else if (!this$jvmType.equals(other$jvmType)) {
                        return false;
                    }

                    // The final field: once the list matches, every field has matched and the
                    // method returns true.
                    Object this$vmArgs = this.getVmArgs();
                    Object other$vmArgs = other.getVmArgs();
                    if (this$vmArgs == null) {
                        if (other$vmArgs != null) {
                            return false;
                        }
                    } else if (!this$vmArgs.equals(other$vmArgs)) {
                        return false;
                    }

                    return true;
                }
            }
        }

        /**
         * Accepts any JvmInfo, including subclasses that do not override it.
         */
        protected boolean canEqual(Object other) {
            return other instanceof JvmInfo;
        }

        /**
         * Same scheme as the outer hashCode: start at 1, multiply by 59 and add each field's
         * value. For example, version 8 with every string null gives 1*59+8 = 67, then 67*59+43 =
         * 3996 after vmVersion, and so on for vendor, jvmType and vmArgs.
         */
        @Override
        public int hashCode() {
            int PRIME = 59;
            int result = 1;
            // The short is widened to int for the addition, so a negative version subtracts from
            // the running total.
            result = result * PRIME + this.getVersion();
            Object $vmVersion = this.getVmVersion();
            result = result * PRIME + ($vmVersion == null ? 43 : $vmVersion.hashCode());
            Object $vendor = this.getVendor();
            result = result * PRIME + ($vendor == null ? 43 : $vendor.hashCode());
            Object $jvmType = this.getJvmType();
            result = result * PRIME + ($jvmType == null ? 43 : $jvmType.hashCode());
            Object $vmArgs = this.getVmArgs();
            result = result * PRIME + ($vmArgs == null ? 43 : $vmArgs.hashCode());
            return result;
        }

        /**
         * Prints the list with its own toString, so vmArgs appears as [a, b] or as null when
         * unset.
         */
        @Override
        public String toString() {
            return "AgentInfo.JvmInfo(version=" + this.getVersion() + ", vmVersion=" + this.getVmVersion() + ", vendor=" + this.getVendor() + ", jvmType=" + this.getJvmType() + ", vmArgs=" + this.getVmArgs() + ")";
        }
    }
}
