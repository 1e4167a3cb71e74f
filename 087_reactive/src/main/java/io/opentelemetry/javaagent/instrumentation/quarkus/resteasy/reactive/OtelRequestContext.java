package io.opentelemetry.javaagent.instrumentation.quarkus.resteasy.reactive;

import io.opentelemetry.context.Context;
import org.jboss.resteasy.reactive.server.core.ResteasyReactiveRequestContext;

/**
 * The server request context that {@code run()} is running on this thread, with the OTel context
 * that was current when that run started: the resource method's route goes to that context, even
 * when a handler before the invocation made another one current.
 */
public final class OtelRequestContext {

  /**
   * This is a per-thread stack, linked through previous.
   */
  private static final ThreadLocal<OtelRequestContext> current = new ThreadLocal<>();

  private final OtelRequestContext previous;
  private final ResteasyReactiveRequestContext requestContext;
  private final Context context;

  private OtelRequestContext(
      OtelRequestContext previous, ResteasyReactiveRequestContext requestContext, Context context) {
    this.previous = previous;
    this.requestContext = requestContext;
    this.context = context;
  }

  public static OtelRequestContext start(ResteasyReactiveRequestContext requestContext) {
    OtelRequestContext otelRequestContext =
        new OtelRequestContext(current.get(), requestContext, Context.current());
    current.set(otelRequestContext);
    return otelRequestContext;
  }

  public static void onInvoke(ResteasyReactiveRequestContext requestContext) {
    OtelRequestContext otelRequestContext = current.get();
    Context context =
        otelRequestContext != null && otelRequestContext.requestContext == requestContext
            ? otelRequestContext.context
            : Context.current();
    ResteasyReactiveSpanName.INSTANCE.updateServerSpanName(context, requestContext);
  }

  public void close() {
    // close() must come in the reverse order of start(), as the advice's enter/exit pairs
    // guarantee. After the outermost run, the thread-local holds nothing.
    if (previous != null) {
      current.set(previous);
    } else {
      current.remove();
    }
  }
}
