/*
 * Plugs the OPA-based filter into the agent's filter loading as a FilterProvider. The constructor
 * reads the OPA reporting config. If the endpoint is absent or empty, or OPA is disabled, it sets
 * this provider's disabled system property to "true". create then builds TraceableOpaLib from the
 * endpoint, the reporting token, the inverted secure flag and the poll period.
 */
package ai.traceable.agent.filter.opa;

import io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.auto.service.AutoService;
import io.opentelemetry.javaagent.slf4j.Logger;
import io.opentelemetry.javaagent.slf4j.LoggerFactory;

import org.hypertrace.agent.core.config.ReportingConfig;
import org.hypertrace.agent.filter.FilterRegistry;
import org.hypertrace.agent.filter.api.Filter;
import org.hypertrace.agent.filter.spi.FilterProvider;

@AutoService(FilterProvider.class)
public class TraceableOpaLibProvider implements FilterProvider {
  private static final Logger logger = LoggerFactory.getLogger(TraceableOpaLibProvider.class);

  private final ReportingConfig reportingConfig;

  /**
   * Service loading needs this public no-argument constructor. The package-private one below takes
   * a config directly.
   */
  public TraceableOpaLibProvider() {
    this(ReportingConfig.ConfigProvider.get());
  }

  TraceableOpaLibProvider(ReportingConfig reportingConfig) {
    this.reportingConfig = reportingConfig;

    ReportingConfig.Opa opaReportingConfig = reportingConfig.opa();

    String opaApiEndpoint = opaReportingConfig.endpoint();

    // Any one of the three conditions is enough to mark the provider disabled.
    if (opaApiEndpoint == null || opaApiEndpoint.isEmpty() || !opaReportingConfig.enabled()) {
      String property = FilterRegistry.getProviderDisabledPropertyName(TraceableOpaLibProvider.class);
      System.setProperty(property, "true");
    }
  }

  @Override
  public Filter create() {
    // getImplementationVersion returns null when the jar manifest carries no version, so the log
    // may read "null".
    logger.info(
        "Traceable filter opa lib starting, version: {}",
        TraceableOpaLibProvider.class.getPackage().getImplementationVersion());
    // The reporting token becomes the API key. skipVerify is true exactly when reporting is not
    // secure.
    return new TraceableOpaLib(
        reportingConfig.opa().endpoint(),
        reportingConfig.token(),
        !reportingConfig.secure(),
        reportingConfig.opa().pollPeriodSeconds());
  }
}
