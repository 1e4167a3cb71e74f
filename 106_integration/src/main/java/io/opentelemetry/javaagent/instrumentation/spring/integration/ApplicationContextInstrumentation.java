/*
 * Hooks the bean-factory post-processing step of any application context class. On entry it
 * registers one bean definition named otelAutoChannelInterceptor: a
 * GlobalChannelInterceptorWrapper around the shared tracing interceptor, limited to the configured
 * channel-name patterns.
 */
package io.opentelemetry.javaagent.instrumentation.spring.integration;

import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.extendsClass;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.support.AbstractBeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.integration.channel.interceptor.GlobalChannelInterceptorWrapper;

/**
 * Registers the tracing channel interceptor as a global channel interceptor of every application
 * context, before its beans are made, so that Spring Integration adds it to the matching channels.
 */
public class ApplicationContextInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return extendsClass(named("org.springframework.context.support.AbstractApplicationContext"));
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // postProcessBeanFactory runs during refresh before bean definitions are turned into beans, so
    // a definition added here is picked up like one from configuration.
    transformer.applyAdviceToMethod(
        named("postProcessBeanFactory")
            .and(
                takesArgument(
                    0,
                    named(
                        "org.springframework.beans.factory.config.ConfigurableListableBeanFactory"))),
        ApplicationContextInstrumentation.class.getName() + "$PostProcessBeanFactoryAdvice");
  }

  @SuppressWarnings("unused")
  public static class PostProcessBeanFactoryAdvice {

    /**
     * Any error is swallowed, so the context's refresh goes on without the interceptor.
     */
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void onEnter(@Advice.Argument(0) ConfigurableListableBeanFactory beanFactory) {
      // Factories that can't take definitions are skipped. containsBean also asks parent
      // factories, so a child context whose parent already has the bean adds none, and a second
      // refresh of the same factory adds none either.
      if (!(beanFactory instanceof BeanDefinitionRegistry)
          || beanFactory.containsBean("otelAutoChannelInterceptor")) {
        return;
      }
      // Every context gets the same interceptor instance as its constructor argument.
      AbstractBeanDefinition beanDefinition =
          BeanDefinitionBuilder.genericBeanDefinition(GlobalChannelInterceptorWrapper.class)
              .addConstructorArgValue(SpringIntegrationSingletons.interceptor())
              .addPropertyValue("patterns", SpringIntegrationSingletons.patterns())
              .getBeanDefinition();
      ((BeanDefinitionRegistry) beanFactory)
          .registerBeanDefinition("otelAutoChannelInterceptor", beanDefinition);
    }
  }
}
