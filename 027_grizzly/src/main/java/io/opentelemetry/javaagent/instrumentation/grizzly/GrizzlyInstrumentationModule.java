/*
 * Declares the agent module that instruments Grizzly HTTP servers and tells the agent whether that
 * is safe for a given class loader. The agent first uses the class loader matcher to skip loaders
 * without Grizzly, then applies the six type instrumentations to the matching Grizzly classes.
 * Before applying them, muzzle checks that every class and method named in the reference map
 * exists with the required kind and visibility; the helper class list names the support classes
 * the advice needs at runtime. The references show per-request state held through the filter chain
 * context's attribute holder, and the module registers no virtual fields.
 */
package io.opentelemetry.javaagent.instrumentation.grizzly;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.internal.ExperimentalInstrumentationModule;
import io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;
import io.opentelemetry.javaagent.tooling.muzzle.references.ClassRef;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.matcher.ElementMatcher;

import org.objectweb.asm.Type;

/**
 * AutoService writes a service-loader entry for InstrumentationModule, which is how the agent
 * finds this class; without the annotation the module would never be loaded. The class itself only
 * describes what to instrument and what must exist, and keeps no state.
 */
@AutoService(InstrumentationModule.class)
public class GrizzlyInstrumentationModule extends InstrumentationModule
    implements ExperimentalInstrumentationModule, InstrumentationModuleMuzzle {

  /**
   * The public no-argument constructor is needed because the service loader creates the module by
   * reflection.
   */
  public GrizzlyInstrumentationModule() {
    // The first name is the module's main instrumentation name and the second is an extra alias;
    // agent configuration can turn the module on or off by either name.
    super("grizzly", "grizzly-2.3");
  }

  // only apply where Grizzly's InputSource class is present
  @Override
  public ElementMatcher.Junction<ClassLoader> classLoaderMatcher() {
    // The check is only a name lookup, so it is cheap compared with type matching; a loader that
    // cannot see this class gets none of the six type instrumentations and no muzzle check.
    return AgentElementMatchers.hasClassesNamed("org.glassfish.grizzly.InputSource");
  }

  /**
   * Each entry pairs a type matcher with the advice for the matched Grizzly type; the list is
   * built anew on each call and is fixed-size, so callers cannot add to it.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Adding a new instrumentation class here without adding its library references to the muzzle
    // map and its helpers to the helper list lets it run without those checks.
    return Arrays.asList(
        new DefaultFilterChainInstrumentation(),
        new FilterInstrumentation(),
        new HttpCodecFilterInstrumentation(),
        new HttpServerFilterInstrumentation(),
        new HttpHandlerInstrumentation(),
        new FilterChainContextInstrumentation());
  }

  /**
   * Returning true declares that this module's advice can run under the agent's
   * invokedynamic-based advice dispatch instead of being inlined into the target methods.
   */
  @Override
  public boolean isIndyReady() {
    // If this returned false, the agent would fall back to its non-indy handling for every type
    // instrumentation listed above.
    return true;
  }
  
  /**
   * Builds the table muzzle compares against the application class loader: each key is a Grizzly
   * class name and its ClassRef lists the classes that use it, flags on its kind and visibility,
   * and the methods that must exist. If any single reference fails to match, the whole module is
   * skipped and the sources are reported, so every class, flag and method signature here must
   * agree with what the advice and helpers actually call.
   */
  @Override
  public Map<String, ClassRef> getMuzzleReferences() {
    // Ten entries are put; a requested capacity of 15 rounds up to a table of 16 with a resize
    // threshold of 12, since 16 times 0.75 is 12, so all ten fit without rehashing. Each key must
    // equal the name passed to its builder, and putting the same key twice would silently replace
    // the first ClassRef.
    Map<String, ClassRef> map = new HashMap<String, ClassRef>(15, 0.75F);
    
    // The context must be a public, non-interface class; its one required method is an instance
    // getAttributes returning AttributeHolder, which the state storage helper calls before the
    // attribute operations checked further below. The failure advice, write advice, response
    // preparation advice and both read advices all name this class as a source.
    map.put("org.glassfish.grizzly.filterchain.FilterChainContext", 
            ClassRef.builder("org.glassfish.grizzly.filterchain.FilterChainContext")
              .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.DefaultFilterChainInstrumentation$NotifyFailureAdvice", 48)
              .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.DefaultFilterChainInstrumentation$NotifyFailureAdvice", 49)
              .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyStateStorage", 20)
              .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyStateStorage", 21)
              .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyStateStorage", 26)
              .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyStateStorage", 32)
              .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyStateStorage", 38)
              .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.FilterChainContextInstrumentation$WriteAdvice", 57)
              .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.FilterChainContextInstrumentation$WriteAdvice", 72)
              .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.FilterChainContextInstrumentation$WriteAdvice", 73)
              .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.HttpServerFilterInstrumentation$PrepareResponseAdvice", 51)
              .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.HttpServerFilterInstrumentation$PrepareResponseAdvice", 60)
              .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.HttpServerFilterInstrumentation$PrepareResponseAdvice", 61)
              .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.HttpCodecFilterInstrumentation$HandleReadAdvice", 55)
              .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.HttpCodecFilterInstrumentation$HandleReadAdvice", 73)
              .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.FilterInstrumentation$HandleReadAdvice", 60)
              .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
              .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
              .addMethod(new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyStateStorage", 20),
                      new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyStateStorage", 21),
                      new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyStateStorage", 26),
                      new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyStateStorage", 32),
                      new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyStateStorage", 38)}, new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC,
                      Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              }, "getAttributes", Type.getType("Lorg/glassfish/grizzly/attributes/AttributeHolder;"))
              .build());
    
    map.put("org.glassfish.grizzly.http.HttpRequestPacket", 
             ClassRef.builder("org.glassfish.grizzly.http.HttpRequestPacket")
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.DefaultFilterChainInstrumentation$NotifyFailureAdvice", 49)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyStateStorage", 39)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 25)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 30)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 56)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 62)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 68)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 75)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 88)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 99)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 110)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 116)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 123)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 129)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 20)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.HttpRequestHeadersGetter", 17)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.HttpRequestHeadersGetter", 22)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.HttpRequestHeadersGetter", 27)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.HttpRequestHeadersGetter", 12)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.FilterChainContextInstrumentation$WriteAdvice", 73)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.HttpServerFilterInstrumentation$PrepareResponseAdvice", 61)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.HttpCodecFilterInstrumentation$HandleReadAdvice", 61)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.HttpCodecFilterInstrumentation$HandleReadAdvice", 65)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.HttpCodecFilterInstrumentation$HandleReadAdvice", 73)
                .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
                .addMethod(new Source[] {
                        new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 25)}, new Flag[] {
                        Flag.OwnershipFlag.NON_STATIC,
                        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "getMethod", Type.getType("Lorg/glassfish/grizzly/http/Method;"))
                .addMethod(new Source[] {
                        new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 30),
                        new Source("io.opentelemetry.javaagent.instrumentation.grizzly.HttpRequestHeadersGetter", 17),
                        new Source("io.opentelemetry.javaagent.instrumentation.grizzly.HttpRequestHeadersGetter", 27)}, new Flag[] {
                        Flag.OwnershipFlag.NON_STATIC,
                        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "getHeaders", Type.getType("Lorg/glassfish/grizzly/http/util/MimeHeaders;"))
                .addMethod(new Source[] {
                        new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 56)}, new Flag[] {
                        Flag.OwnershipFlag.NON_STATIC,
                        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "isSecure", Type.getType("Z"))
                .addMethod(new Source[] {
                        new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 62)}, new Flag[] {
                        Flag.OwnershipFlag.NON_STATIC,
                        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "getRequestURI", Type.getType("Ljava/lang/String;"))
                .addMethod(new Source[] {
                        new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 68)}, new Flag[] {
                        Flag.OwnershipFlag.NON_STATIC,
                        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "getQueryString", Type.getType("Ljava/lang/String;"))
                .addMethod(new Source[] {
                        new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 75)}, new Flag[] {
                        Flag.OwnershipFlag.NON_STATIC,
                        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "getConnection", Type.getType("Lorg/glassfish/grizzly/Connection;"))
                .addMethod(new Source[] {
                        new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 88),
                        new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 99)}, new Flag[] {
                        Flag.OwnershipFlag.NON_STATIC,
                        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "getProtocolString", Type.getType("Ljava/lang/String;"))
                .addMethod(new Source[] {
                        new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 110)}, new Flag[] {
                        Flag.OwnershipFlag.NON_STATIC,
                        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "getRemoteAddress", Type.getType("Ljava/lang/String;"))
                .addMethod(new Source[] {
                        new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 116)}, new Flag[] {
                        Flag.OwnershipFlag.NON_STATIC,
                        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "getRemotePort", Type.getType("I"))
                .addMethod(new Source[] {
                        new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 123)}, new Flag[] {
                        Flag.OwnershipFlag.NON_STATIC,
                        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "getLocalAddress", Type.getType("Ljava/lang/String;"))
                .addMethod(new Source[] {
                        new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 129)}, new Flag[] {
                        Flag.OwnershipFlag.NON_STATIC,
                        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "getLocalPort", Type.getType("I"))
                .addMethod(new Source[] {
                        new Source("io.opentelemetry.javaagent.instrumentation.grizzly.HttpRequestHeadersGetter", 22)}, new Flag[] {
                        Flag.OwnershipFlag.NON_STATIC,
                        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "getHeader", Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;"))
                .build());
      
    // AttributeHolder is the only entry here with the INTERFACE flag other than Connection, so a
    // Grizzly build where it is a class would fail the check. The descriptor V for setAttribute
    // means void with String and Object parameters, while getAttribute and removeAttribute both
    // take a String key and return Object; the state storage helper sets, reads and removes its
    // entries through these three calls.
    map.put("org.glassfish.grizzly.attributes.AttributeHolder", 
                ClassRef.builder("org.glassfish.grizzly.attributes.AttributeHolder")
                
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyStateStorage", 20)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyStateStorage", 21)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyStateStorage", 26)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyStateStorage", 32)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyStateStorage", 38)
                .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .addFlag(Flag.ManifestationFlag.INTERFACE)
                .addMethod(new Source[] {
                        new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyStateStorage", 20),
                        new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyStateStorage", 21)}, new Flag[] {
                        Flag.OwnershipFlag.NON_STATIC,
                        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "setAttribute", Type.getType("V"), Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;"))
                .addMethod(new Source[] {
                        new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyStateStorage", 26)}, new Flag[] {
                        Flag.OwnershipFlag.NON_STATIC,
                        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "getAttribute", Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;"))
                .addMethod(new Source[] {
                        new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyStateStorage", 32),
                        new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyStateStorage", 38)}, new Flag[] {
                        Flag.OwnershipFlag.NON_STATIC,
                        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "removeAttribute", Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;"))
                .build());
    
    // Only getMethodString is required, called on the Method object that getMethod on the request
    // packet returns; both are referenced from the same place in the attributes getter, so the two
    // checks stand or fall together.
    map.put("org.glassfish.grizzly.http.Method", 
                ClassRef.builder("org.glassfish.grizzly.http.Method")
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 25)
                .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
                .addMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 25)}, new Flag[] {
                         Flag.OwnershipFlag.NON_STATIC,
                         Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "getMethodString", Type.getType("Ljava/lang/String;"))
                .build());
    
    // Headers are reached in two ways: values and names return Iterable, used by the attributes
    // getter and the request header getter to read values, and getValue and addValue return a
    // DataChunk, used by the response mutator to change headers on the response. Both take a
    // String header name except names, which takes none.
    map.put("org.glassfish.grizzly.http.util.MimeHeaders", 
                  ClassRef.builder("org.glassfish.grizzly.http.util.MimeHeaders")
                  
                  .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 30) 
                  .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 51) 
                  .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.HttpRequestHeadersGetter", 17) 
                  .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.HttpRequestHeadersGetter", 27) 
                  .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpResponseMutator", 18) 
                  .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpResponseMutator", 19) 
                  .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpResponseMutator", 21) 
                  .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                  .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
                  .addMethod(new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 30),
                          new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 51), 
                          new Source("io.opentelemetry.javaagent.instrumentation.grizzly.HttpRequestHeadersGetter", 27)}, new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  }, "values", Type.getType("Ljava/lang/Iterable;"), Type.getType("Ljava/lang/String;"))
                  .addMethod(new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.grizzly.HttpRequestHeadersGetter", 17)}, new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  }, "names", Type.getType("Ljava/lang/Iterable;"))
                  .addMethod(new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpResponseMutator", 19)}, new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  }, "getValue", Type.getType("Lorg/glassfish/grizzly/http/util/DataChunk;"), Type.getType("Ljava/lang/String;"))
                  .addMethod(new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpResponseMutator", 21)}, new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  }, "addValue", Type.getType("Lorg/glassfish/grizzly/http/util/DataChunk;"), Type.getType("Ljava/lang/String;"))
                  .build());
    
    // The response side needs only an int getStatus and the same getHeaders method as the request
    // packet; the order of addFlag calls differs from the other entries, but each flag is added
    // all the same.
    map.put("org.glassfish.grizzly.http.HttpResponsePacket", 
                      ClassRef.builder("org.glassfish.grizzly.http.HttpResponsePacket")
                      
                      .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 45)
                      .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 51)
                      .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 20)
                      .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpResponseMutator", 18)
                      .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpResponseMutator", 13)
                      
                      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
                      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                      .addMethod(new Source[] { new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 45) }, new Flag[] {
                              Flag.OwnershipFlag.NON_STATIC,
                              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      }, "getStatus", Type.getType("I"))
                      .addMethod(new Source[] {
                              new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 51), 
                              new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpResponseMutator", 18)}, new Flag[] {
                              Flag.OwnershipFlag.NON_STATIC,
                              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      }, "getHeaders", Type.getType("Lorg/glassfish/grizzly/http/util/MimeHeaders;"))
                      .build());
    
    // Connection must be a public interface with an instance getTransport returning Transport,
    // which the attributes getter uses to reach the transport of the request's connection.
    map.put("org.glassfish.grizzly.Connection", 
                      ClassRef.builder("org.glassfish.grizzly.Connection")
                      .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 75)
                      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                      .addFlag(Flag.ManifestationFlag.INTERFACE)
                      .addMethod(new Source[] {
                              new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 75)}, new Flag[] {
                              Flag.OwnershipFlag.NON_STATIC,
                              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      }, "getTransport", Type.getType("Lorg/glassfish/grizzly/Transport;"))
                      .build());
    
    // Transport and the two NIO transport entries that follow carry only a visibility flag and no
    // methods, so muzzle checks just that each class exists and is public, not whether it is an
    // interface or a class.
    map.put("org.glassfish.grizzly.Transport", 
                ClassRef.builder("org.glassfish.grizzly.Transport")
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 75)
                .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .build());
    
    // Referenced from the attributes getter near the getTransport call, alongside the UDP
    // transport class, so both transport classes must be present for the module to apply at all.
    map.put("org.glassfish.grizzly.nio.transport.TCPNIOTransport",
                   ClassRef.builder("org.glassfish.grizzly.nio.transport.TCPNIOTransport")
                   .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 76)
                   .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                   .build());
    
    // Same check as the TCP transport: existence and public visibility only.
    map.put("org.glassfish.grizzly.nio.transport.UDPNIOTransport", 
                ClassRef.builder("org.glassfish.grizzly.nio.transport.UDPNIOTransport")
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter", 78)
                .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .build());
    
    // DataChunk is the object returned by getValue and addValue on MimeHeaders; the response
    // mutator needs an int getLength, a String toString and a void setString taking one String,
    // all as public or protected instance methods.
    map.put("org.glassfish.grizzly.http.util.DataChunk", 
                ClassRef.builder("org.glassfish.grizzly.http.util.DataChunk")
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpResponseMutator", 19)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpResponseMutator", 21)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpResponseMutator", 23)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpResponseMutator", 24)
                .addSource("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpResponseMutator", 26)
                .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
                .addMethod(new Source[] {
                        new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpResponseMutator", 23) }, new Flag[] {
                        Flag.OwnershipFlag.NON_STATIC,
                        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "getLength", Type.getType("I"))
                .addMethod(new Source[] {
                        new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpResponseMutator", 24)}, new Flag[] {
                        Flag.OwnershipFlag.NON_STATIC,
                        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "toString", Type.getType("Ljava/lang/String;"))
                .addMethod(new Source[] {
                        new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpResponseMutator", 24),
                        new Source("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpResponseMutator", 26)}, new Flag[] {
                        Flag.OwnershipFlag.NON_STATIC,
                        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                }, "setString", Type.getType("V"), Type.getType("Ljava/lang/String;"))
                .build());
    
    // The returned map is a fresh HashMap per call, so iteration order over the ten entries is not
    // fixed.
    return map;
  }

  /**
   * Helper classes are injected into the application class loader so the advice can call them
   * there; any helper the advice uses but that is missing from this list would fail to load where
   * the advice runs.
   */
  @Override
  public List<String> getMuzzleHelperClassNames() {
    // Exactly six names are added, matching the initial capacity, so the list never grows.
    List<String> list = new ArrayList<String>(6);
    
    // The error holder is listed first; it is one of the six helpers that must be visible from the
    // instrumented Grizzly classes.
    list.add("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyErrorHolder");
    // The singletons helper is listed here so it is injected with the others and is not loaded
    // from the agent's own class loader.
    list.add("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlySingletons");
    // The state storage helper is the one that calls getAttributes and the AttributeHolder methods
    // checked in the reference map.
    list.add("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyStateStorage");
    // The attributes getter is the largest user of the request packet, response packet, Method,
    // MimeHeaders, Connection and transport references.
    list.add("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpAttributesGetter");
    // The request header getter uses getHeaders, names, values and getHeader from the request side
    // of the reference map.
    list.add("io.opentelemetry.javaagent.instrumentation.grizzly.HttpRequestHeadersGetter");
    // The response mutator is the only user of the response packet's getHeaders together with
    // getValue, addValue and the DataChunk methods.
    list.add("io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpResponseMutator");
    
    // The caller receives a new mutable ArrayList on each call.
    return list;
  }

  /**
   * The builder receives no mappings, so this module adds no virtual fields to any Grizzly class.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder virtualFieldMappingsBuilder) {
    // The explicit return leaves the builder untouched; any per-request state goes through the
    // Grizzly attribute calls listed in the reference map.
    return;
  }

}
