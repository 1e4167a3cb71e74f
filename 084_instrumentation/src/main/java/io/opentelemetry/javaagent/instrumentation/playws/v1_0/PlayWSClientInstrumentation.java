/*
 * Traces outgoing requests of the Play WS client's shaded async HTTP client by inlining advice
 * around a method whose first two arguments are a Request and an AsyncHandler. On entry, the
 * advice records the caller's context, starts a client span for the request and opens a scope with
 * the request headers. It then swaps the handler for a wrapper that holds the span and that
 * context. On exit, it closes the scope and ends the span only when the call threw. Span and scope
 * pass from entry to exit through advice locals, and the class also supplies a lazily built,
 * cached reference matcher.
 */
package io.opentelemetry.javaagent.instrumentation.playws.v1_0;

import static io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.ManifestationFlag.INTERFACE;
import static io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.ManifestationFlag.NON_FINAL;
import static io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.ManifestationFlag.NON_INTERFACE;
import static io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER;
import static io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER;
import static io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER;
import static io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.OwnershipFlag.NON_STATIC;
import static io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.OwnershipFlag.STATIC;
import static io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.VisibilityFlag.PROTECTED;

import io.opentelemetry.api.trace.Span;
import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.javaagent.instrumentation.api.Java8BytecodeBridge;
import io.opentelemetry.javaagent.instrumentation.playws.BasePlayWSClientInstrumentation;
import io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer;
import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.MinimumVisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.VisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Source;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import net.bytebuddy.asm.Advice;
import net.bytebuddy.jar.asm.Type;

import play.shaded.ahc.org.asynchttpclient.AsyncHandler;
import play.shaded.ahc.org.asynchttpclient.Request;
import play.shaded.ahc.org.asynchttpclient.handler.StreamedAsyncHandler;
import play.shaded.ahc.org.asynchttpclient.ws.WebSocketUpgradeHandler;

/**
 * Extends the shared Play WS base instrumentation, from which helperClassNames() supplies the
 * helper names handed to the matcher. This subclass adds the advice and the reference list that
 * ties it to the client types under the play.shaded.ahc package. The advice uses those shaded
 * types directly, so it needs matching classes in the application. An application whose classes
 * differ in name, kind or signature would hit linkage errors when the inlined code runs. For that
 * reason every type, field and method that the advice and its helpers touch is listed in
 * getMuzzleReferenceMatcher for checking.
 */
public class PlayWSClientInstrumentation extends BasePlayWSClientInstrumentation {

  public static class ClientAdvice {

    /**
     * Runs before the instrumented method's body. suppress = Throwable.class makes Byte Buddy
     * catch anything thrown here and carry on with the original method, so a tracing failure does
     * not reach the caller. A failure part-way can therefore leave span or scope unassigned and
     * the handler unwrapped. Argument 1 is declared readOnly = false, so assigning asyncHandler
     * below rewrites the argument that the instrumented method goes on to use. Argument 0, the
     * Request, is only read.
     */
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void methodEnter(
        @Advice.Argument(0) Request request,
        @Advice.Argument(value = 1, readOnly = false) AsyncHandler asyncHandler,
        @Advice.Local("otelSpan") Span span,
        @Advice.Local("otelScope") Scope scope) {
      // Captures the context that is current when the request is issued. It is read before
      // startSpan and startScope run, so it holds the caller's context rather than one containing
      // the new client span. The value is handed to the handler wrapper. The matcher shows that
      // AsyncHandlerWrapper keeps it in a field named invocationContext, calls makeCurrent on it
      // and closes the returned Scope around its calls into the delegate. Reading it after
      // startScope would instead hand the client span's context to those callbacks.
      Context parentContext = Java8BytecodeBridge.currentContext();
      // Starts the client span for this request through the singleton returned by
      // PlayWSClientTracer.tracer(). The matcher shows PlayWSClientTracer extends HttpClientTracer
      // and supplies method(Request), url(Request), requestHeader, status(Response) and
      // responseHeader. These read Request.getMethod, Request.getUri().toJavaNetURI(),
      // HttpHeaders.get, Response.getStatusCode and Response.getHeaders. For example, a GET
      // request gives the tracer the string from getMethod and the java.net.URI converted from its
      // shaded Uri. The span goes into the otelSpan local so methodExit can end it if the call
      // throws.
      span = PlayWSClientTracer.tracer().startSpan(request);
      // Opens a scope for the new span, passing the request's HttpHeaders as the carrier. The
      // matcher lists HeadersInjectAdapter, a TextMapPropagator.Setter whose set(HttpHeaders,
      // String, String) calls HttpHeaders.add. PlayWSClientTracer reaches it through the static
      // SETTER field, so propagation entries are written into these headers. This has to happen
      // here, before the instrumented method runs and sends the request, or the request would
      // leave without them. The Scope is stored in otelScope, and methodExit closes it on the same
      // thread whatever the outcome.
      scope = PlayWSClientTracer.tracer().startScope(span, request.getHeaders());

      // Chooses the wrapper by handler kind, testing StreamedAsyncHandler first. The matcher shows
      // StreamedAsyncHandlerWrapper extends AsyncHandlerWrapper, implements StreamedAsyncHandler
      // and forwards onStream(Publisher) to a streamedDelegate field, while AsyncHandlerWrapper
      // implements only AsyncHandler. Putting a streamed handler in the plain wrapper would hide
      // that interface, so client code testing for StreamedAsyncHandler would no longer see it. A
      // null handler fails every instanceof test and falls through to the final branch.
      if (asyncHandler instanceof StreamedAsyncHandler) {
        // Replaces argument 1, through readOnly = false, with a streamed wrapper built from the
        // cast handler, the new span and the caller's context captured above. The instanceof test
        // guards the cast, so it cannot fail. The constructor arguments come in the order
        // delegate, Span, Context, which matches the <init> descriptor the matcher requires for
        // StreamedAsyncHandlerWrapper. Changing the order here means changing that entry too.
        asyncHandler = new StreamedAsyncHandlerWrapper(
                (StreamedAsyncHandler) asyncHandler, span, parentContext);
      } else if (asyncHandler instanceof WebSocketUpgradeHandler) {
        // WebSocketUpgradeHandler is left unwrapped.
      } else {
        // Covers every other handler, a null one included, which is wrapped as well. The matcher
        // shows AsyncHandlerWrapper overriding onStatusReceived, onHeadersReceived,
        // onBodyPartReceived, onCompleted and onThrowable, forwarding each to its delegate field.
        // It also feeds status, headers and body parts into a Response.ResponseBuilder field and
        // builds a Response. It calls the tracer's end(Span, Object) and endExceptionally, as well
        // as Span.end. This is how a call that returns normally still has its span ended later,
        // when the response arrives or fails.
        asyncHandler = new AsyncHandlerWrapper(asyncHandler, span, parentContext);
      }
    }

    /**
     * Runs when the instrumented method returns or throws. onThrowable = Throwable.class makes
     * Byte Buddy run it on both paths and bind the exception, if any, to throwable. suppress =
     * Throwable.class swallows errors raised by this advice, so they never replace the method's
     * own result or exception. One such error is a NullPointerException from scope.close() when
     * methodEnter failed before assigning scope. The advice neither changes the return value nor
     * rethrows, so an original exception still propagates to the caller after it runs.
     */
    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void methodExit(
        @Advice.Thrown Throwable throwable,
        @Advice.Local("otelSpan") Span span,
        @Advice.Local("otelScope") Scope scope) {
      // Closes the scope first and unconditionally, restoring on this thread the context that was
      // current before methodEnter. Skipping this on either path would leave the client span
      // current on the caller's thread after the call, so later unrelated work would become its
      // child. The span itself is not ended here, because closing a scope only changes which
      // context is current.
      scope.close();

      // A thrown exception means the handler wrapper installed on entry may never receive a
      // callback that would end the span, so the span is finished here instead. On a normal return
      // throwable is null and the span stays open. The handler wrapper then finishes it when the
      // response completes or fails.
      if (throwable != null) {
        // Ends the span with the thrown error, using the same tracer singleton that started it.
        // For example, if the instrumented method throws an IllegalArgumentException, the advice
        // first closes the scope and then ends the span with that exception recorded. The
        // exception then continues to the caller unchanged, since the advice does not catch or
        // replace it.
        PlayWSClientTracer.tracer().endExceptionally(span, throwable);
      }
    }

  }

  /**
   * Caches the matcher built by getMuzzleReferenceMatcher; null means it has not been built yet.
   * The field is per instance, not static, and is assigned only inside the synchronized getter, so
   * each instance builds its list at most once. volatile makes a thread that reads a non-null
   * value also see the fully constructed matcher behind it.
   */
  private volatile ReferenceMatcher muzzleReferenceMatcher = null;

  /**
   * Overrides the base class hook that returns this instrumentation's reference matcher.
   * synchronized on the instance makes the null check and the construction one atomic step, so two
   * threads calling at once cannot both build a matcher. The second thread waits and then receives
   * the cached one. The build is lazy, so the large reference array is created only on the first
   * call, not when the instrumentation object is constructed.
   */
  @Override
  protected synchronized ReferenceMatcher getMuzzleReferenceMatcher() {
    // Builds only on the first call; every later call goes straight to the return and gets the
    // same instance. Nothing sets the field back to null, so the list stays fixed for the life of
    // this object.
    if (null == muzzleReferenceMatcher) {
      muzzleReferenceMatcher = new ReferenceMatcher(
          this.helperClassNames(),
          new Reference[] {
          new Reference.Builder(Context.class.getName())
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 38)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 66)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 43)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.StreamedAsyncHandlerWrapper", 19)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 56)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 32)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 29)
              .withFlag(INTERFACE)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 66),
                      new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 56)
                  },
                  new Flag[] { PROTECTED_OR_HIGHER, NON_STATIC},
                  "makeCurrent",
                  Type.getType("Lio/opentelemetry/context/Scope;"),
                  new Type[0]
              )
              .build(),
          new Reference.Builder("io.opentelemetry.context.propagation.TextMapPropagator$Setter")
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.HeadersInjectAdapter", 0)
              .build(),
          new Reference.Builder("io.opentelemetry.api.trace.Span")
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 55)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 38)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 43)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.StreamedAsyncHandlerWrapper", 19)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 54)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 28)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 35)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 34)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 63)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 64)
              .withFlag(INTERFACE)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withMethod(
                  new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 64)},
                  new Flag[] { PROTECTED_OR_HIGHER, NON_STATIC },
                  "end",
                  Type.getType("V"),
                  new Type[0]
              )
              .build(),
          new Reference.Builder("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer")
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 55)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 0)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 54)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 19)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 18)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 22)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 35)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 34)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 63)
              .withFlag(NON_FINAL)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withFlag(NON_INTERFACE)
              .withFlag(PRIVATE_OR_HIGHER)
              .withSuperName("io.opentelemetry.instrumentation.api.tracer.HttpClientTracer")
              .withField(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 19), new Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 22) }, new Flag[] { STATIC, PRIVATE_OR_HIGHER }, "TRACER", Type.getType("Lio/opentelemetry/javaagent/instrumentation/playws/PlayWSClientTracer;"))
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 18) }, new Flag[] { NON_FINAL, PROTECTED, NON_STATIC, PRIVATE_OR_HIGHER }, "requestHeader", Type.getType("Ljava/lang/String;"), new Type[] {Type.getType("Lplay/shaded/ahc/org/asynchttpclient/Request;"), Type.getType("Ljava/lang/String;")})
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 55), new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 63) }, new Flag[] { PROTECTED_OR_HIGHER, NON_STATIC }, "endExceptionally", Type.getType("V"), new Type[] {Type.getType("Lio/opentelemetry/api/trace/Span;"), Type.getType("Ljava/lang/Throwable;")})
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 18) }, new Flag[] { NON_FINAL, PROTECTED, NON_STATIC, PRIVATE_OR_HIGHER }, "url", Type.getType("Ljava/net/URI;"), new Type[] {Type.getType("Lplay/shaded/ahc/org/asynchttpclient/Request;")})
              .withMethod(new Source[0], new Flag[] { NON_FINAL, PROTECTED, NON_STATIC }, "url", Type.getType("Ljava/net/URI;"), new Type[] {Type.getType("Ljava/lang/Object;")})
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 34) }, new Flag[] { PROTECTED_OR_HIGHER, NON_STATIC }, "startSpan", Type.getType("Lio/opentelemetry/api/trace/Span;"), new Type[] {Type.getType("Ljava/lang/Object;")})
              .withMethod(new Source[0], new Flag[] { NON_FINAL, PROTECTED, NON_STATIC }, "getSetter", Type.getType("Lio/opentelemetry/context/propagation/TextMapPropagator$Setter;"), new Type[0])
              .withMethod(new Source[0], new Flag[] { NON_FINAL, PROTECTED, NON_STATIC }, "responseHeader", Type.getType("Ljava/lang/String;"), new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;")})
              .withMethod(new Source[0], new Flag[] { NON_FINAL, PROTECTED, NON_STATIC }, "method", Type.getType("Ljava/lang/String;"), new Type[] {Type.getType("Ljava/lang/Object;")})
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 18) }, new Flag[] { NON_FINAL, PROTECTED, NON_STATIC, PRIVATE_OR_HIGHER }, "status", Type.getType("Ljava/lang/Integer;"), new Type[] {Type.getType("Lplay/shaded/ahc/org/asynchttpclient/Response;")})
              .withMethod(new Source[0], new Flag[] { NON_FINAL, PROTECTED, NON_STATIC }, "requestHeader", Type.getType("Ljava/lang/String;"), new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;")})
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 55), new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 54), new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 35), new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 34), new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 63) }, new Flag[] { STATIC, PROTECTED_OR_HIGHER }, "tracer", Type.getType("Lio/opentelemetry/javaagent/instrumentation/playws/PlayWSClientTracer;"), new Type[0])
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 35) }, new Flag[] { PROTECTED_OR_HIGHER, NON_STATIC }, "startScope", Type.getType("Lio/opentelemetry/context/Scope;"), new Type[] {Type.getType("Lio/opentelemetry/api/trace/Span;"), Type.getType("Ljava/lang/Object;")})
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 18) }, new Flag[] { NON_FINAL, PROTECTED, NON_STATIC, PRIVATE_OR_HIGHER }, "responseHeader", Type.getType("Ljava/lang/String;"), new Type[] {Type.getType("Lplay/shaded/ahc/org/asynchttpclient/Response;"), Type.getType("Ljava/lang/String;")})
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 54) }, new Flag[] { PROTECTED_OR_HIGHER, NON_STATIC }, "end", Type.getType("V"), new Type[] {Type.getType("Lio/opentelemetry/api/trace/Span;"), Type.getType("Ljava/lang/Object;")})
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 18) }, new Flag[] { NON_FINAL, PROTECTED, NON_STATIC, PRIVATE_OR_HIGHER }, "method", Type.getType("Ljava/lang/String;"), new Type[] {Type.getType("Lplay/shaded/ahc/org/asynchttpclient/Request;")})
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 19) }, new Flag[] { NON_STATIC, PRIVATE_OR_HIGHER }, "<init>", Type.getType("V"), new Type[0])
              .withMethod(new Source[0], new Flag[] { NON_FINAL, PROTECTED, NON_STATIC }, "status", Type.getType("Ljava/lang/Integer;"), new Type[] {Type.getType("Ljava/lang/Object;")})
              .withMethod(new Source[0], new Flag[] { NON_FINAL, PROTECTED, NON_STATIC }, "getInstrumentationName", Type.getType("Ljava/lang/String;"), new Type[0])
              .build(),
          new Reference.Builder("io.opentelemetry.context.Scope")
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 66)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 68)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 56)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 58)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 35)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 52)
              .withFlag(INTERFACE)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 66),
                      new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 68),
                      new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 56),
                      new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 58),
                      new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 52)
                  },
                  new Flag[] { PROTECTED_OR_HIGHER, NON_STATIC},
                  "close",
                  Type.getType("V"),
                  new Type[0]
              )
              .build(),
          new Reference.Builder("io.opentelemetry.javaagent.instrumentation.playws.v1_0.StreamedAsyncHandlerWrapper")
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 38)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.StreamedAsyncHandlerWrapper", 20)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.StreamedAsyncHandlerWrapper", 0)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.StreamedAsyncHandlerWrapper", 25)
              .withFlag(PACKAGE_OR_HIGHER)
              .withFlag(NON_FINAL)
              .withFlag(NON_INTERFACE)
              .withFlag(PRIVATE_OR_HIGHER)
              .withSuperName("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper")
              .withInterface("play.shaded.ahc.org.asynchttpclient.handler.StreamedAsyncHandler")
              .withField(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.StreamedAsyncHandlerWrapper", 20), new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.StreamedAsyncHandlerWrapper", 25) }, new Flag[] { NON_STATIC, PRIVATE_OR_HIGHER }, "streamedDelegate", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/handler/StreamedAsyncHandler;"))
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 38) }, new Flag[] { PROTECTED_OR_HIGHER, NON_STATIC }, "<init>", Type.getType("V"), new Type[] {Type.getType("Lplay/shaded/ahc/org/asynchttpclient/handler/StreamedAsyncHandler;"), Type.getType("Lio/opentelemetry/api/trace/Span;"), Type.getType("Lio/opentelemetry/context/Context;")})
              .withMethod(new Source[0], new Flag[] { VisibilityFlag.PUBLIC, NON_FINAL, NON_STATIC }, "onStream", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/AsyncHandler$State;"), new Type[] {Type.getType("Lorg/reactivestreams/Publisher;")})
              .build(),
          new Reference.Builder("org.reactivestreams.Publisher")
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.StreamedAsyncHandlerWrapper", 25)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .build(),
          new Reference.Builder("play.shaded.ahc.org.asynchttpclient.ws.WebSocketUpgradeHandler")
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 41)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .build(),
          new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.Java8BytecodeBridge")
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 32)
              .withFlag(NON_INTERFACE)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 32) }, new Flag[] { STATIC, PROTECTED_OR_HIGHER }, "currentContext", Type.getType("Lio/opentelemetry/context/Context;"), new Type[0])
              .build(),
          new Reference.Builder("play.shaded.ahc.org.asynchttpclient.HttpResponseStatus")
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 41)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 42)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .build(),
          new Reference.Builder("play.shaded.ahc.org.asynchttpclient.handler.StreamedAsyncHandler")
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 38)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.StreamedAsyncHandlerWrapper", 20)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.StreamedAsyncHandlerWrapper", 0)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 37)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.StreamedAsyncHandlerWrapper", 25)
              .withFlag(INTERFACE)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.StreamedAsyncHandlerWrapper", 25) }, new Flag[] { PROTECTED_OR_HIGHER, NON_STATIC}, "onStream", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/AsyncHandler$State;"), new Type[] {Type.getType("Lorg/reactivestreams/Publisher;")})
              .build(),
          new Reference.Builder("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper")
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 53)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 54)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.StreamedAsyncHandlerWrapper", 0)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 24)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 56)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 57)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 27)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 28)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 29)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 63)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 0)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 64)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 34)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 66)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 35)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 67)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 43)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.StreamedAsyncHandlerWrapper", 19)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 40)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 41)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 42)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 47)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 48)
              .withFlag(PACKAGE_OR_HIGHER)
              .withFlag(NON_FINAL)
              .withFlag(NON_INTERFACE)
              .withFlag(PRIVATE_OR_HIGHER)
              .withSuperName("java.lang.Object")
              .withInterface("play.shaded.ahc.org.asynchttpclient.AsyncHandler")
              .withField(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 35), new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 67), new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 57), new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 42), new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 27), new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 48) }, new Flag[] { NON_STATIC, PRIVATE_OR_HIGHER }, "delegate", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/AsyncHandler;"))
              .withField(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 66), new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 56), new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 29) }, new Flag[] { NON_STATIC, PRIVATE_OR_HIGHER }, "invocationContext", Type.getType("Lio/opentelemetry/context/Context;"))
              .withField(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 34), new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 53), new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 24), new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 40), new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 41), new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 47) }, new Flag[] { NON_STATIC, PRIVATE_OR_HIGHER }, "builder", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/Response$ResponseBuilder;"))
              .withField(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 54), new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 28), new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 63), new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 64) }, new Flag[] { NON_STATIC, PRIVATE_OR_HIGHER }, "span", Type.getType("Lio/opentelemetry/api/trace/Span;"))
              .withMethod(new Source[0], new Flag[] { VisibilityFlag.PUBLIC, NON_FINAL, NON_STATIC }, "onStatusReceived", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/AsyncHandler$State;"), new Type[] {Type.getType("Lplay/shaded/ahc/org/asynchttpclient/HttpResponseStatus;")})
              .withMethod(new Source[0], new Flag[] { VisibilityFlag.PUBLIC, NON_FINAL, NON_STATIC }, "onCompleted", Type.getType("Ljava/lang/Object;"), new Type[0])
              .withMethod(new Source[0], new Flag[] { VisibilityFlag.PUBLIC, NON_FINAL, NON_STATIC }, "onHeadersReceived", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/AsyncHandler$State;"), new Type[] {Type.getType("Lplay/shaded/ahc/org/asynchttpclient/HttpResponseHeaders;")})
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 43), new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.StreamedAsyncHandlerWrapper", 19) }, new Flag[] { PROTECTED_OR_HIGHER, NON_STATIC }, "<init>", Type.getType("V"), new Type[] {Type.getType("Lplay/shaded/ahc/org/asynchttpclient/AsyncHandler;"), Type.getType("Lio/opentelemetry/api/trace/Span;"), Type.getType("Lio/opentelemetry/context/Context;")})
              .withMethod(new Source[0], new Flag[] { VisibilityFlag.PUBLIC, NON_FINAL, NON_STATIC }, "onBodyPartReceived", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/AsyncHandler$State;"), new Type[] {Type.getType("Lplay/shaded/ahc/org/asynchttpclient/HttpResponseBodyPart;")})
              .withMethod(new Source[0], new Flag[] { VisibilityFlag.PUBLIC, NON_FINAL, NON_STATIC }, "onThrowable", Type.getType("V"), new Type[] {Type.getType("Ljava/lang/Throwable;")})
              .build(),
          new Reference.Builder("play.shaded.ahc.org.asynchttpclient.HttpResponseHeaders")
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 47)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 48)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .build(),
          new Reference.Builder("play.shaded.ahc.org.asynchttpclient.uri.Uri")
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 32)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withFlag(NON_INTERFACE)
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 32) }, new Flag[] { PROTECTED_OR_HIGHER, NON_STATIC }, "toJavaNetURI", Type.getType("Ljava/net/URI;"), new Type[0])
              .build(),
          new Reference.Builder("play.shaded.ahc.org.asynchttpclient.AsyncHandler")
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 35)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 67)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 43)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.StreamedAsyncHandlerWrapper", 19)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 57)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 42)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 27)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 0)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 48)
              .withFlag(INTERFACE)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 42) }, new Flag[] { PROTECTED_OR_HIGHER, NON_STATIC}, "onStatusReceived", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/AsyncHandler$State;"), new Type[] {Type.getType("Lplay/shaded/ahc/org/asynchttpclient/HttpResponseStatus;")})
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 57) }, new Flag[] { PROTECTED_OR_HIGHER, NON_STATIC}, "onCompleted", Type.getType("Ljava/lang/Object;"), new Type[0])
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 48) }, new Flag[] { PROTECTED_OR_HIGHER, NON_STATIC }, "onHeadersReceived", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/AsyncHandler$State;"), new Type[] {Type.getType("Lplay/shaded/ahc/org/asynchttpclient/HttpResponseHeaders;")})
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 35) }, new Flag[] { PROTECTED_OR_HIGHER, NON_STATIC}, "onBodyPartReceived", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/AsyncHandler$State;"), new Type[] {Type.getType("Lplay/shaded/ahc/org/asynchttpclient/HttpResponseBodyPart;")})
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 67) }, new Flag[] { PROTECTED_OR_HIGHER, NON_STATIC}, "onThrowable", Type.getType("V"), new Type[] {Type.getType("Ljava/lang/Throwable;")})
              .build(),
          new Reference.Builder("play.shaded.ahc.org.asynchttpclient.Response")
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 47)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 53)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 18)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 37)
              .withFlag(INTERFACE)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 37) }, new Flag[] { PROTECTED_OR_HIGHER, NON_STATIC }, "getStatusCode", Type.getType("I"), new Type[0])
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 47) }, new Flag[] { PROTECTED_OR_HIGHER, NON_STATIC }, "getHeaders", Type.getType("Lplay/shaded/ahc/io/netty/handler/codec/http/HttpHeaders;"), new Type[0])
              .build(),
          new Reference.Builder("io.opentelemetry.javaagent.instrumentation.playws.HeadersInjectAdapter")
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.HeadersInjectAdapter", 13)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.HeadersInjectAdapter", 0)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 52)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.HeadersInjectAdapter", 11)
              .withFlag(PACKAGE_OR_HIGHER)
              .withFlag(NON_FINAL)
              .withFlag(NON_INTERFACE)
              .withFlag(PRIVATE_OR_HIGHER)
              .withSuperName("java.lang.Object")
              .withInterface("io.opentelemetry.context.propagation.TextMapPropagator$Setter")
              .withField(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.HeadersInjectAdapter", 13), new Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 52) }, new Flag[] { PACKAGE_OR_HIGHER, STATIC, PRIVATE_OR_HIGHER }, "SETTER", Type.getType("Lio/opentelemetry/javaagent/instrumentation/playws/HeadersInjectAdapter;"))
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.HeadersInjectAdapter", 11) }, new Flag[] { VisibilityFlag.PUBLIC, NON_FINAL, NON_STATIC, PRIVATE_OR_HIGHER }, "set", Type.getType("V"), new Type[] {Type.getType("Lplay/shaded/ahc/io/netty/handler/codec/http/HttpHeaders;"), Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")})
              .withMethod(new Source[0], new Flag[] { VisibilityFlag.PUBLIC, NON_FINAL, NON_STATIC }, "set", Type.getType("V"), new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")})
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.HeadersInjectAdapter", 13) }, new Flag[] { NON_STATIC, PRIVATE_OR_HIGHER }, "<init>", Type.getType("V"), new Type[0])
              .build(),
          new Reference.Builder("play.shaded.ahc.io.netty.handler.codec.http.HttpHeaders")
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 47)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.HeadersInjectAdapter", 17)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 35)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.HeadersInjectAdapter", 11)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 42)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withFlag(NON_INTERFACE)
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 47), new Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 42) }, new Flag[] { PROTECTED_OR_HIGHER, NON_STATIC }, "get", Type.getType("Ljava/lang/String;"), new Type[] {Type.getType("Ljava/lang/String;")})
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.HeadersInjectAdapter", 17) }, new Flag[] { PROTECTED_OR_HIGHER, NON_STATIC }, "add", Type.getType("Lplay/shaded/ahc/io/netty/handler/codec/http/HttpHeaders;"), new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;")})
              .build(),
          new Reference.Builder("play.shaded.ahc.org.asynchttpclient.AsyncHandler$State")
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 35)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 42)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.StreamedAsyncHandlerWrapper", 25)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 48)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .build(),
          new Reference.Builder("play.shaded.ahc.org.asynchttpclient.HttpResponseBodyPart")
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 34)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 35)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .build(),
          new Reference.Builder("io.opentelemetry.instrumentation.api.tracer.HttpClientTracer")
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 0)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 18)
              .withFlag(NON_INTERFACE)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 18) }, new Flag[] { PROTECTED_OR_HIGHER, NON_STATIC }, "<init>", Type.getType("V"), new Type[0])
              .build(),
          new Reference.Builder("play.shaded.ahc.org.asynchttpclient.Response$ResponseBuilder")
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 34)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 53)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 24)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 40)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 41)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 47)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withFlag(NON_INTERFACE)
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 34) }, new Flag[] { PROTECTED_OR_HIGHER, NON_STATIC }, "accumulate", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/Response$ResponseBuilder;"), new Type[] {Type.getType("Lplay/shaded/ahc/org/asynchttpclient/HttpResponseBodyPart;")})
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 47) }, new Flag[] { PROTECTED_OR_HIGHER, NON_STATIC }, "accumulate", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/Response$ResponseBuilder;"), new Type[] {Type.getType("Lplay/shaded/ahc/org/asynchttpclient/HttpResponseHeaders;")})
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 40) }, new Flag[] { PROTECTED_OR_HIGHER, NON_STATIC }, "reset", Type.getType("V"), new Type[0])
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 24) }, new Flag[] { PROTECTED_OR_HIGHER, NON_STATIC }, "<init>", Type.getType("V"), new Type[0])
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 41) }, new Flag[] { PROTECTED_OR_HIGHER, NON_STATIC }, "accumulate", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/Response$ResponseBuilder;"), new Type[] {Type.getType("Lplay/shaded/ahc/org/asynchttpclient/HttpResponseStatus;")})
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.AsyncHandlerWrapper", 53) }, new Flag[] { PROTECTED_OR_HIGHER, NON_STATIC }, "build", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/Response;"), new Type[0])
              .build(),
          new Reference.Builder("play.shaded.ahc.org.asynchttpclient.Request")
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 32)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 18)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 35)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 27)
              .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 42)
              .withFlag(INTERFACE)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.v1_0.PlayWSClientInstrumentation$ClientAdvice", 35), new Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 42) }, new Flag[] { PROTECTED_OR_HIGHER, NON_STATIC}, "getHeaders", Type.getType("Lplay/shaded/ahc/io/netty/handler/codec/http/HttpHeaders;"), new Type[0])
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 27) }, new Flag[] { PROTECTED_OR_HIGHER, NON_STATIC}, "getMethod", Type.getType("Ljava/lang/String;"), new Type[0])
              .withMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 32) }, new Flag[] { PROTECTED_OR_HIGHER, NON_STATIC }, "getUri", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/uri/Uri;"), new Type[0])
              .build()
          }
      );
    }
    // Returns the cached matcher. Take url(Request) in PlayWSClientTracer as an example. It needs
    // Request to be a public interface with a getUri() that returns
    // play.shaded.ahc.org.asynchttpclient.uri.Uri. It also needs Uri to be a public class with
    // toJavaNetURI() returning java.net.URI. A client whose Request lacked getUri would not
    // satisfy the Request entry. The same matcher also lists members internal to helpers, such as
    // the static TRACER field and the no-argument constructor of PlayWSClientTracer.
    return muzzleReferenceMatcher;
  }


}
