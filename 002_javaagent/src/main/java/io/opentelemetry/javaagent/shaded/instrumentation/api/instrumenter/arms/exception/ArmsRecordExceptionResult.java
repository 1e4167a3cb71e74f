package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.exception;

/**
 * What recording an exception gave: the id of its type, its message (raw, or the normalized one
 * with that message's id).
 */
public class ArmsRecordExceptionResult {

  private final String excepTypeId;
  private final String excepMsg;
  private final String excepMsgId;
  private final String excepRawMsg;

  /**
   * Stores the four values as given, with no checks and no defaults. All four are strings in the
   * order type id, message, message id, raw message, so swapped arguments compile and go
   * unnoticed.
   */
  public ArmsRecordExceptionResult(
      String excepTypeId, String excepMsg, String excepMsgId, String excepRawMsg) {
    this.excepTypeId = excepTypeId;
    this.excepMsg = excepMsg;
    this.excepMsgId = excepMsgId;
    this.excepRawMsg = excepRawMsg;
  }

  public String getExcepTypeId() {
    return excepTypeId;
  }

  public String getExcepMsg() {
    return excepMsg;
  }

  public String getExcepMsgId() {
    return excepMsgId;
  }

  /** The message as thrown, when it is kept as is; else null and the normalized one is used. */
  public String getExcepRawMsg() {
    return excepRawMsg;
  }
}
