/*
 * Rewrites the return value of the one-argument createHandlerTube of ServerTubeAssemblerContext.
 * The tubeline is then assembled with a TracingTube for the context's endpoint in front of the
 * handler tube that was created.
 */
package io.opentelemetry.javaagent.instrumentation.metro;

import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import com.sun.xml.ws.api.pipe.ServerTubeAssemblerContext;
import com.sun.xml.ws.api.pipe.Tube;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/** Puts a {@link TracingTube} in front of the handler tube of every server tubeline. */
public class ServerTubeAssemblerContextInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("com.sun.xml.ws.api.pipe.ServerTubeAssemblerContext");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        named("createHandlerTube").and(takesArguments(1)),
        ServerTubeAssemblerContextInstrumentation.class.getName() + "$AddTracingAdvice");
  }

  @SuppressWarnings("unused")
  public static class AddTracingAdvice {

    /**
     * Exit advice, so the handler tube already exists; suppressing throwables keeps a failure here
     * from breaking endpoint assembly.
     */
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void addTracingTube(
        @Advice.This ServerTubeAssemblerContext context,
        @Advice.Return(readOnly = false) Tube tube) {
      // With readOnly = false, this assignment replaces the returned tube, so the caller gets the
      // TracingTube whose next tube is the original.
      tube = new TracingTube(context.getEndpoint(), tube);
    }
  }
}
