/*
 * Converts baggage in both directions. Each method builds a new Baggage on the target side and
 * puts each entry's key, value and metadata string into it. The two methods mirror each other, and
 * neither changes its input.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage;

import application.io.opentelemetry.api.baggage.Baggage;
import application.io.opentelemetry.api.baggage.BaggageBuilder;
import application.io.opentelemetry.api.baggage.BaggageEntryMetadata;

/** Copies baggage between the application's API and the agent's. */
public final class BaggageBridging {

  public static Baggage toApplication(io.opentelemetry.api.baggage.Baggage agentBaggage) {
    BaggageBuilder applicationBaggageBuilder = Baggage.builder();
    // Metadata crosses as its string value and is recreated with BaggageEntryMetadata.create,
    // because the two sides use different metadata types.
    agentBaggage.forEach(
        (key, entry) ->
            applicationBaggageBuilder.put(
                key,
                entry.getValue(),
                BaggageEntryMetadata.create(entry.getMetadata().getValue())));
    return applicationBaggageBuilder.build();
  }

  public static io.opentelemetry.api.baggage.Baggage toAgent(Baggage applicationBaggage) {
    io.opentelemetry.api.baggage.BaggageBuilder agentBaggageBuilder =
        io.opentelemetry.api.baggage.Baggage.builder();
    applicationBaggage.forEach(
        (key, entry) ->
            agentBaggageBuilder.put(
                key,
                entry.getValue(),
                io.opentelemetry.api.baggage.BaggageEntryMetadata.create(
                    entry.getMetadata().getValue())));
    // The result is built fresh, so later changes on one side do not reach the other.
    return agentBaggageBuilder.build();
  }

  private BaggageBridging() {}
}
