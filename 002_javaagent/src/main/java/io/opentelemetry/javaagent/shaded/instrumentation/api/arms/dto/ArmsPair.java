package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.dto;

/** Two values kept together, e.g. the rpc type and the service type of a database system. */
public final class ArmsPair<L, R> {

  private final L left;
  private final R right;

  private ArmsPair(L left, R right) {
    this.left = left;
    this.right = right;
  }

  /**
   * Neither value is checked, so either may be null; a pair never changes after it is made.
   */
  public static <L, R> ArmsPair<L, R> pair(L left, R right) {
    return new ArmsPair<>(left, right);
  }

  public L getLeft() {
    return left;
  }

  public R getRight() {
    return right;
  }
}
