package org.restlet.data;

/**
 * Stand-in for Restlet 1.1's {@code org.restlet.data.Response} (no Restlet 1.x is served on Maven
 * Central): only the members that the restlet-1.1 module and its test call.
 */
public class Response extends Message {

  private Status status = Status.SUCCESS_OK;

  /**
   * Request is ignored, unlike Restlet.
   */
  public Response(Request request) {}

  public Status getStatus() {
    return status;
  }

  public void setStatus(Status status) {
    this.status = status;
  }
}
