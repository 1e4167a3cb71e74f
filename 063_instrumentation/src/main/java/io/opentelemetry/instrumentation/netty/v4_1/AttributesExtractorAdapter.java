/*
 * Lets an extractor written for NettyRequest serve an instrumenter whose request type is
 * NettyCommonRequest, by wrapping the request on each call and passing every other argument
 * through.
 */
package io.opentelemetry.instrumentation.netty.v4_1;

import io.netty.handler.codec.http.HttpResponse;
import io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.AttributesExtractor;
import io.opentelemetry.instrumentation.netty.common.v4_0.internal.NettyCommonRequest;
import javax.annotation.Nullable;

/** Gives a user's extractor of {@link NettyRequest} the requests of the instrumenter. */
final class AttributesExtractorAdapter
    implements AttributesExtractor<NettyCommonRequest, HttpResponse> {

  private final AttributesExtractor<NettyRequest, HttpResponse> delegate;

  AttributesExtractorAdapter(AttributesExtractor<NettyRequest, HttpResponse> delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onStart(
      AttributesBuilder attributes, Context parentContext, NettyCommonRequest request) {
    // A new wrapper is made on each call, so onStart and onEnd get different objects that are
    // still equal, because NettyRequest equality follows the wrapped request.
    delegate.onStart(attributes, parentContext, NettyRequest.create(request));
  }

  @Override
  public void onEnd(
      AttributesBuilder attributes,
      Context context,
      NettyCommonRequest request,
      @Nullable HttpResponse response,
      @Nullable Throwable error) {
    delegate.onEnd(attributes, context, NettyRequest.create(request), response, error);
  }
}
