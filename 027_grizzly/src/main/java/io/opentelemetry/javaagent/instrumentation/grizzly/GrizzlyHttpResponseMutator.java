/*
 * Appends a value to a response header in place. When the header already has a non-empty value,
 * the new value is merged into it with a comma, so no second header line is added.
 */
package io.opentelemetry.javaagent.instrumentation.grizzly;

import io.opentelemetry.javaagent.bootstrap.http.HttpServerResponseMutator;
import org.glassfish.grizzly.http.HttpResponsePacket;
import org.glassfish.grizzly.http.util.DataChunk;
import org.glassfish.grizzly.http.util.MimeHeaders;

enum GrizzlyHttpResponseMutator implements HttpServerResponseMutator<HttpResponsePacket> {
  INSTANCE;

  @Override
  public void appendHeader(HttpResponsePacket response, String name, String value) {
    MimeHeaders headers = response.getHeaders();
    DataChunk chunk = headers.getValue(name);
    if (chunk == null) {
      chunk = headers.addValue(name);
    }
    // An existing but empty header gets the value alone; an existing "a" plus "b" becomes "a,b".
    if (chunk.getLength() > 0) {
      chunk.setString(chunk.toString() + "," + value);
    } else {
      chunk.setString(value);
    }
  }
}
