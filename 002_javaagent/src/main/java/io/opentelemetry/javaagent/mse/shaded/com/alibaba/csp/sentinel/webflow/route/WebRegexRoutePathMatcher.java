/*
 * Tests whether the whole servlet request path matches a regular expression compiled once in the
 * constructor; the path comes from WebServletUtils.getPath, so the context path is excluded.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.webflow.route;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.AssertUtil;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.function.Predicate;

import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

/**
 * Compare the whole request path
 * with the given regex expression.
 */
public class WebRegexRoutePathMatcher implements Predicate<HttpServletRequest> {

    private final String pattern;
    private final Pattern regex;

    public WebRegexRoutePathMatcher(String pattern) {
        AssertUtil.assertNotBlank(pattern, "pattern cannot be blank");
        this.pattern = pattern;
        // Compiling here makes an invalid expression fail when the matcher is built, with a
        // PatternSyntaxException.
        this.regex = Pattern.compile(pattern);
    }

    @Override
    public boolean test(HttpServletRequest request) {
        String path = WebServletUtils.getPath(request);
        // matches() requires the entire path to fit, so "/foo/.*" accepts "/foo/bar" but not
        // "/app/foo/bar".
        return regex.matcher(path).matches();
    }

    public String getPattern() {
        return pattern;
    }
}
