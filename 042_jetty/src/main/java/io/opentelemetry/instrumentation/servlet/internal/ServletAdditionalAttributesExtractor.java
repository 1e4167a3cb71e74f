package io.opentelemetry.instrumentation.servlet.internal;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.AttributesExtractor;
import java.security.Principal;

/**
 * Records the authenticated user ({@code enduser.id}) and, as an experimental attribute, the async
 * time-out of a request that timed out ({@code servlet.timeout}).
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public class ServletAdditionalAttributesExtractor<REQUEST, RESPONSE>
    implements AttributesExtractor<
        ServletRequestContext<REQUEST>, ServletResponseContext<RESPONSE>> {

  private static final AttributeKey<String> ENDUSER_ID = AttributeKey.stringKey("enduser.id");
  private static final AttributeKey<Long> SERVLET_TIMEOUT = AttributeKey.longKey("servlet.timeout");

  private final ServletAccessor<REQUEST, RESPONSE> accessor;
  private final boolean captureEnduserId;
  private final boolean captureExperimentalAttributes;

  public ServletAdditionalAttributesExtractor(
      ServletAccessor<REQUEST, RESPONSE> accessor,
      boolean captureEnduserId,
      boolean captureExperimentalAttributes) {
    this.accessor = accessor;
    this.captureEnduserId = captureEnduserId;
    this.captureExperimentalAttributes = captureExperimentalAttributes;
  }

  /**
   * Nothing is recorded at start. Both attributes are read in onEnd, after the request was
   * handled.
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
    if (captureEnduserId) {
      // The principal's name becomes enduser.id. Without a principal, no attribute is added.
      Principal principal = accessor.getRequestUserPrincipal(requestContext.request());
      if (principal != null) {
        attributes.put(ENDUSER_ID, principal.getName());
      }
    }
    // responseContext may be null here, so it is checked before the time-out is read.
    if (captureExperimentalAttributes && responseContext != null) {
      // Null means no time-out was recorded, and then the attribute is left out.
      Long timeout = responseContext.getTimeout();
      if (timeout != null) {
        attributes.put(SERVLET_TIMEOUT, timeout);
      }
    }
  }
}
