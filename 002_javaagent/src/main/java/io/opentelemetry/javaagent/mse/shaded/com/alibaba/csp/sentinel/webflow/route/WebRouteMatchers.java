package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.webflow.route;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.function.Predicate;

import javax.servlet.http.HttpServletRequest;

/**
 * Convenient class containing matching logic to match web request paths.
 *
 */
public final class WebRouteMatchers {

    /**
     * Never reads the request, so it matches every request.
     */
    public static Predicate<HttpServletRequest> all() {
        return new Predicate<HttpServletRequest>() {
            @Override
            public boolean test(HttpServletRequest requestContext) {
                return true;
            }
        };
    }

    /**
     * Compare the prefix of the request path
     * with the given Ant-Matcher expression.
     *
     * @param pathPattern given Ant-Matcher Pattern
     * @return the builder with Ant-Matcher Pattern semantics
     * @see org.springframework.util.AntPathMatcher
     */
    public static Predicate<HttpServletRequest> antPath(String pathPattern) {
        // A blank pattern throws here, and a pattern without Ant wildcards never matches any
        // request.
        return new WebPrefixRoutePathMatcher(pathPattern);
    }

    /**
     * Compare the whole request path
     * with the given exact String.
     *
     * @param path given path to compare exactly
     * @return the builder for path matching
     */
    public static Predicate<HttpServletRequest> exactPath(final String path) {
        // path is not checked; a null path makes every test() return false, since equals(null) is
        // false.
        return new Predicate<HttpServletRequest>() {
            @Override
            public boolean test(HttpServletRequest request) {
                return WebServletUtils.getPath(request).equals(path);
            }
        };
    }

    /**
     * Compare the whole request path
     * with the given regex expression.
     *
     * @param pathPattern given the regex expression (like "/foo/.*")
     * @return the builder for path matching
     */
    public static Predicate<HttpServletRequest> regexPath(String pathPattern) {
        // A blank or malformed regex throws here, when the matcher is created.
        return new WebRegexRoutePathMatcher(pathPattern);
    }

    /**
     * Holder for static factories only; not instantiable.
     */
    private WebRouteMatchers() {
    }
}
