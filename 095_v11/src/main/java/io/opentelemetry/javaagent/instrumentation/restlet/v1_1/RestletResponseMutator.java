/*
 * Lets the agent's response customizer add HTTP headers to a Restlet response. It stores them in
 * the extra-headers Form kept in the response's attributes, and the engine writes these with the
 * response.
 */
package io.opentelemetry.javaagent.instrumentation.restlet.v1_1;

import io.opentelemetry.javaagent.bootstrap.http.HttpServerResponseMutator;
import org.restlet.data.Form;
import org.restlet.data.Response;

/** Adds a header to the extra HTTP headers that the engine writes with the response. */
public enum RestletResponseMutator implements HttpServerResponseMutator<Response> {
  INSTANCE;

  private static final String HEADERS_ATTRIBUTE = "org.restlet.http.headers";

  @Override
  public void appendHeader(Response response, String name, String value) {
    // computeIfAbsent creates the Form on first use and reuses it after that, so headers added
    // earlier are kept.
    Form headers =
        (Form) response.getAttributes().computeIfAbsent(HEADERS_ATTRIBUTE, key -> new Form());
    String existingValue = headers.getValues(name);
    // An existing value is merged. For example, "a" followed by "b" becomes "a,b", which set then
    // stores as one value under the name.
    if (existingValue != null) {
      value = existingValue + "," + value;
    }
    headers.set(name, value, true);
  }
}
