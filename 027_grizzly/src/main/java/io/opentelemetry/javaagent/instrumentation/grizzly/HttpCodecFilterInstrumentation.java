/*
 * Advises HttpCodecFilter.handleRead to start one server span per request, at the read in which
 * the request's header becomes fully parsed. The entry advice records whether the header was
 * already parsed before this read. The exit advice starts the span only if it was not, parsing is
 * now complete, and no context is stored yet. The context and request are then stored with
 * GrizzlyStateStorage for the filter, write and failure advice.
 */
package io.opentelemetry.javaagent.instrumentation.grizzly;

import static io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlySingletons.instrumenter;
import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;

import io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.bootstrap.Java8BytecodeBridge;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.glassfish.grizzly.filterchain.FilterChainContext;
import org.glassfish.grizzly.http.HttpHeader;
import org.glassfish.grizzly.http.HttpPacketParsing;
import org.glassfish.grizzly.http.HttpRequestPacket;

/** Starts the server span once the codec has parsed the header part of a request. */
public class HttpCodecFilterInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.glassfish.grizzly.http.HttpCodecFilter");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        isMethod()
            .and(named("handleRead"))
            .and(takesArgument(0, named("org.glassfish.grizzly.filterchain.FilterChainContext")))
            .and(takesArgument(1, named("org.glassfish.grizzly.http.HttpHeader"))),
        HttpCodecFilterInstrumentation.class.getName() + "$HandleReadAdvice");
  }

  @SuppressWarnings("unused")
  public static class HandleReadAdvice {

    // a request's header may arrive in several reads: the span starts in the read that completes it
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static boolean onEnter(@Advice.Argument(1) HttpHeader httpHeader) {
      // A header that does not implement HttpPacketParsing counts as not parsed before; the exit
      // advice rejects it anyway.
      return httpHeader instanceof HttpPacketParsing
          && ((HttpPacketParsing) httpHeader).isHeaderParsed();
    }

    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void onExit(
        @Advice.Argument(0) FilterChainContext ctx,
        @Advice.Argument(1) HttpHeader httpHeader,
        @Advice.Enter boolean parsedBefore) {
      // For a header split over two reads, the first read exits unparsed and returns at the next
      // check, and the second enters with false and exits parsed, so the span starts there; body
      // reads after that enter with true and return here.
      if (parsedBefore || GrizzlyStateStorage.getContext(ctx) != null) {
        return;
      }
      if (!(httpHeader instanceof HttpRequestPacket)
          || !(httpHeader instanceof HttpPacketParsing)
          || !((HttpPacketParsing) httpHeader).isHeaderParsed()) {
        return;
      }
      HttpRequestPacket request = (HttpRequestPacket) httpHeader;
      // The parent is whatever context is current on the thread doing the read.
      Context parentContext = Java8BytecodeBridge.currentContext();
      // When shouldStart returns false, nothing is stored, so the filter, write and failure advice
      // all do nothing for this request.
      if (!instrumenter().shouldStart(parentContext, request)) {
        return;
      }
      Context context = instrumenter().start(parentContext, request);
      GrizzlyStateStorage.attachContextAndRequest(ctx, context, request);
    }
  }
}
