package io.opentelemetry.instrumentation.graphql.common.v12_0.internal;

import graphql.execution.instrumentation.ChainedInstrumentation;
import graphql.execution.instrumentation.Instrumentation;
import java.util.ArrayList;
import java.util.List;

/**
 * This class is internal and is hence not for public use. Its APIs are unstable and can change at
 * any time.
 */
public final class InstrumentationUtil {

  /**
   * Returns the instrumentation to use instead of {@code instrumentation}: ours first, then the
   * application's; unchanged when ours is already there.
   */
  public static Instrumentation addInstrumentation(
      Instrumentation instrumentation, Instrumentation ourInstrumentation) {
    // The application set no instrumentation, so ours is used alone.
    if (instrumentation == null) {
      return ourInstrumentation;
    }
    // Compared by class, so any instance of ours counts as already present.
    Class<?> ourClass = ourInstrumentation.getClass();
    if (instrumentation.getClass() == ourClass) {
      return instrumentation;
    }
    List<Instrumentation> instrumentations = new ArrayList<>();
    instrumentations.add(ourInstrumentation);
    // A chain is flattened, not nested. If ours is found inside it, the chain is returned as is.
    if (instrumentation instanceof ChainedInstrumentation) {
      for (Instrumentation chained :
          ((ChainedInstrumentation) instrumentation).getInstrumentations()) {
        if (chained.getClass() == ourClass) {
          return instrumentation;
        }
        instrumentations.add(chained);
      }
    } else {
      instrumentations.add(instrumentation);
    }
    // Ours comes first, then the application's instrumentations in their original order.
    return new ChainedInstrumentation(instrumentations);
  }

  private InstrumentationUtil() {}
}
