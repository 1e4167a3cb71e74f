/*
 * Declares string attribute keys for extension data and the names of the keys that
 * ExtensionAttributeFromSpanUtils copies from a span.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.custom;

import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributeKey;

import java.util.Arrays;
import java.util.List;

public class ExtensionSemanticAttributes {

    public static final AttributeKey<String> EXTENSION_LOCAL_INTERFACE = AttributeKey.stringKey("extension.local.interface");
    public static final AttributeKey<String> EXTENSION_LOCAL_METHOD = AttributeKey.stringKey("extension.local.method");
    /**
     * Only this key and the two below are in EXTENSION_ATTRIBUTE_FROM_SPAN_LIST, held as plain
     * names because the lookup compares getKey() strings; the two local keys are never copied from
     * a span.
     */
    public static final AttributeKey<String> EXTENSION_RATE_LIMIT = AttributeKey.stringKey("ratelimit-rule-id");
    public static final AttributeKey<String> EXTENSION_SERVICE_NAME = AttributeKey.stringKey("extension.service.name");
    public static final AttributeKey<String> EXTENSION_HTTP_CODE = AttributeKey.stringKey("extension.http.code");

    /**
     * The keys of the attribute from span
     */
    public static final List<String> EXTENSION_ATTRIBUTE_FROM_SPAN_LIST = Arrays.asList("ratelimit-rule-id", "extension.service.name", "extension.http.code");

}
