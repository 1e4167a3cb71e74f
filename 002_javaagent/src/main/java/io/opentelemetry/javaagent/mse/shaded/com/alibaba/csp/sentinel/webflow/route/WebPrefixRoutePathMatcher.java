/*
 * Decides whether a servlet request's path matches one Ant-style pattern, using a Spring
 * AntPathMatcher built once per instance; the path comes from WebServletUtils.getPath, so the
 * context path is not part of what is matched.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.webflow.route;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.AssertUtil;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.function.Predicate;

import javax.servlet.http.HttpServletRequest;

import org.springframework.util.AntPathMatcher;
import org.springframework.util.PathMatcher;

/**
 * Compare the prefix of the request path
 * with the given Ant-Matcher expression.
 */
public class WebPrefixRoutePathMatcher implements Predicate<HttpServletRequest> {

    private final String pattern;
    private final PathMatcher pathMatcher;
    private final boolean canMatch;

    public WebPrefixRoutePathMatcher(String pattern) {
        AssertUtil.assertNotBlank(pattern, "pattern cannot be blank");
        this.pattern = pattern;
        this.pathMatcher = new AntPathMatcher();
        // Computed once because the pattern never changes: a pattern with no Ant wildcards, such
        // as "/api/users", makes canMatch false, so test returns false for every request.
        this.canMatch = pathMatcher.isPattern(pattern);
    }

    @Override
    public boolean test(HttpServletRequest request) {
        if (!canMatch) {
            return false;
        }
        String path = WebServletUtils.getPath(request);
        return pathMatcher.match(pattern, path);
    }

    public String getPattern() {
        return pattern;
    }
}
