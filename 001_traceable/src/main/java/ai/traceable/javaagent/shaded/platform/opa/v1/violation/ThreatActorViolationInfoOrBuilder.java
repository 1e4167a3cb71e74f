package ai.traceable.javaagent.shaded.platform.opa.v1.violation;

import io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.ByteString;
import io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can read either without
 * building.
 */
public interface
        ThreatActorViolationInfoOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>string actor_entity_id = 1;</code>
     * @return The actorEntityId.
     */
    String getActorEntityId();
    /**
     * <code>string actor_entity_id = 1;</code>
     * @return The bytes for actorEntityId.
     */
    ByteString
    getActorEntityIdBytes();
}
