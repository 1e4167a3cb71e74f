/*
 * Immutable holder for a request's bucket, statement, operation and method-call flag, with
 * value-based equality. All four values are set once in the constructor and never change; equals
 * and hashCode both use exactly these four values, so equal objects hash alike.
 */
package io.opentelemetry.javaagent.instrumentation.couchbase.v2_0;

import javax.annotation.Nullable;

final class AutoValue_CouchbaseRequest extends CouchbaseRequest {

  private final String bucket;

  private final String statement;

  private final String operation;

  private final boolean isMethodCall;

  /**
   * No validation is done: the three strings may be null, and null is stored as is.
   */
  AutoValue_CouchbaseRequest(
      @Nullable String bucket,
      @Nullable String statement,
      @Nullable String operation,
      boolean isMethodCall) {
    this.bucket = bucket;
    this.statement = statement;
    this.operation = operation;
    this.isMethodCall = isMethodCall;
  }

  @Nullable
  @Override
  public String bucket() {
    return bucket;
  }

  @Nullable
  @Override
  public String statement() {
    return statement;
  }

  @Nullable
  @Override
  public String operation() {
    return operation;
  }

  @Override
  public boolean isMethodCall() {
    return isMethodCall;
  }

  @Override
  public String toString() {
    // Null fields print as the text "null" through string concatenation.
    return "CouchbaseRequest{"
        + "bucket=" + bucket + ", "
        + "statement=" + statement + ", "
        + "operation=" + operation + ", "
        + "isMethodCall=" + isMethodCall
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CouchbaseRequest) {
      CouchbaseRequest that = (CouchbaseRequest) o;
      // A null field matches only a null accessor result. The other side is read through its
      // accessors, so any CouchbaseRequest with equal values counts as equal.
      return (this.bucket == null ? that.bucket() == null : this.bucket.equals(that.bucket()))
          && (this.statement == null ? that.statement() == null : this.statement.equals(that.statement()))
          && (this.operation == null ? that.operation() == null : this.operation.equals(that.operation()))
          && (this.isMethodCall == that.isMethodCall());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies by 1000003 and then XORs in the next field's hash, with null adding 0.
    // Int overflow simply wraps.
    h *= 1000003;
    h ^= this.bucket == null ? 0 : this.bucket.hashCode();
    h *= 1000003;
    h ^= this.statement == null ? 0 : this.statement.hashCode();
    h *= 1000003;
    h ^= this.operation == null ? 0 : this.operation.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= this.isMethodCall ? 1231 : 1237;
    return h;
  }

}
