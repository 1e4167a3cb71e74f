/*
 * Registers the Spring Web MVC instrumentation with the agent and tells the agent what the
 * instrumentation needs at runtime. The agent finds the module through its service entry and reads
 * its names. It takes three type instrumentations, for the web application context, the dispatcher
 * servlet and the handler adapter. It checks the reference map against the application's class
 * loader and, where the classes match, injects the listed helper classes into that loader so the
 * advice can call them. The map and the helper list describe the advice and helpers as they stand,
 * so a new library call or a new helper in those classes needs a matching entry here.
 */
package io.opentelemetry.javaagent.instrumentation.springwebmvc;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.muzzle.ClassRef;
import io.opentelemetry.javaagent.extension.muzzle.Flag;
import io.opentelemetry.javaagent.extension.muzzle.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.jar.asm.Type;

@AutoService(InstrumentationModule.class)
public class SpringWebMvcInstrumentationModule extends InstrumentationModule {
   /**
    * Passes the module's main name plus an array with one extra name; either name can be used in
    * agent configuration to turn the module on or off, so renaming them changes which settings
    * affect it.
    */
   public SpringWebMvcInstrumentationModule() {
      super("spring-webmvc", new String[]{"spring-webmvc-3.1"});
   }

   /**
    * Builds a new fixed-size list on each call, backed by the three-element array, so callers can
    * read or replace elements but cannot add or remove any.
    */
   public List<TypeInstrumentation> typeInstrumentations() {
      // The reference map shows two of these working together: the context advice registers the
      // filter's bean definition, and the dispatcher advice fetches a bean from the application
      // context and passes handler mappings to the filter through setHandlerMappings.
      return Arrays.<TypeInstrumentation>asList(new TypeInstrumentation[]{new WebApplicationContextInstrumentation(), new DispatcherServletInstrumentation(), new HandlerAdapterInstrumentation()});
   }

   // Classes, fields and methods that the advice and helper classes expect to find on the application's classpath.
   public Map getMuzzleReferences() {
      // There are 23 entries; a capacity of 31 becomes a table of 32 buckets with a resize
      // threshold of 32 × 0.75 = 24, so all entries fit without rehashing, while a 25th entry
      // would trigger one.
      Map map = new HashMap(31, 0.75F);
      // The context advice registers a bean through this interface, and the method entry pins the
      // exact shape registerBeanDefinition(String, BeanDefinition) returning void, so a library
      // with a different signature fails the check before any advice runs.
      map.put("org.springframework.beans.factory.support.BeanDefinitionRegistry", ClassRef.newBuilder("org.springframework.beans.factory.support.BeanDefinitionRegistry").addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.WebApplicationContextInstrumentation$FilterInjectingAdvice", 60).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.WebApplicationContextInstrumentation$FilterInjectingAdvice", 63).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.WebApplicationContextInstrumentation$FilterInjectingAdvice", 64).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addFlag(Flag.ManifestationFlag.INTERFACE).addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.springwebmvc.WebApplicationContextInstrumentation$FilterInjectingAdvice", 64)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "registerBeanDefinition", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/String;"), Type.getType("Lorg/springframework/beans/factory/config/BeanDefinition;")}).build());
      // Used by the same advice to ask whether a bean name is already present, through
      // containsBean(String) returning boolean; the interface must be public.
      map.put("org.springframework.beans.factory.config.ConfigurableListableBeanFactory", ClassRef.newBuilder("org.springframework.beans.factory.config.ConfigurableListableBeanFactory").addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.WebApplicationContextInstrumentation$FilterInjectingAdvice", 61).addFlag(Flag.ManifestationFlag.INTERFACE).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.springwebmvc.WebApplicationContextInstrumentation$FilterInjectingAdvice", 61)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "containsBean", Type.getType("Z"), new Type[]{Type.getType("Ljava/lang/String;")}).build());
      // The helper's own nested class appears as a reference because it extends a library class:
      // GenericBeanDefinition must be present as its superclass, and setScope, setBeanClass and
      // setBeanClassName, which the helper calls on itself, must resolve there with exactly these
      // parameter types.
      map.put("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter$BeanDefinition", ClassRef.newBuilder("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter$BeanDefinition").addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.WebApplicationContextInstrumentation$FilterInjectingAdvice", 63).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter$BeanDefinition", 0).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter$BeanDefinition", 120).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter$BeanDefinition", 121).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter$BeanDefinition", 122).addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER).addFlag(Flag.ManifestationFlag.NON_INTERFACE).addFlag(Flag.ManifestationFlag.NON_FINAL).addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER).setSuperClassName("org.springframework.beans.factory.support.GenericBeanDefinition").addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter$BeanDefinition", 120)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER}, "setScope", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/String;")}).addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter$BeanDefinition", 121)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER}, "setBeanClass", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Class;")}).addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter$BeanDefinition", 122)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER}, "setBeanClassName", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/String;")}).build());
      // Only existence and public access are required, because this type appears solely as the
      // parameter type of registerBeanDefinition.
      map.put("org.springframework.beans.factory.config.BeanDefinition", ClassRef.newBuilder("org.springframework.beans.factory.config.BeanDefinition").addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.WebApplicationContextInstrumentation$FilterInjectingAdvice", 64).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).build());
      // Must be a public class, not an interface, and must offer a no-argument constructor (<init>
      // with no parameters and void descriptor), since the nested helper class calls that
      // constructor as its super constructor.
      map.put("org.springframework.beans.factory.support.GenericBeanDefinition", ClassRef.newBuilder("org.springframework.beans.factory.support.GenericBeanDefinition").addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter$BeanDefinition", 0).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter$BeanDefinition", 119).addFlag(Flag.ManifestationFlag.NON_INTERFACE).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter$BeanDefinition", 119)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "<init>", Type.getType("V"), new Type[0]).build());
      // Describes the filter helper as a class that extends Object and implements
      // javax.servlet.Filter and Ordered. The handlerMappings field is flagged true, marking it as
      // declared by the helper rather than sought in the library. init, doFilter, destroy and
      // getOrder have empty source arrays because they are the helper's own implementations, not
      // outgoing calls. setHandlerMappings is called from the dispatcher advice, so it has to stay
      // public and non-final.
      map.put("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", ClassRef.newBuilder("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter").addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter$BeanDefinition", 121).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter$BeanDefinition", 122).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", 0).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", 43).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", 45).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", 68).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", 108).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$HandlerMappingAdvice", 66).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$HandlerMappingAdvice", 68).addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER).addFlag(Flag.ManifestationFlag.NON_FINAL).addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER).addFlag(Flag.ManifestationFlag.NON_INTERFACE).setSuperClassName("java.lang.Object").addInterfaceName("javax.servlet.Filter").addInterfaceName("org.springframework.core.Ordered").addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", 43), new Source("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", 68), new Source("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", 108)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "handlerMappings", Type.getType("Ljava/util/List;"), true).addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "init", Type.getType("V"), new Type[]{Type.getType("Ljavax/servlet/FilterConfig;")}).addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "doFilter", Type.getType("V"), new Type[]{Type.getType("Ljavax/servlet/ServletRequest;"), Type.getType("Ljavax/servlet/ServletResponse;"), Type.getType("Ljavax/servlet/FilterChain;")}).addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "destroy", Type.getType("V"), new Type[0]).addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$HandlerMappingAdvice", 68)}, new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "setHandlerMappings", Type.getType("V"), new Type[]{Type.getType("Ljava/util/List;")}).addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "getOrder", Type.getType("I"), new Type[0]).build());
      // Bare entry: the filter implements this interface, so only its existence is checked.
      map.put("javax.servlet.Filter", ClassRef.newBuilder("javax.servlet.Filter").addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", 0).build());
      // Likewise bare; getOrder on the filter is the helper's implementation of this interface,
      // not a call into it.
      map.put("org.springframework.core.Ordered", ClassRef.newBuilder("org.springframework.core.Ordered").addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", 0).build());
      // Besides being the request type seen by the filter and the controller advice,
      // ServerNameUpdater calls getAttribute(String) on it, so that method must exist with an
      // Object return type.
      map.put("javax.servlet.http.HttpServletRequest", ClassRef.newBuilder("javax.servlet.http.HttpServletRequest").addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", 36).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", 45).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", 49).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", 69).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.ServerNameUpdater", 21).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerAdapterInstrumentation$ControllerAdvice", 72).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addFlag(Flag.ManifestationFlag.INTERFACE).addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.springwebmvc.ServerNameUpdater", 21)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getAttribute", Type.getType("Ljava/lang/Object;"), new Type[]{Type.getType("Ljava/lang/String;")}).build());
      // Existence and public access suffice for the response type and for the plain request and
      // response types below, because the filter only names them.
      map.put("javax.servlet.http.HttpServletResponse", ClassRef.newBuilder("javax.servlet.http.HttpServletResponse").addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", 36).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).build());
      map.put("javax.servlet.ServletRequest", ClassRef.newBuilder("javax.servlet.ServletRequest").addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", 37).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", 56).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).build());
      map.put("javax.servlet.ServletResponse", ClassRef.newBuilder("javax.servlet.ServletResponse").addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", 37).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", 56).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).build());
      // The filter passes the request on with doFilter(ServletRequest, ServletResponse). Every
      // servlet type in this map is under javax.servlet, so an application whose servlet API lives
      // under another package lacks these classes and fails the check.
      map.put("javax.servlet.FilterChain", ClassRef.newBuilder("javax.servlet.FilterChain").addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", 37).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", 56).addFlag(Flag.ManifestationFlag.INTERFACE).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", 37), new Source("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", 56)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "doFilter", Type.getType("V"), new Type[]{Type.getType("Ljavax/servlet/ServletRequest;"), Type.getType("Ljavax/servlet/ServletResponse;")}).build());
      // Two different needs meet here. The filter calls getHandler(HttpServletRequest), which
      // returns HandlerExecutionChain. ServerNameUpdater reads the static String constant
      // BEST_MATCHING_PATTERN_ATTRIBUTE, and that field is flagged false because it must come from
      // the library, not from a helper.
      map.put("org.springframework.web.servlet.HandlerMapping", ClassRef.newBuilder("org.springframework.web.servlet.HandlerMapping").addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", 68).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", 69).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", 79).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.ServerNameUpdater", 20).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addFlag(Flag.ManifestationFlag.INTERFACE).addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.springwebmvc.ServerNameUpdater", 20)}, new Flag[]{Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC}, "BEST_MATCHING_PATTERN_ATTRIBUTE", Type.getType("Ljava/lang/String;"), false).addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", 69)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getHandler", Type.getType("Lorg/springframework/web/servlet/HandlerExecutionChain;"), new Type[]{Type.getType("Ljavax/servlet/http/HttpServletRequest;")}).build());
      // Needed only as the return type of getHandler; no method of it is called.
      map.put("org.springframework.web.servlet.HandlerExecutionChain", ClassRef.newBuilder("org.springframework.web.servlet.HandlerExecutionChain").addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", 69).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).build());
      // Referenced by the filter for existence and public access only, so any Spring version that
      // ships this class passes.
      map.put("org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping", ClassRef.newBuilder("org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping").addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter", 103).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).build());
      // HandlerSpanNameExtractor requires HandlerMethod to be a class rather than an interface and
      // calls getMethod() on it for a java.lang.reflect.Method.
      map.put("org.springframework.web.method.HandlerMethod", ClassRef.newBuilder("org.springframework.web.method.HandlerMethod").addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerSpanNameExtractor", 22).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerSpanNameExtractor", 24).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addFlag(Flag.ManifestationFlag.NON_INTERFACE).addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerSpanNameExtractor", 24)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getMethod", Type.getType("Ljava/lang/reflect/Method;"), new Type[0]).build());
      // No methods are required of this type, nor of Controller and Servlet after it; the span
      // name extractor only names them as types, and each must still be public.
      map.put("org.springframework.web.HttpRequestHandler", ClassRef.newBuilder("org.springframework.web.HttpRequestHandler").addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerSpanNameExtractor", 27).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).build());
      map.put("org.springframework.web.servlet.mvc.Controller", ClassRef.newBuilder("org.springframework.web.servlet.mvc.Controller").addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerSpanNameExtractor", 31).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).build());
      map.put("javax.servlet.Servlet", ClassRef.newBuilder("javax.servlet.Servlet").addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerSpanNameExtractor", 35).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).build());
      // Both ModelAndView extractors read getViewName() and getView(), so each method entry lists
      // a source in each class; removing a call from one extractor leaves the requirement in force
      // for the other.
      map.put("org.springframework.web.servlet.ModelAndView", ClassRef.newBuilder("org.springframework.web.servlet.ModelAndView").addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.ModelAndViewSpanNameExtractor", 15).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.ModelAndViewSpanNameExtractor", 19).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.ModelAndViewSpanNameExtractor", 12).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.ModelAndViewAttributesExtractor", 26).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.ModelAndViewAttributesExtractor", 27).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.ModelAndViewAttributesExtractor", 16).addFlag(Flag.ManifestationFlag.NON_INTERFACE).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.springwebmvc.ModelAndViewSpanNameExtractor", 15), new Source("io.opentelemetry.javaagent.instrumentation.springwebmvc.ModelAndViewAttributesExtractor", 26)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getViewName", Type.getType("Ljava/lang/String;"), new Type[0]).addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.springwebmvc.ModelAndViewSpanNameExtractor", 19), new Source("io.opentelemetry.javaagent.instrumentation.springwebmvc.ModelAndViewAttributesExtractor", 27)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getView", Type.getType("Lorg/springframework/web/servlet/View;"), new Type[0]).build());
      // Needed only as the return type of getView; existence and public access are enough.
      map.put("org.springframework.web.servlet.View", ClassRef.newBuilder("org.springframework.web.servlet.View").addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.ModelAndViewSpanNameExtractor", 19).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.ModelAndViewAttributesExtractor", 27).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).build());
      // The dispatcher advice checks for a bean by name with containsBean(String) and fetches one
      // with getBean(String), which returns a plain Object; the same advice also refers to the
      // filter class.
      map.put("org.springframework.context.ApplicationContext", ClassRef.newBuilder("org.springframework.context.ApplicationContext").addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$HandlerMappingAdvice", 64).addSource("io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$HandlerMappingAdvice", 66).addFlag(Flag.ManifestationFlag.INTERFACE).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$HandlerMappingAdvice", 64)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "containsBean", Type.getType("Z"), new Type[]{Type.getType("Ljava/lang/String;")}).addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.springwebmvc.DispatcherServletInstrumentation$HandlerMappingAdvice", 66)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getBean", Type.getType("Ljava/lang/Object;"), new Type[]{Type.getType("Ljava/lang/String;")}).build());
      // The map is built again on every call, so each caller gets its own mutable instance.
      return map;
   }

   /**
    * Names the classes the agent injects into the application's class loader. Every reference
    * source above that is not one of the advice classes appears in this list.
    */
   public List getMuzzleHelperClassNames() {
      // Capacity 7 matches the seven names added, so the list never grows its backing array.
      ArrayList list = new ArrayList(7);
      // The nested class compiles to its own class file, so it has to be listed separately from
      // the outer filter class to be injected.
      list.add("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter$BeanDefinition");
      list.add("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerMappingResourceNameFilter");
      list.add("io.opentelemetry.javaagent.instrumentation.springwebmvc.ServerNameUpdater");
      // No reference entry names SpringWebMvcSingletons as a source, so the check finds no library
      // call in it to verify, yet it still has to appear here to be injected.
      list.add("io.opentelemetry.javaagent.instrumentation.springwebmvc.SpringWebMvcSingletons");
      list.add("io.opentelemetry.javaagent.instrumentation.springwebmvc.HandlerSpanNameExtractor");
      list.add("io.opentelemetry.javaagent.instrumentation.springwebmvc.ModelAndViewSpanNameExtractor");
      list.add("io.opentelemetry.javaagent.instrumentation.springwebmvc.ModelAndViewAttributesExtractor");
      return list;
   }

   /**
    * Declares no context stores, so no instrumented class gets extra per-object state through the
    * agent for this module.
    */
   public Map getMuzzleContextStoreClasses() {
      // Returns a fresh empty map on each call, sized for no entries.
      return new HashMap(1, 0.75F);
   }
}
