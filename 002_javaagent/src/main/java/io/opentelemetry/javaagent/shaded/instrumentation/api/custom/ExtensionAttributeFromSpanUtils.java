/*
 * Copies selected attributes from the span stored in a Context into an AttributesBuilder and
 * builds the result. It reads the span's attributes by reflection: it finds a declared field named
 * attributes on the span's class, calls that object's declared asMap method, and walks the
 * returned map. Keys listed in ExtensionSemanticAttributes are copied under their own name,
 * net.peer.service is renamed to peer.service, and all other keys are dropped.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.custom;

import io.opentelemetry.javaagent.bootstrap.PatchLogger;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.Attributes;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.semconv.trace.attributes.SemanticAttributes;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.logging.Level;

public class ExtensionAttributeFromSpanUtils {

    private static final PatchLogger logger = PatchLogger.getLogger(ExtensionAttributeFromSpanUtils.class.getName());

    /**
     * Every path, including a failure, ends in attributesBuilder.build(), so callers always get
     * Attributes holding at least what the builder had on entry.
     */
    public static Attributes setAttributeFromSpan(AttributesBuilder attributesBuilder, Context context) {
      try {
        // get span from context
        Span span = Span.fromContext(context);
        if (null == span){
          return attributesBuilder.build();
        }

        // get attributes field from span.class
        Field[] fields = span.getClass().getDeclaredFields();
        if (null == fields || fields.length == 0 ){
          return attributesBuilder.build();
        }

        Field attributeField = null;
        // getDeclaredFields sees only the span's own class, not its superclasses, so the field
        // must be declared there; the first name match wins.
        for (Field field: fields) {
          if (field.getName().equals("attributes")) {
            attributeField = field;
            break;
          }
        }

        // set the attributes from span to builder
        if (null != attributeField){
          // get attributes
          attributeField.setAccessible(true);
          Object attributes = attributeField.get(span);

          // get and invoke getter of map
          Class<?> clazz = attributes.getClass();
          Method method = clazz.getDeclaredMethod("asMap");
          method.setAccessible(true);
          Map<AttributeKey<?>, Object> attributeKeyObjectMap = (Map<AttributeKey<?>, Object>) method.invoke(attributes);

          // Values are stored through toString, so each copied attribute becomes a string; a long
          // 200 under extension.http.code is put as "200".
          attributeKeyObjectMap.forEach((k, v) -> {
            logger.log(Level.FINE, "attributeKeyObjectMap onStart: {0}, {1}", new Object[]{k.getKey(), v.toString()});

            // set listed extension attributes to builder
            if (ExtensionSemanticAttributes.EXTENSION_ATTRIBUTE_FROM_SPAN_LIST.contains(k.getKey())) {
              attributesBuilder.put(k.getKey(), v.toString());
            } else if ("net.peer.service".equals(k.getKey())) {
              // map net.peer.service to peer.service
              attributesBuilder.put(SemanticAttributes.PEER_SERVICE, v.toString());
            }
          });
        }
      } catch (Exception e) {
        // Entries put before the failure stay in the builder, because it is still built below.
        logger.log(Level.WARNING, "get attribute from span error", e);
      }
      return attributesBuilder.build();
    }

}
