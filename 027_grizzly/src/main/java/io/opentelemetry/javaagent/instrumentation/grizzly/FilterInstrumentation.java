/*
 * Wraps the one-argument handleRead(FilterChainContext) of every class implementing Grizzly's
 * Filter interface. On entry it makes the context that HttpCodecFilterInstrumentation stored
 * current, and on exit it closes the scope it opened. As the chain's filters run, each one's read
 * handling therefore runs inside the server span, and spans started there become its children.
 */
package io.opentelemetry.javaagent.instrumentation.grizzly;

import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.hasClassesNamed;
import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.implementsInterface;
import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.javaagent.bootstrap.Java8BytecodeBridge;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.glassfish.grizzly.filterchain.FilterChainContext;

/** Makes the server span current while a filter handles a read of its request. */
public class FilterInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<ClassLoader> classLoaderOptimization() {
    // Class loaders that cannot see the Filter interface are skipped, so the costlier interface
    // matching runs only where Grizzly is present.
    return hasClassesNamed("org.glassfish.grizzly.filterchain.Filter");
  }

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return implementsInterface(named("org.glassfish.grizzly.filterchain.Filter"));
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        isMethod()
            .and(named("handleRead"))
            .and(takesArguments(1))
            .and(takesArgument(0, named("org.glassfish.grizzly.filterchain.FilterChainContext"))),
        FilterInstrumentation.class.getName() + "$HandleReadAdvice");
  }

  @SuppressWarnings("unused")
  public static class HandleReadAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static Scope onEnter(@Advice.Argument(0) FilterChainContext ctx) {
      Context context = GrizzlyStateStorage.getContext(ctx);
      // No stored context means no span was started for this chain. If the context is already
      // current, as when an outer handleRead has made it so, no second scope is opened, and null
      // tells the exit advice that there is nothing to close.
      if (context == null || context == Java8BytecodeBridge.currentContext()) {
        return null;
      }
      return context.makeCurrent();
    }

    /**
     * onThrowable closes the scope even when handleRead throws, so the context does not stay
     * current on the thread after the call.
     */
    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(@Advice.Enter Scope scope) {
      if (scope != null) {
        scope.close();
      }
    }
  }
}
