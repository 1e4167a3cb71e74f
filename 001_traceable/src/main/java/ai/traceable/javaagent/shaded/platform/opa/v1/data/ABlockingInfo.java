package ai.traceable.javaagent.shaded.platform.opa.v1.data;

import ai.traceable.javaagent.shaded.platform.opa.v1.BlockingCategory;

import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * Common part of the typed blocking entries: the category and the info text. The no-argument
 * constructor leaves both null, for the subclasses' own no-argument constructors.
 */
@Getter
@EqualsAndHashCode
public abstract class ABlockingInfo {
  /**
   * Both fields take part in the Lombok-generated equals and hashCode; fields a subclass adds do
   * not.
   */
  private BlockingCategory category;
  private String info;

  protected ABlockingInfo() {}

  protected ABlockingInfo(BlockingCategory category, String info) {
    this.category = category;
    this.info = info;
  }
}
