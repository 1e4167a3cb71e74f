package org.hypertrace.agent.core.config;

/**
 * Stand-in for the host's reporting settings (the host can't be had here): only what part 001
 * reads, taken from system properties: reporting.token (default empty), reporting.secure (the
 * endpoints' TLS certificates are verified only when true; default false), reporting.opa.endpoint
 * (default empty), reporting.opa.enabled (default false), reporting.opa.poll.period.seconds
 * (default 30).
 */
public final class ReportingConfig {
  private final String token;
  private final boolean secure;
  private final Opa opa;

  public ReportingConfig(String token, boolean secure, Opa opa) {
    this.token = token;
    this.secure = secure;
    this.opa = opa;
  }

  public String token() {
    return token;
  }

  public boolean secure() {
    return secure;
  }

  public Opa opa() {
    return opa;
  }

  /** The policy endpoint's settings. */
  public static final class Opa {
    private final String endpoint;
    private final boolean enabled;
    private final int pollPeriodSeconds;

    public Opa(String endpoint, boolean enabled, int pollPeriodSeconds) {
      this.endpoint = endpoint;
      this.enabled = enabled;
      this.pollPeriodSeconds = pollPeriodSeconds;
    }

    public String endpoint() {
      return endpoint;
    }

    public boolean enabled() {
      return enabled;
    }

    public int pollPeriodSeconds() {
      return pollPeriodSeconds;
    }
  }

  /** Reads the settings. */
  public static final class ConfigProvider {

    public static ReportingConfig get() {
      return new ReportingConfig(
          System.getProperty("reporting.token", ""),
          Boolean.getBoolean("reporting.secure"),
          new Opa(
              System.getProperty("reporting.opa.endpoint", ""),
              Boolean.getBoolean("reporting.opa.enabled"),
              Integer.getInteger("reporting.opa.poll.period.seconds", 30)));
    }

    private ConfigProvider() {}
  }
}
