package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.genai;

import java.util.List;
import javax.annotation.Nullable;

/**
 * What a GenAI (model) call's request and response tell: the provider, the requested model and
 * its parameters, the conversation, and the response's id, model, finish reasons and token usage.
 * Every value may be null when the library doesn't have it; the response may be null too.
 */
public interface GenAiAttributesGetter<REQUEST, RESPONSE>
    extends GenAiOperationAttributesGetter<REQUEST, RESPONSE> {

  /** The provider of the model (e.g. "openai"). */
  String getSystem(REQUEST request);

  @Nullable
  String getRequestModel(REQUEST request);

  @Nullable
  Long getRequestSeed(REQUEST request);

  @Nullable
  List<String> getRequestEncodingFormats(REQUEST request);

  @Nullable
  Double getRequestFrequencyPenalty(REQUEST request);

  @Nullable
  Long getRequestMaxTokens(REQUEST request);

  @Nullable
  Double getRequestPresencePenalty(REQUEST request);

  @Nullable
  List<String> getRequestStopSequences(REQUEST request);

  @Nullable
  Double getRequestTemperature(REQUEST request);

  /**
   * Read as a Double to fit GEN_AI_REQUEST_TOP_K, which is a double key.
   */
  @Nullable
  Double getRequestTopK(REQUEST request);

  @Nullable
  Double getRequestTopP(REQUEST request);

  @Nullable
  String getConversationId(REQUEST request);

  @Nullable
  Long getChoiceCount(REQUEST request);

  @Nullable
  String getOutputType(REQUEST request);

  /**
   * Response getters also get the request, because the response may be null and the request is
   * then all there is.
   */
  @Nullable
  List<String> getResponseFinishReasons(REQUEST request, @Nullable RESPONSE response);

  @Nullable
  String getResponseId(REQUEST request, @Nullable RESPONSE response);

  @Nullable
  String getResponseModel(REQUEST request, @Nullable RESPONSE response);

  /**
   * Token counts are null when the library does not report them. Null means unknown, not zero.
   */
  @Nullable
  Long getUsageInputTokens(REQUEST request, @Nullable RESPONSE response);

  @Nullable
  Long getUsageOutputTokens(REQUEST request, @Nullable RESPONSE response);
}
