package org.restlet.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for Restlet 1.1's {@code org.restlet.util.Template} (no Restlet 1.x is served on Maven
 * Central): only the members that the restlet-1.1 module and the route stand-in call. A URI
 * template with {@code {name}} variables, each matching one path segment.
 */
public class Template {

  private static final Pattern VARIABLE = Pattern.compile("\\{([^}]+)}");

  private final String pattern;
  private final Pattern regex;
  private final List<String> variableNames = new ArrayList<>();

  public Template(String pattern) {
    this.pattern = pattern;
    StringBuilder regex = new StringBuilder();
    Matcher matcher = VARIABLE.matcher(pattern);
    int end = 0;
    while (matcher.find()) {
      regex.append(Pattern.quote(pattern.substring(end, matcher.start()))).append("([^/]+)");
      variableNames.add(matcher.group(1));
      end = matcher.end();
    }
    regex.append(Pattern.quote(pattern.substring(end)));
    this.regex = Pattern.compile(regex.toString());
  }

  public String getPattern() {
    return pattern;
  }

  /** Returns the length of the matched start of the string, or -1. */
  public int match(String formattedString) {
    Matcher matcher = regex.matcher(formattedString);
    return matcher.lookingAt() ? matcher.end() : -1;
  }

  /** Puts the variables' values into the map; returns the matched length, or -1. */
  public int parse(String formattedString, Map<String, Object> variables) {
    Matcher matcher = regex.matcher(formattedString);
    if (!matcher.lookingAt()) {
      return -1;
    }
    for (int i = 0; i < variableNames.size(); i++) {
      variables.put(variableNames.get(i), matcher.group(i + 1));
    }
    return matcher.end();
  }
}
