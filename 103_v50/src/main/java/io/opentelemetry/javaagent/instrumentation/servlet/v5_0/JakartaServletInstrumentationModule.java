/*
 * Registers the Jakarta Servlet (jakarta.servlet) instrumentation with the Java agent and supplies
 * what the agent asks of an InstrumentationModule. typeInstrumentations binds three shared servlet
 * instrumentations to the jakarta.servlet package and to advice classes whose names are built from
 * this class's own package. getMuzzleReferences describes the Servlet API classes, methods and the
 * one field that the advice and helper classes use; it builds that description once under a lock
 * and caches it in a volatile field. getMuzzleHelperClassNames lists the helper classes the advice
 * needs, and getMuzzleContextStoreClasses pairs Filter and Servlet with a MappingResolver value
 * type. The literal jakarta.servlet type names and advice class names in these lists must stay in
 * step with the package and suffixes used in typeInstrumentations.
 */
package io.opentelemetry.javaagent.instrumentation.servlet.v5_0;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.muzzle.Reference;
import io.opentelemetry.javaagent.instrumentation.servlet.common.async.AsyncContextInstrumentation;
import io.opentelemetry.javaagent.instrumentation.servlet.common.response.HttpServletResponseInstrumentation;
import io.opentelemetry.javaagent.instrumentation.servlet.common.service.ServletAndFilterInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.jar.asm.Type;

@AutoService(InstrumentationModule.class)
public class JakartaServletInstrumentationModule extends InstrumentationModule {

  /**
   * Root package handed to each shared instrumentation built in typeInstrumentations, so that code
   * shared across Servlet versions matches types under jakarta.servlet. The muzzle references and
   * context store keys further down spell out the same jakarta.servlet names as literals rather
   * than reading this constant, so a change here has to be repeated there by hand.
   */
  private static final String BASE_PACKAGE = "jakarta.servlet";

  /**
   * Public and argument-free because ServiceLoader creates providers through such a constructor.
   * Apart from the lazily filled reference cache, the module keeps no per-instance state, so
   * building it has no side effects.
   */
  public JakartaServletInstrumentationModule() {
    // Passes the module's main name first and one additional name second; both go to
    // InstrumentationModule as names of this single module, so adding or renaming one changes how
    // the module can be addressed.
    super("servlet", "servlet-5.0");
  }

  /**
   * Tells the agent which types to transform and with which advice. Each element combines a type
   * matcher from the shared servlet code with advice class names under this module's own package,
   * so the matching logic is shared while the advice bodies stay specific to jakarta.servlet.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Three instrumentations. The first is for AsyncContext with AsyncDispatchAdvice. The second
    // is for Servlet and Filter, with one service advice and separate init advice for servlets and
    // for filters. The third is for HttpServletResponse with ResponseSendAdvice. Advice is passed
    // as class names rather than Class objects, so a mistyped suffix is not caught in this method.
    // Arrays.asList returns a fixed-size list, so callers cannot add to it.
    return Arrays.asList(
        new AsyncContextInstrumentation(BASE_PACKAGE, adviceClassName(".async.AsyncDispatchAdvice")),
        new ServletAndFilterInstrumentation(
            BASE_PACKAGE,
            adviceClassName(".service.JakartaServletServiceAdvice"),
            adviceClassName(".service.JakartaServletInitAdvice"),
            adviceClassName(".service.JakartaServletFilterInitAdvice")),
        new HttpServletResponseInstrumentation(
            BASE_PACKAGE, adviceClassName(".response.ResponseSendAdvice")));
  }

  /**
   * Builds a fully qualified advice class name from a suffix that starts with a dot, taken
   * relative to the package in which this class is declared.
   */
  private static String adviceClassName(String suffix) {
    // Example: the package name is io.opentelemetry.javaagent.instrumentation.servlet.v5_0, so
    // ".async.AsyncDispatchAdvice" becomes
    // "io.opentelemetry.javaagent.instrumentation.servlet.v5_0.async.AsyncDispatchAdvice". Moving
    // this class to another package changes every name built here, while the muzzle reference
    // sources keep their literal package names.
    return JakartaServletInstrumentationModule.class.getPackage().getName() + suffix;
  }

  /**
   * Cache for the reference array. It stays null until the first getMuzzleReferences call fills it
   * and is never cleared, so every later call returns that same array instance.
   */
  private volatile Reference[] muzzleReferences = null;

  /**
   * Describes what the advice and helper classes need from the application. This covers
   * jakarta.servlet types such as Filter, Servlet, ServletConfig, ServletContext, the request,
   * response and async types, each with the methods called on it. One entry is for the helper
   * JakartaServletAccessor$Listener; it gives its superclass java.lang.Object, its AsyncListener
   * interface, a non-static field named listener of type ServletAsyncListener, and four public
   * non-final async callbacks. The agent's muzzle check compares such references with the classes
   * actually present, so the module applies only where they resolve. Synchronized so concurrent
   * first callers build the array once.
   */
  @Override
  public synchronized Reference[] getMuzzleReferences() {
    // Lazy build: the array is assembled only on the first call, which keeps the many
    // Reference.Builder and Type.getType calls out of the way until a muzzle check asks for them.
    // Because the method holds the instance lock, two threads cannot both see null here and both
    // build.
    if (null == this.muzzleReferences) {
      this.muzzleReferences = new Reference[] {
          new Reference.Builder("jakarta.servlet.Filter")
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletFilterInitAdvice", 22)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletServiceAdvice", 51)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletServiceAdvice", 52)
              .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
              .build(),
          new Reference.Builder("jakarta.servlet.FilterConfig")
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletFilterInitAdvice", 22)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletFilterMappingResolverFactory", 23)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletFilterMappingResolverFactory", 28)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletFilterMappingResolverFactory", 29)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletFilterMappingResolverFactory", 48)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletFilterMappingResolverFactory", 49)
              .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
              .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletFilterMappingResolverFactory", 28)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getFilterName", Type.getType("Ljava/lang/String;"))
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletFilterMappingResolverFactory", 29),
                  new Reference.Source("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletFilterMappingResolverFactory", 49)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getServletContext", Type.getType("Ljakarta/servlet/ServletContext;"))
              .build(),
          new Reference.Builder("jakarta.servlet.ServletContext")
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletFilterMappingResolverFactory", 29)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletFilterMappingResolverFactory", 33)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletFilterMappingResolverFactory", 49)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletMappingResolverFactory", 26)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletMappingResolverFactory", 31)
              .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
              .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletFilterMappingResolverFactory", 33)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getFilterRegistration", Type.getType("Ljakarta/servlet/FilterRegistration;"), Type.getType("Ljava/lang/String;"))
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletFilterMappingResolverFactory", 49),
                  new Reference.Source("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletMappingResolverFactory", 31)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getServletRegistration", Type.getType("Ljakarta/servlet/ServletRegistration;"), Type.getType("Ljava/lang/String;"))
              .build(),
          new Reference.Builder("jakarta.servlet.FilterRegistration")
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletFilterMappingResolverFactory", 33)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletFilterMappingResolverFactory", 38)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletFilterMappingResolverFactory", 43)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletFilterMappingResolverFactory", 17)
              .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
              .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletFilterMappingResolverFactory", 38)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getUrlPatternMappings", Type.getType("Ljava/util/Collection;"))
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletFilterMappingResolverFactory", 43)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getServletNameMappings", Type.getType("Ljava/util/Collection;"))
              .build(),
          new Reference.Builder("jakarta.servlet.ServletRegistration")
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletFilterMappingResolverFactory", 49)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletFilterMappingResolverFactory", 53)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletMappingResolverFactory", 31)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletMappingResolverFactory", 35)
              .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
              .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletFilterMappingResolverFactory", 53),
                  new Reference.Source("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletMappingResolverFactory", 35)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getMappings", Type.getType("Ljava/util/Collection;"))
              .build(),
          new Reference.Builder("jakarta.servlet.http.HttpServletResponse")
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.response.ResponseSendAdvice", 28)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletServiceAdvice", 38)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletServiceAdvice", 104)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletServiceAdvice", 109)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 116)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 121)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 17)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener", 138)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener", 148)
              .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
              .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 116)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getStatus", Type.getType("I"))
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 121)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "isCommitted", Type.getType("Z"))
              .build(),
          new Reference.Builder("jakarta.servlet.AsyncContext")
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.async.AsyncDispatchAdvice", 22)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.async.AsyncDispatchAdvice", 27)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.async.AsyncDispatchAdvice", 48)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 111)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener", 143)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener", 153)
              .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
              .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.async.AsyncDispatchAdvice", 27)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getRequest", Type.getType("Ljakarta/servlet/ServletRequest;"))
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 111),
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener", 153)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "addListener", Type.getType("V"), Type.getType("Ljakarta/servlet/AsyncListener;"))
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener", 143)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getTimeout", Type.getType("J"))
              .build(),
          new Reference.Builder("jakarta.servlet.ServletRequest")
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.async.AsyncDispatchAdvice", 27)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.async.AsyncDispatchAdvice", 39)
              .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
              .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.async.AsyncDispatchAdvice", 39)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "setAttribute", Type.getType("V"), Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;"))
              .build(),
          new Reference.Builder("jakarta.servlet.http.HttpServletRequest")
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletServiceAdvice", 38)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletServiceAdvice", 42)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletServiceAdvice", 61)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletServiceAdvice", 70)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletServiceAdvice", 85)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletServiceAdvice", 93)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletServiceAdvice", 104)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletServiceAdvice", 109)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 25)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 30)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 35)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 40)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 45)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 50)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 55)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 60)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 65)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 70)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 75)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 80)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 85)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 90)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 95)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 100)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 105)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 111)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 17)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaHttpServletRequestGetter", 19)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaHttpServletRequestGetter", 24)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaHttpServletRequestGetter", 12)
              .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
              .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 25)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getContextPath", Type.getType("Ljava/lang/String;"))
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 30)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getScheme", Type.getType("Ljava/lang/String;"))
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 35)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getServerName", Type.getType("Ljava/lang/String;"))
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 40)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getServerPort", Type.getType("I"))
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 45)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getRequestURI", Type.getType("Ljava/lang/String;"))
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 50)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getQueryString", Type.getType("Ljava/lang/String;"))
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 55)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getAttribute", Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;"))
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 60)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "setAttribute", Type.getType("V"), Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;"))
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 65)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getProtocol", Type.getType("Ljava/lang/String;"))
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 70)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getMethod", Type.getType("Ljava/lang/String;"))
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 75)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getRemoteAddr", Type.getType("Ljava/lang/String;"))
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 80),
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaHttpServletRequestGetter", 24)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getHeader", Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;"))
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 85)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getServletPath", Type.getType("Ljava/lang/String;"))
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 90)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getPathInfo", Type.getType("Ljava/lang/String;"))
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 95)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getUserPrincipal", Type.getType("Ljava/security/Principal;"))
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 100)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getRemotePort", Type.getType("I"))
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 105)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "isAsyncStarted", Type.getType("Z"))
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 111)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getAsyncContext", Type.getType("Ljakarta/servlet/AsyncContext;"))
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaHttpServletRequestGetter", 19)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getHeaderNames", Type.getType("Ljava/util/Enumeration;"))
              .build(),
          new Reference.Builder("jakarta.servlet.Servlet")
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletServiceAdvice", 44)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletServiceAdvice", 47)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletServiceAdvice", 48)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletInitAdvice", 22)
              .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
              .build(),
          new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener")
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 111)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener", 0)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener", 133)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener", 138)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener", 143)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener", 148)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener", 129)
              .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
              .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
              .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
              .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
              .withSuperName("java.lang.Object")
              .withInterface("jakarta.servlet.AsyncListener")
              .withField(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener", 133),
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener", 138),
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener", 143),
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener", 148)
              }, new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.NON_STATIC}, "listener", Type.getType("Lio/opentelemetry/javaagent/shaded/instrumentation/servlet/ServletAsyncListener;"), true)
              .withMethod(new Reference.Source[]{
              }, new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL}, "onComplete", Type.getType("V"), Type.getType("Ljakarta/servlet/AsyncEvent;"))
              .withMethod(new Reference.Source[]{
              }, new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL}, "onTimeout", Type.getType("V"), Type.getType("Ljakarta/servlet/AsyncEvent;"))
              .withMethod(new Reference.Source[]{
              }, new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL}, "onError", Type.getType("V"), Type.getType("Ljakarta/servlet/AsyncEvent;"))
              .withMethod(new Reference.Source[]{
              }, new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL}, "onStartAsync", Type.getType("V"), Type.getType("Ljakarta/servlet/AsyncEvent;"))
              .build(),
          new Reference.Builder("jakarta.servlet.AsyncListener")
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 111)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener", 0)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener", 153)
              .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
              .build(),
          new Reference.Builder("jakarta.servlet.ServletException")
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor", 126)
              .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
              .build(),
          new Reference.Builder("jakarta.servlet.ServletResponse")
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener", 138)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener", 148)
              .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
              .build(),
          new Reference.Builder("jakarta.servlet.AsyncEvent")
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener", 138)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener", 143)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener", 148)
              .withSource("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener", 153)
              .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
              .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener", 138),
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener", 148)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getSuppliedResponse", Type.getType("Ljakarta/servlet/ServletResponse;"))
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener", 143),
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener", 153)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getAsyncContext", Type.getType("Ljakarta/servlet/AsyncContext;"))
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener", 148)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getThrowable", Type.getType("Ljava/lang/Throwable;"))
              .build(),
          new Reference.Builder("jakarta.servlet.ServletConfig")
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletInitAdvice", 22)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletMappingResolverFactory", 21)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletMappingResolverFactory", 25)
              .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletMappingResolverFactory", 26)
              .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
              .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletMappingResolverFactory", 25)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getServletName", Type.getType("Ljava/lang/String;"))
              .withMethod(new Reference.Source[]{
                  new Reference.Source("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletMappingResolverFactory", 26)
              }, new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getServletContext", Type.getType("Ljakarta/servlet/ServletContext;"))
              .build()
      };
    }
    // Returns the cached array itself, not a copy, so every caller after the first one shares a
    // single instance.
    return this.muzzleReferences;
  }

  /**
   * Names the helper classes that the advice relies on when it runs. They include tracers,
   * accessors, a request header getter, async listeners and mapping resolver factories, drawn from
   * shared, shaded and module-specific packages. The agent makes the classes named here available
   * next to the instrumented code, so any class the advice reaches must appear in this list.
   */
  @Override
  public String[] getMuzzleHelperClassNames() {
    // A new array is built on every call, unlike the cached references. Nested classes appear
    // under their binary names with a dollar sign, so JakartaServletAccessor$1 and
    // JakartaServletAccessor$Listener are separate entries next to JakartaServletAccessor. The
    // shaded ServletFilterMappingResolverFactory and ServletMappingResolverFactory are listed
    // along with the module's Jakarta filter and servlet mapping resolver factories.
    return new String[] {
        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.naming.ServletFilterMappingResolverFactory",
        "io.opentelemetry.javaagent.instrumentation.servlet.v5_0.response.ResponseTracer",
        "io.opentelemetry.javaagent.instrumentation.servlet.common.response.HttpServletResponseAdviceHelper",
        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
        "io.opentelemetry.javaagent.instrumentation.servlet.common.service.ServletAndFilterAdviceHelper",
        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletAccessor",
        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.naming.ServletSpanNameProvider",
        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaHttpServletRequestGetter",
        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletAsyncListener",
        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$1",
        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener",
        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.naming.ServletMappingResolverFactory",
        "io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletFilterMappingResolverFactory",
        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletHttpServerTracer",
        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.TagSettingAsyncListener",
        "io.opentelemetry.javaagent.instrumentation.servlet.v5_0.service.JakartaServletMappingResolverFactory"
    };
  }

  /**
   * Declares the context stores the advice may use. Each key is the fully qualified name of a
   * class whose instances act as store keys, and each value is the name of the type stored against
   * them. Both sides are given as strings, so a typo is not caught when this code is compiled.
   */
  @Override
  public Map getMuzzleContextStoreClasses() {
    // Created with initial capacity 2 for the two entries put below. HashMap keeps no iteration
    // order, so nothing can rely on Filter coming before Servlet.
    Map map = new HashMap(2);
    // Lets each jakarta.servlet.Filter instance have a MappingResolver stored against it. The
    // value class is named in its shaded package, the same package prefix used by the shaded
    // helper classes listed above.
    map.put("jakarta.servlet.Filter", "io.opentelemetry.javaagent.shaded.instrumentation.api.servlet.MappingResolver");
    // Same value type for jakarta.servlet.Servlet instances. Filters and servlets are separate
    // keys, so each kind keeps its own store even though both entries name the same
    // MappingResolver class.
    map.put("jakarta.servlet.Servlet", "io.opentelemetry.javaagent.shaded.instrumentation.api.servlet.MappingResolver");
    // A fresh map is returned on every call, so changes a caller makes to it do not carry over to
    // the next call.
    return map;
  }
}
