/*
 * Hooks the static createSOAPFaultMessage methods whose third argument is a Throwable. That
 * throwable is stored in the invocation properties of the packet the current fiber is processing.
 * When TracingTube's processResponse ends the span through MetroHelper.end, the stored throwable
 * is picked up, because the fault arrives as a response rather than an exception.
 */
package io.opentelemetry.javaagent.instrumentation.metro;

import static net.bytebuddy.matcher.ElementMatchers.isStatic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;

import com.sun.xml.ws.api.message.Packet;
import com.sun.xml.ws.api.pipe.Fiber;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * An exception of the service becomes a fault message, not an exception of the tubeline: keep it
 * for the span of the invocation being processed.
 */
public class SoapFaultBuilderInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("com.sun.xml.ws.fault.SOAPFaultBuilder");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        isStatic()
            .and(named("createSOAPFaultMessage"))
            .and(takesArgument(2, Throwable.class)),
        SoapFaultBuilderInstrumentation.class.getName() + "$CaptureThrowableAdvice");
  }

  @SuppressWarnings("unused")
  public static class CaptureThrowableAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void onEnter(@Advice.Argument(2) Throwable throwable) {
      Fiber fiber = Fiber.current();
      // Nothing is stored outside a fiber or without a throwable, so the span then ends without an
      // error.
      if (fiber == null || throwable == null) {
        return;
      }
      Packet packet = fiber.getPacket();
      if (packet != null) {
        MetroHelper.storeThrowable(packet, throwable);
      }
    }
  }
}
