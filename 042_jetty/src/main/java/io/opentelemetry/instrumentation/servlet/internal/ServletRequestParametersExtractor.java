package io.opentelemetry.instrumentation.servlet.internal;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.AttributesExtractor;
import java.util.List;

/**
 * Records the values of the configured request parameters as {@code
 * servlet.request.parameter.<name>}.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public class ServletRequestParametersExtractor<REQUEST, RESPONSE>
    implements AttributesExtractor<
        ServletRequestContext<REQUEST>, ServletResponseContext<RESPONSE>> {

  private final ServletAccessor<REQUEST, RESPONSE> accessor;
  /**
   * Each name goes into the attribute key as given, with no normalisation.
   */
  private final List<String> parameterNames;

  public ServletRequestParametersExtractor(
      ServletAccessor<REQUEST, RESPONSE> accessor, List<String> parameterNames) {
    this.accessor = accessor;
    this.parameterNames = parameterNames;
  }

  /**
   * Nothing is read at start; parameters are read only in onEnd.
   */
  @Override
  public void onStart(
      AttributesBuilder attributes,
      Context parentContext,
      ServletRequestContext<REQUEST> requestContext) {}

  @Override
  public void onEnd(
      AttributesBuilder attributes,
      Context context,
      ServletRequestContext<REQUEST> requestContext,
      ServletResponseContext<RESPONSE> responseContext,
      Throwable error) {
    // read at the end: reading parameters earlier would consume a form body before the application
    for (String name : parameterNames) {
      // One attribute per configured name, e.g. name "q" with ?q=a&q=b gives
      // servlet.request.parameter.q = [a, b].
      List<String> values = accessor.getRequestParameterValues(requestContext.request(), name);
      // A parameter the request lacks adds no attribute rather than an empty array.
      if (!values.isEmpty()) {
        attributes.put(AttributeKey.stringArrayKey("servlet.request.parameter." + name), values);
      }
    }
  }
}
