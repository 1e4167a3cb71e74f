package io.opentelemetry.javaagent.instrumentation.servlet.snippet;

import java.nio.charset.Charset;

/**
 * Inserts the configured HTML snippet (for example a browser agent's script tag) into an HTML
 * response body written to a servlet output stream, just before its {@code </head>}.
 */
public class OutputStreamSnippetInjectionHelper {

  private static final String HEAD_END = "</head>";

  private final String snippet;

  public OutputStreamSnippetInjectionHelper(String snippet) {
    this.snippet = snippet;
  }

  /** Returns the body with the snippet inserted, or the body itself when it has no head end. */
  public byte[] inject(byte[] body, Charset charset) {
    // With an empty snippet the same array is returned, and the body is never decoded.
    if (snippet.isEmpty()) {
      return body;
    }
    String html = new String(body, charset);
    // Only the first, lowercase "</head>" is found; "</HEAD>" is not matched.
    int index = html.indexOf(HEAD_END);
    if (index < 0) {
      return body;
    }
    // For example, "<head></head>" with snippet "<s/>" gives "<head><s/></head>", re-encoded in
    // the same charset.
    return (html.substring(0, index) + snippet + html.substring(index)).getBytes(charset);
  }
}
