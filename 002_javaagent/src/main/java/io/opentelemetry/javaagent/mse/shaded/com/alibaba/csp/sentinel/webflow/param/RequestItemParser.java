package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.webflow.param;

/**
 * Interface to fetch items from a request.
 * @param <T> T of the request, please use {@code HttpServletRequest}
 *
 */
public interface RequestItemParser<T> {

    /**
     * Get request path, which is same to the return of
     * {@code HttpServletRequest.getServletPath()},
     * or the sub-path of the URI which NOT contain the context-path.
     *
     * @param request {@link HttpServletRequest} instance
     * @return the request path of the given request
     */
    String getPath(T request);

    /**
     * Get remote address.
     *
     * @param request {@link HttpServletRequest} instance
     * @return the remote address of the given request
     */
    String getRemoteAddress(T request);

    /**
     * Get header value with the given header name.
     *
     * @param request {@link HttpServletRequest} instance
     * @param key header name
     * @return header value for the given header name of the given request
     */
    String getHeader(T request, String key);

    /**
     * Get URL parameter value with the given parameter name.
     *
     * @param request {@link HttpServletRequest} instance
     * @param key request parameter name
     * @return request parameter value for the given parameter name of the given request
     */
    String getUrlParam(T request, String key);

    /**
     * Get cookie value with the given cookie name.
     *
     * @param request {@link HttpServletRequest} instance
     * @param key cookie name
     * @return cookie value for the given cookie name of the given request
     */
    String getCookieValue(T request, String key);

    /**
     * Get value in request body.
     *
     * @param request {@link HttpServletRequest} instance
     * @param key attribute name
     * @return request body value for the given parameter name of the given request
     */
    String getBodyValue(T request, String key);

    /**
     * Get URI parameter which is extracted from the path.
     *
     * @param request {@link HttpServletRequest} instance
     * @param key path key
     * @return parsed path value for {@code key}
     */
    String getPathValue(T request, String key);
}
