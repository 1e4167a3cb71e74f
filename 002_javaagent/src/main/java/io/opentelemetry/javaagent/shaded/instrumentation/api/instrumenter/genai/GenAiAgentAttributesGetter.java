/*
 * Reads agent fields from a request; the name is expected non-null, while description, id and data
 * source id may be null.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.genai;

import javax.annotation.Nullable;

public interface GenAiAgentAttributesGetter<REQUEST, RESPONSE> {

    String getName(REQUEST request);

    @Nullable
    String getDescription(REQUEST request);

    @Nullable
    String getId(REQUEST request);

    @Nullable
    String getDataSourceId(REQUEST request);

}
