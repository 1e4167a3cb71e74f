/*
 * A two-phase hook around a request: onStart derives a Context from the parent, and onEnd gets
 * that context with the response or error, either of which may be null.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y.extract;

import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;

import javax.annotation.Nullable;

public interface CustomParamExtractor<REQUEST, RESPONSE> {
    Context onStart(Context parentContext, REQUEST request);

    void onEnd(Context context, REQUEST request, @Nullable RESPONSE response, @Nullable Throwable error);
}
