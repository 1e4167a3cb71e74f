/*
 * One extraction step: names a source and a key inside the carrier, and pulls a string value out
 * of a given carrier object.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y.extract;

import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y.extract.enums.ExtractSourceEnum;

public interface ExtractRule {
    ExtractSourceEnum getSource();

    String getCarrierKey();

    String doExtract(Object carrier);
}
