/*
 * Holds the single TomcatHelper for Tomcat 10, built once when the class loads from the connector
 * instrumenter named io.opentelemetry.tomcat-10.0, the jakarta servlet entity provider and the
 * Servlet 5 helper that handles async completion.
 */
package io.opentelemetry.javaagent.instrumentation.tomcat.v10_0;

import io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor;
import io.opentelemetry.javaagent.instrumentation.servlet.v5_0.Servlet5Singletons;
import io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHelper;
import io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatInstrumenterFactory;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

public final class Tomcat10Singletons {

  private static final String INSTRUMENTATION_NAME = "io.opentelemetry.tomcat-10.0";

  /**
   * Every advice call shares this one helper and therefore one instrumenter.
   */
  private static final TomcatHelper<HttpServletRequest, HttpServletResponse> HELPER =
      new TomcatHelper<>(
          TomcatInstrumenterFactory.create(INSTRUMENTATION_NAME, Servlet5Accessor.INSTANCE),
          Tomcat10ServletEntityProvider.INSTANCE,
          Servlet5Singletons.helper());

  public static TomcatHelper<HttpServletRequest, HttpServletResponse> helper() {
    return HELPER;
  }

  private Tomcat10Singletons() {}
}
