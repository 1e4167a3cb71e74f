/*
 * Holds the exchange attribute key "ACCESS_LOG" as a shared constant.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.mse.scg;

public class ExchangeAttributeConstants {

    public static final String ACCESS_LOG = "ACCESS_LOG";
}
