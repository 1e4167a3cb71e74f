/*
 * Holds one immutable set of the five values that describe a Camel span request: decorator,
 * exchange, endpoint, direction and span kind. The constructor rejects every null argument, so the
 * getters, toString, equals and hashCode can use the fields without null checks. Equality and
 * hashing both cover all five fields, so equal requests always share a hash.
 */
package io.opentelemetry.javaagent.instrumentation.apachecamel;

import io.opentelemetry.api.trace.SpanKind;

import org.apache.camel.Endpoint;
import org.apache.camel.Exchange;

final class AutoValue_CamelRequest extends CamelRequest {

  private final SpanDecorator spanDecorator;
  private final Exchange exchange;
  private final Endpoint endpoint;
  private final CamelDirection camelDirection;
  private final SpanKind spanKind;

  AutoValue_CamelRequest(
      SpanDecorator spanDecorator,
      Exchange exchange,
      Endpoint endpoint,
      CamelDirection camelDirection,
      SpanKind spanKind) {
    // Each check runs before its field is assigned, so the thrown NullPointerException names the
    // first null argument in parameter order.
    if (spanDecorator == null) {
      throw new NullPointerException("Null spanDecorator");
    }
    this.spanDecorator = spanDecorator;
    if (exchange == null) {
      throw new NullPointerException("Null exchange");
    }
    this.exchange = exchange;
    if (endpoint == null) {
      throw new NullPointerException("Null endpoint");
    }
    this.endpoint = endpoint;
    if (camelDirection == null) {
      throw new NullPointerException("Null camelDirection");
    }
    this.camelDirection = camelDirection;
    if (spanKind == null) {
      throw new NullPointerException("Null spanKind");
    }
    this.spanKind = spanKind;
  }

  @Override
  public SpanDecorator getSpanDecorator() {
    return spanDecorator;
  }

  @Override
  public Exchange getExchange() {
    return exchange;
  }

  @Override
  public Endpoint getEndpoint() {
    return endpoint;
  }

  @Override
  public CamelDirection getCamelDirection() {
    return camelDirection;
  }

  @Override
  public SpanKind getSpanKind() {
    return spanKind;
  }

  @Override
  public String toString() {
    return "CamelRequest{"
        + "spanDecorator=" + spanDecorator + ", "
        + "exchange=" + exchange + ", "
        + "endpoint=" + endpoint + ", "
        + "camelDirection=" + camelDirection + ", "
        + "spanKind=" + spanKind
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object's values are read through its getters, so any CamelRequest holding equal
    // values counts as equal, not only this class.
    if (o instanceof CamelRequest) {
      CamelRequest that = (CamelRequest) o;
      return this.spanDecorator.equals(that.getSpanDecorator())
          && this.exchange.equals(that.getExchange())
          && this.endpoint.equals(that.getEndpoint())
          && this.camelDirection.equals(that.getCamelDirection())
          && this.spanKind.equals(that.getSpanKind());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field in declaration order multiplies h$ by 1000003 and then XORs in
    // that field's hash. The first step gives 1000003 ^ spanDecorator.hashCode(), and any int
    // overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= spanDecorator.hashCode();
    h$ *= 1000003;
    h$ ^= exchange.hashCode();
    h$ *= 1000003;
    h$ ^= endpoint.hashCode();
    h$ *= 1000003;
    h$ ^= camelDirection.hashCode();
    h$ *= 1000003;
    h$ ^= spanKind.hashCode();
    return h$;
  }
}
