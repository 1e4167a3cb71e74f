/*
 * Matches a path against a pattern by splitting both on "/" and walking their segments
 * recursively. A "**" segment tries every possible number of path segments. Each other segment is
 * turned into its own regex and must match the path segment whole. A leading "/" must be on both
 * the pattern and the path or on neither.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.util;

import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.PathMatcher;
import java.util.Comparator;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Ant-style matching of "/"-separated paths: "?" is one character, "*" any characters within one
 * segment, "**" any number of segments, "{name}" one segment. Only {@link #isPattern} and {@link
 * #match} are used (SpanInterfaceMatcher); the other operations are not supported.
 */
public class AntPathMatcher implements PathMatcher {

  @Override
  public boolean isPattern(String path) {
    // Any '*', '?' or '{' makes the path a pattern, even a '{' with no closing '}', which
    // matchSegment then treats as a literal.
    return path != null
        && (path.indexOf('*') >= 0 || path.indexOf('?') >= 0 || path.indexOf('{') >= 0);
  }

  @Override
  public boolean match(String pattern, String path) {
    // Needed because split drops the leading "/": without this check "/a" and "a" would match.
    if (pattern == null || path == null || pattern.startsWith("/") != path.startsWith("/")) {
      return false;
    }
    return matchSegments(split(pattern), 0, split(path), 0);
  }

  private static boolean matchSegments(String[] pattern, int pi, String[] path, int si) {
    // Once the pattern is used up, the match holds only if the path is used up too, so "/a" does
    // not match "/a/b".
    if (pi == pattern.length) {
      return si == path.length;
    }
    if (pattern[pi].equals("**")) {
      for (int i = si; i <= path.length; i++) {
        if (matchSegments(pattern, pi + 1, path, i)) {
          return true;
        }
      }
      return false;
    }
    return si < path.length
        && matchSegment(pattern[pi], path[si])
        && matchSegments(pattern, pi + 1, path, si + 1);
  }

  private static boolean matchSegment(String pattern, String segment) {
    StringBuilder regex = new StringBuilder();
    StringBuilder literal = new StringBuilder();
    for (int i = 0; i < pattern.length(); i++) {
      char c = pattern.charAt(i);
      // close is the first '}' after the '{'; without one it is -1 and the '{' stays a literal
      // character.
      int close = c == '{' ? pattern.indexOf('}', i) : -1;
      if (c == '*' || c == '?' || close > 0) {
        if (literal.length() > 0) {
          // Literal runs are quoted, so characters such as '.' match only themselves.
          regex.append(Pattern.quote(literal.toString()));
          literal.setLength(0);
        }
        // '*' becomes ".*", '?' becomes ".", and a "{name}" becomes ".+", so a variable needs at
        // least one character.
        regex.append(c == '*' ? ".*" : c == '?' ? "." : ".+");
        if (close > 0) {
          // Jumps to the '}' so that the name is skipped; the loop's i++ then moves past the
          // brace.
          i = close;
        }
      } else {
        literal.append(c);
      }
    }
    if (literal.length() > 0) {
      regex.append(Pattern.quote(literal.toString()));
    }
    // String.matches requires the whole segment to match, so "a*" matches "abc" but not "ba".
    return segment.matches(regex.toString());
  }

  private static String[] split(String path) {
    String trimmed = path.startsWith("/") ? path.substring(1) : path;
    // The -1 limit keeps trailing empty strings, so "/a/" gives ["a", ""] and does not match "/a".
    // An empty path or "/" gives no segments.
    return trimmed.isEmpty() ? new String[0] : trimmed.split("/", -1);
  }

  @Override
  public boolean matchStart(String pattern, String path) {
    throw new UnsupportedOperationException();
  }

  @Override
  public String extractPathWithinPattern(String pattern, String path) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Map<String, String> extractUriTemplateVariables(String pattern, String path) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Comparator<String> getPatternComparator(String path) {
    throw new UnsupportedOperationException();
  }

  @Override
  public String combine(String pattern1, String pattern2) {
    throw new UnsupportedOperationException();
  }
}
