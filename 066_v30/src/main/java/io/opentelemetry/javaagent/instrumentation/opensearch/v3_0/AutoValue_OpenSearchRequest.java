/*
 * Immutable value holding a request's method, endpoint and optional body. Construction rejects a
 * null method or endpoint. Equality and hashing use all three values, so equal requests hash
 * alike.
 */
package io.opentelemetry.javaagent.instrumentation.opensearch.v3_0;

import javax.annotation.Nullable;

final class AutoValue_OpenSearchRequest extends OpenSearchRequest {

  private final String method;

  private final String endpoint;

  private final @Nullable String body;

  AutoValue_OpenSearchRequest(
      String method,
      String endpoint,
      @Nullable String body) {
    // Method and endpoint are required, so a null in either throws NullPointerException before any
    // field is set.
    if (method == null) {
      throw new NullPointerException("Null method");
    }
    this.method = method;
    if (endpoint == null) {
      throw new NullPointerException("Null endpoint");
    }
    this.endpoint = endpoint;
    this.body = body;
  }

  @Override
  public String getMethod() {
    return method;
  }

  @Override
  public String getEndpoint() {
    return endpoint;
  }

  @Override
  public @Nullable String getBody() {
    return body;
  }

  @Override
  public String toString() {
    return "OpenSearchRequest{"
        + "method=" + method + ", "
        + "endpoint=" + endpoint + ", "
        + "body=" + body
        + "}";
  }

  @Override
  public boolean equals(@org.jspecify.annotations.Nullable Object o) {
    if (o == this) {
      return true;
    }
    // Fields are compared through the other object's getters, so any OpenSearchRequest with
    // matching values counts as equal. Only body may be null, and two null bodies are equal.
    if (o instanceof OpenSearchRequest) {
      OpenSearchRequest that = (OpenSearchRequest) o;
      return this.method.equals(that.getMethod())
          && this.endpoint.equals(that.getEndpoint())
          && (this.body == null ? that.getBody() == null : this.body.equals(that.getBody()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1, and each field is mixed in by multiplying by 1000003 and then XOR-ing
    // its hash. A null body adds 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.method.hashCode();
    h$ *= 1000003;
    h$ ^= this.endpoint.hashCode();
    h$ *= 1000003;
    h$ ^= (this.body == null) ? 0 : this.body.hashCode();
    return h$;
  }

}
