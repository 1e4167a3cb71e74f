/*
 * Stores attributes as one flat array of alternating key and value slots, which is handled through
 * the ImmutableKeyValuePairs base class. The hash is built from the values alone and cached on
 * first use, while equality compares every slot, keys included. Pairs with equal values but
 * different keys therefore share a hash yet compare unequal.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter;

import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.Attributes;

import java.util.ArrayList;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

@Immutable
public class CompositeAttributes extends ImmutableKeyValuePairs<AttributeKey<?>, Object>
    implements Attributes {
  static final Attributes EMPTY = Attributes.builder().build();

  /**
   * Cached result of hashCode; 0 means it has not been computed yet.
   */
  private int hashcode;

  private int hashArray;

  /**
   * Only values (odd slots) feed hashArray; keys never affect the hash.
   */
  CompositeAttributes(Object[] data) {
    super(data);
    for (int i = 1; i < data.length; i += 2) {
      // Folds values left to right starting from 0; e.g. values a, b give 31*hash(a)+hash(b), and
      // a null value adds 0.
      hashArray = 31 * hashArray + (data[i] == null ? 0 : data[i].hashCode());
    }
  }

  @Override
  public CompositeAttributesBuilder toBuilder() {
    // The builder gets its own copy of the pairs, so edits through it never change this instance.
    return new CompositeAttributesBuilder(new ArrayList<>(data()));
  }

  @Override
  @Nullable
  @SuppressWarnings("unchecked")
  public <T> T get(AttributeKey<T> key) {
    return (T) super.get(key);
  }

  static Attributes toAttributes(Object... data) {
    return new CompositeAttributes(data);
  }

  @Override
  public int hashCode() {
    int result = hashcode;
    if (result == 0) {
      // The result is (1*1000003) ^ hashArray; if that happens to be 0 it is recomputed on each
      // call, giving the same value.
      result = 1;
      result *= 1000003;
      result ^= hashArray;
      hashcode = result;
    }
    return result;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    // Only another CompositeAttributes can match, so a different Attributes implementation with
    // the same pairs compares unequal.
    if (!(o instanceof CompositeAttributes)) {
      return false;
    }
    CompositeAttributes that = (CompositeAttributes) o;
    if (data.length != that.data.length) {
      return false;
    }
    // Compares keys and values, position by position.
    for (int i = 0; i < data.length; i++) {
      if (!Objects.equals(data[i], that.data[i])) {
        return false;
      }
    }
    return true;
  }
}
