/*
 * Converts objects to JSON text and parses text into lists, maps, typed objects or Jackson trees.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

public interface JsonMarshaler {

  String writeValueAsString(Object object) throws JsonProcessingException;

  String writeValueAsStringSafely(Object object) throws JsonProcessingException;

  String toJSONStringNonEmpty(Object object) throws JsonProcessingException;

  <T> List<T> parseArray(String text, Class<T> clazz) throws JsonProcessingException;

  <K, V> Map<K, V> parseMap(String text, Class<K> keyClazz, Class<V> valueClazz)
      throws JsonProcessingException;

  <T> T parseObject(String text, Class<T> clazz) throws JsonProcessingException;

  JsonNode parseJsonNode(String text) throws JsonProcessingException;

  /**
   * The JsonProcessingException in the signatures above is this nested unchecked type, not
   * Jackson's checked one, because only JsonNode is imported; callers need no throws clause, and
   * the underlying exception stays reachable as the cause.
   */
  class JsonProcessingException extends RuntimeException {

    public JsonProcessingException(Exception exception) {
      super(exception);
    }
  }
}
