/*
 * Receives pushed configuration text for routes and default filters, parses it as JSON and
 * publishes the results into SCGConstants, then raises the matching update flags. The constructor
 * registers the instance with the State base class. The class annotations name the endpoint,
 * namespace and group, and each callback's annotation names the data id it is bound to. Empty
 * input is ignored, and a parse failure is only logged, so the previous values in SCGConstants
 * stay in place.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.mse.scg;

import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.JsonMarshaler;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.provider.GlobalInstanceHolder;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.util.StringUtils;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.logger.AliyunJavaAgentLogger;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.logger.AliyunJavaAgentLoggerFactory;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.ConfigEnum;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.State;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.Callback;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.DataId;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.Endpoint;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.GroupId;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.Namespace;

@Endpoint(ConfigEnum.MSE_APP_CONFIG_ENDPOINT)
@Namespace(ConfigEnum.MSE_APP_CONFIG_NAMESPACE)
@GroupId(ConfigEnum.ARMS_APP_CONFIG_GROUP_ID)
public class SCGState extends State {
    private static final AliyunJavaAgentLogger logger = AliyunJavaAgentLoggerFactory.getLogger(SCGState.class.getName());

    public SCGState() {
        super.registerConfigInstance(this);
    }

    @DataId(ConfigEnum.EDAS_SCG_ROUTE_DATA_ID)
    @Callback
    public void routesCallback(String configInfo) {
        logger.warn( "SCGRouteListener changed, {}", configInfo);
        // An empty payload returns early and leaves the current routes and the flag untouched.
        if(StringUtils.isEmpty(configInfo)) {
            return;
        }
        try {
            JsonMarshaler jsonMarshaler = GlobalInstanceHolder.getInstance(JsonMarshaler.class);
            // The map is assigned before the flag is set, so a reader that sees the flag as true
            // also sees the new map. If parsing throws, neither the map nor the flag changes.
            SCGConstants.routes = jsonMarshaler.parseMap(configInfo, String.class, SCGRouteDefinition.class);
            SCGConstants.routesNeedUpdate.set(true);
        } catch (Throwable t) {
            logger.warn("SCGRouteListener parse error: " + t.getMessage(), t);
        }

    }

    @DataId(ConfigEnum.EDAS_SCG_DEFAULT_FILTERS_DATA_ID)
    @Callback
    public void defaultFiltersCallback(String configInfo) {
        logger.warn( "SCGDefaultFiltersListener changed, {}", configInfo);
        if(StringUtils.isEmpty(configInfo)) {
            return;
        }
        try {
            JsonMarshaler jsonMarshaler = GlobalInstanceHolder.getInstance(JsonMarshaler.class);
            SCGConstants.defaultFilters = jsonMarshaler.parseArray(configInfo, String.class);
            SCGConstants.defaultFiltersNeedUpdate.set(true);
            // Setting routesNeedUpdate as well marks the routes for rebuilding whenever the
            // default filters change, even when the route map itself is unchanged.
            SCGConstants.routesNeedUpdate.set(true);
        } catch (Throwable t) {
            logger.warn("SCGDefaultFiltersListener parse error: " + t.getMessage(), t);
        }
    }
}
