/*
 * Adds job attributes from a JobAttributesGetter: id, group id and name when the operation starts,
 * and result status and RPC name when it ends. Each value is compared with the placeholder string
 * that the getter's default method returns and is set only when it differs. A getter that
 * overrides none of them therefore contributes no attributes.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.scheduled;

import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.common.ArmsConstants;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.AttributesExtractor;
import io.opentelemetry.javaagent.shaded.instrumentation.api.internal.AttributesExtractorUtil;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;

import javax.annotation.Nullable;

public class JobAttributesExtractor<REQUEST, RESPONSE>
    implements AttributesExtractor<REQUEST, RESPONSE> {
  
  private final JobAttributesGetter<REQUEST, RESPONSE> getter;
  
  public static <REQUEST, RESPONSE> JobAttributesExtractor<REQUEST, RESPONSE> create(
      JobAttributesGetter<REQUEST, RESPONSE> getter) {
    return new JobAttributesExtractor<>(getter);
  }
  
  private JobAttributesExtractor(JobAttributesGetter<REQUEST, RESPONSE> getter) {
    this.getter = getter;
  }
  
  @Override
  public void onStart(AttributesBuilder attributes, Context parentContext, REQUEST request) {
    // The getter is called a second time to fetch the value, so it should return the same result
    // on both calls.
    if (!"UnknownJobId".equals(getter.getJobId(request))) {
      AttributesExtractorUtil.internalSet(attributes, ArmsConstants.AttributeKeys.JOB_ID_KEY, getter.getJobId(request));
    }
    if (!"UnknownGroupId".equals(getter.getJobGroupId(request))) {
      AttributesExtractorUtil.internalSet(attributes, ArmsConstants.AttributeKeys.GROUP_ID_ID_KEY, getter.getJobGroupId(request));
    }
    if (!"UnknownJobName".equals(getter.getJobName(request))) {
      AttributesExtractorUtil.internalSet(attributes, ArmsConstants.AttributeKeys.JOB_NAME_KEY, getter.getJobName(request));
    }
  }
  
  @Override
  public void onEnd(
      AttributesBuilder attributes,
      Context context,
      REQUEST request,
      @Nullable RESPONSE response,
      @Nullable Throwable error) {
    // Status and RPC are read from the request, not from the response or error, so the getter must
    // have them on the request by the time the operation ends.
    if (!"UnknownSchedulerStatus".equals(getter.getResultStatus(request))) {
      AttributesExtractorUtil.internalSet(attributes, ArmsConstants.AttributeKeys.JOB_RESULT_STATUS_KEY,
                  getter.getResultStatus(request));
    }

    if (!"UnknownSchedulerRpc".equals(getter.getRpc(request))) {
      AttributesExtractorUtil.internalSet(attributes, ArmsConstants.AttributeKeys.RPC, getter.getRpc(request));
    }

  }
  

}
