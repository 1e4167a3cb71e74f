/*
 * Immutable value pairing a class with a method name; the constructor rejects nulls, and equality
 * and hashing compare both fields by value.
 */
package io.opentelemetry.javaagent.instrumentation.spring.ws;

final class AutoValue_SpringWsRequest extends SpringWsRequest {

  private final Class<?> codeClass;
  private final String methodName;

  AutoValue_SpringWsRequest(Class<?> codeClass, String methodName) {
    // Rejecting nulls here lets equals and hashCode dereference both fields without checks.
    if (codeClass == null) {
      throw new NullPointerException("Null codeClass");
    }
    this.codeClass = codeClass;
    if (methodName == null) {
      throw new NullPointerException("Null methodName");
    }
    this.methodName = methodName;
  }

  @Override
  public Class<?> getCodeClass() {
    return codeClass;
  }

  @Override
  public String getMethodName() {
    return methodName;
  }

  @Override
  public String toString() {
    return "SpringWsRequest{"
        + "codeClass=" + codeClass + ", "
        + "methodName=" + methodName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other object through its getters, so any SpringWsRequest with equal values
    // matches.
    if (o instanceof SpringWsRequest) {
      SpringWsRequest that = (SpringWsRequest) o;
      return this.codeClass.equals(that.getCodeClass())
          && this.methodName.equals(that.getMethodName());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Multiplying by 1000003 before each XOR makes field order affect the hash.
    h$ *= 1000003;
    h$ ^= codeClass.hashCode();
    h$ *= 1000003;
    h$ ^= methodName.hashCode();
    return h$;
  }

}
