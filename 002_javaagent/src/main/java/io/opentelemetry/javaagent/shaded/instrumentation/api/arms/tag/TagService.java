package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.tag;

import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;
import java.util.Map;

/**
 * The application's tags and the traffic tags carried by a request, put on its spans. An
 * implementation is registered in GlobalInstanceHolder.
 */
public interface TagService {

  /** Tags of the application, put on every span (or only incoming ones, see below). */
  Map<String, String> getAppTagsMap();

  /** Whether the application's tags go only to the spans of incoming calls. */
  boolean onlyInsertTags2IncomingSpan();

  /** Puts the traffic tags the context carries (e.g. from baggage) into the attributes. */
  void extractTrafficTags(Context context, AttributesBuilder attributes);
}
