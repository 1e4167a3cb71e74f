/*
 * Supplies the RPC name that UserMethodRpcNameHolder stores for a request.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.usermethod;

public interface UserMethodAttributesGetter<REQUEST, RESPONSE> {

   String getRpc(REQUEST request);

}
