package io.opentelemetry.javaagent.instrumentation.tomcat.v10_0;

import io.opentelemetry.javaagent.bootstrap.Java8BytecodeBridge;
import io.opentelemetry.javaagent.bootstrap.http.HttpServerResponseCustomizerHolder;
import net.bytebuddy.asm.Advice;
import org.apache.coyote.Response;

/**
 * Lets the registered response customizer add the server span's headers to the response, before
 * the container can commit it.
 */
@SuppressWarnings("unused")
public class Tomcat10AttachResponseAdvice {

  /**
   * A failure in the customizer never reaches Tomcat's request processing.
   */
  @Advice.OnMethodEnter(suppress = Throwable.class)
  public static void onEnter(@Advice.Argument(2) Response response) {
    // The current context is the server span's, because postParseRequest runs inside the
    // instrumented service call.
    HttpServerResponseCustomizerHolder.getCustomizer()
        .customize(
            Java8BytecodeBridge.currentContext(), response, Tomcat10ResponseMutator.INSTANCE);
  }
}
