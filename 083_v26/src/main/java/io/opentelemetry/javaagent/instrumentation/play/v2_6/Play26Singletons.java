/*
 * Holds the static instrumenter for Play actions and renames an action's span after its matched
 * route. Spans start with a fixed name. updateSpan later reads the route's HandlerDef from the
 * request attributes, using a reflectively found method that turns Play's Java typed key into the
 * Scala key the request's attribute map needs.
 */
package io.opentelemetry.javaagent.instrumentation.play.v2_6;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.api.trace.Span;
import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerRoute;
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerRouteSource;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import javax.annotation.Nullable;
import play.api.mvc.Request;
import play.api.routing.HandlerDef;
import play.libs.typedmap.TypedKey;
import play.routing.Router;
import scala.Option;

/** The instrumenter of a Play action, and its naming after the matched route. */
public final class Play26Singletons {
  private static final String INSTRUMENTATION_NAME = "io.opentelemetry.play-mvc-2.6";
  private static final String SPAN_NAME = "play.request";

  private static final Instrumenter<Void, Void> INSTRUMENTER =
      Instrumenter.<Void, Void>builder(
              GlobalOpenTelemetry.get(), INSTRUMENTATION_NAME, request -> SPAN_NAME)
          .buildInstrumenter();

  // the Java key's Scala key: asScala() in later versions, underlying() in the first 2.6 ones
  @Nullable private static final Method typedKeyGetUnderlying = findTypedKeyGetUnderlying();

  @Nullable
  private static Method findTypedKeyGetUnderlying() {
    // asScala is tried before underlying, and the first name that exists wins.
    for (String name : new String[] {"asScala", "underlying"}) {
      try {
        return TypedKey.class.getMethod(name);
      } catch (NoSuchMethodException ignored) {
        // try the next name
      }
    }
    // If neither name exists, getRoute always returns null and spans keep their fixed name.
    return null;
  }

  public static Instrumenter<Void, Void> instrumenter() {
    return INSTRUMENTER;
  }

  /** Names the action's span and the server span's route after the matched route's path. */
  public static void updateSpan(Context context, Request<?> request) {
    String route = getRoute(request);
    if (route == null) {
      return;
    }
    // For a route path '/hello' the action span is renamed '/hello', and the server span's route
    // is set from the controller source.
    Span.fromContext(context).updateName(route);
    HttpServerRoute.update(context, HttpServerRouteSource.CONTROLLER, route);
  }

  @Nullable
  private static String getRoute(Request<?> request) {
    if (typedKeyGetUnderlying == null) {
      return null;
    }
    play.api.libs.typedmap.TypedKey<?> key;
    try {
      // Router.Attrs.HANDLER_DEF is an instance, so the method is invoked on it with no arguments.
      key = (play.api.libs.typedmap.TypedKey<?>) typedKeyGetUnderlying.invoke(Router.Attrs.HANDLER_DEF);
    } catch (IllegalAccessException | InvocationTargetException e) {
      return null;
    }
    Option<?> handlerDef = request.attrs().get(key);
    // A request without a HandlerDef attribute leaves both spans unchanged.
    if (handlerDef.isEmpty()) {
      return null;
    }
    return ((HandlerDef) handlerDef.get()).path();
  }

  private Play26Singletons() {}
}
