/*
 * Checks two path rules against fixed inputs. WebRouteMatchers test a servlet request by its path
 * below the context path. SpanInterfaceMatcher ignores span names by exact, suffix or ant rules;
 * it is a shared singleton, so the test resets it before and after use.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.webflow.route;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.common.SpanInterfaceMatcher;
import java.lang.reflect.Proxy;
import java.util.regex.PatternSyntaxException;
import javax.servlet.http.HttpServletRequest;
import org.junit.jupiter.api.Test;

class PathMatchingTest {

  /** A request for /ctx/foo/bar in context /ctx, without a servlet path. */
  private static final HttpServletRequest REQUEST =
      (HttpServletRequest)
          Proxy.newProxyInstance(
              HttpServletRequest.class.getClassLoader(),
              new Class<?>[] {HttpServletRequest.class},
              (proxy, method, args) -> {
                // Only the URI and the context path have set answers; all other methods answer an
                // empty string, so the matchers must work from these two values alone.
                switch (method.getName()) {
                  case "getRequestURI":
                    return "/ctx/foo/bar";
                  case "getContextPath":
                    return "/ctx";
                  default:
                    return "";
                }
              });

  @Test
  void webRoutesMatchThePathBelowTheContext() {
    // With /ctx removed, the path tested is /foo/bar.
    assertTrue(WebRouteMatchers.all().test(REQUEST));
    assertTrue(WebRouteMatchers.antPath("/foo/**").test(REQUEST));
    // The * stands for the whole segment foo and the ? for the single character a in bar.
    assertTrue(WebRouteMatchers.antPath("/*/b?r").test(REQUEST));
    // An ant pattern with no wildcard does not match here, while exactPath with the same text
    // does.
    assertFalse(WebRouteMatchers.antPath("/foo/bar").test(REQUEST));
    assertTrue(WebRouteMatchers.regexPath("/foo/.*").test(REQUEST));
    // A regex must cover the whole path, so /foo fails against /foo/bar.
    assertFalse(WebRouteMatchers.regexPath("/foo").test(REQUEST));
    assertTrue(WebRouteMatchers.exactPath("/foo/bar").test(REQUEST));
    // A null exact path matches nothing instead of throwing.
    assertFalse(WebRouteMatchers.exactPath(null).test(REQUEST));
  }

  @Test
  void badRoutePatternsThrowWhenCreated() {
    // Blank patterns fail when the matcher is built, not when a request is tested; a malformed
    // regex fails with PatternSyntaxException.
    assertThrows(IllegalArgumentException.class, () -> WebRouteMatchers.antPath(" "));
    assertThrows(IllegalArgumentException.class, () -> WebRouteMatchers.regexPath(""));
    assertThrows(PatternSyntaxException.class, () -> WebRouteMatchers.regexPath("/foo/("));
  }

  @Test
  void spanNamesAreIgnoredByEqualsSuffixOrAntRule() {
    SpanInterfaceMatcher matcher = SpanInterfaceMatcher.INSTANCE;
    matcher.reset();
    assertFalse(matcher.shouldIgnoreSpanInterface("/ping"));
    matcher.addCustomEqualsUrls("/ping");
    matcher.addCustomEndWithUrls(".png");
    matcher.addCustomMatchUrls("/api/**/health");
    assertTrue(matcher.shouldIgnoreSpanInterface("/ping"));
    assertTrue(matcher.shouldIgnoreSpanInterface("/img/a.png"));
    assertTrue(matcher.shouldIgnoreSpanInterface("/api/health"));
    assertTrue(matcher.shouldIgnoreSpanInterface("/api/v1/x/health"));
    // healthz is not the segment health, and the name matches no equals or suffix rule either.
    assertFalse(matcher.shouldIgnoreSpanInterface("/api/v1/healthz"));
    assertFalse(matcher.shouldIgnoreSpanInterface(null));
    matcher.reset();
    assertFalse(matcher.shouldIgnoreSpanInterface("/ping"));
  }
}
