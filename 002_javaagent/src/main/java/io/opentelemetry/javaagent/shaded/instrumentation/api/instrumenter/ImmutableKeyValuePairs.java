package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import javax.annotation.Nullable;

/**
 * Key-value pairs kept in one array as key, value, key, value, in the order they were given (not
 * sorted, duplicates kept); subclasses read the array directly. A lookup returns the value of the
 * first pair with that key.
 */
abstract class ImmutableKeyValuePairs<K, V> {

  /**
   * Key at 2i, value at 2i+1. A trailing key without a value is skipped by every loop and by size.
   */
  protected final Object[] data;

  protected ImmutableKeyValuePairs(Object[] data) {
    this.data = data;
  }

  /** The pairs as an unmodifiable list of key, value, key, value. */
  protected final List<Object> data() {
    return Collections.unmodifiableList(Arrays.asList(data));
  }

  public final int size() {
    return data.length / 2;
  }

  public final boolean isEmpty() {
    return data.length == 0;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public V get(K key) {
    // A null key matches nothing, not even a stored null key.
    if (key == null) {
      return null;
    }
    for (int i = 0; i < data.length - 1; i += 2) {
      if (key.equals(data[i])) {
        return (V) data[i + 1];
      }
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  public final Map<K, V> asMap() {
    Map<K, V> map = new LinkedHashMap<>();
    for (int i = 0; i < data.length - 1; i += 2) {
      // putIfAbsent keeps the first value of a duplicate key, as get does, so [a,1,a,2] gives
      // {a=1} while size() is 2.
      map.putIfAbsent((K) data[i], (V) data[i + 1]);
    }
    return Collections.unmodifiableMap(map);
  }

  @SuppressWarnings("unchecked")
  public final void forEach(BiConsumer<? super K, ? super V> consumer) {
    // Duplicates are passed as well, in array order: [a,1,a,2] calls the consumer twice.
    for (int i = 0; i < data.length - 1; i += 2) {
      consumer.accept((K) data[i], (V) data[i + 1]);
    }
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("{");
    for (int i = 0; i < data.length - 1; i += 2) {
      if (i > 0) {
        sb.append(", ");
      }
      sb.append(data[i]).append('=').append(data[i + 1]);
    }
    return sb.append('}').toString();
  }
}
