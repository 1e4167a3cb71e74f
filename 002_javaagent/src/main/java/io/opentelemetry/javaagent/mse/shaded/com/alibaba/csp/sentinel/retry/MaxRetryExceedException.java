/*
 * Unchecked exception type for the retry package; it can be built empty, with a cause, or with a
 * message and a cause.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.retry;

public class MaxRetryExceedException extends RuntimeException {

    public MaxRetryExceedException() {}

    public MaxRetryExceedException(Throwable cause) {
        super(cause);
    }

    public MaxRetryExceedException(String message, Throwable cause) {
        super(message, cause);
    }
}
