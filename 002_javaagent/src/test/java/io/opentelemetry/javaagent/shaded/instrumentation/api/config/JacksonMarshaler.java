/*
 * Implements JsonMarshaler on one Jackson ObjectMapper. Each write or parse wraps any failure in
 * JsonProcessingException, which these methods don't declare, so it is unchecked and callers need
 * no catch. The safe and non-empty writes delegate to the plain write, so they fail the same way.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.config;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.JsonMarshaler;
import java.util.List;
import java.util.Map;

/** The JSON marshaler an agent registers, here on Jackson (the parse calls the states use). */
public class JacksonMarshaler implements JsonMarshaler {

  /**
   * One mapper serves every call; an ObjectMapper can be shared across threads once it is
   * configured.
   */
  private final ObjectMapper mapper = new ObjectMapper();

  @Override
  public String writeValueAsString(Object object) {
    try {
      return mapper.writeValueAsString(object);
    } catch (Exception e) {
      throw new JsonProcessingException(e);
    }
  }

  @Override
  public String writeValueAsStringSafely(Object object) {
    // Adds no protection of its own: a failing write throws here as well.
    return writeValueAsString(object);
  }

  @Override
  public String toJSONStringNonEmpty(Object object) {
    return writeValueAsString(object);
  }

  @Override
  public <T> List<T> parseArray(String text, Class<T> clazz) {
    try {
      // A List type with clazz as element type makes Jackson build clazz objects; without it the
      // elements would come back as generic maps.
      return mapper.readValue(text, mapper.getTypeFactory().constructCollectionType(List.class, clazz));
    } catch (Exception e) {
      throw new JsonProcessingException(e);
    }
  }

  @Override
  public <K, V> Map<K, V> parseMap(String text, Class<K> keyClazz, Class<V> valueClazz) {
    try {
      // Keys and values are both converted to the given classes, e.g. a JSON object {"a":1} read
      // with String and Long gives a map from "a" to 1L.
      return mapper.readValue(
          text, mapper.getTypeFactory().constructMapType(Map.class, keyClazz, valueClazz));
    } catch (Exception e) {
      throw new JsonProcessingException(e);
    }
  }

  @Override
  public <T> T parseObject(String text, Class<T> clazz) {
    try {
      return mapper.readValue(text, clazz);
    } catch (Exception e) {
      throw new JsonProcessingException(e);
    }
  }

  @Override
  public JsonNode parseJsonNode(String text) {
    try {
      // Reads the text into a tree without binding it to a class.
      return mapper.readTree(text);
    } catch (Exception e) {
      throw new JsonProcessingException(e);
    }
  }
}
