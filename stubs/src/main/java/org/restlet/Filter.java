package org.restlet;

import org.restlet.data.Request;
import org.restlet.data.Response;
import org.restlet.data.Status;

/**
 * Stand-in for Restlet 1.1's {@code org.restlet.Filter} (no Restlet 1.x is served on Maven
 * Central): only the members that the restlet-1.1 module's route instrumentation and test reach.
 */
public abstract class Filter extends Restlet {

  public static final int CONTINUE = 0;
  public static final int SKIP = 1;
  public static final int STOP = 2;

  private Restlet next;

  public Filter() {}

  public Restlet getNext() {
    return next;
  }

  public void setNext(Restlet next) {
    this.next = next;
  }

  @Override
  public final void handle(Request request, Response response) {
    // Restlet then calls afterHandle on CONTINUE or SKIP; not here.
    if (beforeHandle(request, response) == CONTINUE) {
      doHandle(request, response);
    }
  }

  protected int beforeHandle(Request request, Response response) {
    return CONTINUE;
  }

  protected int doHandle(Request request, Response response) {
    if (getNext() != null) {
      getNext().handle(request, response);
    } else {
      response.setStatus(Status.SERVER_ERROR_INTERNAL);
    }
    return CONTINUE;
  }
}
