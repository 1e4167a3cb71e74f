package ai.traceable.javaagent.shaded.platform.opa.v1;

/**
 * Lists four outcomes: denied, suspended, snoozed and allowed.
 */
public enum Status {
    DENIED,
    SUSPENDED,
    SNOOZED,
    ALLOWED,
}
