package org.restlet.util;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import org.restlet.data.Parameter;

/**
 * Stand-in for Restlet 1.1's {@code org.restlet.util.Series} (no Restlet 1.x is served on Maven
 * Central): only the members that the restlet-1.1 module calls. The real class is a list of
 * named parameters through {@code WrapperList}; here it is an {@link ArrayList}.
 */
public abstract class Series<E extends Parameter> extends ArrayList<E> {

  public abstract E createEntry(String name, String value);

  public abstract Series<E> createSeries(java.util.List<E> delegate);

  public boolean add(String name, String value) {
    return add(createEntry(name, value));
  }

  public Series<E> subList(String name, boolean ignoreCase) {
    Series<E> result = createSeries(new ArrayList<>());
    for (E parameter : this) {
      if (equals(parameter.getName(), name, ignoreCase)) {
        result.add(parameter);
      }
    }
    return result;
  }

  public Set<String> getNames() {
    Set<String> names = new LinkedHashSet<>();
    for (E parameter : this) {
      names.add(parameter.getName());
    }
    return names;
  }

  public String getFirstValue(String name, boolean ignoreCase) {
    for (E parameter : this) {
      if (equals(parameter.getName(), name, ignoreCase)) {
        return parameter.getValue();
      }
    }
    return null;
  }

  /** Returns the values of the parameters of that name, separated by commas, or null. */
  public String getValues(String name) {
    StringBuilder values = null;
    for (E parameter : this) {
      if (equals(parameter.getName(), name, true)) {
        values = values == null ? new StringBuilder() : values.append(',');
        values.append(parameter.getValue());
      }
    }
    return values == null ? null : values.toString();
  }

  /** Sets the value of the first parameter of that name, removing the others, or adds one. */
  public E set(String name, String value, boolean ignoreCase) {
    E result = null;
    for (java.util.Iterator<E> iterator = iterator(); iterator.hasNext(); ) {
      E parameter = iterator.next();
      if (equals(parameter.getName(), name, ignoreCase)) {
        if (result == null) {
          parameter.setValue(value);
          result = parameter;
        } else {
          iterator.remove();
        }
      }
    }
    if (result == null) {
      result = createEntry(name, value);
      add(result);
    }
    return result;
  }

  private static boolean equals(String value1, String value2, boolean ignoreCase) {
    // Null names throw here; Restlet's Series compares nulls without throwing.
    return ignoreCase ? value1.equalsIgnoreCase(value2) : value1.equals(value2);
  }
}
