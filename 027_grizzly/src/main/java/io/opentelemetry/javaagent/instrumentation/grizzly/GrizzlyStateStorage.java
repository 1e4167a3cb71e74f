/*
 * Reads and writes two attributes of a FilterChainContext. The codec advice attaches both,
 * FilterInstrumentation and the write advice read the context, and the failure and write advice
 * remove both. getContext leaves the attribute in place, while the remove methods return the
 * removed value, or null if it was absent.
 */
package io.opentelemetry.javaagent.instrumentation.grizzly;

import io.opentelemetry.context.Context;
import org.glassfish.grizzly.attributes.AttributeHolder;
import org.glassfish.grizzly.filterchain.FilterChainContext;
import org.glassfish.grizzly.http.HttpRequestPacket;

/**
 * Keeps the server span's context and its request in the attributes of the filter chain context
 * (a write copies them into the context of the write).
 */
public final class GrizzlyStateStorage {

  /**
   * The keys are prefixed with this class name, so they do not collide with other attributes kept
   * on the same context.
   */
  private static final String CONTEXT_ATTRIBUTE = GrizzlyStateStorage.class.getName() + ".Context";
  private static final String REQUEST_ATTRIBUTE = GrizzlyStateStorage.class.getName() + ".Request";

  public static void attachContextAndRequest(
      FilterChainContext ctx, Context context, HttpRequestPacket request) {
    AttributeHolder attributes = ctx.getAttributes();
    attributes.setAttribute(CONTEXT_ATTRIBUTE, context);
    // The two are always set together, so a present context implies a present request until one of
    // them is removed.
    attributes.setAttribute(REQUEST_ATTRIBUTE, request);
  }

  public static Context getContext(FilterChainContext ctx) {
    return (Context) ctx.getAttributes().getAttribute(CONTEXT_ATTRIBUTE);
  }

  public static Context removeContext(FilterChainContext ctx) {
    return (Context) ctx.getAttributes().removeAttribute(CONTEXT_ATTRIBUTE);
  }

  public static HttpRequestPacket removeRequest(FilterChainContext ctx) {
    return (HttpRequestPacket) ctx.getAttributes().removeAttribute(REQUEST_ATTRIBUTE);
  }

  private GrizzlyStateStorage() {}
}
