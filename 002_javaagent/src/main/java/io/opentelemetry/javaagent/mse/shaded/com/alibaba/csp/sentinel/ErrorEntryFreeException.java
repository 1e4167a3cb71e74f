/*
 * Unchecked exception that carries only a message.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel;

public class ErrorEntryFreeException extends RuntimeException {

    public ErrorEntryFreeException(String s) {
        super(s);
    }
}
