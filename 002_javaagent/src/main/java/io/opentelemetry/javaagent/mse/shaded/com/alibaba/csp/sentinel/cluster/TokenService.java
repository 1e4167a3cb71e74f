package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.cluster;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.cluster.common.SyncTokenRequest;

import java.util.Collection;

/**
 * The interface of token services.
 *
 * 令牌服务的接口。
 */
public interface TokenService {

    /**
     * Request tokens from remote token server.
     *
     * @param flowId         global unique flow ID，全局唯一流量ID。
     * @param acquireCount   token count to acquire，要获取的令牌计数。
     * @param prioritized    indicate whether the request is prioritized，表示是否优先处理请求。
     * @param ignoreLimit    indicate whether the request ignore count limit control 表示是否允许请求忽略计数限制。
     * @return result of the token request，令牌请求的结果
     */
    TokenResult requestToken(Long flowId, int acquireCount, boolean prioritized, boolean ignoreLimit);

    /**
     * Request parameter tokens from remote token server.
     *
     * @param flowId          global unique flow ID，全局唯一流量ID
     * @param acquireCount    token count to acquire，要获取的令牌的数量
     * @param params          original parameters，原始参数
     * @return result of the token request，令牌请求的结果
     */
    TokenResult requestParamToken(Long flowId, int acquireCount, Collection<Object> params);

    /**
     * Unlike the two methods above, this takes no flow ID directly. It passes a SyncTokenRequest
     * together with a token count and returns a TokenResult.
     */
    TokenResult syncToken(SyncTokenRequest request, int tokenCount);
}
