/*
 * Traces outgoing HTTP calls made through the Play WS client, which uses shaded async-http-client
 * types. ClientAdvice runs around the instrumented client method. On entry it starts a span from
 * the Request in argument 0, opens and closes a scope over the request headers, and replaces the
 * AsyncHandler in argument 1 with a wrapper that carries the span. On exit it ends the span only
 * when the call itself threw; otherwise ending it is left to the wrapper's callbacks.
 * getMuzzleReferenceMatcher builds, once per instance, a ReferenceMatcher that describes the
 * external classes, fields and methods the advice and its helper classes use.
 */
package io.opentelemetry.javaagent.instrumentation.playws.v2_1;

import io.opentelemetry.api.trace.Span;
import io.opentelemetry.context.Scope;
import io.opentelemetry.javaagent.instrumentation.playws.BasePlayWSClientInstrumentation;
import io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer;
import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import net.bytebuddy.asm.Advice;
import net.bytebuddy.jar.asm.Type;

import play.shaded.ahc.org.asynchttpclient.AsyncHandler;
import play.shaded.ahc.org.asynchttpclient.Request;
import play.shaded.ahc.org.asynchttpclient.handler.StreamedAsyncHandler;
import play.shaded.ahc.org.asynchttpclient.ws.WebSocketUpgradeHandler;

/**
 * Adds the version-specific parts on top of BasePlayWSClientInstrumentation: the reference matcher
 * and the ClientAdvice class. The two must agree. The tracer methods the advice calls (tracer,
 * startSpan, startScope, endExceptionally), Request.getHeaders, and both wrapper constructors all
 * appear in the reference list below. A change to the advice or the helpers that touches a member
 * not listed there needs a matching entry.
 */
public class PlayWSClientInstrumentation extends BasePlayWSClientInstrumentation {

    /**
     * Cache for the matcher. It stays null until the first getMuzzleReferenceMatcher call builds
     * it, and that same instance is returned afterwards. It is assigned only inside the
     * synchronized method, and volatile makes the stored reference visible to any thread that
     * reads the field.
     */
    private volatile ReferenceMatcher muzzleReferenceMatcher = null;

    /**
     * Returns the matcher, building it on the first call and reusing it afterwards. The method is
     * synchronized on this instance, so two threads that arrive together cannot both see null and
     * build two matchers. The matcher pairs helperClassNames(), inherited from the base class,
     * with a fixed array of Reference entries. Each entry is made with Reference.Builder from a
     * class name and Source points, each being the using class name plus a position inside it. It
     * adds flags for visibility, static or instance ownership, interface or class, and finality,
     * then the fields and methods used.
     */
    @Override
    protected synchronized ReferenceMatcher getMuzzleReferenceMatcher() {
        // Lazy initialisation: only the first call reaches the construction below, and every later
        // call goes straight to the return.
        if (null == muzzleReferenceMatcher) {
        // Entries are grouped per referenced class. A method entry gives its name, then the return
        // type, then the parameter types, all as JVM descriptors. For example, "endExceptionally",
        // V, Span, Throwable means void endExceptionally(Span, Throwable), and "<init>", V,
        // AsyncHandler, Span is the two-argument wrapper constructor the advice calls. "I" is int
        // and "V" is void. Entries with an empty Source array carry an exact VisibilityFlag and
        // NON_FINAL, such as url(Object) next to url(Request). Helper classes also record their
        // superclass and interfaces.
        muzzleReferenceMatcher = new ReferenceMatcher(
                helperClassNames(),
                new Reference[] {
                new Reference.Builder("io.opentelemetry.context.Context")
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 61)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 34)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 70)

                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                        .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                        .withMethod(
                                new Reference.Source [] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 34)
                                },
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.STATIC,
                                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                                },
                                "current", Type.getType("Lio/opentelemetry/context/Context;"))
                        .withMethod(
                                new Reference.Source[]{
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 61),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 70)
                                },
                                new Reference.Flag[]{
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                                },
                                "makeCurrent",
                                Type.getType("Lio/opentelemetry/context/Scope;"))
                        .build(),
                new Reference.Builder("io.opentelemetry.context.propagation.TextMapPropagator$Setter")
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.HeadersInjectAdapter", 0)
                        .build(),
                new Reference.Builder("io.opentelemetry.api.trace.Span")
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.PlayWSClientInstrumentation$ClientAdvice", 30)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 59)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 33)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.PlayWSClientInstrumentation$ClientAdvice", 32)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.PlayWSClientInstrumentation$ClientAdvice", 48)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.PlayWSClientInstrumentation$ClientAdvice", 39)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.StreamedAsyncHandlerWrapper", 17)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.PlayWSClientInstrumentation$ClientAdvice", 36)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 68)
                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                        .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer")
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.PlayWSClientInstrumentation$ClientAdvice", 30)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 0)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 19)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 59)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 18)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.PlayWSClientInstrumentation$ClientAdvice", 32)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.PlayWSClientInstrumentation$ClientAdvice", 48)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 22)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 68)
                        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                        .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                        .withSuperName("io.opentelemetry.instrumentation.api.tracer.HttpClientTracer")
                        .withField(
                                new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 19),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 22)
                                },
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.STATIC,
                                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                                }, "TRACER", Type.getType("Lio/opentelemetry/javaagent/instrumentation/playws/PlayWSClientTracer;"))
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 18)
                                },
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PROTECTED,
                                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "requestHeader", Type.getType("Ljava/lang/String;"), Type.getType("Lplay/shaded/ahc/org/asynchttpclient/Request;"), Type.getType("Ljava/lang/String;"))
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.PlayWSClientInstrumentation$ClientAdvice", 48),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 68)
                                },
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                                },
                                "endExceptionally", Type.getType("V"), Type.getType("Lio/opentelemetry/api/trace/Span;"), Type.getType("Ljava/lang/Throwable;"))
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 18)
                                },
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PROTECTED,
                                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "url", Type.getType("Ljava/net/URI;"), Type.getType("Lplay/shaded/ahc/org/asynchttpclient/Request;"))
                        .withMethod(
                                new Reference.Source[] {},
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PROTECTED,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "url", Type.getType("Ljava/net/URI;"), Type.getType("Ljava/lang/Object;"))
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.PlayWSClientInstrumentation$ClientAdvice", 30)
                                },
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                                },
                                "startSpan", Type.getType("Lio/opentelemetry/api/trace/Span;"), Type.getType("Ljava/lang/Object;"))
                        .withMethod(
                                new Reference.Source[] {},
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PROTECTED,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "getSetter", Type.getType("Lio/opentelemetry/context/propagation/TextMapPropagator$Setter;"))
                        .withMethod(
                                new Reference.Source[] {},
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PROTECTED,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "responseHeader", Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;"))
                        .withMethod(
                                new Reference.Source[] {},
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PROTECTED,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "method", Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;"))
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 18)
                                },
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PROTECTED,
                                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "status", Type.getType("Ljava/lang/Integer;"), Type.getType("Lplay/shaded/ahc/org/asynchttpclient/Response;"))
                        .withMethod(
                                new Reference.Source[] {},
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PROTECTED,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "requestHeader", Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;"))
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.PlayWSClientInstrumentation$ClientAdvice", 30),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 59),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.PlayWSClientInstrumentation$ClientAdvice", 32),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.PlayWSClientInstrumentation$ClientAdvice", 48),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 68)
                                },
                                new Reference.Flag[]{
                                        Reference.Flag.OwnershipFlag.STATIC,
                                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                                },
                                "tracer", Type.getType("Lio/opentelemetry/javaagent/instrumentation/playws/PlayWSClientTracer;"))
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.PlayWSClientInstrumentation$ClientAdvice", 32)
                                },
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                                },
                                "startScope", Type.getType("Lio/opentelemetry/context/Scope;"),
                                Type.getType("Lio/opentelemetry/api/trace/Span;"),
                                Type.getType("Ljava/lang/Object;"))
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 18)
                                },
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PROTECTED,
                                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "responseHeader", Type.getType("Ljava/lang/String;"), Type.getType("Lplay/shaded/ahc/org/asynchttpclient/Response;"), Type.getType("Ljava/lang/String;"))
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 59)
                                },
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                                },
                                "end", Type.getType("V"), Type.getType("Lio/opentelemetry/api/trace/Span;"), Type.getType("Ljava/lang/Object;"))
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 18)
                                },
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PROTECTED,
                                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "method", Type.getType("Ljava/lang/String;"), Type.getType("Lplay/shaded/ahc/org/asynchttpclient/Request;"))
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 19)
                                },
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                                },
                                "<init>", Type.getType("V"))
                        .withMethod(
                                new Reference.Source[] {},
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PROTECTED,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "status", Type.getType("Ljava/lang/Integer;"), Type.getType("Ljava/lang/Object;"))
                        .withMethod(
                                new Reference.Source[] {},
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PROTECTED,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "getInstrumentationName", Type.getType("Ljava/lang/String;"))
                        .build(),
                new Reference.Builder("io.opentelemetry.context.Scope")
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 72)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 61)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.PlayWSClientInstrumentation$ClientAdvice", 33)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 63)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.PlayWSClientInstrumentation$ClientAdvice", 32)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 70)
                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                        .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 72),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 61),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.PlayWSClientInstrumentation$ClientAdvice", 33),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 63),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 70)
                                },
                                new Reference.Flag[]{
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                                },
                                "close", Type.getType("V"))
                        .build(),
                new Reference.Builder("org.reactivestreams.Publisher")
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.StreamedAsyncHandlerWrapper", 23)
                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                        .build(),
                new Reference.Builder("play.shaded.ahc.org.asynchttpclient.ws.WebSocketUpgradeHandler")
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.PlayWSClientInstrumentation$ClientAdvice", 37)
                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                        .build(),
                new Reference.Builder("play.shaded.ahc.org.asynchttpclient.HttpResponseStatus")
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 46)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 47)
                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                        .build(),
                new Reference.Builder("play.shaded.ahc.org.asynchttpclient.netty.request.NettyRequest")
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 142)
                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                        .build(),
                new Reference.Builder("play.shaded.ahc.org.asynchttpclient.handler.StreamedAsyncHandler")
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.StreamedAsyncHandlerWrapper", 23)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.PlayWSClientInstrumentation$ClientAdvice", 35)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.StreamedAsyncHandlerWrapper", 18)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.StreamedAsyncHandlerWrapper", 0)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.PlayWSClientInstrumentation$ClientAdvice", 36)
                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                        .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.StreamedAsyncHandlerWrapper", 23)
                                },
                                new Reference.Flag[]{
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                                },
                                "onStream", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/AsyncHandler$State;"), Type.getType("Lorg/reactivestreams/Publisher;"))
                        .build(),
                new Reference.Builder("play.shaded.ahc.org.asynchttpclient.uri.Uri")
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 32)
                        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                        .withMethod(
                                new Reference.Source[]{
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 32)
                                }, new Reference.Flag[]{
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "toJavaNetURI", Type.getType("Ljava/net/URI;"))
                        .build(),
                new Reference.Builder("javax.net.ssl.SSLSession")
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 117)
                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                        .build(),
                new Reference.Builder("play.shaded.ahc.org.asynchttpclient.AsyncHandler")
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 122)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 87)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 62)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 92)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 82)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 47)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 112)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 53)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 117)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.StreamedAsyncHandlerWrapper", 17)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 147)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 137)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 71)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 40)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 77)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 142)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 107)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 97)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 127)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 0)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 32)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.PlayWSClientInstrumentation$ClientAdvice", 39)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 102)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 132)
                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                        .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                        .withMethod(new Reference.Source[]{
                                new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 47)
                        }, new Reference.Flag[]{
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "onStatusReceived", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/AsyncHandler$State;"), Type.getType("Lplay/shaded/ahc/org/asynchttpclient/HttpResponseStatus;"))
                        .withMethod(new Reference.Source[]{
                                new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 122)
                        }, new Reference.Flag[]{
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "onTlsHandshakeFailure", Type.getType("V"), Type.getType("Ljava/lang/Throwable;"))
                        .withMethod(new Reference.Source[]{
                                new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 117)
                        }, new Reference.Flag[]{
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "onTlsHandshakeSuccess", Type.getType("V"), Type.getType("Ljavax/net/ssl/SSLSession;"))
                        .withMethod(new Reference.Source[]{
                                new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 62)
                        }, new Reference.Flag[]{
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "onCompleted", Type.getType("Ljava/lang/Object;"))
                        .withMethod(new Reference.Source[]{
                                new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 53)
                        }, new Reference.Flag[]{
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "onHeadersReceived", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/AsyncHandler$State;"), Type.getType("Lplay/shaded/ahc/io/netty/handler/codec/http/HttpHeaders;"))
                        .withMethod(new Reference.Source[]{
                                new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 127)
                        }, new Reference.Flag[]{
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "onConnectionPoolAttempt", Type.getType("V"))
                        .withMethod(new Reference.Source[]{
                                new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 147)
                        }, new Reference.Flag[]{
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "onRetry", Type.getType("V"))
                        .withMethod(new Reference.Source[]{
                                new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 92)
                        }, new Reference.Flag[]{
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "onHostnameResolutionFailure", Type.getType("V"), Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Throwable;"))
                        .withMethod(new Reference.Source[]{
                                new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 107)
                        }, new Reference.Flag[]{
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "onTcpConnectFailure", Type.getType("V"), Type.getType("Ljava/net/InetSocketAddress;"), Type.getType("Ljava/lang/Throwable;"))
                        .withMethod(new Reference.Source[]{
                                new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 132)
                        }, new Reference.Flag[]{
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "onConnectionPooled", Type.getType("V"), Type.getType("Lplay/shaded/ahc/io/netty/channel/Channel;"))
                        .withMethod(new Reference.Source[]{
                                new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 40)
                        }, new Reference.Flag[]{
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "onBodyPartReceived", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/AsyncHandler$State;"), Type.getType("Lplay/shaded/ahc/org/asynchttpclient/HttpResponseBodyPart;"))
                        .withMethod(new Reference.Source[]{
                                new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 112)
                        }, new Reference.Flag[]{
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "onTlsHandshakeAttempt", Type.getType("V"))
                        .withMethod(new Reference.Source[]{
                                new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 77)
                        }, new Reference.Flag[]{
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "onTrailingHeadersReceived", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/AsyncHandler$State;"), Type.getType("Lplay/shaded/ahc/io/netty/handler/codec/http/HttpHeaders;"))
                        .withMethod(new Reference.Source[]{
                                new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 137)
                        }, new Reference.Flag[]{
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "onConnectionOffer", Type.getType("V"), Type.getType("Lplay/shaded/ahc/io/netty/channel/Channel;"))
                        .withMethod(new Reference.Source[]{
                                new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 102)
                        }, new Reference.Flag[]{
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "onTcpConnectSuccess", Type.getType("V"), Type.getType("Ljava/net/InetSocketAddress;"), Type.getType("Lplay/shaded/ahc/io/netty/channel/Channel;"))
                        .withMethod(new Reference.Source[]{
                                new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 142)
                        }, new Reference.Flag[]{
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "onRequestSend", Type.getType("V"), Type.getType("Lplay/shaded/ahc/org/asynchttpclient/netty/request/NettyRequest;"))
                        .withMethod(new Reference.Source[]{
                                new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 87)
                        }, new Reference.Flag[]{
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "onHostnameResolutionSuccess", Type.getType("V"), Type.getType("Ljava/lang/String;"), Type.getType("Ljava/util/List;"))
                        .withMethod(new  Reference.Source[]{
                                new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 82)
                        }, new Reference.Flag[]{
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "onHostnameResolutionAttempt", Type.getType("V"), Type.getType("Ljava/lang/String;"))
                        .withMethod(new  Reference.Source[]{
                                new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 97)
                        }, new Reference.Flag[]{
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "onTcpConnectAttempt", Type.getType("V"), Type.getType("Ljava/net/InetSocketAddress;"))
                        .withMethod(new Reference.Source[]{
                                new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 71)
                        }, new Reference.Flag[]{
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "onThrowable", Type.getType("V"), Type.getType("Ljava/lang/Throwable;"))
                        .build(),
                new Reference.Builder("play.shaded.ahc.org.asynchttpclient.Response")
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 58)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 47)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 18)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 37)
                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                        .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 37)
                                },
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                                },
                                "getStatusCode", Type.getType("I"))
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 47)
                                },
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                                },
                                "getHeaders", Type.getType("Lplay/shaded/ahc/io/netty/handler/codec/http/HttpHeaders;"))
                        .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.playws.HeadersInjectAdapter")
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.HeadersInjectAdapter", 13)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.HeadersInjectAdapter", 0)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 52)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.HeadersInjectAdapter", 11)
                        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                        .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                        .withSuperName("java.lang.Object")
                        .withInterface("io.opentelemetry.context.propagation.TextMapPropagator$Setter")
                        .withField(new Reference.Source[] {
                                new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.HeadersInjectAdapter", 13),
                                new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 52)
                                },
                                new Reference.Flag[]{
                                        Reference.Flag.OwnershipFlag.STATIC,
                                        Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                                }, "SETTER", Type.getType("Lio/opentelemetry/javaagent/instrumentation/playws/HeadersInjectAdapter;"))
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.HeadersInjectAdapter", 11)
                                },
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PUBLIC,
                                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "set", Type.getType("V"), Type.getType("Lplay/shaded/ahc/io/netty/handler/codec/http/HttpHeaders;"), Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;"))
                        .withMethod(
                                new Reference.Source[] {},
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PUBLIC,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "set", Type.getType("V"), Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;"))
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.HeadersInjectAdapter", 13)
                                },
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                                },
                                "<init>", Type.getType("V"))
                        .build(),
                new Reference.Builder("play.shaded.ahc.io.netty.handler.codec.http.HttpHeaders")
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 47)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 77)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.HeadersInjectAdapter", 17)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.PlayWSClientInstrumentation$ClientAdvice", 32)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 53)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.HeadersInjectAdapter", 11)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 42)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 52)
                        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 47),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 42)
                                },
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                                },
                                "get", Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;"))
                        .withMethod(new Reference.Source[] {
                                new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.HeadersInjectAdapter", 17)
                        }, new Reference.Flag[] {
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "add", Type.getType("Lplay/shaded/ahc/io/netty/handler/codec/http/HttpHeaders;"), Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;"))
                        .build(),
                new Reference.Builder("play.shaded.ahc.org.asynchttpclient.AsyncHandler$State")
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 40)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 77)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.StreamedAsyncHandlerWrapper", 23)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 47)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 53)
                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                        .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper")
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 58)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 122)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 61)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 62)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 59)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 47)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 112)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 53)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 117)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 52)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 137)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 71)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 77)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 142)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 127)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 0)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.StreamedAsyncHandlerWrapper", 0)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 70)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 68)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 132)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 87)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 29)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 92)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 82)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.StreamedAsyncHandlerWrapper", 17)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 147)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 39)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 40)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 45)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 46)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 107)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 33)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 97)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 34)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 32)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.PlayWSClientInstrumentation$ClientAdvice", 39)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 102)
                        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                        .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                        .withSuperName("java.lang.Object")
                        .withInterface("play.shaded.ahc.org.asynchttpclient.AsyncHandler")
                        .withField(new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 122),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 87),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 62),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 92),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 82),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 47),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 112),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 53),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 117),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 147),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 137),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 71),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 40),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 77),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 142),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 107),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 97),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 127),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 32),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 102),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 132),
                                },
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                                },
                                "delegate", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/AsyncHandler;"))
                        .withField(new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 61),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 34),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 70)
                                },
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                                },
                                "parentContext", Type.getType("Lio/opentelemetry/context/Context;"))
                        .withField(new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 58),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 39),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 29),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 45),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 46),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 52),
                                },
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                                },
                                "builder", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/Response$ResponseBuilder;"))
                        .withField(new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 59),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 33),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 68),
                                },
                                new Reference.Flag[]{
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                                },
                                "span", Type.getType("Lio/opentelemetry/api/trace/Span;"))
                        .withMethod(
                                new Reference.Source[] {},
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PUBLIC,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "onStatusReceived", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/AsyncHandler$State;"), Type.getType("Lplay/shaded/ahc/org/asynchttpclient/HttpResponseStatus;"))
                        .withMethod(
                                new Reference.Source[] {},
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PUBLIC,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "onTlsHandshakeFailure", Type.getType("V"), Type.getType("Ljava/lang/Throwable;"))
                        .withMethod(
                                new Reference.Source[] {},
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PUBLIC,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "onTlsHandshakeSuccess", Type.getType("V"), Type.getType("Ljavax/net/ssl/SSLSession;"))
                        .withMethod(
                                new Reference.Source[] {},
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PUBLIC,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "onCompleted", Type.getType("Ljava/lang/Object;"))
                        .withMethod(
                                new Reference.Source[] {},
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PUBLIC,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "onHeadersReceived", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/AsyncHandler$State;"), Type.getType("Lplay/shaded/ahc/io/netty/handler/codec/http/HttpHeaders;"))
                        .withMethod(
                                new Reference.Source[] {},
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PUBLIC,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "onConnectionPoolAttempt", Type.getType("V"))
                        .withMethod(
                                new Reference.Source[] {},
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PUBLIC,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "onRetry", Type.getType("V"))
                        .withMethod(
                                new Reference.Source[] {},
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PUBLIC,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "onHostnameResolutionFailure", Type.getType("V"), Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Throwable;"))
                        .withMethod(
                                new Reference.Source[] {},
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PUBLIC,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "onTcpConnectFailure", Type.getType("V"), Type.getType("Ljava/net/InetSocketAddress;"), Type.getType("Ljava/lang/Throwable;"))
                        .withMethod(
                                new Reference.Source[] {},
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PUBLIC,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "onConnectionPooled", Type.getType("V"), Type.getType("Lplay/shaded/ahc/io/netty/channel/Channel;"))
                        .withMethod(
                                new Reference.Source[] {},
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PUBLIC,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "onBodyPartReceived", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/AsyncHandler$State;"), Type.getType("Lplay/shaded/ahc/org/asynchttpclient/HttpResponseBodyPart;"))
                        .withMethod(
                                new Reference.Source[] {},
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PUBLIC,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "onTlsHandshakeAttempt", Type.getType("V"))
                        .withMethod(
                                new Reference.Source[] {},
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PUBLIC,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "onTrailingHeadersReceived", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/AsyncHandler$State;"), Type.getType("Lplay/shaded/ahc/io/netty/handler/codec/http/HttpHeaders;"))
                        .withMethod(
                                new Reference.Source[] {},
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PUBLIC,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "onConnectionOffer", Type.getType("V"), Type.getType("Lplay/shaded/ahc/io/netty/channel/Channel;"))
                        .withMethod(
                                new Reference.Source[] {},
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PUBLIC,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "onTcpConnectSuccess", Type.getType("V"), Type.getType("Ljava/net/InetSocketAddress;"), Type.getType("Lplay/shaded/ahc/io/netty/channel/Channel;"))
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.PlayWSClientInstrumentation$ClientAdvice", 39),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.StreamedAsyncHandlerWrapper", 17)
                                },
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                                },
                                "<init>", Type.getType("V"), Type.getType("Lplay/shaded/ahc/org/asynchttpclient/AsyncHandler;"), Type.getType("Lio/opentelemetry/api/trace/Span;"))
                        .withMethod(
                                new Reference.Source[] {},
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PUBLIC,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "onRequestSend", Type.getType("V"), Type.getType("Lplay/shaded/ahc/org/asynchttpclient/netty/request/NettyRequest;"))
                        .withMethod(
                                new Reference.Source[] {},
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PUBLIC,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "onHostnameResolutionSuccess", Type.getType("V"), Type.getType("Ljava/lang/String;"), Type.getType("Ljava/util/List;"))
                        .withMethod(new Reference.Source[] {},
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PUBLIC,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                }, "onHostnameResolutionAttempt", Type.getType("V"), Type.getType("Ljava/lang/String;"))
                        .withMethod(new Reference.Source[] {},
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PUBLIC,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                }, "onTcpConnectAttempt", Type.getType("V"), Type.getType("Ljava/net/InetSocketAddress;"))
                        .withMethod(new Reference.Source[] {},
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PUBLIC,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                }, "onThrowable", Type.getType("V"), Type.getType("Ljava/lang/Throwable;"))
                        .build(),
                new Reference.Builder("play.shaded.ahc.org.asynchttpclient.HttpResponseBodyPart")
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 39)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 40)
                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                        .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.playws.v2_1.StreamedAsyncHandlerWrapper")
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.StreamedAsyncHandlerWrapper", 23)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.StreamedAsyncHandlerWrapper", 18)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.StreamedAsyncHandlerWrapper", 0)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.PlayWSClientInstrumentation$ClientAdvice", 36)
                        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                        .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                        .withSuperName("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper")
                        .withInterface("play.shaded.ahc.org.asynchttpclient.handler.StreamedAsyncHandler")
                        .withField(new Reference.Source[] {
                                new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.StreamedAsyncHandlerWrapper", 23),
                                new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.StreamedAsyncHandlerWrapper", 18)
                                },
                                new Reference.Flag[]{
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                                }, "streamedDelegate", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/handler/StreamedAsyncHandler;"))
                        .withMethod(
                                new Reference.Source[] {},
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.VisibilityFlag.PUBLIC,
                                        Reference.Flag.ManifestationFlag.NON_FINAL
                                },
                                "onStream", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/AsyncHandler$State;"), Type.getType("Lorg/reactivestreams/Publisher;"))
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.PlayWSClientInstrumentation$ClientAdvice", 36)
                                },
                                new Reference.Flag[]{
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                                },
                                "<init>", Type.getType("V"), Type.getType("Lplay/shaded/ahc/org/asynchttpclient/handler/StreamedAsyncHandler;"), Type.getType("Lio/opentelemetry/api/trace/Span;"))
                        .build(),
                new Reference.Builder("play.shaded.ahc.io.netty.channel.Channel")
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 137)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 102)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 132)
                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                        .build(),
                new Reference.Builder("io.opentelemetry.instrumentation.api.tracer.HttpClientTracer")
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 0)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 18)
                        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                        .withMethod(new Reference.Source[] {
                                new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 18)
                        }, new Reference.Flag[] {
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "<init>", Type.getType("V"))
                        .build(),
                new Reference.Builder("play.shaded.ahc.org.asynchttpclient.Response$ResponseBuilder")
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 58)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 39)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 29)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 45)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 46)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 52)
                        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 46)
                                }, new Reference.Flag[]{
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "accumulate", Type.getType("V"), Type.getType("Lplay/shaded/ahc/org/asynchttpclient/HttpResponseStatus;"))
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 39)
                                }, new Reference.Flag[]{
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                                }, "accumulate", Type.getType("V"), Type.getType("Lplay/shaded/ahc/org/asynchttpclient/HttpResponseBodyPart;"))
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 45)
                                }, new Reference.Flag[]{
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "reset", Type.getType("V"))
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 29)
                                }, new Reference.Flag[]{
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "<init>", Type.getType("V"))
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 52)
                                }, new Reference.Flag[]{
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "accumulate", Type.getType("V"), Type.getType("Lplay/shaded/ahc/io/netty/handler/codec/http/HttpHeaders;"))
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.AsyncHandlerWrapper", 58)
                                }, new Reference.Flag[]{
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "build", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/Response;"))
                        .build(),
                new Reference.Builder("play.shaded.ahc.org.asynchttpclient.Request")
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 32)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 18)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.v2_1.PlayWSClientInstrumentation$ClientAdvice", 32)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 27)
                        .withSource("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 42)
                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                        .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                        .withMethod(
                                new Reference.Source[]{
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.v2_1.PlayWSClientInstrumentation$ClientAdvice", 32),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 42)
                                }, new Reference.Flag[]{
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "getHeaders", Type.getType("Lplay/shaded/ahc/io/netty/handler/codec/http/HttpHeaders;"))
                        .withMethod(
                                new Reference.Source[]{
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 27)
                                }, new Reference.Flag[]{
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "getMethod", Type.getType("Ljava/lang/String;"))
                        .withMethod(
                                new Reference.Source[]{
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.playws.PlayWSClientTracer", 32)
                                }, new Reference.Flag[]{
                                Reference.Flag.OwnershipFlag.NON_STATIC,
                                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        }, "getUri", Type.getType("Lplay/shaded/ahc/org/asynchttpclient/uri/Uri;"))
                        .build()
                });
        }
        // Hands back the cached matcher. After the first call, every caller receives this same
        // instance.
        return muzzleReferenceMatcher;
    }

    public static class ClientAdvice {
        /**
         * Runs before the instrumented method body. Argument 0 is read as the outgoing Request.
         * Argument 1 is declared readOnly = false, so assigning asyncHandler below replaces the
         * handler the instrumented method actually receives. suppress = Throwable.class swallows
         * any exception thrown in this advice, and the client call then proceeds. If startSpan
         * throws, span keeps its default value and the handler is left unwrapped, because the
         * wrapping steps are never reached.
         */
        @Advice.OnMethodEnter(suppress = Throwable.class)
        public static void methodEnter(@Advice.Argument(0) Request request,
                                       @Advice.Argument(value = 1, readOnly = false) AsyncHandler asyncHandler,
                                       @Advice.Local("otelSpan") Span span) {


            // Starts the client span from the request. The span is stored in the shared otelSpan
            // local so that methodExit can reach it, and it is handed to whichever wrapper is
            // created below.
            span = PlayWSClientTracer.tracer().startSpan(request);
            // Opens a scope for the new span and passes the request's HttpHeaders as the carrier.
            // The tracer's getSetter returns a TextMapPropagator Setter. The listed
            // HeadersInjectAdapter implements Setter with set(HttpHeaders, String, String), which
            // calls HttpHeaders.add. That adapter is the path by which values are written into the
            // outgoing request headers.
            Scope scope = PlayWSClientTracer.tracer().startScope(span, request.getHeaders());
            // Closing the scope here, before the method body runs, restores the caller's current
            // context, so the new span does not stay current on this thread. Anything startScope
            // wrote into the request headers stays in place.
            scope.close();

            // The streamed check must come first. StreamedAsyncHandlerWrapper extends
            // AsyncHandlerWrapper and also implements StreamedAsyncHandler, while
            // AsyncHandlerWrapper implements only AsyncHandler. A streamed handler wrapped by the
            // plain branch would no longer be a StreamedAsyncHandler, and its onStream callback
            // could not be reached through the wrapper.
            if (asyncHandler instanceof StreamedAsyncHandler) {
                // Wraps the streamed handler together with the span. The wrapper keeps the handler
                // as streamedDelegate for onStream. It also passes the handler up to the
                // AsyncHandlerWrapper constructor, which handles the other callbacks.
                asyncHandler = new StreamedAsyncHandlerWrapper((StreamedAsyncHandler) asyncHandler, span);
            } else if (!(asyncHandler instanceof WebSocketUpgradeHandler)) {
                // Every remaining handler except a WebSocketUpgradeHandler is wrapped. A
                // WebSocketUpgradeHandler matches neither branch and reaches the client unchanged.
                // The wrapper holds the delegate, the span and a parent Context captured with
                // Context.current(). It forwards each AsyncHandler callback to the delegate and
                // feeds status, headers and body parts into a Response.ResponseBuilder. Its
                // completion callback calls the tracer's end with the built Response, and its
                // failure callback calls endExceptionally. Both make the parent context current
                // and close that scope afterwards.
                asyncHandler = new AsyncHandlerWrapper(asyncHandler, span);
            }
        }

        /**
         * Runs after the instrumented method, including when it throws, because onThrowable =
         * Throwable.class is set. suppress = Throwable.class swallows any exception raised inside
         * this advice, so the method's own return value or thrown exception passes on as it would
         * without the advice.
         */
        @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
        public static void methodExit(@Advice.Thrown Throwable throwable,
                                      @Advice.Local("otelSpan") Span span) {

            // On a normal return, throwable is null and the span stays open. It is ended by the
            // wrapper's completion or failure callback, which can run after this method has
            // returned. Only a throw from the call itself ends the span here.
            if (throwable != null) {
                // Records the throwable and ends the span through the tracer. It uses the same
                // span instance that methodEnter stored in otelSpan.
                PlayWSClientTracer.tracer().endExceptionally(span, throwable);
            }
        }
    }
}
