package ai.traceable.javaagent.shaded.platform.opa.v1.violation;

public final class ViolationInfo {

    private ViolationInfo() {
    }

    public static void registerAllExtensions(
            io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.ExtensionRegistryLite) registry);
    }

    static final io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.Descriptors.Descriptor 
        internal_static_ai_traceable_platform_opa_v1_violation_ThreatActorViolationInfo_descriptor;
    static final 
      io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internal_static_ai_traceable_platform_opa_v1_violation_ThreatActorViolationInfo_fieldAccessorTable;
    static final io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.Descriptors.Descriptor 
        internal_static_ai_traceable_platform_opa_v1_violation_RateLimitViolationInfo_descriptor;
    static final 
      io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internal_static_ai_traceable_platform_opa_v1_violation_RateLimitViolationInfo_fieldAccessorTable;
    static final io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.Descriptors.Descriptor 
        internal_static_ai_traceable_platform_opa_v1_violation_SafeCrsViolationInfo_descriptor;
    static final 
      io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internal_static_ai_traceable_platform_opa_v1_violation_SafeCrsViolationInfo_fieldAccessorTable;
    static final io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.Descriptors.Descriptor 
        internal_static_ai_traceable_platform_opa_v1_violation_CustomIpRuleViolationInfo_descriptor;
    static final 
      io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internal_static_ai_traceable_platform_opa_v1_violation_CustomIpRuleViolationInfo_fieldAccessorTable;
    static final io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.Descriptors.Descriptor 
        internal_static_ai_traceable_platform_opa_v1_violation_CustomRegionRuleViolationInfo_descriptor;
    static final 
      io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internal_static_ai_traceable_platform_opa_v1_violation_CustomRegionRuleViolationInfo_fieldAccessorTable;
    static final io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.Descriptors.Descriptor 
        internal_static_ai_traceable_platform_opa_v1_violation_CustomSignatureRuleViolationInfo_descriptor;
    static final 
      io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internal_static_ai_traceable_platform_opa_v1_violation_CustomSignatureRuleViolationInfo_fieldAccessorTable;

    public static io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        String[] descriptorData =
                new String[] {
                    "\n" +
                    ";ai/traceable/platform/opa/v1/violation/violation_info.proto\u0012&ai"
                            + ".traceable.platform.opa.v1.violation\"3\n"
                            + "\u0018ThreatActorViolationInfo\u0012\u0017\n"
                            + "\u000factor_entity_id\u0018\u0001 \u0001(\t\"U\n"
                            + "\u0016RateLimitViolationInfo\u0012\u0017\n"
                            + "\u000factor_entity_id\u0018\u0001 \u0001(\t\u0012\u000f\n"
                            + "\u0007rule_id\u0018\u0002 \u0001(\t\u0012\u0011\n"
                            + "\trule_name\u0018\u0003 \u0001(\t\"'\n"
                            + "\u0014SafeCrsViolationInfo\u0012\u000f\n"
                            + "\u0007rule_id\u0018\u0001 \u0001(\t\"?\n"
                            + "\u0019CustomIpRuleViolationInfo\u0012\u000f\n"
                            + "\u0007rule_id\u0018\u0001 \u0001(\t\u0012\u0011\n"
                            + "\trule_name\u0018\u0002 \u0001(\t\"C\n"
                            + "\u001dCustomRegionRuleViolationInfo\u0012\u000f\n"
                            + "\u0007rule_id\u0018\u0001 \u0001(\t\u0012\u0011\n"
                            + "\trule_name\u0018\u0002 \u0001(\t\"X\n"
                            + " CustomSignatureRuleViolationInfo\u0012\u000f\n"
                            + "\u0007rule_id\u0018\u0001 \u0001(\t\u0012\u0011\n"
                            + "\trule_name\u0018\u0002 \u0001(\t\u0012\u0010\n"
                            + "\bseverity\u0018\u0003 \u0001(\tB\u0002P\u0001b"
                            + "\u0006proto3"
                };
        descriptor =
                io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                        descriptorData,
                        new io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.Descriptors.FileDescriptor
                                [] {});
        internal_static_ai_traceable_platform_opa_v1_violation_ThreatActorViolationInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_ai_traceable_platform_opa_v1_violation_ThreatActorViolationInfo_fieldAccessorTable =
                new io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                        internal_static_ai_traceable_platform_opa_v1_violation_ThreatActorViolationInfo_descriptor,
                        new String[] {
                            "ActorEntityId",
                        });
        internal_static_ai_traceable_platform_opa_v1_violation_RateLimitViolationInfo_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_ai_traceable_platform_opa_v1_violation_RateLimitViolationInfo_fieldAccessorTable =
                new io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                        internal_static_ai_traceable_platform_opa_v1_violation_RateLimitViolationInfo_descriptor,
                        new String[] {
                            "ActorEntityId", "RuleId", "RuleName",
                        });
        internal_static_ai_traceable_platform_opa_v1_violation_SafeCrsViolationInfo_descriptor =
                getDescriptor().getMessageTypes().get(2);
        internal_static_ai_traceable_platform_opa_v1_violation_SafeCrsViolationInfo_fieldAccessorTable =
                new io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                        internal_static_ai_traceable_platform_opa_v1_violation_SafeCrsViolationInfo_descriptor,
                        new String[] {
                            "RuleId",
                        });
        internal_static_ai_traceable_platform_opa_v1_violation_CustomIpRuleViolationInfo_descriptor =
                getDescriptor().getMessageTypes().get(3);
        internal_static_ai_traceable_platform_opa_v1_violation_CustomIpRuleViolationInfo_fieldAccessorTable =
                new io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                        internal_static_ai_traceable_platform_opa_v1_violation_CustomIpRuleViolationInfo_descriptor,
                        new String[] {
                            "RuleId", "RuleName",
                        });
        internal_static_ai_traceable_platform_opa_v1_violation_CustomRegionRuleViolationInfo_descriptor =
                getDescriptor().getMessageTypes().get(4);
        internal_static_ai_traceable_platform_opa_v1_violation_CustomRegionRuleViolationInfo_fieldAccessorTable =
                new io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                        internal_static_ai_traceable_platform_opa_v1_violation_CustomRegionRuleViolationInfo_descriptor,
                        new String[] {
                            "RuleId", "RuleName",
                        });
        internal_static_ai_traceable_platform_opa_v1_violation_CustomSignatureRuleViolationInfo_descriptor =
                getDescriptor().getMessageTypes().get(5);
        internal_static_ai_traceable_platform_opa_v1_violation_CustomSignatureRuleViolationInfo_fieldAccessorTable =
                new io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                        internal_static_ai_traceable_platform_opa_v1_violation_CustomSignatureRuleViolationInfo_descriptor,
                        new String[] {
                            "RuleId", "RuleName", "Severity",
                        });
    }
}
