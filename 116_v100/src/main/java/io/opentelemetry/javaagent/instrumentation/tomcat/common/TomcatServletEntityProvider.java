package io.opentelemetry.javaagent.instrumentation.tomcat.common;

import org.apache.coyote.Request;
import org.apache.coyote.Response;

/** The servlet request and response that Tomcat made for a connector request, when it made them. */
public interface TomcatServletEntityProvider<REQUEST, RESPONSE> {

  /**
   * Null when Tomcat made no servlet request; TomcatHelper then ends the span at once.
   */
  REQUEST getServletRequest(Request request);

  RESPONSE getServletResponse(Response response);
}
