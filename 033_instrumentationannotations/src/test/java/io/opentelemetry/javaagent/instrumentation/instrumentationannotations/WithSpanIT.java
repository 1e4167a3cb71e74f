/*
 * Integration test checking that calling annotated methods produces exported spans with the
 * expected name, kind and attributes.
 */
package io.opentelemetry.javaagent.instrumentation.instrumentationannotations;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.opentelemetry.api.trace.SpanKind;
import io.opentelemetry.instrumentation.annotations.SpanAttribute;
import io.opentelemetry.instrumentation.annotations.WithSpan;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import org.junit.jupiter.api.Test;

class WithSpanIT {

  static class Greeter {
    /**
     * No value or kind is given, so the span should be named from class and method and be
     * INTERNAL.
     */
    @WithSpan
    String greet() {
      return "hello";
    }

    @WithSpan(value = "lookup user", kind = SpanKind.CLIENT)
    String lookUp(@SpanAttribute("user.id") String userId) {
      return userId;
    }
  }

  @Test
  void annotatedMethodsGetSpans() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    Greeter greeter = new Greeter();
    assertEquals("hello", greeter.greet());
    assertEquals("u-7", greeter.lookUp("u-7"));

    telemetry.await("'Greeter.greet' : ", " INTERNAL ", "code.function=greet");
    telemetry.await("'lookup user' : ", " CLIENT ", "user.id=u-7");
  }
}
