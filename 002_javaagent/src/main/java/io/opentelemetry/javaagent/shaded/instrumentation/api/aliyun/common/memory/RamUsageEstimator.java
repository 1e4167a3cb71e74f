package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.memory;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Estimates the memory an object holds: its own size and that of everything it reaches through
 * its fields (each object counted once), on a 64-bit JVM with compressed references (12-byte
 * object header, 16-byte array header, 4-byte references, sizes rounded up to 8). Fields that
 * can't be read (classes of the JDK's closed packages) count as references only; the walk stops
 * after {@value #MAX_OBJECTS} objects.
 */
public final class RamUsageEstimator {

  static final int MAX_OBJECTS = 100_000;
  private static final int OBJECT_HEADER = 12;
  private static final int ARRAY_HEADER = 16;
  private static final int REFERENCE = 4;

  /**
   * Field lists per class, computed once and shared by all calls; a concurrent map so concurrent
   * calls can share it.
   */
  private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

  public static long sizeOf(Object root) {
    if (root == null) {
      return 0;
    }
    // Identity, not equals: two equal but distinct objects are both counted, and a cycle is walked
    // once.
    Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());
    Deque<Object> pending = new ArrayDeque<>();
    pending.push(root);
    long size = 0;
    // Once the cap is reached, objects still pending are not counted, so the result is then an
    // underestimate.
    while (!pending.isEmpty() && seen.size() < MAX_OBJECTS) {
      Object object = pending.pop();
      // Class objects are neither counted nor walked.
      if (object instanceof Class || !seen.add(object)) {
        continue;
      }
      Class<?> type = object.getClass();
      if (type.isArray()) {
        Class<?> component = type.getComponentType();
        int length = Array.getLength(object);
        // Example: int[10] is 16 + 10 * 4 = 56 bytes; byte[3] is 16 + 3 = 19, rounded to 24. The
        // long cast keeps huge arrays from overflowing int.
        size += align(ARRAY_HEADER + (long) length * sizeOfSlot(component));
        if (!component.isPrimitive()) {
          for (Object element : (Object[]) object) {
            if (element != null) {
              pending.push(element);
            }
          }
        }
        continue;
      }
      // Example: one int and one reference field give 12 + 4 + 4 = 20, rounded to 24.
      long shallow = OBJECT_HEADER;
      for (Field field : fields(type)) {
        Class<?> fieldType = field.getType();
        shallow += sizeOfSlot(fieldType);
        if (fieldType.isPrimitive() || !field.isAccessible()) {
          continue;
        }
        try {
          Object value = field.get(object);
          if (value != null) {
            pending.push(value);
          }
        } catch (IllegalAccessException ignored) {
          // counted as a reference only
        }
      }
      size += align(shallow);
    }
    return size;
  }

  private static List<Field> fields(Class<?> type) {
    List<Field> cached = FIELDS.get(type);
    if (cached != null) {
      return cached;
    }
    List<Field> fields = new ArrayList<>();
    // Superclass fields are part of every instance, so they are included.
    for (Class<?> c = type; c != null; c = c.getSuperclass()) {
      for (Field field : c.getDeclaredFields()) {
        if (Modifier.isStatic(field.getModifiers())) {
          continue;
        }
        try {
          field.setAccessible(true);
        } catch (RuntimeException ignored) {
          // a field of a closed JDK package: its size is counted, what it refers to is not
        }
        fields.add(field);
      }
    }
    FIELDS.put(type, fields);
    return fields;
  }

  private static int sizeOfSlot(Class<?> type) {
    if (type == long.class || type == double.class) {
      return 8;
    }
    if (type == int.class || type == float.class) {
      return 4;
    }
    if (type == short.class || type == char.class) {
      return 2;
    }
    if (type == byte.class || type == boolean.class) {
      return 1;
    }
    return REFERENCE;
  }

  private static long align(long size) {
    return (size + 7) & ~7L;
  }

  private RamUsageEstimator() {}
}
