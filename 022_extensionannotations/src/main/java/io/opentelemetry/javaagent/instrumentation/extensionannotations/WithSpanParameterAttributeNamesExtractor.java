/*
 * Resolves the SpanAttribute annotation class once, at class load, together with a function that
 * reads its value element. extract then maps each parameter to an attribute name or null. It
 * returns null for the whole method when the annotation class cannot be loaded.
 */
package io.opentelemetry.javaagent.instrumentation.extensionannotations;

import io.opentelemetry.instrumentation.api.annotation.support.AnnotationReflectionHelper;
import io.opentelemetry.instrumentation.api.annotation.support.ParameterAttributeNamesExtractor;
import java.lang.annotation.Annotation;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.function.Function;

/**
 * Names the span attribute of each parameter annotated with the application's @SpanAttribute: the
 * annotation's value, or else the parameter's name (when the class was compiled with -parameters).
 * The annotation is found by name, since an application's annotations library may lack it.
 */
enum WithSpanParameterAttributeNamesExtractor implements ParameterAttributeNamesExtractor {
  INSTANCE;

  private static final Class<? extends Annotation> SPAN_ATTRIBUTE_ANNOTATION;
  private static final Function<Annotation, String> SPAN_ATTRIBUTE_VALUE;

  static {
    ClassLoader classLoader = WithSpanParameterAttributeNamesExtractor.class.getClassLoader();
    SPAN_ATTRIBUTE_ANNOTATION =
        AnnotationReflectionHelper.forNameOrNull(
            classLoader, "application.io.opentelemetry.extension.annotations.SpanAttribute");
    // Left null when the class is missing; extract returns before attributeName could apply it.
    SPAN_ATTRIBUTE_VALUE =
        SPAN_ATTRIBUTE_ANNOTATION == null ? null : resolveValue(SPAN_ATTRIBUTE_ANNOTATION);
  }

  private static Function<Annotation, String> resolveValue(
      Class<? extends Annotation> annotation) {
    try {
      return AnnotationReflectionHelper.bindAnnotationElementMethod(
          MethodHandles.lookup(), annotation, "value", String.class);
    } catch (Throwable exception) {
      // If the value element cannot be bound, every annotation reads as empty, so attribute names
      // come from parameter names instead.
      return unused -> "";
    }
  }

  @Override
  public String[] extract(Method method, Parameter[] parameters) {
    if (SPAN_ATTRIBUTE_ANNOTATION == null) {
      return null;
    }
    // One slot per parameter, null where no attribute is recorded: for (String a,
    // @SpanAttribute("id") long b) the result is [null, "id"].
    String[] attributeNames = new String[parameters.length];
    for (int i = 0; i < parameters.length; i++) {
      attributeNames[i] = attributeName(parameters[i]);
    }
    return attributeNames;
  }

  private static String attributeName(Parameter parameter) {
    Annotation annotation = parameter.getDeclaredAnnotation(SPAN_ATTRIBUTE_ANNOTATION);
    if (annotation == null) {
      return null;
    }
    String value = SPAN_ATTRIBUTE_VALUE.apply(annotation);
    if (!value.isEmpty()) {
      return value;
    }
    // With an empty value, a parameter named user yields "user" if parameter names were compiled
    // in, else null and no attribute.
    return parameter.isNamePresent() ? parameter.getName() : null;
  }
}
