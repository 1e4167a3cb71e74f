/*
 * Decides per request whether to block, using blocking data that a background thread keeps
 * refreshing through OpaCommunicator. The constructor starts one daemon thread that polls on a
 * fixed delay. Each header evaluation reads the latest blocking data and hands it with the headers
 * to IpAddressPolicyEvaluator. The resulting decision, violations and exemptions are written onto
 * the span as attributes, and the decision is returned with its sense inverted. Body evaluation
 * never blocks.
 */
package ai.traceable.agent.filter.opa;

import ai.traceable.agent.filter.opa.data.EvaluatorResult;
import ai.traceable.agent.filter.opa.data.EvaluatorResult.ExemptionDetails;
import ai.traceable.agent.filter.opa.data.EvaluatorResult.ViolationDetails;
import ai.traceable.agent.filter.opa.evaluator.IpAddressPolicyEvaluator;

import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span;
import io.opentelemetry.javaagent.slf4j.Logger;
import io.opentelemetry.javaagent.slf4j.LoggerFactory;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.hypertrace.agent.filter.api.Filter;

public class TraceableOpaLib implements Filter {
  private static final Logger log = LoggerFactory.getLogger(TraceableOpaLib.class);
  private static final String VIOLATIONS = "traceableai.blocked.violations";
  private static final String EXEMPTIONS = "traceableai.blocked.exemptions";
  /**
   * Indexed keys join the prefix, the zero-based index and a suffix: the info of the third
   * violation goes under "traceableai.blocked.violations_2.info".
   */
  private static final String VIOLATIONS_PREFIX = VIOLATIONS + "_";
  private static final String EXEMPTIONS_PREFIX = EXEMPTIONS + "_";
  private static final String CATEGORY_SUFFIX = ".category";
  private static final String INFO_SUFFIX = ".info";
  private static final String STATUS_SUFFIX = ".status";
  /**
   * Holds the string "true" or "false" rather than a boolean attribute, matching the string-typed
   * count keys below.
   */
  private static final AttributeKey<String> BLOCKED = AttributeKey.stringKey("traceableai.blocked");
  private static final AttributeKey<String> VIOLATIONS_COUNT =
      AttributeKey.stringKey("traceableai.blocked.violations.count");
  private static final AttributeKey<String> EXEMPTIONS_COUNT =
      AttributeKey.stringKey("traceableai.blocked.exemptions.count");

  /**
   * The poll thread calls pollBlockingData on this instance while request threads call
   * getBlockingData on it, so it is shared across threads.
   */
  private final OpaCommunicator opaCommunicator;
  private final IpAddressPolicyEvaluator policyEvaluator;

  public TraceableOpaLib(
      String endpoint, String apiKey, boolean skipVerify, int pollPeriodSeconds) {
    this.opaCommunicator = new OpaCommunicator(endpoint, apiKey, skipVerify);
    // No field keeps this executor; its daemon thread lets the JVM exit without shutting it down.
    ScheduledExecutorService scheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor(
            new ThreadFactory() {
              private final AtomicInteger threadSequence = new AtomicInteger(1);

              @Override
              public Thread newThread(Runnable r) {
                // The first thread gets the name "hypertrace-agent-custom-opa1".
                String name =
                    "hypertrace-agent-custom-opa" + threadSequence.getAndIncrement();
                Thread thread = new Thread(r, name);
                thread.setDaemon(true);
                return thread;
              }
            });
    // Initial delay 0 polls at once; each later poll starts pollPeriodSeconds after the previous
    // one ends, so slow polls never overlap.
    scheduledExecutorService.scheduleWithFixedDelay(
        () -> {
          // A ScheduledExecutorService drops all later runs of a periodic task once it throws, so
          // catching everything here keeps polling alive after a failed poll.
          try {
            opaCommunicator.pollBlockingData();
          } catch (Throwable t) {
            log.debug("Unable to poll blocking data", t);
          }
        },
        0,
        pollPeriodSeconds,
        TimeUnit.SECONDS);
    this.policyEvaluator = new IpAddressPolicyEvaluator();
  }

  @Override
  public boolean evaluateRequestHeaders(Span span, Map<String, String> headers) {
    // Sees whatever blocking data the most recent completed poll left in the communicator.
    EvaluatorResult evaluatorResult =
        this.policyEvaluator.allow(this.opaCommunicator.getBlockingData(), headers);
    addSpanAttributes(span, evaluatorResult);
    // Filter callers treat true as block, the inverse of the evaluator's allow flag.
    return !evaluatorResult.isAllowed();
  }

  @Override
  public boolean evaluateRequestBody(Span span, String body) {
    // The body is ignored, so no request is blocked at this stage.
    return false;
  }

  /**
   * Writes the blocked flag and both counts first, then three attributes per entry. Category and
   * status are written as enum names. Empty lists give counts of "0" and no indexed keys.
   */
  private void addSpanAttributes(Span span, EvaluatorResult evaluatorResult) {
    List<ViolationDetails> violations = evaluatorResult.getViolationsDetailsList();
    List<ExemptionDetails> exemptions = evaluatorResult.getExemptionsDetailsList();
    span.setAttribute(BLOCKED, String.valueOf(!evaluatorResult.isAllowed()));
    span.setAttribute(VIOLATIONS_COUNT, String.valueOf(violations.size()));
    span.setAttribute(EXEMPTIONS_COUNT, String.valueOf(exemptions.size()));
    // With two violations, this writes keys for indexes 0 and 1 under each of the three suffixes,
    // six attributes in all.
    for (int i = 0; i < violations.size(); i++) {
      ViolationDetails violationDetails = violations.get(i);
      AttributeKey<String> categoryAV =
          AttributeKey.stringKey(VIOLATIONS_PREFIX + i + CATEGORY_SUFFIX);
      AttributeKey<String> infoAV = AttributeKey.stringKey(VIOLATIONS_PREFIX + i + INFO_SUFFIX);
      AttributeKey<String> statusAV =
          AttributeKey.stringKey(VIOLATIONS_PREFIX + i + STATUS_SUFFIX);
      span.setAttribute(categoryAV, violationDetails.getCategory().name());
      span.setAttribute(infoAV, violationDetails.getInfo());
      span.setAttribute(statusAV, violationDetails.getStatus().name());
    }

    for (int i = 0; i < exemptions.size(); i++) {
      ExemptionDetails exemptionDetails = exemptions.get(i);
      AttributeKey<String> categoryAV =
          AttributeKey.stringKey(EXEMPTIONS_PREFIX + i + CATEGORY_SUFFIX);
      AttributeKey<String> infoAV = AttributeKey.stringKey(EXEMPTIONS_PREFIX + i + INFO_SUFFIX);
      AttributeKey<String> statusAV =
          AttributeKey.stringKey(EXEMPTIONS_PREFIX + i + STATUS_SUFFIX);
      span.setAttribute(categoryAV, exemptionDetails.getCategory().name());
      span.setAttribute(infoAV, exemptionDetails.getInfo());
      span.setAttribute(statusAV, exemptionDetails.getStatus().name());
    }
  }
}
