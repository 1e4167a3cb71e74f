/*
 * Gives the route matchers one request path that leaves out the context path, preferring the
 * servlet path and falling back to the URI.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.webflow.route;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.StringUtil;

import javax.servlet.http.HttpServletRequest;

/**
 * Utilities for Web Servlet.
 *
 */
final class WebServletUtils {

    static String getPath(HttpServletRequest request) {
        String path = request.getServletPath();
        if (StringUtil.isBlank(path)) {
            // The URI minus its context-path prefix, for example "/app/api/x" with context "/app"
            // gives "/api/x".
            path = request.getRequestURI().substring(request.getContextPath().length());
        }
        return path;
    }

    private WebServletUtils() {
    }
}
