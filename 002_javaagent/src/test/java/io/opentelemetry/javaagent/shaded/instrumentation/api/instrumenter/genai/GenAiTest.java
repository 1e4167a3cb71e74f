/*
 * Checks the generative-AI attribute extractors, the token and duration metrics, and the merging
 * of streamed output messages. A stub getter describes a chat call whose request is the model
 * name. The helper extract runs onStart and then onEnd on one builder, so the attributes from both
 * phases land together. The results are compared for the standard extractor, the ARMS extractor
 * and the tool extractor. A Recording meter captures what ArmsGenAiMetrics records. The last test
 * merges a second chunk into captured output and checks value equality of MessageCaptureOptions.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.genai;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.common.ArmsConstants.AttributeKeys;
import io.opentelemetry.javaagent.shaded.instrumentation.api.genai.CaptureMessageStrategy;
import io.opentelemetry.javaagent.shaded.instrumentation.api.genai.MessageCaptureOptions;
import io.opentelemetry.javaagent.shaded.instrumentation.api.genai.messages.MessagePart;
import io.opentelemetry.javaagent.shaded.instrumentation.api.genai.messages.OutputMessage;
import io.opentelemetry.javaagent.shaded.instrumentation.api.genai.messages.OutputMessages;
import io.opentelemetry.javaagent.shaded.instrumentation.api.genai.messages.TextPart;
import io.opentelemetry.javaagent.shaded.instrumentation.api.genai.messages.ToolCallRequestPart;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.AttributesExtractor;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.Recording;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.genai.incubating.ArmsGenAiAttributes;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.genai.incubating.GenAiIncubatingAttributes;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.genai.tool.ArmsGenAiToolAttributesExtractor;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.genai.tool.GenAiToolAttributesGetter;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.Attributes;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.jupiter.api.Test;

class GenAiTest {

  /** A chat call: the request is the model name, the response the finish reason. */
  static class Chat implements GenAiAttributesGetter<String, String> {
    @Override public String getOperationName(String request) { return "chat"; }
    @Override public String getOperationTarget(String request) { return request; }
    @Override public String getSystem(String request) { return "openai"; }
    @Override public String getRequestModel(String request) { return request; }
    @Override public Long getRequestSeed(String request) { return null; }
    @Override public List<String> getRequestEncodingFormats(String request) { return null; }
    @Override public Double getRequestFrequencyPenalty(String request) { return null; }
    /**
     * Fixed values that the test reads back: 256 max tokens and a temperature of 0.2, while the
     * seed stays null.
     */
    @Override public Long getRequestMaxTokens(String request) { return 256L; }
    @Override public Double getRequestPresencePenalty(String request) { return null; }
    @Override public List<String> getRequestStopSequences(String request) { return null; }
    @Override public Double getRequestTemperature(String request) { return 0.2; }
    @Override public Double getRequestTopK(String request) { return null; }
    @Override public Double getRequestTopP(String request) { return null; }
    @Override public String getConversationId(String request) { return "conv-1"; }
    @Override public Long getChoiceCount(String request) { return null; }
    @Override public String getOutputType(String request) { return "text"; }
    @Override public List<String> getResponseFinishReasons(String request, String response) {
      // With no response there are no finish reasons, and the test expects the attribute to be
      // absent then.
      return response == null ? null : Collections.singletonList(response);
    }
    @Override public String getResponseId(String request, String response) { return "chatcmpl-1"; }
    /**
     * For the request "gpt-4" this gives "gpt-4-0613", which the response-model assertion expects.
     */
    @Override public String getResponseModel(String request, String response) { return request + "-0613"; }
    /**
     * The 120 input tokens and 30 output tokens add up to the 150 total checked on the ARMS
     * attributes.
     */
    @Override public Long getUsageInputTokens(String request, String response) { return 120L; }
    @Override public Long getUsageOutputTokens(String request, String response) { return 30L; }
  }

  /**
   * Runs both phases with the request "gpt-4" and no error, so every test sees the same request.
   */
  private static Attributes extract(AttributesExtractor<String, String> extractor, String response) {
    AttributesBuilder attributes = Attributes.builder();
    extractor.onStart(attributes, Context.root(), "gpt-4");
    extractor.onEnd(attributes, Context.root(), "gpt-4", response, null);
    return attributes.build();
  }

  @Test
  void chatCallAttributesAndTokenUsage() {
    Attributes standard = extract(GenAiAttributesExtractor.create(new Chat()), "stop");
    assertEquals("chat", standard.get(GenAiIncubatingAttributes.GEN_AI_OPERATION_NAME));
    assertEquals("openai", standard.get(GenAiIncubatingAttributes.GEN_AI_PROVIDER_NAME));
    assertEquals(256L, standard.get(GenAiIncubatingAttributes.GEN_AI_REQUEST_MAX_TOKENS));
    assertEquals(0.2, standard.get(GenAiIncubatingAttributes.GEN_AI_REQUEST_TEMPERATURE));
    // A null seed from the getter leaves the attribute unset, with no default value put in its
    // place.
    assertNull(standard.get(GenAiIncubatingAttributes.GEN_AI_REQUEST_SEED));
    assertEquals(Collections.singletonList("stop"), standard.get(GenAiIncubatingAttributes.GEN_AI_RESPONSE_FINISH_REASONS));
    assertEquals("gpt-4-0613", standard.get(GenAiIncubatingAttributes.GEN_AI_RESPONSE_MODEL));
    assertEquals(30L, standard.get(GenAiIncubatingAttributes.GEN_AI_USAGE_OUTPUT_TOKENS));
    assertNull(extract(GenAiAttributesExtractor.create(new Chat()), null)
        .get(GenAiIncubatingAttributes.GEN_AI_RESPONSE_FINISH_REASONS));

    // The ARMS extractor is expected to add its own span kind under two keys, the token total 120
    // + 30 = 150, and the model name taken from the request.
    Attributes arms = extract(ArmsGenAiAttributesExtractor.create(new Chat()), "stop");
    assertEquals("LLM", arms.get(ArmsGenAiAttributes.GEN_AI_SPAN_KIND));
    assertEquals("LLM", arms.get(AttributeKeys.SPAN_KIND));
    assertEquals(150L, arms.get(ArmsGenAiAttributes.GEN_AI_USAGE_TOTAL_TOKENS));
    assertEquals("gpt-4", arms.get(AttributeKeys.MODEL_NAME));

    // Only the operation name and target are overridden; every other getter method keeps its
    // default.
    GenAiToolAttributesGetter<String, String> tool =
        new GenAiToolAttributesGetter<String, String>() {
          @Override public String getOperationName(String request) { return "execute_tool"; }
          @Override public String getOperationTarget(String request) { return request; }
        };
    // A tool call gets the span kind "TOOL" even with a null response.
    assertEquals("TOOL", extract(ArmsGenAiToolAttributesExtractor.create(tool), null).get(AttributeKeys.SPAN_KIND));

    // token usage is counted by direction; a call's end counts it once
    Recording recording = new Recording();
    ArmsGenAiMetrics metrics = new ArmsGenAiMetrics(recording.meter());
    // The standard attributes carry the usage tokens; the expected points come in direction order,
    // input (120) first and then output.
    metrics.recordMetrics(Context.root(), standard, Attributes.of(AttributeKeys.MODEL_NAME, "gpt-4"));
    List<Recording.Point> tokens = recording.of("genai_llm_usage_tokens");
    assertEquals(120L, tokens.get(0).value);
    assertEquals("input", tokens.get(0).attributes.get(AttributeKeys.USAGE_TYPE));
    assertEquals("output", tokens.get(1).attributes.get(AttributeKeys.USAGE_TYPE));
    // onStart's returned context is handed to onEnd; with a start of 0 and an end of 2,000,000,000
    // ns the duration is 2.0 seconds, and the test expects this call to be counted as slow once.
    metrics.onEnd(metrics.onStart(Context.root(), Attributes.empty(), 0), Attributes.empty(), 2_000_000_000L);
    assertEquals(2.0, recording.of("genai_calls_duration_seconds").get(0).value);
    assertEquals(1, recording.of("genai_calls_slow_count").size());
  }

  @Test
  void streamedChunksMergeIntoTheCapturedOutput() {
    // One assistant message holding the text "Hel" and an empty finish reason.
    OutputMessages output =
        OutputMessages.create()
            .append(OutputMessage.create("assistant",
                Arrays.<MessagePart>asList(TextPart.create("Hel")), "")) ;
    // Merges into message 0 a chunk with the text "lo" and a tool call; the new finish reason
    // "tool_calls" is expected to replace the empty one.
    OutputMessages merged =
        output.merge(0, OutputMessage.create("assistant",
            Arrays.<MessagePart>asList(TextPart.create("lo"),
                ToolCallRequestPart.create("call-1", "weather", "{\"city\":\"Paris\"}")), "tool_calls"));
    OutputMessage message = merged.getMessages().get(0);
    // The text parts are joined into "Hello", and the tool call is appended after them as a part
    // of its own.
    assertEquals("Hello", ((TextPart) message.getParts().get(0)).getContent());
    assertEquals("tool_call", message.getParts().get(1).getType());
    assertEquals("tool_calls", message.getFinishReason());
    // The original output still holds "Hel", so merge returns new messages rather than changing
    // the old ones.
    assertEquals("Hel", ((TextPart) output.getMessages().get(0).getParts().get(0)).getContent());
    // Index 1 is past the single message, and merge rejects it.
    assertThrows(IllegalArgumentException.class, () -> output.merge(1, message));

    MessageCaptureOptions options = MessageCaptureOptions.create(true, 1024, CaptureMessageStrategy.SPAN_ATTRIBUTES);
    // Options with the same values compare equal, and a different strategy alone makes them
    // unequal.
    assertEquals(options, MessageCaptureOptions.create(true, 1024, CaptureMessageStrategy.SPAN_ATTRIBUTES));
    assertNotEquals(options, MessageCaptureOptions.create(true, 1024, CaptureMessageStrategy.EVENT));
  }
}
