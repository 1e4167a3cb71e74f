/*
 * Supplies job attributes from a request. Each default returns a fixed placeholder that
 * JobAttributesExtractor treats as absent and skips, while ArmsScheduledRpcNameHolder still uses
 * the getRpc placeholder.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.scheduled;

import javax.annotation.Nullable;

public interface JobAttributesGetter<REQUEST, RESPONSE> {

  @Nullable
  default String getJobId(REQUEST request){
    return "UnknownJobId";
  }

  @Nullable
  default String getJobGroupId(REQUEST request){
    return "UnknownGroupId";
  }

  default String getJobName(REQUEST request){
    return "UnknownJobName";
  }

  default String getRpc(REQUEST request){
    return "UnknownSchedulerRpc";
  }

  default String getResultStatus(REQUEST request){
    return "UnknownSchedulerStatus";
  }
}
