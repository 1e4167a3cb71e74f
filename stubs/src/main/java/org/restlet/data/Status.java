package org.restlet.data;

/**
 * Stand-in for Restlet 1.1's {@code org.restlet.data.Status} (no Restlet 1.x is served on Maven
 * Central): only the members that the restlet-1.1 module and its test call. Statuses are equal
 * when their codes are.
 */
public final class Status {

  public static final Status SUCCESS_OK = new Status(200);
  public static final Status CLIENT_ERROR_NOT_FOUND = new Status(404);
  public static final Status SERVER_ERROR_INTERNAL = new Status(500);

  private final int code;
  private final Throwable throwable;

  public Status(int code) {
    this(code, null);
  }

  public Status(Status status, Throwable throwable) {
    this(status.getCode(), throwable);
  }

  private Status(int code, Throwable throwable) {
    this.code = code;
    this.throwable = throwable;
  }

  public int getCode() {
    return code;
  }

  public Throwable getThrowable() {
    return throwable;
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof Status && ((Status) object).getCode() == code;
  }

  @Override
  public int hashCode() {
    return code;
  }
}
