package io.opentelemetry.instrumentation.mongo.v3_1.internal;

import com.mongodb.event.CommandFailedEvent;
import com.mongodb.event.CommandListener;
import com.mongodb.event.CommandStartedEvent;
import com.mongodb.event.CommandSucceededEvent;
import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Starts a span when the driver starts a command and ends it when the command succeeds or fails,
 * matching the events by their request id.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class TracingCommandListener implements CommandListener {

  private final Instrumenter<CommandStartedEvent, Void> instrumenter;
  /**
   * Keyed by request id. A concurrent map, since one listener serves many commands whose events
   * can come from different threads.
   */
  private final Map<Integer, ContextAndRequest> requestMap = new ConcurrentHashMap<>();

  public TracingCommandListener(Instrumenter<CommandStartedEvent, Void> instrumenter) {
    this.instrumenter = instrumenter;
  }

  @Override
  public void commandStarted(CommandStartedEvent event) {
    Context parentContext = Context.current();
    // A command that is not started stores nothing, so its success or failure later finds no entry
    // and is ignored.
    if (instrumenter.shouldStart(parentContext, event)) {
      Context context = instrumenter.start(parentContext, event);
      // A second start with the same id replaces the earlier entry, and that earlier span is not
      // ended here.
      requestMap.put(event.getRequestId(), ContextAndRequest.create(context, event));
    }
  }

  @Override
  public void commandSucceeded(CommandSucceededEvent event) {
    // remove rather than get, so each span ends at most once and no entry lingers.
    ContextAndRequest contextAndRequest = requestMap.remove(event.getRequestId());
    if (contextAndRequest != null) {
      // No response object is kept. Success ends with neither response nor error.
      instrumenter.end(contextAndRequest.getContext(), contextAndRequest.getRequest(), null, null);
    }
  }

  @Override
  public void commandFailed(CommandFailedEvent event) {
    ContextAndRequest contextAndRequest = requestMap.remove(event.getRequestId());
    if (contextAndRequest != null) {
      // The driver's throwable becomes the span error and feeds the response status.
      instrumenter.end(
          contextAndRequest.getContext(),
          contextAndRequest.getRequest(),
          null,
          event.getThrowable());
    }
  }
}
