package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.common;

import io.opentelemetry.javaagent.shaded.instrumentation.api.internal.HttpRouteState;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;
import javax.annotation.Nullable;

/**
 * Names the local root span (the entry span of this process) after the operation it serves, e.g.
 * an RPC method, a consumed message or a scheduled job, unless an HTTP route already named that
 * span: the route is the more exact name of an HTTP entry.
 */
public final class LocalRootSpanUpdater {

  public static void updateSpanName(
      Context context, @Nullable Span localRootSpan, @Nullable String name) {
    // A missing span or name leaves things unchanged. An empty name is skipped too, since it would
    // blank the span's name.
    if (localRootSpan == null || name == null || name.isEmpty()) {
      return;
    }
    HttpRouteState routeState = HttpRouteState.fromContextOrNull(context);
    // Only a route recorded for this very span (compared by identity) wins. A route recorded for
    // another span does not stop the rename.
    if (routeState != null
        && routeState.getRoute() != null
        && routeState.getSpan() == localRootSpan) {
      return;
    }
    localRootSpan.updateName(name);
  }

  private LocalRootSpanUpdater() {}
}
