package io.opentelemetry.javaagent.instrumentation.tomcat.v10_0;

import io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatServletEntityProvider;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import org.apache.coyote.Request;
import org.apache.coyote.Response;

/** The servlet request and response that Tomcat keeps in note 1 of its connector request. */
public enum Tomcat10ServletEntityProvider
    implements TomcatServletEntityProvider<HttpServletRequest, HttpServletResponse> {
  INSTANCE;

  // the note where Tomcat's CoyoteAdapter keeps the servlet request and response (ADAPTER_NOTES)
  private static final int ADAPTER_NOTES = 1;

  @Override
  public HttpServletRequest getServletRequest(Request request) {
    // The instanceof check turns an empty note, or one holding another type, into null. The
    // response note is read the same way.
    Object note = request.getNote(ADAPTER_NOTES);
    return note instanceof HttpServletRequest ? (HttpServletRequest) note : null;
  }

  @Override
  public HttpServletResponse getServletResponse(Response response) {
    Object note = response.getNote(ADAPTER_NOTES);
    return note instanceof HttpServletResponse ? (HttpServletResponse) note : null;
  }
}
