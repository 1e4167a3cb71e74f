package org.restlet.data;

import java.util.List;
import org.restlet.util.Series;

/**
 * Stand-in for Restlet 1.1's {@code org.restlet.data.Form} (no Restlet 1.x is served on Maven
 * Central): only the members that the restlet-1.1 module calls. The engine keeps the HTTP headers
 * of a message as a form in its attribute {@code org.restlet.http.headers}.
 */
public class Form extends Series<Parameter> {

  public Form() {}

  @Override
  public Parameter createEntry(String name, String value) {
    return new Parameter(name, value);
  }

  @Override
  public Series<Parameter> createSeries(List<Parameter> delegate) {
    Form form = new Form();
    form.addAll(delegate);
    return form;
  }
}
