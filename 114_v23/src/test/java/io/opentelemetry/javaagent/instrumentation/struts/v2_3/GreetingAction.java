/*
 * Test action that writes hello straight to the servlet response and returns NONE, so Struts
 * renders no result view.
 */
package io.opentelemetry.javaagent.instrumentation.struts.v2_3;

import com.opensymphony.xwork2.Action;
import java.io.IOException;
import org.apache.struts2.ServletActionContext;

/** The test application's Struts action. */
public class GreetingAction {

  public String hello() throws IOException {
    ServletActionContext.getResponse().getWriter().print("hello");
    return Action.NONE;
  }
}
