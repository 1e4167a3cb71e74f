package io.opentelemetry.instrumentation.mongo.v3_1.internal;

import com.mongodb.event.CommandStartedEvent;
import io.opentelemetry.context.Context;

/** The span context of a started command, kept until the command succeeds or fails. */
abstract class ContextAndRequest {

  /**
   * Both arguments must be non-null, or the constructor throws NullPointerException.
   */
  static ContextAndRequest create(Context context, CommandStartedEvent request) {
    return new AutoValue_ContextAndRequest(context, request);
  }

  abstract Context getContext();

  abstract CommandStartedEvent getRequest();
}
