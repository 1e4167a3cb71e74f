package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter;

import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.Attributes;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.metrics.Meter;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Test doubles of the API (no SDK is on this module's classpath): a meter whose instruments note
 * each value recorded, and a span that notes its name; and a context with a local root span.
 */
public final class Recording {

  /** One value recorded into an instrument. */
  public static final class Point {
    public final String instrument;
    public final Number value;
    public final Attributes attributes;

    Point(String instrument, Number value, Attributes attributes) {
      this.instrument = instrument;
      this.value = value;
      this.attributes = attributes;
    }
  }

  public final List<Point> points = new ArrayList<>();

  /** A meter whose instruments record into {@link #points}. */
  public Meter meter() {
    // The meter itself has no instrument name; the builder methods supply one.
    return (Meter) proxy(Meter.class, null);
  }

  /** The values recorded into the named instrument. */
  public List<Point> of(String instrument) {
    List<Point> found = new ArrayList<>();
    for (Point point : points) {
      if (point.instrument.equals(instrument)) {
        found.add(point);
      }
    }
    return found;
  }

  private Object proxy(Class<?> type, String name) {
    return Proxy.newProxyInstance(
        type.getClassLoader(),
        new Class<?>[] {type},
        (self, method, args) -> {
          String instrument = name;
          // counterBuilder("x") and the like carry "x" to every proxy made below them, down to the
          // instrument.
          if (method.getName().endsWith("Builder") && args != null && args[0] instanceof String) {
            instrument = (String) args[0];
          }
          // add and record take the value first and the attributes second, if given. Nothing is
          // returned because both are void.
          if ((method.getName().equals("add") || method.getName().equals("record"))
              && args != null) {
            points.add(
                new Point(name, (Number) args[0], args.length > 1 ? (Attributes) args[1] : null));
            return null;
          }
          Class<?> returned = method.getReturnType();
          // Builders and instruments are interfaces and continue the chain under the same name;
          // any other return type gives null.
          if (returned.isInterface()) {
            return proxy(returned, instrument);
          }
          return null;
        });
  }

  /** A span that keeps the name it was last given. */
  public static Span span(AtomicReference<String> name) {
    return (Span)
        Proxy.newProxyInstance(
            Span.class.getClassLoader(),
            new Class<?>[] {Span.class},
            (self, method, args) -> {
              if (method.getName().equals("updateName")) {
                name.set((String) args[0]);
              }
              // Chained Span calls return this proxy; anything else gives null.
              return method.getReturnType().isInstance(self) ? self : null;
            });
  }

  /** The root context with this span as its local root span. */
  public static Context withLocalRoot(Span span) {
    return LocalRootSpan.store(Context.root(), span);
  }
}
