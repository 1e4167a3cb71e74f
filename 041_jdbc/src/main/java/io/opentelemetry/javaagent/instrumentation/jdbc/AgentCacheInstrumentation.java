package io.opentelemetry.javaagent.instrumentation.jdbc;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import net.bytebuddy.matcher.ElementMatchers;

/**
 * A type instrumentation that matches no type; its advice class only
 * references <code>AgentCacheFactory</code>.
 */
public class AgentCacheInstrumentation implements TypeInstrumentation {
    // will never match any type
    @Override
    public ElementMatcher<TypeDescription> typeMatcher() {
        return ElementMatchers.none();
    }

    /**
     * Advice is registered by class name only, so InitAdvice is not loaded here, and nothing is
     * woven because both matchers match nothing.
     */
    @Override
    public void transform(TypeTransformer transformer) {
        // the method matcher matches nothing, so the advice is never applied
        transformer.applyAdviceToMethod(ElementMatchers.none(), InitAdvice.class.getName());
    }

    // will never be applied
    public static class InitAdvice {
        // only references AgentCacheFactory
        public void init() {
            // The getName result is discarded; the class literal itself is what makes this advice
            // class refer to AgentCacheFactory.
            AgentCacheFactory.class.getName();
        }
    }
}
