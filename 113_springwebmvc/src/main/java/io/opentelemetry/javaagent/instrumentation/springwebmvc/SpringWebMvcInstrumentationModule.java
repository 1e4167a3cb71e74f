/*
 * Declares the Spring Web MVC module for the Java agent, which the service loader finds through
 * AutoService. The module names three type instrumentations and the three helper classes to inject
 * beside them. It also builds, once, a reference matcher listing every outside class, field and
 * method those instrumentations and helpers touch. The agent tooling reads the instrumentation
 * list and the protected getters. The matcher is created on the first getMuzzleReferenceMatcher
 * call and then cached in a volatile field. The sources on each reference name the advice classes
 * nested in the three instrumentations and the three helpers, so this table is tied to those
 * classes.
 */
package io.opentelemetry.javaagent.instrumentation.springwebmvc;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.tooling.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Builder;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Source;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import java.util.Arrays;
import java.util.List;

import net.bytebuddy.jar.asm.Type;

/**
 * AutoService writes a service-provider entry for InstrumentationModule at build time, so a
 * ServiceLoader over that interface can find this class without any code naming it here; the
 * public no-argument constructor below is needed for that lookup.
 */
@AutoService(InstrumentationModule.class)
public class SpringWebMvcInstrumentationModule extends InstrumentationModule {
  /**
   * Cache for the matcher that getMuzzleReferenceMatcher builds. It is null until the first
   * successful build and is never reset afterwards. It is volatile so any thread reading it sees
   * the fully built matcher. Writes happen only inside the synchronized getter, so at most one
   * build runs at a time.
   */
  private volatile ReferenceMatcher muzzleReferenceMatcher = null;

  /**
   * No-argument constructor, needed for the service-loader lookup; it only hands the module's
   * names to the base class and keeps no other state.
   */
  public SpringWebMvcInstrumentationModule() {
    // Two names go to the base class, "spring-webmvc" first and "spring-webmvc-3.1" second. They
    // are passed as plain strings and not used elsewhere in this class.
    super("spring-webmvc", "spring-webmvc-3.1");
  }

  /**
   * Gives the agent the three instrumentations that carry the advice classes named as sources in
   * the reference table: the web application context one with FilterInjectingAdvice, the
   * dispatcher servlet one with HandlerMappingAdvice, RenderAdvice and ErrorHandlerAdvice, and the
   * handler adapter one with ControllerAdvice.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Each call makes new instrumentation objects, so nothing is shared between callers.
    // Arrays.asList returns a fixed-size list: a caller that tries to add or remove an entry gets
    // UnsupportedOperationException, while replacing an element in place is allowed.
    return Arrays.asList(
        new WebApplicationContextInstrumentation(),
        new DispatcherServletInstrumentation(),
        new HandlerAdapterInstrumentation());
  }

  /**
   * Lists the classes this module supplies alongside the advice. Their names appear again in the
   * reference table, where their superclasses, interfaces, fields and methods are written out.
   */
  @Override
  protected String[] getMuzzleHelperClassNames() {
    // The three helpers are the nested BeanDefinition of HandlerMappingResourceNameFilter, the
    // filter itself, and SpringWebMvcTracer, given as binary names with '$' for the nested class.
    // A new array is returned on each call, so a caller changing it cannot affect later calls.
    return new String[] {
      "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter$BeanDefinition",
      "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
      "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer"
    };
  }

  /**
   * Builds the matcher on the first call and returns the cached one afterwards. Because the method
   * is synchronized, two threads making the first call at the same moment cannot both build a
   * matcher. Callers after that take the lock only to read the field and return it.
   */
  @Override
  protected synchronized ReferenceMatcher getMuzzleReferenceMatcher() {
    // The null test is what makes the build happen once. If the ReferenceMatcher constructor or
    // any builder call throws, the assignment never happens, the field stays null, and the next
    // call tries the whole build again.
    if (null == muzzleReferenceMatcher) {
      // The matcher takes the inherited helper-name list and an array of references. Each
      // reference names a class, the sources that use it (a class name paired with a number),
      // flags for visibility, interface-or-not and static-or-not, and optionally a superclass,
      // interfaces, fields and methods. Method types are ASM descriptors with the return type
      // first, then the parameters. For example, "Z" then "Ljava/lang/String;" under containsBean
      // reads as boolean containsBean(String). Entries on the helper classes whose sources are
      // empty arrays, such as init, doFilter, destroy, getOrder and getInstrumentationName, are
      // declared members with no recorded call site.
      muzzleReferenceMatcher =
          new ReferenceMatcher(
              getAllHelperClassNames(),
              new Reference[] {
                new Reference.Builder("org.springframework.beans.factory.support.BeanDefinitionRegistry")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.WebApplicationContextInstrumentation$FilterInjectingAdvice",
                        60)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.WebApplicationContextInstrumentation$FilterInjectingAdvice",
                        63)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.WebApplicationContextInstrumentation$FilterInjectingAdvice",
                        64)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.WebApplicationContextInstrumentation$FilterInjectingAdvice",
                              64)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "registerBeanDefinition",
                        Type.getType("V"),
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Lorg/springframework/beans/factory/config/BeanDefinition;"))
                    .build(),
                new Reference.Builder(
                        "org.springframework.beans.factory.config.ConfigurableListableBeanFactory")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.WebApplicationContextInstrumentation$FilterInjectingAdvice",
                        61)
                    .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.WebApplicationContextInstrumentation$FilterInjectingAdvice",
                              61)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "containsBean",
                        Type.getType("Z"),
                        Type.getType("Ljava/lang/String;"))
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter$BeanDefinition")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.WebApplicationContextInstrumentation$FilterInjectingAdvice",
                        63)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter$BeanDefinition",
                        0)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter$BeanDefinition",
                        92)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter$BeanDefinition",
                        93)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter$BeanDefinition",
                        94)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName(
                        "org.springframework.beans.factory.support.GenericBeanDefinition")
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.WebApplicationContextInstrumentation$FilterInjectingAdvice",
                              63)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter$BeanDefinition",
                              92)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "setScope",
                        Type.getType("V"),
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter$BeanDefinition",
                              93)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "setBeanClass",
                        Type.getType("V"),
                        Type.getType("Ljava/lang/Class;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter$BeanDefinition",
                              94)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "setBeanClassName",
                        Type.getType("V"),
                        Type.getType("Ljava/lang/String;"))
                    .build(),
                new Reference.Builder("org.springframework.beans.factory.config.BeanDefinition")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.WebApplicationContextInstrumentation$FilterInjectingAdvice",
                        64)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("org.springframework.beans.factory.support.GenericBeanDefinition")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter$BeanDefinition",
                        0)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter$BeanDefinition",
                        91)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter$BeanDefinition",
                              91)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"))
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter$BeanDefinition",
                        93)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter$BeanDefinition",
                        94)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                        0)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                        46)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                        48)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                        71)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                        81)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$HandlerMappingAdvice",
                        76)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$HandlerMappingAdvice",
                        78)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withSuperName("java.lang.Object")
                    .withInterface("javax.servlet.Filter")
                    .withInterface("org.springframework.core.Ordered")
                    .withField(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                              46),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                              71),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                              81)
                        },
                        new Flag[] {
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Flag.OwnershipFlag.NON_STATIC
                        },
                        "handlerMappings",
                        Type.getType("Ljava/util/List;"))
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          Flag.VisibilityFlag.PUBLIC,
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.ManifestationFlag.NON_FINAL
                        },
                        "init",
                        Type.getType("V"),
                        Type.getType("Ljavax/servlet/FilterConfig;"))
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          Flag.VisibilityFlag.PUBLIC,
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.ManifestationFlag.NON_FINAL
                        },
                        "doFilter",
                        Type.getType("V"),
                        Type.getType("Ljavax/servlet/ServletRequest;"),
                        Type.getType("Ljavax/servlet/ServletResponse;"),
                        Type.getType("Ljavax/servlet/FilterChain;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                              48)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "findMapping",
                        Type.getType("Z"),
                        Type.getType("Ljavax/servlet/http/HttpServletRequest;"))
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          Flag.VisibilityFlag.PUBLIC,
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.ManifestationFlag.NON_FINAL
                        },
                        "destroy",
                        Type.getType("V"))
                    .withMethod(
                        new Source[] {new Source(
                            "io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$HandlerMappingAdvice",
                            78)},
                        new Flag[] {
                          Flag.VisibilityFlag.PUBLIC,
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.ManifestationFlag.NON_FINAL,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "setHandlerMappings",
                        Type.getType("V"),
                        Type.getType("Ljava/util/List;"))
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          Flag.VisibilityFlag.PUBLIC,
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.ManifestationFlag.NON_FINAL
                        },
                        "getOrder",
                        Type.getType("I"))
                    .build(),
                new Reference.Builder("javax.servlet.Filter")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                         0)
                    .build(),
                new Reference.Builder("org.springframework.core.Ordered")
                      .withSource(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", 0)
                      .build(),

                new Reference.Builder("javax.servlet.http.HttpServletRequest")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                        38)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                        48)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                        52)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                        72)
                    .withSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer", 49)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                        66)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                              49)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getAttribute",
                        Type.getType("Ljava/lang/Object;"),
                        Type.getType("Ljava/lang/String;"))
                    .build(),
                new Reference.Builder("javax.servlet.http.HttpServletResponse")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                        38)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("javax.servlet.ServletRequest")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                        39)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                        59)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("javax.servlet.ServletResponse")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                        39)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                        59)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("javax.servlet.FilterChain")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                        39)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                        59)
                    .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                              39),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                              59)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "doFilter",
                        Type.getType("V"),
                        Type.getType("Ljavax/servlet/ServletRequest;"),
                        Type.getType("Ljavax/servlet/ServletResponse;"))
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                        43)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                        44)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                        52)
                    .withSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer", 51)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                        62)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                        63)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                        66)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                        69)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                              43)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.STATIC,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "current",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                              69)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "with",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/ImplicitContextKeyed;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                              69)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "makeCurrent",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Scope;"))
                    .build(),
                new Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                        44)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                        52)
                    .withSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer", 37)
                    .withSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer", 41)
                    .withSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer", 42)
                    .withSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer", 51)
                    .withSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer", 101)
                    .withSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer", 104)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$RenderAdvice",
                        91)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$RenderAdvice",
                        92)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$RenderAdvice",
                        102)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$RenderAdvice",
                        104)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                        63)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                        66)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                        68)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                        83)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                        85)
                    .withSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$ErrorHandlerAdvice", 112)
                    .withSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$ErrorHandlerAdvice", 113)
                    .withSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$ErrorHandlerAdvice", 116)

                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                              51)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "updateName",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                              101),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                              104)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "setAttribute",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljava/lang/String;"))
                      .withMethod(
                              new Reference.Source[] {
                                      new Reference.Source(
                                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$RenderAdvice",
                                              92)
                              },
                              new Flag[] {
                                      Flag.OwnershipFlag.NON_STATIC,
                                      Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                              },
                              "makeCurrent",
                              Type.getType(
                                      "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Scope;"))
                            .withMethod(
                              new Source[] {
                                  new Source(
                                                  "io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$ErrorHandlerAdvice",
                                                  113)
                              },
                              new Flag[] {
                                      Flag.OwnershipFlag.NON_STATIC,
                                      Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                              },
                              "getSpanContext",
                              Type.getType(
                                      "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanContext;"))
                    .build(),
                new Builder(
                        "io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.BaseTracer")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                        44)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                        0)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                        23)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                        63)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                              44),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                              63)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.STATIC,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getCurrentServerSpan",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                              23)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"))
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                        52)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                        0)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                        29)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                        33)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                        37)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                        41)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                        42)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                        83)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                        100)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                        104)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                        25)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$RenderAdvice",
                        91)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$RenderAdvice",
                        102)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$RenderAdvice",
                        104)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                        66)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                        68)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                        83)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                        85)
                    .withSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$ErrorHandlerAdvice", 116)

                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName(
                        "io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.BaseTracer")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                              29),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                              100)
                        },
                        new Flag[] {
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Flag.OwnershipFlag.NON_STATIC
                        },
                        "captureExperimentalSpanAttributes",
                        Type.getType("Z"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                              33),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                              25)
                        },
                        new Flag[] {
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Flag.OwnershipFlag.STATIC
                        },
                        "TRACER",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/instrumentation/springwebmvc/SpringWebMvcTracer;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                              37),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                              41)
                        },
                        new Flag[] {
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Flag.OwnershipFlag.NON_STATIC
                        },
                        "tracer",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Tracer;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                              52),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$RenderAdvice",
                              91),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$RenderAdvice",
                              102),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$RenderAdvice",
                              104),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                              66),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                              68),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                              83),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                              85),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$ErrorHandlerAdvice", 116)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.STATIC,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "tracer",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/instrumentation/springwebmvc/SpringWebMvcTracer;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                              52),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                              66)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          Flag.VisibilityFlag.PUBLIC,
                          Flag.ManifestationFlag.NON_FINAL
                        },
                        "onRequest",
                        Type.getType("V"),
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                          Type.getType("Ljavax/servlet/http/HttpServletRequest;"))
                      .withMethod(
                              new Reference.Source[] {
                                      new Reference.Source(
                                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                                              68)
                              },
                              new Flag[] {
                                      Flag.VisibilityFlag.PUBLIC,
                                      Flag.OwnershipFlag.NON_STATIC,
                                      Flag.ManifestationFlag.NON_FINAL,
                                      Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                              },
                              "startHandlerSpan",
                              Type.getType(
                                      "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                              Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                              37)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "spanNameOnHandle",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$RenderAdvice",
                              91)
                        },
                        new Flag[] {
                          Flag.VisibilityFlag.PUBLIC,
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.ManifestationFlag.NON_FINAL,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "startSpan",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                        Type.getType("Lorg/springframework/web/servlet/ModelAndView;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                              41)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "spanNameOnRender",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Lorg/springframework/web/servlet/ModelAndView;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                              42)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "onRender",
                        Type.getType("V"),
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                        Type.getType("Lorg/springframework/web/servlet/ModelAndView;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                              83)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "spanNameForMethod",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljava/lang/Class;"),
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                              104)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "spanNameForClass",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljava/lang/Class;"))
                    .withMethod(
                        new Reference.Source[0],
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED,
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.ManifestationFlag.NON_FINAL
                        },
                        "getInstrumentationName",
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                              25)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"))
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source(
                                                "io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$RenderAdvice",
                                                102),
                                        new Reference.Source(
                                                "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                                                83)
                                },
                                new Flag[] {
                                        Flag.OwnershipFlag.NON_STATIC,
                                        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                                },
                                "end",
                                Type.getType("V"),
                                Type.getType(
                                        "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"))
                      .withMethod(
                              new Reference.Source[] {
                                      new Reference.Source(
                                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$RenderAdvice",
                                              104),
                                      new Reference.Source(
                                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                                              85)
                              },
                              new Flag[] {
                                      Flag.OwnershipFlag.NON_STATIC,
                                      Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                              },
                              "endExceptionally",
                              Type.getType("V"),
                              Type.getType(
                                      "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                              Type.getType("Ljava/lang/Throwable;"))
                            .withMethod(
                                    new Reference.Source[] {
                                            new Reference.Source(
                                                    "io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$ErrorHandlerAdvice",
                                                    116)
                                    },
                                    new Flag[] {
                                            Flag.OwnershipFlag.NON_STATIC,
                                            Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                                    },
                                    "addThrowable",
                                    Type.getType("V"),
                                    Type.getType(
                                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                                    Type.getType("Ljava/lang/Throwable;"))
                    .build(),
                new Reference.Builder("org.springframework.web.servlet.HandlerMapping")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                        71)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                        72)
                    .withSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer", 48)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Flag.ManifestationFlag.INTERFACE)
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                              48)
                        },
                        new Flag[] {
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          Flag.OwnershipFlag.STATIC
                        },
                        "BEST_MATCHING_PATTERN_ATTRIBUTE",
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                              72)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getHandler",
                        Type.getType("Lorg/springframework/web/servlet/HandlerExecutionChain;"),
                        Type.getType("Ljavax/servlet/http/HttpServletRequest;"))
                    .build(),
                new Reference.Builder(
                        "org.springframework.web.servlet.HandlerExecutionChain")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter",
                        72)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.api.config.Config")
                        .withSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer", 28)
                        .withSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer", 29)
                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source(
                                                "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                                                28)
                                },
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.STATIC,
                                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                                },
                                "get",
                                Type.getType(
                                        "Lio/opentelemetry/javaagent/shaded/instrumentation/api/config/Config;"))
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source(
                                                "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                                                29)
                                },
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                                },
                                "getBooleanProperty",
                                Type.getType("Z"),
                                Type.getType("Ljava/lang/String;"),
                                Type.getType("Z"))
                        .build(),
                new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Tracer")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                        37)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                        41)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                              37),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                              41)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "spanBuilder",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"),
                        Type.getType("Ljava/lang/String;"))
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.SpanBuilder")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                        37)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                        41)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                              37),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                              41)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "startSpan",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"))
                    .build(),
                new Reference.Builder("org.springframework.web.servlet.ModelAndView")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                        41)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                        42)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                        87)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                        91)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                        101)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                        102)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$RenderAdvice",
                        91)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                              87),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                              101)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getViewName",
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                              91),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                              102)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getView",
                        Type.getType("Lorg/springframework/web/servlet/View;"))
                    .build(),
                  new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.api.servlet.ServletContextPath")
                          .withSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer", 51)
                          .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                          .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                          .withMethod(
                                  new Reference.Source[] {
                                          new Source(
                                                  "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                                                  51)
                                  },
                                  new Flag[] {
                                          Flag.OwnershipFlag.STATIC,
                                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                                  },
                                  "prepend",
                                  Type.getType("Ljava/lang/String;"),
                                  Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                                  Type.getType("Ljava/lang/String;"))
                          .build(),
                new Reference.Builder(
                        "org.springframework.web.method.HandlerMethod")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                        60)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                        62)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                              62)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getMethod",
                        Type.getType("Ljava/lang/reflect/Method;"))
                    .build(),
                new Reference.Builder("org.springframework.web.HttpRequestHandler")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                        65)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("org.springframework.web.servlet.mvc.Controller")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                        69)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("javax.servlet.Servlet")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                        73)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("org.springframework.web.servlet.View")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                        91)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcTracer",
                        102)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Scope")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$RenderAdvice",
                        92)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$RenderAdvice",
                        100)
                    .withSource(
                            "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                            69)
                    .withSource(
                            "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                    81)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                            new Reference.Source[] {
                                    new Reference.Source(
                                            "io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$RenderAdvice",
                                            100),
                                    new Source(
                                            "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                                            81)

                            },
                            new Flag[] {
                                    Flag.OwnershipFlag.NON_STATIC,
                                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                            },
                            "close",
                            Type.getType("V"))
                    .build(),
                  new Builder("io.opentelemetry.javaagent.instrumentation.api.Java8BytecodeBridge")
                          .withSource(
                                  "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                                  62)
                          .withSource(
                                  "io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$ErrorHandlerAdvice",
                                  112)
                          .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                          .withMethod(
                                  new Reference.Source[] {
                                          new Source(
                                                  "io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice",
                                                  62)
                                  },
                                  new Flag[] {
                                          Flag.OwnershipFlag.STATIC,
                                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                                  },
                                  "currentContext",
                                  Type.getType(
                                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                          .withMethod(
                              new Reference.Source[] {
                                      new Source(
                                              "io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$ErrorHandlerAdvice",
                                              112)
                              },
                              new Flag[] {
                                      Flag.OwnershipFlag.STATIC,
                                      Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                              },
                              "currentSpan",
                              Type.getType(
                                      "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"))
                          .build(),
                  new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.ImplicitContextKeyed")
                          .withSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice", 69)
                          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                          .build(),
                new Builder("org.springframework.context.ApplicationContext")
                        .withSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$HandlerMappingAdvice", 74)
                        .withSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$HandlerMappingAdvice", 76)
                        .withFlag(Flag.ManifestationFlag.INTERFACE)
                        .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                        .withMethod(
                                new Source[]{new Source(
                                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$HandlerMappingAdvice",
                                        74)},
                                new Flag[] {
                                        Flag.OwnershipFlag.NON_STATIC,
                                        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                                },
                                "containsBean",
                                Type.getType("Z"),
                                Type.getType("Ljava/lang/String;"))
                        .withMethod(
                                new Source[]{new Source(
                                        "io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$HandlerMappingAdvice",
                                        76)},
                                new Flag[] {
                                        Flag.OwnershipFlag.NON_STATIC,
                                        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                                },
                                "getBean",
                                Type.getType("Ljava/lang/Object;"),
                                Type.getType("Ljava/lang/String;"))
                        .build(),
                new Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.SpanContext")
                        .withSource(
                                "io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$ErrorHandlerAdvice", 113)
                        .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                        .withFlag(Flag.ManifestationFlag.INTERFACE)
                        .withMethod(
                                new Source[] {
                                        new Source(
                                                "io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$ErrorHandlerAdvice",
                                                113)
                                },
                                new Flag[] {
                                        Flag.OwnershipFlag.NON_STATIC,
                                        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                                },
                                "isValid",
                                Type.getType("Z"))
                        .build()
                });
    }
    // Returns the cached matcher, so every call after the first successful build gives back the
    // same instance; the field is read while the lock is still held.
    return muzzleReferenceMatcher;
  }
}
