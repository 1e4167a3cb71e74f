package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.cluster.client;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.cluster.TokenServerDescriptor;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.cluster.TokenService;

/**
 * The interface of Sentinel cluster token client.
 *
 */
public interface ClusterTokenClient extends TokenService {

    /**
     * Get current assigned cluster token server.
     *
     * @return the remote token server
     */
    TokenServerDescriptor currentServer();

    /**
     * Start the client.
     *
     * @throws Exception if start failed.
     */
    void start() throws Exception;

    /**
     * Stop the client.
     *
     * @throws Exception if stop failed.
     */
    void stop() throws Exception;

    /**
     * Returns the client's current state code; the meaning of each value is set by the
     * implementation.
     */
    int getState();

}
