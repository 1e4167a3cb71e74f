/*
 * Registers the OpenAI Java client instrumentation with the agent, and lists for the agent's
 * muzzle check every library class and member that its advice and helper classes touch. The agent
 * finds the module through its AutoService entry and applies it only in class loaders that can see
 * com.openai.client.OpenAIClient. It then compares the table from getMuzzleReferences against the
 * classes that are actually loaded; a mismatch disables the module instead of letting advice fail
 * at run time. When the check passes, the classes named by getMuzzleHelperClassNames are injected
 * and the two type instrumentations are applied. None of the methods keep state: each call builds
 * a fresh map or list.
 */
package io.opentelemetry.javaagent.instrumentation.openai.v1_1;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;
import io.opentelemetry.javaagent.tooling.muzzle.references.ClassRef;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.matcher.ElementMatcher;

import org.objectweb.asm.Type;

/**
 * AutoService writes a META-INF/services entry for InstrumentationModule, which is how the agent's
 * ServiceLoader lookup discovers this class. Without the annotation the module is never
 * instantiated, so none of the references below are checked and neither type instrumentation is
 * applied.
 */
@AutoService(InstrumentationModule.class)
public class OpenAiInstrumentationModule extends InstrumentationModule implements InstrumentationModuleMuzzle {

  /**
   * ServiceLoader creates providers reflectively, so this public no-argument constructor must
   * stay; adding required parameters would make the module undiscoverable.
   */
  public OpenAiInstrumentationModule() {
    // The first name is the module's main instrumentation name and the other two act as aliases.
    // The agent's enable and disable settings accept any of them, so renaming one changes which
    // configuration keys can switch this module off.
    super("openai-java", "openai-java-1.1", "openai");
  }

  /**
   * Cheap pre-filter that runs before the muzzle comparison. Class loaders that cannot resolve the
   * client interface are skipped outright, so the much larger reference check only runs where the
   * OpenAI client library is present.
   */
  @Override
  public ElementMatcher.Junction<ClassLoader> classLoaderMatcher() {
    // Only the blocking client interface is probed here. OpenAIClientAsync is not tested by this
    // matcher and is verified later through its own entry in getMuzzleReferences, so a loader
    // holding only the async interface is still rejected at this step.
    return AgentElementMatchers.hasClassesNamed("com.openai.client.OpenAIClient");
  }

  /**
   * Returns a new list on each call. The agent applies every TypeInstrumentation in it, but only
   * after both the class loader matcher and the muzzle check have passed for that class loader.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // One instrumentation targets the blocking client and one the asynchronous client. Each
    // contributes a BuildAdvice class, and the reference map cites those two advice classes as
    // sources for OpenAIClient and OpenAIClientAsync respectively, so both client types are tied
    // to the advice as well as to the helpers.
    return Arrays.asList(new OpenAiClientInstrumentation(), new OpenAiClientAsyncInstrumentation());
  }

  /**
   * Builds the reference table that the muzzle matcher checks against the application's class
   * loader. Each key is a binary class name and each ClassRef lists the Source entries that cite
   * it (a helper or advice class and a position inside it), the flags the class must satisfy, and
   * the methods or fields it must have. A method entry gives sources, flags, name, then the return
   * type followed by parameter types as JVM descriptors, where J is long, Z is boolean and V is
   * void. Descriptors carry erased types, so the generic arguments of Optional, List or
   * CompletableFuture are never checked.
   */
  @Override
  public Map getMuzzleReferences() {
    // Fifty-five map.put calls follow. A capacity of 74 covers 55 / 0.75 ≈ 73.3, and HashMap
    // rounds the table up to 128 buckets with a resize threshold of 96, so building the map never
    // rehashes. Every key is distinct, which matters: a repeated put with the same class name
    // would silently replace the earlier ClassRef and drop all of its checks.
    Map map = new HashMap(74, (float) 0.75);
    // The client must be a public interface whose instance methods chat(), embeddings() and
    // async() return ChatService, EmbeddingService and OpenAIClientAsync. The Source list shows
    // that the blocking BuildAdvice, OpenAITelemetry, InstrumentedOpenAiClient and
    // InstrumentedOpenAiClientAsync all touch this type. A library version that turns it into a
    // class, or that drops or retypes one of these three methods, therefore disables the whole
    // module rather than breaking only the helper that uses the missing member.
    map.put("com.openai.client.OpenAIClient",
        ClassRef.builder("com.openai.client.OpenAIClient").
            addSource("io.opentelemetry.javaagent.instrumentation.openai.v1_1.OpenAiClientInstrumentation$BuildAdvice", 37).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.OpenAITelemetry", 53).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.OpenAITelemetry", 55).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedOpenAiClient", 40).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedOpenAiClient", 48).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedOpenAiClient", 49).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedOpenAiClient", 53).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedOpenAiClient", 57).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedOpenAiClient", 58).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedOpenAiClientAsync", 58).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedOpenAiClient", 49)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "chat", Type.getType("Lcom/openai/services/blocking/ChatService;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedOpenAiClient", 53)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "embeddings", Type.getType("Lcom/openai/services/blocking/EmbeddingService;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedOpenAiClient", 58)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "async", Type.getType("Lcom/openai/client/OpenAIClientAsync;")).build());
    // Async mirror of the OpenAIClient entry: a public interface whose chat() and embeddings()
    // return the services.async types and whose sync() returns OpenAIClient. Together with async()
    // on OpenAIClient, this sync() requirement means that both directions of conversion between
    // the two client types must exist for the module to apply. The async BuildAdvice is cited
    // here, just as the blocking one is cited for OpenAIClient.
    map.put("com.openai.client.OpenAIClientAsync",
        ClassRef.builder("com.openai.client.OpenAIClientAsync").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.OpenAITelemetry", 60).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.OpenAITelemetry", 62).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedOpenAiClient", 58).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedOpenAiClientAsync", 40).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedOpenAiClientAsync", 48).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedOpenAiClientAsync", 49).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedOpenAiClientAsync", 53).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedOpenAiClientAsync", 57).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedOpenAiClientAsync", 58).
            addSource("io.opentelemetry.javaagent.instrumentation.openai.v1_1.OpenAiClientAsyncInstrumentation$BuildAdvice", 37).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedOpenAiClientAsync", 49)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "chat", Type.getType("Lcom/openai/services/async/ChatServiceAsync;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedOpenAiClientAsync", 53)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "embeddings", Type.getType("Lcom/openai/services/async/EmbeddingServiceAsync;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedOpenAiClientAsync", 58)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "sync", Type.getType("Lcom/openai/client/OpenAIClient;")).build());
    // Only completions() is required on the blocking chat service, and it must return
    // ChatCompletionService from the services.blocking.chat package. InstrumentedChatService is
    // the only helper that calls it; InstrumentedOpenAiClient references the type as the result of
    // chat(). The interface flag means the library must keep ChatService an interface, not a
    // class.
    map.put("com.openai.services.blocking.ChatService",
        ClassRef.builder("com.openai.services.blocking.ChatService").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedOpenAiClient", 49).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatService", 35).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatService", 43).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatService", 44).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatService", 44)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "completions", Type.getType("Lcom/openai/services/blocking/chat/ChatCompletionService;")).
            build());
    // The create method must accept (EmbeddingCreateParams, RequestOptions) and return
    // CreateEmbeddingResponse. Only this two-argument overload is listed, cited from two places in
    // InstrumentedEmbeddingService, so a single-argument create is not required.
    // RequestOptions.none(), checked further down, is cited by the same helper, and the helper's
    // other Source entries reference the type without needing any further member.
    map.put("com.openai.services.blocking.EmbeddingService",
        ClassRef.builder("com.openai.services.blocking.EmbeddingService").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedOpenAiClient", 53).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingService", 31).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingService", 56).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingService", 62).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingService", 56),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingService", 62)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "create", Type.getType("Lcom/openai/models/embeddings/CreateEmbeddingResponse;"),
                Type.getType("Lcom/openai/models/embeddings/EmbeddingCreateParams;"),
                Type.getType("Lcom/openai/core/RequestOptions;")).
            build());
    // Async counterpart of the ChatService entry: completions() must return
    // ChatCompletionServiceAsync from the services.async.chat package.
    // InstrumentedChatServiceAsync is the only caller of the method, and
    // InstrumentedOpenAiClientAsync references the type as the result of chat().
    map.put("com.openai.services.async.ChatServiceAsync",
        ClassRef.builder("com.openai.services.async.ChatServiceAsync").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedOpenAiClientAsync", 49).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatServiceAsync", 35).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatServiceAsync", 43).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatServiceAsync", 44).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatServiceAsync", 44)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "completions", Type.getType("Lcom/openai/services/async/chat/ChatCompletionServiceAsync;")).
            build());
    // create(EmbeddingCreateParams, RequestOptions) must return CompletableFuture. Because the
    // descriptor is erased, the matcher confirms only the raw CompletableFuture type, not that it
    // completes with a CreateEmbeddingResponse, so a change in the future's element type would
    // pass this check unnoticed. The two Source entries for create come from
    // InstrumentedEmbeddingServiceAsync, matching the blocking entry above.
    map.put("com.openai.services.async.EmbeddingServiceAsync",
        ClassRef.builder("com.openai.services.async.EmbeddingServiceAsync").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedOpenAiClientAsync", 53).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingServiceAsync", 32).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingServiceAsync", 57).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingServiceAsync", 63).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingServiceAsync", 57),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingServiceAsync", 63)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "create", Type.getType("Ljava/util/concurrent/CompletableFuture;"),
                Type.getType("Lcom/openai/models/embeddings/EmbeddingCreateParams;"),
                Type.getType("Lcom/openai/core/RequestOptions;")).
            build());
    // ChatAttributesGetter reads the request's model as a ChatModel class and turns it into text
    // through asString(). If the library returned a plain String from
    // ChatCompletionCreateParams.model() instead, both this entry and the model() entry on
    // ChatCompletionCreateParams would fail and the module would be disabled.
    map.put("com.openai.models.ChatModel",
        ClassRef.builder("com.openai.models.ChatModel").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 35).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 35)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "asString", Type.getType("Ljava/lang/String;")).
            build());
    // Most-used request type. ChatAttributesGetter reads model, seed, frequencyPenalty,
    // maxCompletionTokens, presencePenalty, stop, temperature and topP, and
    // ChatCompletionEventsHelper reads messages(). Every optional setting is matched only as an
    // erased Optional return, so the element types are unchecked. The many Source entries from the
    // chat completion services and StreamListener reference the type without needing extra
    // members; they add to mismatch reports but not to the requirements.
    map.put("com.openai.models.chat.completions.ChatCompletionCreateParams",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletionCreateParams").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 35).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 41).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 53).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 59).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 65).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 72).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 89).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 101).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 19).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 50).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 52).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 54).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 59).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 61).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 63).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 78).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 84).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 98).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 100).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 110).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 116).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 128).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 131).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 132).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 52).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 54).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 56).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 61).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 63).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 65).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 80).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 86).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 102).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 105).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 117).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 123).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 135).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 138).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 139).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 48).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 46).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 90).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 107).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 35)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "model", Type.getType("Lcom/openai/models/ChatModel;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 41)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "seed", Type.getType("Ljava/util/Optional;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 53)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "frequencyPenalty", Type.getType("Ljava/util/Optional;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 59)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "maxCompletionTokens", Type.getType("Ljava/util/Optional;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 65)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "presencePenalty", Type.getType("Ljava/util/Optional;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 72)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "stop", Type.getType("Ljava/util/Optional;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 89)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "temperature", Type.getType("Ljava/util/Optional;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 101)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "topP", Type.getType("Ljava/util/Optional;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 48)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "messages", Type.getType("Ljava/util/List;")).build());
    // A non-interface ChatCompletion must offer choices() as a List, id() and model() as Strings,
    // and usage() as an Optional; these are read by ChatAttributesGetter and
    // ChatCompletionEventsHelper. The static builder() is cited only by StreamListener, the one
    // helper that creates ChatCompletion values instead of only reading them. The response-side
    // model() returns String, while the request-side model() returns ChatModel.
    map.put("com.openai.models.chat.completions.ChatCompletion",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletion").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 110).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 122).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 132).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 142).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 152).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 19).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 52).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 54).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 78).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 84).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 100).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 101).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 108).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 173).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 96).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 107).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 110),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 173)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "choices", Type.getType("Ljava/util/List;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 122)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "id", Type.getType("Ljava/lang/String;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 132)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "model", Type.getType("Ljava/lang/String;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 142),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 152)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "usage", Type.getType("Ljava/util/Optional;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 96)
                },
                new Flag[]{
                    Flag.OwnershipFlag.STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "builder", Type.getType("Lcom/openai/models/chat/completions/ChatCompletion$Builder;")).build());
    // promptTokens() and completionTokens() must both return long; ChatAttributesGetter reads
    // them. No interface or class flag is set, so either form passes and only public visibility
    // plus the two methods are checked. StreamListener references the type as well, and the
    // ChatCompletion.Builder entry further down requires usage(CompletionUsage).
    map.put("com.openai.models.completions.CompletionUsage",
        ClassRef.builder("com.openai.models.completions.CompletionUsage").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 142).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 152).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 102).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 103).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 58).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 142)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "promptTokens", Type.getType("J")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 152)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "completionTokens", Type.getType("J")).
            build());
    // Three helpers use this type in different ways: ChatAttributesGetter calls asString(),
    // ChatCompletionEventsHelper calls toString(), and StreamedMessageBuffer creates one from a
    // String through the static of(String). Because toString() is listed as a required member, the
    // matcher looks it up on this class like any other method.
    map.put("com.openai.models.chat.completions.ChatCompletion$Choice$FinishReason",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletion$Choice$FinishReason").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 111).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 194).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 39).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 111)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "asString", Type.getType("Ljava/lang/String;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 194)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "toString", Type.getType("Ljava/lang/String;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 39)
                },
                new Flag[]{
                    Flag.OwnershipFlag.STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "of", Type.getType("Lcom/openai/models/chat/completions/ChatCompletion$Choice$FinishReason;"), Type.getType("Ljava/lang/String;")).
            build());
    // finishReason() is read by ChatAttributesGetter and ChatCompletionEventsHelper, and message()
    // and index() (a long) by ChatCompletionEventsHelper. The static builder() is required by
    // StreamedMessageBuffer, which then works through the Choice.Builder entry further down. A
    // change of index() to an int return would alter its descriptor from J and fail the match.
    map.put("com.openai.models.chat.completions.ChatCompletion$Choice",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletion$Choice").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 111).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 173).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 174).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 193).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 194).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 37).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 53).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 111),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 194)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "finishReason", Type.getType("Lcom/openai/models/chat/completions/ChatCompletion$Choice$FinishReason;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 174)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "message", Type.getType("Lcom/openai/models/chat/completions/ChatCompletionMessage;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 193)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "index", Type.getType("J")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 37)
                },
                new Flag[]{
                    Flag.OwnershipFlag.STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "builder", Type.getType("Lcom/openai/models/chat/completions/ChatCompletion$Choice$Builder;")).
            build());
    // The stop setting has two shapes, and ChatAttributesGetter references isString() and
    // asString() for a single String as well as isStrings() and asStrings() for a List. All four
    // must exist, so dropping either shape from the library disables the module even for requests
    // that never set stop.
    map.put("com.openai.models.chat.completions.ChatCompletionCreateParams$Stop",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletionCreateParams$Stop").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 75).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 76).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 78).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 79).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 75)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "isString", Type.getType("Z")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 76)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "asString", Type.getType("Ljava/lang/String;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 78)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "isStrings", Type.getType("Z")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter", 79)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "asStrings", Type.getType("Ljava/util/List;")).
            build());
    // The embedding request model is read through asString() on a class-typed EmbeddingModel,
    // mirroring ChatModel on the chat side; EmbeddingAttributesGetter is the only user.
    map.put("com.openai.models.embeddings.EmbeddingModel",
        ClassRef.builder("com.openai.models.embeddings.EmbeddingModel").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.EmbeddingAttributesGetter", 33).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.EmbeddingAttributesGetter", 33)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "asString", Type.getType("Ljava/lang/String;")).
            build());
    // Only model() returning EmbeddingModel and encodingFormat() returning an erased Optional are
    // required, both read by EmbeddingAttributesGetter. The remaining Source entries come from the
    // blocking and async embedding services, which reference the type without needing any other
    // member of it.
    map.put("com.openai.models.embeddings.EmbeddingCreateParams",
        ClassRef.builder("com.openai.models.embeddings.EmbeddingCreateParams").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.EmbeddingAttributesGetter", 33).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.EmbeddingAttributesGetter", 45).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.EmbeddingAttributesGetter", 17).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingService", 39).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingService", 43).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingService", 45).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingService", 56).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingService", 62).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingServiceAsync", 40).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingServiceAsync", 44).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingServiceAsync", 46).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingServiceAsync", 57).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingServiceAsync", 63).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.EmbeddingAttributesGetter", 33)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "model", Type.getType("Lcom/openai/models/embeddings/EmbeddingModel;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.EmbeddingAttributesGetter", 45)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "encodingFormat", Type.getType("Ljava/util/Optional;")).
            build());
    // model() as a String and usage() returning the nested Usage class are read by
    // EmbeddingAttributesGetter. Unlike ChatCompletion.usage(), this usage() is not wrapped in
    // Optional, so a library change to an Optional return would change the descriptor and fail the
    // match.
    map.put("com.openai.models.embeddings.CreateEmbeddingResponse",
        ClassRef.builder("com.openai.models.embeddings.CreateEmbeddingResponse").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.EmbeddingAttributesGetter", 110).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.EmbeddingAttributesGetter", 120).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.EmbeddingAttributesGetter", 17).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingService", 43).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingService", 45).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingService", 56).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingService", 62).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.EmbeddingAttributesGetter", 110)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "model", Type.getType("Ljava/lang/String;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.EmbeddingAttributesGetter", 120)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "usage", Type.getType("Lcom/openai/models/embeddings/CreateEmbeddingResponse$Usage;")).
            build());
    // Only promptTokens() as a long is required. No completion token count is read for embeddings,
    // so the library class need not offer one.
    map.put("com.openai.models.embeddings.CreateEmbeddingResponse$Usage",
        ClassRef.builder("com.openai.models.embeddings.CreateEmbeddingResponse$Usage").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.EmbeddingAttributesGetter", 120).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.EmbeddingAttributesGetter", 120)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "promptTokens", Type.getType("J")).
            build());
    // asString() is the only member used, cited at the same source as
    // EmbeddingCreateParams.encodingFormat(), whose erased Optional return this format comes from.
    map.put("com.openai.models.embeddings.EmbeddingCreateParams$EncodingFormat",
        ClassRef.builder("com.openai.models.embeddings.EmbeddingCreateParams$EncodingFormat").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.EmbeddingAttributesGetter", 45).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.EmbeddingAttributesGetter", 45)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "asString", Type.getType("Ljava/lang/String;")).
            build());
    // Both create and createStreaming must take (ChatCompletionCreateParams, RequestOptions);
    // create returns ChatCompletion and createStreaming returns StreamResponse.
    // InstrumentedChatCompletionService is the only caller of these two methods, and
    // InstrumentedChatService references the type as the result of completions().
    map.put("com.openai.services.blocking.chat.ChatCompletionService",
        ClassRef.builder("com.openai.services.blocking.chat.ChatCompletionService").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatService", 44).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 40).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 100).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 130).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 131).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 100)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "create", Type.getType("Lcom/openai/models/chat/completions/ChatCompletion;"),
                Type.getType("Lcom/openai/models/chat/completions/ChatCompletionCreateParams;"),
                Type.getType("Lcom/openai/core/RequestOptions;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 131)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "createStreaming", Type.getType("Lcom/openai/core/http/StreamResponse;"),
                Type.getType("Lcom/openai/models/chat/completions/ChatCompletionCreateParams;"),
                Type.getType("Lcom/openai/core/RequestOptions;")).
            build());
    // Only the static none() is required, and it must return RequestOptions. It is cited from each
    // of the chat and embedding service helpers that call a two-argument create or
    // createStreaming. The long Source list shows that those same helpers reference RequestOptions
    // in many more places, without needing any other member. It must be a public class, not an
    // interface.
    map.put("com.openai.core.RequestOptions",
        ClassRef.builder("com.openai.core.RequestOptions").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingService", 43).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingService", 44).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingService", 45).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingService", 56).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingService", 62).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingServiceAsync", 44).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingServiceAsync", 45).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingServiceAsync", 46).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingServiceAsync", 57).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingServiceAsync", 63).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 52).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 53).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 54).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 61).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 62).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 63).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 78).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 84).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 100).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 110).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 116).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 131).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 54).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 55).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 56).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 63).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 64).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 65).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 80).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 86).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 105).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 117).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 123).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 138).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingService", 43),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingServiceAsync", 44),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 52),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 61),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 54),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 63)
                },
                new Flag[]{
                    Flag.OwnershipFlag.STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "none", Type.getType("Lcom/openai/core/RequestOptions;")).
            build());
    // create must return an erased CompletableFuture and createStreaming an AsyncStreamResponse,
    // both with (ChatCompletionCreateParams, RequestOptions) parameters.
    // InstrumentedChatCompletionServiceAsync is the only caller, and InstrumentedChatServiceAsync
    // references the type as the result of completions().
    map.put("com.openai.services.async.chat.ChatCompletionServiceAsync",
        ClassRef.builder("com.openai.services.async.chat.ChatCompletionServiceAsync").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatServiceAsync", 44).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 42).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 104).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 105).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 137).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 138).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 105)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "create", Type.getType("Ljava/util/concurrent/CompletableFuture;"),
                Type.getType("Lcom/openai/models/chat/completions/ChatCompletionCreateParams;"),
                Type.getType("Lcom/openai/core/RequestOptions;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 138)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "createStreaming", Type.getType("Lcom/openai/core/http/AsyncStreamResponse;"),
                Type.getType("Lcom/openai/models/chat/completions/ChatCompletionCreateParams;"),
                Type.getType("Lcom/openai/core/RequestOptions;")).
            build());
    // Library interface with stream() returning java.util.stream.Stream and a void close().
    // TracingStreamedResponse both implements it and calls those two methods, cited where it also
    // reads its delegate field. InstrumentedChatCompletionService references it as the return of
    // createStreaming.
    map.put("com.openai.core.http.StreamResponse",
        ClassRef.builder("com.openai.core.http.StreamResponse").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 61).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 63).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 110).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 116).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 131).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 132).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingStreamedResponse", 0).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingStreamedResponse", 23).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingStreamedResponse", 29).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingStreamedResponse", 35).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.TracingStreamedResponse", 29)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "stream", Type.getType("Ljava/util/stream/Stream;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.TracingStreamedResponse", 35)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "close", Type.getType("V")).
            build());
    // Entry for a helper class, not a library class. It must be a final class extending Object
    // that implements StreamResponse, with its own delegate and listener fields; the trailing true
    // marks a field the class declares itself. Its stream() and close() are listed without sources
    // because they are implementations rather than calls, which lets the matcher compare them with
    // the abstract methods of StreamResponse. If the library added another abstract method there,
    // the match would fail instead of injecting a class that leaves it unimplemented.
    map.put("io.opentelemetry.instrumentation.openai.v1_1.TracingStreamedResponse",
        ClassRef.builder("io.opentelemetry.instrumentation.openai.v1_1.TracingStreamedResponse").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService", 132).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingStreamedResponse", 0).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingStreamedResponse", 23).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingStreamedResponse", 24).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingStreamedResponse", 29).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingStreamedResponse", 34).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingStreamedResponse", 35).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingStreamedResponse", 17).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingStreamedResponse$TracingSpliterator", 42).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingStreamedResponse$TracingSpliterator", 55).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingStreamedResponse$TracingSpliterator", 51).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingStreamedResponse$TracingSpliterator", 38).
            addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addFlag(Flag.ManifestationFlag.FINAL).
            addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER).
            setSuperClassName("java.lang.Object").
            addInterfaceName("com.openai.core.http.StreamResponse").
            addField(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.TracingStreamedResponse", 23),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.TracingStreamedResponse", 29),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.TracingStreamedResponse", 35)
                }, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "delegate",
                Type.getType("Lcom/openai/core/http/StreamResponse;"), true).
            addField(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.TracingStreamedResponse", 24),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.TracingStreamedResponse", 34),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.TracingStreamedResponse", 17)
                }, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "listener",
                Type.getType("Lio/opentelemetry/instrumentation/openai/v1_1/StreamListener;"), true).
            addMethod(new Source[]{

                }, new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "stream", Type.getType("Ljava/util/stream/Stream;")).
            addMethod(new Source[]{

                }, new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "close", Type.getType("V")).
            build());
    // Async streaming interface with close(), subscribe(Handler), subscribe(Handler, Executor) and
    // onCompleteFuture(). TracingAsyncStreamedResponse cites each one at a source where it also
    // reads its delegate field. Both subscribe overloads return AsyncStreamResponse and are
    // checked separately by their full descriptors, so losing the Executor overload alone is
    // enough to fail the match.
    map.put("com.openai.core.http.AsyncStreamResponse",
        ClassRef.builder("com.openai.core.http.AsyncStreamResponse").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 63).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 65).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 117).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 123).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 138).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 139).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 0).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 21).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 28).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 34).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 41).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 47).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 28)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "close", Type.getType("V")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 34)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "subscribe", Type.getType("Lcom/openai/core/http/AsyncStreamResponse;"),
                Type.getType("Lcom/openai/core/http/AsyncStreamResponse$Handler;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 41)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "subscribe", Type.getType("Lcom/openai/core/http/AsyncStreamResponse;"),
                Type.getType("Lcom/openai/core/http/AsyncStreamResponse$Handler;"), Type.getType("Ljava/util/concurrent/Executor;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 47)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "onCompleteFuture", Type.getType("Ljava/util/concurrent/CompletableFuture;")).
            build());
    // Like TracingStreamedResponse, this helper must be a final class extending Object that
    // implements AsyncStreamResponse, with declared delegate and listener fields. Its four
    // source-less methods mirror the interface methods listed above, so the matcher can confirm
    // that every abstract method of AsyncStreamResponse is implemented. The TracingHandler sources
    // show the nested handler class reaching back into this class.
    map.put("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse",
        ClassRef.builder("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync", 139).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 0).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 21).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 22).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 27).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 28).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 34).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 41).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 47).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 14).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler", 54).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler", 60).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler", 66).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler", 50).
            addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addFlag(Flag.ManifestationFlag.FINAL).
            addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER).
            setSuperClassName("java.lang.Object").
            addInterfaceName("com.openai.core.http.AsyncStreamResponse").
            addField(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 21),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 28),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 34),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 41),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 47)
                }, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "delegate",
                Type.getType("Lcom/openai/core/http/AsyncStreamResponse;"), true).
            addField(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 22),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 27),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 14)
                }, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "listener",
                Type.getType("Lio/opentelemetry/instrumentation/openai/v1_1/StreamListener;"), true).
            addMethod(new Source[]{

                }, new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "close", Type.getType("V")).
            addMethod(new Source[]{

                }, new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "subscribe", Type.getType("Lcom/openai/core/http/AsyncStreamResponse;"),
                Type.getType("Lcom/openai/core/http/AsyncStreamResponse$Handler;")).
            addMethod(new Source[]{

                }, new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "subscribe", Type.getType("Lcom/openai/core/http/AsyncStreamResponse;"),
                Type.getType("Lcom/openai/core/http/AsyncStreamResponse$Handler;"), Type.getType("Ljava/util/concurrent/Executor;")).
            addMethod(new Source[]{

                }, new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "onCompleteFuture", Type.getType("Ljava/util/concurrent/CompletableFuture;")).
            build());
    // Request messages come in several kinds, and ChatCompletionEventsHelper references isX/asX
    // pairs for system, developer, user, assistant and tool messages, ten methods in all. A
    // message kind that the library adds later still passes this check, because only these ten
    // methods are required and the absence of others is never tested.
    map.put("com.openai.models.chat.completions.ChatCompletionMessageParam",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletionMessageParam").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 48).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 51).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 54).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 56).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 60).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 62).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 65).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 67).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 68).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 85).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 86).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 51)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "isSystem", Type.getType("Z")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 54)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "asSystem", Type.getType("Lcom/openai/models/chat/completions/ChatCompletionSystemMessageParam;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 56)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "isDeveloper", Type.getType("Z")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 60)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "asDeveloper", Type.getType("Lcom/openai/models/chat/completions/ChatCompletionDeveloperMessageParam;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 62)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "isUser", Type.getType("Z")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 65)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "asUser", Type.getType("Lcom/openai/models/chat/completions/ChatCompletionUserMessageParam;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 67)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "isAssistant", Type.getType("Z")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 68)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "asAssistant", Type.getType("Lcom/openai/models/chat/completions/ChatCompletionAssistantMessageParam;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 85)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "isTool", Type.getType("Z")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 86)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "asTool", Type.getType("Lcom/openai/models/chat/completions/ChatCompletionToolMessageParam;")).
            build());
    // content() must return the nested Content type of the system message. It is the only member
    // used, and ChatCompletionEventsHelper cites it where it also calls asSystem().
    map.put("com.openai.models.chat.completions.ChatCompletionSystemMessageParam",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletionSystemMessageParam").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 54).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 54)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "content", Type.getType("Lcom/openai/models/chat/completions/ChatCompletionSystemMessageParam$Content;")).
            build());
    // System message content is either text or a list of content parts: isText() and asText()
    // returning String, isArrayOfContentParts() and asArrayOfContentParts() returning an erased
    // List. All four are required even if a given request only uses one shape.
    map.put("com.openai.models.chat.completions.ChatCompletionSystemMessageParam$Content",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletionSystemMessageParam$Content").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 54).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 132).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 133).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 134).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 135).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 132)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "isText", Type.getType("Z")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 133)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "asText", Type.getType("Ljava/lang/String;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 134)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "isArrayOfContentParts", Type.getType("Z")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 135)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "asArrayOfContentParts", Type.getType("Ljava/util/List;")).
            build());
    // Developer message counterpart of the system entry: only content(), returning the nested
    // Content type, cited where asDeveloper() is also used.
    map.put("com.openai.models.chat.completions.ChatCompletionDeveloperMessageParam",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletionDeveloperMessageParam").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 60).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 60)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "content", Type.getType("Lcom/openai/models/chat/completions/ChatCompletionDeveloperMessageParam$Content;")).
            build());
    // Same four text-or-parts members as the system content, required on the developer message's
    // Content. Each pair has its own Source entry in ChatCompletionEventsHelper, so a mismatch
    // report points at the exact member that is missing.
    map.put("com.openai.models.chat.completions.ChatCompletionDeveloperMessageParam$Content",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletionDeveloperMessageParam$Content").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 60).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 142).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 143).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 144).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 145).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 142)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "isText", Type.getType("Z")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 143)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "asText", Type.getType("Ljava/lang/String;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 144)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "isArrayOfContentParts", Type.getType("Z")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 145)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "asArrayOfContentParts", Type.getType("Ljava/util/List;")).
            build());
    // User message counterpart: only content(), returning the nested user Content type, cited
    // where asUser() is also used.
    map.put("com.openai.models.chat.completions.ChatCompletionUserMessageParam",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletionUserMessageParam").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 65).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 65)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "content", Type.getType("Lcom/openai/models/chat/completions/ChatCompletionUserMessageParam$Content;")).
            build());
    // Text-or-parts members on the user message's Content. The parts list is erased, so the
    // ChatCompletionContentPart entry further down is what checks the element type that this list
    // is expected to carry.
    map.put("com.openai.models.chat.completions.ChatCompletionUserMessageParam$Content",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletionUserMessageParam$Content").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 65).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 152).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 153).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 154).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 155).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 152)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "isText", Type.getType("Z")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 153)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "asText", Type.getType("Ljava/lang/String;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 154)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "isArrayOfContentParts", Type.getType("Z")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 155)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "asArrayOfContentParts", Type.getType("Ljava/util/List;")).
            build());
    // Both content() and toolCalls() return Optional on assistant messages, so either can be
    // absent; ChatCompletionEventsHelper reads both. The nested assistant Content type is checked
    // in its own entry further down.
    map.put("com.openai.models.chat.completions.ChatCompletionAssistantMessageParam",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletionAssistantMessageParam").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 68).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 72).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 76).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 72)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "content", Type.getType("Ljava/util/Optional;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 76)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "toolCalls", Type.getType("Ljava/util/Optional;")).
            build());
    // content() returns the nested tool Content type and toolCallId() returns a String;
    // ChatCompletionEventsHelper reads both after asTool().
    map.put("com.openai.models.chat.completions.ChatCompletionToolMessageParam",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletionToolMessageParam").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 86).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 89).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 91).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 89)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "content", Type.getType("Lcom/openai/models/chat/completions/ChatCompletionToolMessageParam$Content;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 91)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "toolCallId", Type.getType("Ljava/lang/String;")).
            build());
    // Text-or-parts members on the tool message's Content, following the same four-member shape as
    // the system, developer and user content types.
    map.put("com.openai.models.chat.completions.ChatCompletionToolMessageParam$Content",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletionToolMessageParam$Content").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 89).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 100).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 101).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 102).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 103).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 100)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "isText", Type.getType("Z")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 101)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "asText", Type.getType("Ljava/lang/String;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 102)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "isArrayOfContentParts", Type.getType("Z")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 103)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "asArrayOfContentParts", Type.getType("Ljava/util/List;")).
            build());
    // Assistant content offers the same four text-or-parts members as the other content types. Its
    // parts, however, are the nested ChatCompletionRequestAssistantMessageContentPart type checked
    // below, not ChatCompletionContentPart.
    map.put("com.openai.models.chat.completions.ChatCompletionAssistantMessageParam$Content",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletionAssistantMessageParam$Content").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 110).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 111).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 112).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 113).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 73).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 110)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "isText", Type.getType("Z")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 111)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "asText", Type.getType("Ljava/lang/String;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 112)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "isArrayOfContentParts", Type.getType("Z")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 113)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "asArrayOfContentParts", Type.getType("Ljava/util/List;")).
            build());
    // text() returning String is the only member used. It is cited from three places in
    // ChatCompletionEventsHelper, including where user content parts and assistant content parts
    // are unwrapped into this type.
    map.put("com.openai.models.chat.completions.ChatCompletionContentPartText",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletionContentPartText").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 165).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 156).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 117).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 165),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 156),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 117)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "text", Type.getType("Ljava/lang/String;")).
            build());
    // content() and toolCalls() as Optionals are read by ChatCompletionEventsHelper from a
    // response message. The static builder() is required by StreamedMessageBuffer, which uses the
    // ChatCompletionMessage.Builder entry further down.
    map.put("com.openai.models.chat.completions.ChatCompletionMessage",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletionMessage").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 174).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 177).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 180).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 46).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 49).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 45).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 177)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "content", Type.getType("Ljava/util/Optional;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 180)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "toolCalls", Type.getType("Ljava/util/Optional;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 46)
                },
                new Flag[]{
                    Flag.OwnershipFlag.STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "builder", Type.getType("Lcom/openai/models/chat/completions/ChatCompletionMessage$Builder;")).
            build());
    // Only existence and public visibility are checked: there is no interface or class flag and no
    // required member. The V1FunctionAccess and V3FunctionAccess sources reference the type, but
    // whatever they do with it is not among the members that muzzle verifies here.
    map.put("com.openai.models.chat.completions.ChatCompletionMessageToolCall",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletionMessageToolCall").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 222).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 244).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 247).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 187).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 81).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper$V1FunctionAccess", 317).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper$V1FunctionAccess", 328).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper$V1FunctionAccess", 340).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper$V1FunctionAccess", 287).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper$V1FunctionAccess", 293).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper$V3FunctionAccess", 418).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper$V3FunctionAccess", 370).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            build());
    // User message content part: isText() and asText() returning ChatCompletionContentPartText,
    // both cited at a single source in ChatCompletionEventsHelper.
    map.put("com.openai.models.chat.completions.ChatCompletionContentPart",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletionContentPart").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 156).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 156)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "isText", Type.getType("Z")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 156)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "asText", Type.getType("Lcom/openai/models/chat/completions/ChatCompletionContentPartText;")).
            build());
    // Assistant content parts are either text or refusal. ChatCompletionEventsHelper references
    // isText() and asText(), returning ChatCompletionContentPartText, as well as isRefusal() and
    // asRefusal(), returning ChatCompletionContentPartRefusal, so both shapes must be present in
    // the library.
    map.put("com.openai.models.chat.completions.ChatCompletionAssistantMessageParam$Content$ChatCompletionRequestAssistantMessageContentPart",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletionAssistantMessageParam$Content$ChatCompletionRequestAssistantMessageContentPart").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 116).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 117).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 119).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 120).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 116)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "isText", Type.getType("Z")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 117)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "asText", Type.getType("Lcom/openai/models/chat/completions/ChatCompletionContentPartText;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 119)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "isRefusal", Type.getType("Z")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 120)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "asRefusal", Type.getType("Lcom/openai/models/chat/completions/ChatCompletionContentPartRefusal;")).
            build());
    // refusal() returning String is the only member used, read right after asRefusal() on an
    // assistant content part.
    map.put("com.openai.models.chat.completions.ChatCompletionContentPartRefusal",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletionContentPartRefusal").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 120).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper", 120)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "refusal", Type.getType("Ljava/lang/String;")).
            build());
    // Streaming chunk: StreamListener reads model(), id(), usage() as an Optional and choices() as
    // a List. TracingSpliterator and TracingHandler reference the type without needing members,
    // which shows chunks passing through both the blocking and the async streaming wrappers.
    map.put("com.openai.models.chat.completions.ChatCompletionChunk",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletionChunk").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 56).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 57).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 58).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 60).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingStreamedResponse$TracingSpliterator", 51).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler", 60).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler", 50).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 56)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "model", Type.getType("Ljava/lang/String;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 57)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "id", Type.getType("Ljava/lang/String;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 58)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "usage", Type.getType("Ljava/util/Optional;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 60)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "choices", Type.getType("Ljava/util/List;")).
            build());
    // index() returning long is cited at five places in StreamListener, delta() at one and
    // finishReason() as an Optional at two. All three must be instance methods on a public class.
    map.put("com.openai.models.chat.completions.ChatCompletionChunk$Choice",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletionChunk$Choice").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 60).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 61).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 64).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 66).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 67).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 69).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 70).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 71).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 75).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 61),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 64),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 66),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 67),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 75)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "index", Type.getType("J")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 69)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "delta", Type.getType("Lcom/openai/models/chat/completions/ChatCompletionChunk$Choice$Delta;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 70),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 71)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "finishReason", Type.getType("Ljava/util/Optional;")).
            build());
    // content() and toolCalls() as Optionals are read from each delta by StreamedMessageBuffer,
    // each at two sources, while StreamListener references the type as the result of delta().
    map.put("com.openai.models.chat.completions.ChatCompletionChunk$Choice$Delta",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletionChunk$Choice$Delta").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 69).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 73).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 77).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 81).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 86).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 73),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 77)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "content", Type.getType("Ljava/util/Optional;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 81),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 86)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "toolCalls", Type.getType("Ljava/util/Optional;")).
            build());
    // Only toString() is required on the chunk's finish reason, unlike the completion's
    // FinishReason, which also needs asString() and of(String).
    map.put("com.openai.models.chat.completions.ChatCompletionChunk$Choice$FinishReason",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletionChunk$Choice$FinishReason").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 71).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 71)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "toString", Type.getType("Ljava/lang/String;")).
            build());
    // ChatCompletion.Builder methods used by StreamListener: created(long), model(String),
    // id(String), choices(List) and usage(CompletionUsage), each returning the Builder, plus
    // build() returning ChatCompletion. For example, the created entry means the descriptor
    // (J)Lcom/openai/models/chat/completions/ChatCompletion$Builder;. If the library offered only
    // a model(ChatModel) overload, the String form would be missing and the module would be
    // disabled.
    map.put("com.openai.models.chat.completions.ChatCompletion$Builder",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletion$Builder").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 96).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 97).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 98).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 99).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 100).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 103).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 107).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 97)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "created", Type.getType("Lcom/openai/models/chat/completions/ChatCompletion$Builder;"), Type.getType("J")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 98)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "model", Type.getType("Lcom/openai/models/chat/completions/ChatCompletion$Builder;"), Type.getType("Ljava/lang/String;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 99)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "id", Type.getType("Lcom/openai/models/chat/completions/ChatCompletion$Builder;"), Type.getType("Ljava/lang/String;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 100)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "choices", Type.getType("Lcom/openai/models/chat/completions/ChatCompletion$Builder;"), Type.getType("Ljava/util/List;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 103)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "usage", Type.getType("Lcom/openai/models/chat/completions/ChatCompletion$Builder;"), Type.getType("Lcom/openai/models/completions/CompletionUsage;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamListener", 107)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "build", Type.getType("Lcom/openai/models/chat/completions/ChatCompletion;")).
            build());
    // Helper nested class that must be a non-final class implementing AsyncStreamResponse.Handler,
    // with a declared delegate handler and a this$0 field whose type is
    // TracingAsyncStreamedResponse. onNext(ChatCompletionChunk) carries a source, while
    // onNext(Object) and onComplete(Optional) are source-less implementations. Generic interfaces
    // are erased, so the Object overload is the one that satisfies the interface's onNext and is
    // matched against Handler's abstract methods.
    map.put("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler",
        ClassRef.builder("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 34).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 41).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler", 0).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler", 54).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler", 55).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler", 60).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler", 61).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler", 66).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler", 67).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler", 50).
            addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addFlag(Flag.ManifestationFlag.NON_FINAL).
            addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER).
            setSuperClassName("java.lang.Object").
            addInterfaceName("com.openai.core.http.AsyncStreamResponse$Handler").
            addField(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler", 55),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler", 61),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler", 67)
                }, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "delegate",
                Type.getType("Lcom/openai/core/http/AsyncStreamResponse$Handler;"), true).
            addField(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler", 54),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler", 60),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler", 66)
                }, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "this$0",
                Type.getType("Lio/opentelemetry/instrumentation/openai/v1_1/TracingAsyncStreamedResponse;"), true).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler", 50)
                }, new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                "onNext", Type.getType("V"), Type.getType("Lcom/openai/models/chat/completions/ChatCompletionChunk;")).
            addMethod(new Source[]{

                }, new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "onComplete", Type.getType("V"), Type.getType("Ljava/util/Optional;")).
            addMethod(new Source[]{

                }, new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "onNext", Type.getType("V"), Type.getType("Ljava/lang/Object;")).
            build());
    // Handler must be a public interface with onNext(Object) and onComplete(Optional).
    // TracingHandler cites both at the same sources where it reads its delegate field, and
    // TracingAsyncStreamedResponse references the type in both subscribe calls.
    map.put("com.openai.core.http.AsyncStreamResponse$Handler",
        ClassRef.builder("com.openai.core.http.AsyncStreamResponse$Handler").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 34).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse", 41).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler", 0).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler", 55).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler", 61).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler", 67).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler", 50).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler", 61)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "onNext", Type.getType("V"), Type.getType("Ljava/lang/Object;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler", 67)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "onComplete", Type.getType("V"), Type.getType("Ljava/util/Optional;")).
            build());
    // Choice.Builder methods used by StreamedMessageBuffer: index(long), logprobs(Optional),
    // finishReason taking either FinishReason or JsonField, message taking either
    // ChatCompletionMessage or JsonField, and build(). Both overloads of finishReason and both of
    // message are required separately, so the library must keep the JsonField forms as well as the
    // typed ones.
    map.put("com.openai.models.chat.completions.ChatCompletion$Choice$Builder",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletion$Choice$Builder").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 37).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 39).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 42).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 45).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 51).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 53).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 37)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "index", Type.getType("Lcom/openai/models/chat/completions/ChatCompletion$Choice$Builder;"), Type.getType("J")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 37)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "logprobs", Type.getType("Lcom/openai/models/chat/completions/ChatCompletion$Choice$Builder;"), Type.getType("Ljava/util/Optional;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 39)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "finishReason", Type.getType("Lcom/openai/models/chat/completions/ChatCompletion$Choice$Builder;"), Type.getType("Lcom/openai/models/chat/completions/ChatCompletion$Choice$FinishReason;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 42)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "finishReason", Type.getType("Lcom/openai/models/chat/completions/ChatCompletion$Choice$Builder;"), Type.getType("Lcom/openai/core/JsonField;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 45)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "message", Type.getType("Lcom/openai/models/chat/completions/ChatCompletion$Choice$Builder;"), Type.getType("Lcom/openai/models/chat/completions/ChatCompletionMessage;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 51)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "message", Type.getType("Lcom/openai/models/chat/completions/ChatCompletion$Choice$Builder;"), Type.getType("Lcom/openai/core/JsonField;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 53)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "build", Type.getType("Lcom/openai/models/chat/completions/ChatCompletion$Choice;")).
            build());
    // The static ofNullable(Object) must return JsonField. It is cited at the same two sources as
    // the JsonField overloads of finishReason and message on Choice.Builder, which take its
    // result.
    map.put("com.openai.core.JsonField",
        ClassRef.builder("com.openai.core.JsonField").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 42).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 51).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 42),
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 51)
                },
                new Flag[]{
                    Flag.OwnershipFlag.STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "ofNullable", Type.getType("Lcom/openai/core/JsonField;"), Type.getType("Ljava/lang/Object;")).
            build());
    // ChatCompletionMessage.Builder methods used by StreamedMessageBuffer: content(String),
    // refusal(Optional), both returning the Builder, and build() returning ChatCompletionMessage.
    map.put("com.openai.models.chat.completions.ChatCompletionMessage$Builder",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletionMessage$Builder").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 46).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 47).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 48).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 49).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 47)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "content", Type.getType("Lcom/openai/models/chat/completions/ChatCompletionMessage$Builder;"), Type.getType("Ljava/lang/String;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 48)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "refusal", Type.getType("Lcom/openai/models/chat/completions/ChatCompletionMessage$Builder;"), Type.getType("Ljava/util/Optional;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 49)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "build", Type.getType("Lcom/openai/models/chat/completions/ChatCompletionMessage;")).
            build());
    // Streamed tool call delta: index() returns long, while type(), function() and id() return
    // Optionals. index() and id() share one source in StreamedMessageBuffer, and type() is cited
    // where the ToolCall.Type entry below is also cited.
    map.put("com.openai.models.chat.completions.ChatCompletionChunk$Choice$Delta$ToolCall",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletionChunk$Choice$Delta$ToolCall").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 86).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 89).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 90).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 92).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 89)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "index", Type.getType("J")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 90)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "type", Type.getType("Ljava/util/Optional;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 92)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "function", Type.getType("Ljava/util/Optional;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 89)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "id", Type.getType("Ljava/util/Optional;")).
            build());
    // name() and arguments() as Optionals are read by StreamedMessageBuffer from a streamed
    // function delta.
    map.put("com.openai.models.chat.completions.ChatCompletionChunk$Choice$Delta$ToolCall$Function",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletionChunk$Choice$Delta$ToolCall$Function").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 95).
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 98).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 95)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "name", Type.getType("Ljava/util/Optional;")).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 98)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "arguments", Type.getType("Ljava/util/Optional;")).
            build());
    // Only toString() is needed on the streamed tool call type, cited at the same source as
    // ToolCall.type().
    map.put("com.openai.models.chat.completions.ChatCompletionChunk$Choice$Delta$ToolCall$Type",
        ClassRef.builder("com.openai.models.chat.completions.ChatCompletionChunk$Choice$Delta$ToolCall$Type").
            addSource("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 90).
            addFlag(Flag.ManifestationFlag.NON_INTERFACE).
            addFlag(Flag.MinimumVisibilityFlag.PUBLIC).
            addMethod(new Source[]{
                    new Source("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer", 90)
                },
                new Flag[]{
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "toString", Type.getType("Ljava/lang/String;")).
            build());
    // The caller receives the mutable HashMap itself. Each call rebuilds it from scratch, so
    // nothing is cached and changes to a returned map do not affect the next call.
    return map;
  }

  /**
   * Returns the classes that the agent injects into the application's class loader so that advice
   * can call them. Every non-advice class cited as a Source in getMuzzleReferences appears here.
   * The two BuildAdvice classes are absent because advice is applied to the instrumented types
   * rather than injected as helpers.
   */
  @Override
  public List getMuzzleHelperClassNames() {
    // The capacity of 31 equals the number of add calls that follow, so the backing array is never
    // grown.
    List list = new ArrayList(31);
    // The only entry from the javaagent package; every other entry comes from the library
    // instrumentation package, so the agent injects both layers into the application class loader.
    list.add("io.opentelemetry.javaagent.instrumentation.openai.v1_1.OpenAiSingletons");
    // The reference map cites it for OpenAIClient and OpenAIClientAsync, so it touches both client
    // types.
    list.add("io.opentelemetry.instrumentation.openai.v1_1.OpenAITelemetry");
    // No entry in the reference map cites it as a source, yet it is still injected along with the
    // other helpers.
    list.add("io.opentelemetry.instrumentation.openai.v1_1.OpenAITelemetryBuilder");
    // Cited in the map for ChatCompletionCreateParams, ChatModel, Stop, ChatCompletion, Choice,
    // FinishReason and CompletionUsage.
    list.add("io.opentelemetry.instrumentation.openai.v1_1.ChatAttributesGetter");
    // Cited for EmbeddingCreateParams, EmbeddingModel, EncodingFormat, CreateEmbeddingResponse and
    // its nested Usage.
    list.add("io.opentelemetry.instrumentation.openai.v1_1.EmbeddingAttributesGetter");
    // Neither this class nor the next one is cited by any reference entry; both are injected
    // anyway.
    list.add("io.opentelemetry.instrumentation.openai.v1_1.DelegatingInvocationHandler");
    list.add("io.opentelemetry.instrumentation.openai.v1_1.CompletableFutureWrapper");
    // Listed together with its nested TracingSpliterator and $1 entries. Nested classes are
    // separate classes at run time, and leaving one out would show up as a NoClassDefFoundError
    // when that class is first used.
    list.add("io.opentelemetry.instrumentation.openai.v1_1.TracingStreamedResponse");
    // Cited for the message parameter types, their Content types, content parts, Choice,
    // ChatCompletionMessage and ChatCompletionMessageToolCall.
    list.add("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper");
    // Cited for the chunk types, ChatCompletion and its Builder, and CompletionUsage.
    list.add("io.opentelemetry.instrumentation.openai.v1_1.StreamListener");
    // Injected with its nested TracingHandler and $1 classes, which are listed separately below.
    list.add("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse");
    // Not cited by any reference entry.
    list.add("io.opentelemetry.instrumentation.openai.v1_1.GenAiAttributes");
    // The base FunctionAccess is not cited anywhere, while its V1FunctionAccess and
    // V3FunctionAccess variants at the end of the list are cited for
    // ChatCompletionMessageToolCall.
    list.add("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper$FunctionAccess");
    // Cited for TracingStreamedResponse and ChatCompletionChunk in the map.
    list.add("io.opentelemetry.instrumentation.openai.v1_1.TracingStreamedResponse$TracingSpliterator");
    list.add("io.opentelemetry.instrumentation.openai.v1_1.TracingStreamedResponse$1");
    // Cited for Choice and its Builder, ChatCompletionMessage and its Builder, JsonField,
    // FinishReason and the delta tool call types.
    list.add("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer");
    // Cited for AsyncStreamResponse.Handler, ChatCompletionChunk and TracingAsyncStreamedResponse.
    list.add("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$TracingHandler");
    list.add("io.opentelemetry.instrumentation.openai.v1_1.TracingAsyncStreamedResponse$1");
    // This entry and the next two are nested classes of StreamedMessageBuffer that the map never
    // cites, yet they must still be injected with their outer class.
    list.add("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer$FunctionBuffer");
    list.add("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer$ToolCallBuffer");
    list.add("io.opentelemetry.instrumentation.openai.v1_1.StreamedMessageBuffer$1");
    // The eight Instrumented entries that start here cover the clients and the chat, chat
    // completion and embedding services in both their blocking and async forms.
    list.add("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedOpenAiClientAsync");
    list.add("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedOpenAiClient");
    list.add("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatService");
    list.add("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionServiceAsync");
    list.add("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingService");
    list.add("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatCompletionService");
    list.add("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedChatServiceAsync");
    list.add("io.opentelemetry.instrumentation.openai.v1_1.InstrumentedEmbeddingServiceAsync");
    // The V3 and V1 variants are the only FunctionAccess classes cited in the reference map, both
    // for ChatCompletionMessageToolCall.
    list.add("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper$V3FunctionAccess");
    list.add("io.opentelemetry.instrumentation.openai.v1_1.ChatCompletionEventsHelper$V1FunctionAccess");
    // A fresh ArrayList is returned on each call, so a caller that changes it does not affect
    // later calls.
    return list;
  }

  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {
    // No virtual fields are used by this module.
  }
}
