/*
 * Carries one policy decision from the evaluator to TraceableOpaLib: whether the request is
 * allowed, plus the exemptions and violations behind it. Fields are final, but the lists are kept
 * as passed in, not copied. TraceableOpaLib reads both lists and calls size and get on them, so a
 * null list would make it throw.
 */
package ai.traceable.agent.filter.opa.data;

import ai.traceable.javaagent.shaded.platform.opa.v1.BlockingCategory;
import ai.traceable.javaagent.shaded.platform.opa.v1.Status;

import java.util.List;

public class EvaluatorResult {
  private final boolean allow; // flag to determine if request is allowed or denied
  private final List<ExemptionDetails> exemptionDetailsList; // list of exemptions
  private final List<ViolationDetails> violationDetailsList; // list of violations

  public EvaluatorResult(
      boolean allow,
      List<ExemptionDetails> exemptionDetailsList,
      List<ViolationDetails> violationDetailsList) {
    this.allow = allow;
    this.exemptionDetailsList = exemptionDetailsList;
    this.violationDetailsList = violationDetailsList;
  }

  public boolean isAllowed() {
    return allow;
  }

  public List<ExemptionDetails> getExemptionsDetailsList() {
    return exemptionDetailsList;
  }

  public List<ViolationDetails> getViolationsDetailsList() {
    return violationDetailsList;
  }

  /**
   * Has the same shape as ViolationDetails. The two stay separate types so exemptions and
   * violations can't be mixed up in the lists above.
   */
  public static class ExemptionDetails {
    private final String info;
    private final BlockingCategory category;
    private final Status status;

    public ExemptionDetails(String info, BlockingCategory category, Status status) {
      this.info = info;
      this.category = category;
      this.status = status;
    }

    public String getInfo() {
      return info;
    }

    public BlockingCategory getCategory() {
      return category;
    }

    public Status getStatus() {
      return status;
    }
  }

  /**
   * TraceableOpaLib calls name() on the category and status, so both must be non-null for a result
   * it records.
   */
  public static class ViolationDetails {
    private final String info;
    private final BlockingCategory category;
    private final Status status;

    public ViolationDetails(String info, BlockingCategory category, Status status) {
      this.info = info;
      this.category = category;
      this.status = status;
    }

    public String getInfo() {
      return info;
    }

    public BlockingCategory getCategory() {
      return category;
    }

    public Status getStatus() {
      return status;
    }
  }
}
