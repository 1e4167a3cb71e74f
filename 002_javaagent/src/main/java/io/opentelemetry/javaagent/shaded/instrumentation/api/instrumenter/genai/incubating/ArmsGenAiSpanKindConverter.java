/*
 * Maps a GenAI operation name to one of four span-kind labels (LLM, TOOL, EMBEDDING or AGENT)
 * through a single shared enum instance.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.genai.incubating;

public enum ArmsGenAiSpanKindConverter {
    INSTANCE;

    private static final String LLM = "LLM";
    private static final String EMBEDDING = "EMBEDDING";
    private static final String TOOL = "TOOL";
    private static final String AGENT = "AGENT";

    public String getGenAiSpanKind(String operationName) {
        if (operationName == null) {
            return null;
        }
        // Matching ignores case, so "Chat" and "CHAT" both become "chat" and yield LLM.
        operationName = operationName.toLowerCase();
        switch (operationName) {
            case "chat":
            case "text_completion":
            case "generate_content":
                return LLM;
            case "execute_tool":
                return TOOL;
            case "embeddings":
                return EMBEDDING;
            case "create_agent":
            case "invoke_agent":
                return AGENT;
            // Unrecognised names fall through to null, the same result as a null input.
            default:
                return null;
        }
    }
}
