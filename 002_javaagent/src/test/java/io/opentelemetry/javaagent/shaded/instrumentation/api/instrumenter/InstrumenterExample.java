package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter;

import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.RpcIdGenerator;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.provider.GlobalInstanceHolder;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.common.ArmsConstants.AttributeKeys;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.common.ArmsAttributesConvertUtil;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.common.ArmsCommonAttributeExtractor;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.common.SpanInterfaceMatcher;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.http.ArmsHttpServerMetrics;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.rpc.RpcMethodHolder;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.baggage.Baggage;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.Attributes;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.SpanBuilder;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.SpanContext;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.StatusCode;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Tracer;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.propagation.ContextPropagators;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

/**
 * Does an instrumentation's part with part 002's pieces: an Instrumenter of the relocated API for
 * served HTTP requests with the common ARMS attributes, the RPC-name holder, the RPC id generator
 * and the HTTP server metrics listener; a span name that an ignore rule matches is not traced. It
 * serves four requests of one caller and prints the spans, then the listener's metric points. No
 * SDK is on this module's classpath: tracer and meter are recording doubles (meter: Recording).
 */
public class InstrumenterExample {

  public static void main(String[] args) {
    // Registered globally before the instrumenter runs, so the RPC-name holder and the metrics see
    // converged names.
    GlobalInstanceHolder.registerInstance(new CompositeAttributesTest.Converge()); // /42 -> /{id}
    RpcIdGenerator.enableRpcId();
    // Matches "/actuator/health", which the loop then serves without a span.
    SpanInterfaceMatcher.INSTANCE.addCustomMatchUrls("/actuator/**");
    Recording metrics = new Recording();
    // Each span builder's handler is a new RecordedSpan. Its startSpan returns that span, so every
    // span builder yields its own span.
    Tracer tracer = name -> (SpanBuilder) proxy(SpanBuilder.class, new RecordedSpan(name));
    // getTracer, getMeter and getPropagators return these parts by type. Builder-style calls such
    // as tracerBuilder get a stub whose build returns the same part.
    Object otel = stub(OpenTelemetry.class, tracer, metrics.meter(), ContextPropagators.noop());
    Instrumenter<String, Integer> instrumenter =
        Instrumenter.<String, Integer>builder((OpenTelemetry) otel, "example", path -> path)
            .addAttributesExtractor(new ArmsCommonAttributeExtractor(0, 1010)) // HTTP, TOMCAT
            .addAttributesExtractor(new StatusExtractor())
            .addContextCustomizer(RpcMethodHolder.create(path -> path))
            .addContextCustomizer(
                (parent, path, start) -> RpcIdGenerator.increaseRpcId4CurrentSpan(parent))
            .addOperationMetrics(ArmsHttpServerMetrics.get())
            .buildInstrumenter(SpanKindExtractor.alwaysServer());

    // the caller's app, rpc and span's rpc id, as the propagators bring them in the baggage
    Baggage baggage =
        Baggage.builder()
            .put("EagleEye-pAppName", "checkout-app")
            .put("EagleEye-pRpc", "/checkout")
            .put("rpc.id", "0.1")
            .build();
    // The rpc id "0.1" from the baggage becomes the base for the ids of the spans served below.
    Context caller = RpcIdGenerator.restoreRpcIdFromBaggage(baggage.storeInContext(Context.root()));
    for (String path : new String[] {"/orders/42", "/orders/43", "/actuator/health", "/orders/0"}) {
      // Both rules decide, and an untraced request is still served.
      if (!instrumenter.shouldStart(caller, path)
          || SpanInterfaceMatcher.INSTANCE.shouldIgnoreSpanInterface(path)) {
        System.out.println("not traced " + path + " " + serve(path));
        continue;
      }
      Context context = instrumenter.start(caller, path);
      try {
        // serve runs while the arguments are evaluated. If it throws, this end has not run, and
        // the catch ends the span exactly once.
        instrumenter.end(context, path, serve(path), null);
      } catch (RuntimeException error) {
        instrumenter.end(context, path, null, error);
      }
    }
    for (Recording.Point point : metrics.points) {
      // Rebuilt so that each point prints in key order, not in the order the listener put its
      // attributes.
      Attributes sorted = Attributes.builder().putAll(point.attributes).build();
      System.out.println("metric " + point.instrument + " " + point.value + " " + sorted);
    }
  }

  /** The application's handler: order 0 does not exist. */
  private static int serve(String path) {
    if (path.endsWith("/0")) {
      throw new IllegalArgumentException("no order 0");
    }
    return 200;
  }

  /** The request's status, as the HTTP server instrumentation adds it. */
  static class StatusExtractor implements AttributesExtractor<String, Integer> {
    @Override
    public void onStart(AttributesBuilder attributes, Context parentContext, String path) {}

    @Override
    public void onEnd(
        AttributesBuilder attributes, Context context, String path, Integer status, Throwable e) {
      // On an error the response is null. Choosing 500 first avoids unboxing that null.
      int code = e == null ? status : 500;
      attributes.put(AttributeKeys.STATUS_KEY, ArmsAttributesConvertUtil.convertHttpStatus(code));
    }
  }

  /** Each method returns the part of its return type, else itself or such a stub of that type. */
  private static Object stub(Class<?> type, Object... parts) {
    return proxy(
        type,
        (self, method, args) -> {
          // The first part whose type fits the return type wins.
          Class<?> returned = method.getReturnType();
          for (Object part : parts) {
            if (returned.isInstance(part)) {
              return part;
            }
          }
          // A method that returns its own type keeps the chain on this stub; any other type gets a
          // fresh stub with the same parts.
          return returned.isInstance(self) ? self : stub(returned, parts);
        });
  }

  private static Object proxy(Class<?> type, InvocationHandler handler) {
    // The proxy is defined in the interface's own loader.
    return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
  }

  /**
   * A span that keeps its status and attributes and prints them at its end; also the handler of
   * its span builder. A class, not a proxy: a context stores a span by the span's default method.
   */
  static class RecordedSpan implements Span, InvocationHandler {
    final String name;
    final AttributesBuilder attributes = Attributes.builder();
    StatusCode status = StatusCode.UNSET;

    RecordedSpan(String name) {
      this.name = name;
    }

    @Override
    public Object invoke(Object builder, Method method, Object[] args) {
      // Attributes handed to the builder go into the span that startSpan returns.
      if (method.getName().equals("setAllAttributes")) {
        attributes.putAll((Attributes) args[0]);
      }
      // Every other builder call returns the builder, so chained calls continue.
      return method.getName().equals("startSpan") ? this : builder;
    }

    @Override
    public <T> Span setAttribute(AttributeKey<T> key, T value) {
      attributes.put(key, value);
      return this;
    }

    @Override
    public Span setStatus(StatusCode status, String description) {
      this.status = status;
      return this;
    }

    @Override
    public void end() {
      System.out.println("span " + name + " " + status + " " + attributes.build());
    }

    // not called here
    @Override public Span addEvent(String name, Attributes attributes) { return this; }
    @Override public Span addEvent(String name, Attributes a, long t, TimeUnit u) { return this; }
    @Override public Span recordException(Throwable exception, Attributes a) { return this; }
    @Override public Span updateName(String name) { return this; }
    @Override public void end(long timestamp, TimeUnit unit) {}
    /**
     * An invalid context: these spans are never exported or propagated.
     */
    @Override public SpanContext getSpanContext() { return SpanContext.getInvalid(); }
    @Override public boolean isRecording() { return true; }
  }
}
