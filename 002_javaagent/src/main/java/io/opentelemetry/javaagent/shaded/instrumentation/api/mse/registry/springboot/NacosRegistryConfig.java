/*
 * Mutable settings record for registering one service instance with a registry: VPC and public
 * addresses, service and group names, namespace, port, liveness-check parameters and the enable
 * and subscribe switches. Registry.addHealthCheck and removeHealthCheck take it as their argument.
 * The port and liveness-check setters return this so calls can be chained. The address, naming,
 * enable and subscribe setters return void, so a chain has to end before any of them is called.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.mse.registry.springboot;

public class NacosRegistryConfig {
    private String instanceVpcURL;
    private String instancePublicURL;
    private String serviceName;
    private String groupName;
    /**
     * namespaceId is the only field with a non-default starting value. Every other field starts as
     * null, 0 or false until it is set, and setNamespaceId(null) replaces "default" with null.
     */
    private String namespaceId = "default";
    /**
     * The numeric settings are primitives, so an unset value reads as 0 rather than null, and a
     * caller cannot tell an unset value from an explicit 0.
     */
    private int port;
    /**
     * livenessCheck and the check fields after it are only stored here. Nothing in this class
     * rejects values such as a negative timeout or zero check counts.
     */
    private boolean livenessCheck;
    private String checkType;
    private String checkPath;
    private int checkTimeout;
    private int checkInternal;
    private int healthyCheckTimes;
    private int unhealthyCheckTimes;
    private boolean enable;
    private boolean subscribe;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getPort() {
        return port;
    }

    /**
     * Returns this so that calls such as new
     * NacosRegistryConfig().setPort(8080).setLivenessCheck(true) can be chained. The check setters
     * down to setUnhealthyCheckTimes work the same way.
     */
    public NacosRegistryConfig setPort(int port) {
        this.port = port;
        return this;
    }

    public boolean isLivenessCheck() {
        return livenessCheck;
    }

    public NacosRegistryConfig setLivenessCheck(boolean livenessCheck) {
        this.livenessCheck = livenessCheck;
        return this;
    }

    public String getCheckType() {
        return checkType;
    }

    public NacosRegistryConfig setCheckType(String checkType) {
        this.checkType = checkType;
        return this;
    }

    public String getCheckPath() {
        return checkPath;
    }

    public NacosRegistryConfig setCheckPath(String checkPath) {
        this.checkPath = checkPath;
        return this;
    }

    public int getCheckTimeout() {
        return checkTimeout;
    }

    public NacosRegistryConfig setCheckTimeout(int checkTimeout) {
        this.checkTimeout = checkTimeout;
        return this;
    }

    public int getCheckInternal() {
        return checkInternal;
    }

    public NacosRegistryConfig setCheckInternal(int checkInternal) {
        this.checkInternal = checkInternal;
        return this;
    }

    public int getHealthyCheckTimes() {
        return healthyCheckTimes;
    }

    public NacosRegistryConfig setHealthyCheckTimes(int healthyCheckTimes) {
        this.healthyCheckTimes = healthyCheckTimes;
        return this;
    }

    public int getUnhealthyCheckTimes() {
        return unhealthyCheckTimes;
    }

    public NacosRegistryConfig setUnhealthyCheckTimes(int unhealthyCheckTimes) {
        this.unhealthyCheckTimes = unhealthyCheckTimes;
        return this;
    }

    public String getInstancePublicURL() {
        return instancePublicURL;
    }

    /**
     * Returns void, unlike the chaining setters above, so it cannot appear in the middle of a
     * chain.
     */
    public void setInstancePublicURL(String instancePublicURL) {
        this.instancePublicURL = instancePublicURL;
    }

    public String getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(String namespaceId) {
        this.namespaceId = namespaceId;
    }

    public String getInstanceVpcURL() {
        return instanceVpcURL;
    }

    public void setInstanceVpcURL(String instanceVpcURL) {
        this.instanceVpcURL = instanceVpcURL;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean isSubscribe() {
        return subscribe;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null string prints as
        // serviceName='null'. Numbers and booleans print bare, for example port=0 and enable=false
        // on a fresh instance.
        return "NacosRegistryConfig{" +
                "instanceVpcURL='" + instanceVpcURL + '\'' +
                ", instancePublicURL='" + instancePublicURL + '\'' +
                ", serviceName='" + serviceName + '\'' +
                ", groupName='" + groupName + '\'' +
                ", namespaceId='" + namespaceId + '\'' +
                ", port=" + port +
                ", livenessCheck=" + livenessCheck +
                ", checkType='" + checkType + '\'' +
                ", checkPath='" + checkPath + '\'' +
                ", checkTimeout=" + checkTimeout +
                ", checkInternal=" + checkInternal +
                ", healthyCheckTimes=" + healthyCheckTimes +
                ", unhealthyCheckTimes=" + unhealthyCheckTimes +
                ", enable=" + enable +
                ", subscribe=" + subscribe +
                '}';
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }
}
