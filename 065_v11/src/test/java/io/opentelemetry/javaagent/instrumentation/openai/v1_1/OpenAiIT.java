/*
 * Integration test: a blocking client from OpenAIOkHttpClient.builder() is pointed at a local
 * HttpServer that returns a fixed chat completion. The test checks both the parsed reply and the
 * exported chat span with its gen-ai attributes.
 */
package io.opentelemetry.javaagent.instrumentation.openai.v1_1;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.openai.client.OpenAIClient;
import com.openai.client.okhttp.OpenAIOkHttpClient;
import com.openai.models.ChatModel;
import com.openai.models.chat.completions.ChatCompletion;
import com.openai.models.chat.completions.ChatCompletionCreateParams;
import com.sun.net.httpserver.HttpServer;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

class OpenAiIT {

  /**
   * Fixed response body. Its message content "Hello there" is asserted at 430, its model gives the
   * span name 'chat gpt-4o-mini', and prompt_tokens 5 must show up as gen_ai.usage.input_tokens=5.
   */
  private static final String COMPLETION =
      "{\"id\":\"chatcmpl-1\",\"object\":\"chat.completion\",\"created\":1700000000,"
          + "\"model\":\"gpt-4o-mini\",\"choices\":[{\"index\":0,\"message\":{\"role\":\"assistant\","
          + "\"content\":\"Hello there\",\"refusal\":null},\"logprobs\":null,\"finish_reason\":\"stop\"}],"
          + "\"usage\":{\"prompt_tokens\":5,\"completion_tokens\":2,\"total_tokens\":7}}";

  @Test
  void chatCompletionGetsSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    // a local stand-in for the chat completions endpoint
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext(
        "/v1/chat/completions",
        exchange -> {
          // The Content-Length passed at 408 is the UTF-8 byte count of the body, not the string
          // length; closing the body stream in the try block ends the exchange.
          byte[] body = COMPLETION.getBytes(StandardCharsets.UTF_8);
          exchange.getResponseHeaders().add("Content-Type", "application/json");
          exchange.sendResponseHeaders(200, body.length);
          try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
          }
        });
    server.start();
    try {
      // The baseUrl ends in /v1 so that the chat completion request reaches the
      // /v1/chat/completions handler registered above. This build call goes through
      // OpenAiClientInstrumentation's advice, so the client is the wrapped one.
      OpenAIClient client =
          OpenAIOkHttpClient.builder()
              .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/v1")
              .apiKey("test-key")
              .build();

      ChatCompletion completion =
          client
              .chat()
              .completions()
              .create(
                  ChatCompletionCreateParams.builder()
                      .model(ChatModel.GPT_4O_MINI)
                      .addUserMessage("Say hello")
                      .build());
      assertEquals("Hello there", completion.choices().get(0).message().content().get());

      // the served library builds its chat instrumenter with the default (INTERNAL) span kind, and
      // the 2.22 gen-ai attributes name the system gen_ai.provider.name
      telemetry.await(
          "'chat gpt-4o-mini' : ",
          " INTERNAL [tracer: io.opentelemetry.openai-java-1.1:",
          "gen_ai.provider.name=openai",
          "gen_ai.operation.name=chat",
          "gen_ai.request.model=gpt-4o-mini",
          "gen_ai.usage.input_tokens=5");
    } finally {
      server.stop(0);
    }
  }
}
