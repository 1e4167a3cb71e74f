/*
 * start opens a span, makes it current and stores the context, scope and request under
 * class-prefixed keys. end removes them, closes the scope and ends the span with the given
 * throwable or else the stored one. The scope key also marks that a span was started. end does
 * nothing when the key is absent, so a second end, or an end after a skipped start, has no effect.
 */
package io.opentelemetry.javaagent.instrumentation.metro;

import static io.opentelemetry.javaagent.instrumentation.metro.MetroSingletons.instrumenter;

import com.sun.xml.ws.api.message.Packet;
import com.sun.xml.ws.api.server.WSEndpoint;
import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;

/**
 * Starts and ends the span of an invocation; what the end needs is kept in the packet's invocation
 * properties, which the response packet shares with the request packet.
 */
public final class MetroHelper {
  /**
   * Prefixed with the class name so these entries don't clash with other invocation properties.
   */
  private static final String CONTEXT_KEY = MetroHelper.class.getName() + ".Context";
  private static final String SCOPE_KEY = MetroHelper.class.getName() + ".Scope";
  private static final String REQUEST_KEY = MetroHelper.class.getName() + ".Request";
  private static final String THROWABLE_KEY = MetroHelper.class.getName() + ".Throwable";

  public static void start(WSEndpoint<?> endpoint, Packet packet) {
    Context parentContext = Context.current();
    MetroRequest request = new MetroRequest(endpoint, packet);
    if (!instrumenter().shouldStart(parentContext, request)) {
      return;
    }
    Context context = instrumenter().start(parentContext, request);
    // The scope stays open from request processing until end closes it, so it must be kept in the
    // packet rather than in a local variable.
    Scope scope = context.makeCurrent();
    packet.invocationProperties.put(CONTEXT_KEY, context);
    packet.invocationProperties.put(SCOPE_KEY, scope);
    packet.invocationProperties.put(REQUEST_KEY, request);
  }

  public static void end(Packet packet) {
    end(packet, null);
  }

  public static void end(Packet packet, Throwable throwable) {
    Scope scope = (Scope) packet.invocationProperties.remove(SCOPE_KEY);
    if (scope == null) {
      return;
    }
    scope.close();
    Context context = (Context) packet.invocationProperties.remove(CONTEXT_KEY);
    MetroRequest request = (MetroRequest) packet.invocationProperties.remove(REQUEST_KEY);
    Throwable stored = (Throwable) packet.invocationProperties.remove(THROWABLE_KEY);
    // An explicit throwable takes precedence over one stored from a fault. The response is null
    // because the instrumenter's response type is Void.
    instrumenter().end(context, request, null, throwable != null ? throwable : stored);
  }

  /** Keeps the exception that the service threw and that became a fault response. */
  public static void storeThrowable(Packet packet, Throwable throwable) {
    packet.invocationProperties.put(THROWABLE_KEY, throwable);
  }

  private MetroHelper() {}
}
