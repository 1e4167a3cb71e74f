/*
 * Declares an agent instrumentation module for Apache HttpClient 4.0 that supplies one type
 * instrumentation plus the metadata the agent checks before applying it. The reference map covers
 * each class, method and field the module's helper and advice classes touch, with the flags each
 * must meet. The agent compares that map against the application's own HttpClient classes. The
 * helper list names the classes that must be made available beside the instrumented library, and
 * the context-store map is empty. No method keeps state: each call builds fresh objects, so the
 * order of calls does not matter.
 */
package io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.muzzle.ClassRef;
import io.opentelemetry.javaagent.extension.muzzle.Flag;
import io.opentelemetry.javaagent.extension.muzzle.Source;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.jar.asm.Type;

@AutoService(InstrumentationModule.class)
public class ApacheHttpClientInstrumentationModule extends InstrumentationModule {
   /**
    * The constructor only hands names to the superclass and does no other setup, so creating an
    * instance here has no side effects and may happen whenever the agent scans for modules.
    */
   public ApacheHttpClientInstrumentationModule() {
      // The first string is the module's main instrumentation name and the second an additional
      // one. Agent configuration can enable or disable the module under either name, so changing
      // either string changes which settings switch this instrumentation off.
      super("apache-httpclient", "apache-httpclient-4.0");
   }

   /**
    * Returns the byte-code transformations this module contributes. The agent applies them only to
    * class loaders where the reference check below succeeds, and this module supplies exactly one.
    */
   public List<TypeInstrumentation> typeInstrumentations() {
      // A new ApacheHttpClientInstrumentation is created on every call and wrapped in an immutable
      // one-element list, so callers cannot add to it. RequestAdvice, UriRequestAdvice,
      // UriRequestWithHandlerAdvice and RequestWithHandlerAdvice, named as sources in the
      // reference map, are nested classes of that instrumentation.
      return Collections.singletonList(new ApacheHttpClientInstrumentation());
   }

   /**
    * Builds the reference table, keyed by the dotted name of each referenced type. Each ClassRef
    * lists the classes that refer to it as sources, the flags the type must meet, and any needed
    * methods or fields with JVM descriptors; Type.getType("V") is void, "Z" boolean, "I" int, and
    * "Ljava/lang/String;" is String. Each key is repeated as the builder's class name and the two
    * must stay equal. Because these are plain strings, the compiler catches neither a renamed
    * helper nor a new library call in a helper; both must be mirrored here by hand.
    */
   public Map getMuzzleReferences() {
      // Twelve entries are put below. An initial capacity of 17 at load factor 0.75 gives a table
      // of 32 buckets with a resize threshold of 24, so all twelve fit without rehashing. Every
      // key is distinct; putting the same key twice would silently replace the earlier ClassRef.
      HashMap map = new HashMap(17, 0.75F);
      // Describes the helper that presents a host plus a plain request as a URI request. It must
      // be a final non-interface class extending AbstractHttpMessage and implementing
      // HttpUriRequest. Five instance fields are listed: method, requestLine, protocolVersion, uri
      // and actualRequest. So are seven public, non-final instance methods with empty source
      // arrays, since the helper declares them itself and nothing here calls them. RequestAdvice
      // appears as a source, tying that advice to this helper.
      map.put(
         "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest",
         ClassRef.newBuilder("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest")
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientInstrumentation$RequestAdvice", 211)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 30)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 31)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 32)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 40)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 41)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 56)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 61)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 66)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 71)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 76)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("org.apache.http.message.AbstractHttpMessage")
            .addInterfaceName("org.apache.http.client.methods.HttpUriRequest")
            .addField(
               new Source[]{
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 30
                  ),
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 61
                  )
               },
               new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
               "method",
               Type.getType("Ljava/lang/String;"),
               true
            )
            .addField(
               new Source[]{
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 31
                  ),
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 32
                  ),
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 66
                  )
               },
               new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
               "requestLine",
               Type.getType("Lorg/apache/http/RequestLine;"),
               true
            )
            .addField(
               new Source[]{
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 32
                  ),
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 71
                  )
               },
               new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
               "protocolVersion",
               Type.getType("Lorg/apache/http/ProtocolVersion;"),
               true
            )
            .addField(
               new Source[]{
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 40
                  ),
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 76
                  )
               },
               new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
               "uri",
               Type.getType("Ljava/net/URI;"),
               true
            )
            .addField(
               new Source[]{
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 41
                  ),
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 56
                  )
               },
               new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
               "actualRequest",
               Type.getType("Lorg/apache/http/HttpRequest;"),
               true
            )
            .addMethod(
               new Source[0],
               new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
               "abort",
               Type.getType("V"),
               new Type[0]
            )
            .addMethod(
               new Source[0],
               new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
               "isAborted",
               Type.getType("Z"),
               new Type[0]
            )
            .addMethod(
               new Source[0],
               new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
               "setHeader",
               Type.getType("V"),
               new Type[]{
                  Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")
               }
            )
            .addMethod(
               new Source[0],
               new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
               "getMethod",
               Type.getType("Ljava/lang/String;"),
               new Type[0]
            )
            .addMethod(
               new Source[0],
               new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
               "getRequestLine",
               Type.getType("Lorg/apache/http/RequestLine;"),
               new Type[0]
            )
            .addMethod(
               new Source[0],
               new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
               "getProtocolVersion",
               Type.getType("Lorg/apache/http/ProtocolVersion;"),
               new Type[0]
            )
            .addMethod(
               new Source[0],
               new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
               "getURI",
               Type.getType("Ljava/net/URI;"),
               new Type[0]
            )
            .build()
      );
      // HttpHost must be a public class rather than an interface. It needs an instance toURI
      // method returning String, visible at protected level or higher, which the request helper
      // calls. RequestAdvice also refers to the type, so a library build without it fails the
      // check for the whole module.
      map.put(
         "org.apache.http.HttpHost",
         ClassRef.newBuilder("org.apache.http.HttpHost")
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientInstrumentation$RequestAdvice", 211)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 36)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
               new Source[]{
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 36
                  )
               },
               new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
               "toURI",
               Type.getType("Ljava/lang/String;"),
               new Type[0]
            )
            .build()
      );
      // HttpRequest must be a public interface. The request helper calls getRequestLine and
      // setHeader(String, String) on it, each as an instance method at least protected. A library
      // version lacking either makes the references mismatch. RequestAdvice refers to the type
      // too, matching the helper's actualRequest field of this type.
      map.put(
         "org.apache.http.HttpRequest",
         ClassRef.newBuilder("org.apache.http.HttpRequest")
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientInstrumentation$RequestAdvice", 211)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 30)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 31)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 36)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 41)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 56)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
               new Source[]{
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 30
                  ),
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 31
                  ),
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 36
                  )
               },
               new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
               "getRequestLine",
               Type.getType("Lorg/apache/http/RequestLine;"),
               new Type[0]
            )
            .addMethod(
               new Source[]{
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 56
                  )
               },
               new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
               "setHeader",
               Type.getType("V"),
               new Type[]{
                  Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")
               }
            )
            .build()
      );
      // HttpUriRequest has the most sources: UriRequestAdvice, RequestAdvice, both handler-taking
      // advice classes, the two attribute extractors, HttpHeaderSetter, the request helper and the
      // wrapping response handler. Only the methods these classes call are listed: getMethod,
      // getURI, getFirstHeader(String), getRequestLine and setHeader(String, String). Adding a
      // call to another HttpUriRequest method in any of them needs a matching addMethod entry
      // here.
      map.put(
         "org.apache.http.client.methods.HttpUriRequest",
         ClassRef.newBuilder("org.apache.http.client.methods.HttpUriRequest")
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientInstrumentation$RequestAdvice", 233)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 27)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 32)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 37)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 52)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 62)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 68)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 93)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 19)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientNetAttributesExtractor", 30)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientNetAttributesExtractor", 35)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientNetAttributesExtractor", 17)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HttpHeaderSetter", 15)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HttpHeaderSetter", 11)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientInstrumentation$UriRequestWithHandlerAdvice", 178)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientInstrumentation$UriRequestWithHandlerAdvice", 195)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.WrappingStatusSettingResponseHandler", 27)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.WrappingStatusSettingResponseHandler", 33)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientInstrumentation$RequestWithHandlerAdvice", 258)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientInstrumentation$RequestWithHandlerAdvice", 276)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientInstrumentation$UriRequestAdvice", 155)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
               new Source[]{
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 27
                  )
               },
               new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
               "getMethod",
               Type.getType("Ljava/lang/String;"),
               new Type[0]
            )
            .addMethod(
               new Source[]{
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 32
                  ),
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 37
                  ),
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 62
                  ),
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientNetAttributesExtractor", 30
                  ),
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientNetAttributesExtractor", 35
                  )
               },
               new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
               "getURI",
               Type.getType("Ljava/net/URI;"),
               new Type[0]
            )
            .addMethod(
               new Source[]{
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 52
                  ),
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 68
                  )
               },
               new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
               "getFirstHeader",
               Type.getType("Lorg/apache/http/Header;"),
               new Type[]{Type.getType("Ljava/lang/String;")}
            )
            .addMethod(
               new Source[]{
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 93
                  )
               },
               new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
               "getRequestLine",
               Type.getType("Lorg/apache/http/RequestLine;"),
               new Type[0]
            )
            .addMethod(
               new Source[]{
                  new Source("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HttpHeaderSetter", 15)
               },
               new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
               "setHeader",
               Type.getType("V"),
               new Type[]{
                  Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")
               }
            )
            .build()
      );
      // AbstractHttpMessage must be a public non-interface class with a no-argument constructor
      // reachable at protected level or higher. The constructor is named <init> with a void
      // descriptor, as the JVM spells constructors. The request helper extends this class, so its
      // own constructor must call this one first.
      map.put(
         "org.apache.http.message.AbstractHttpMessage",
         ClassRef.newBuilder("org.apache.http.message.AbstractHttpMessage")
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 29)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
               new Source[]{
                  new Source("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 29)
               },
               new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
               "<init>",
               Type.getType("V"),
               new Type[0]
            )
            .build()
      );
      // RequestLine is read in two places. The request helper calls getMethod, getUri and
      // getProtocolVersion on it, and the HTTP attributes extractor calls getProtocolVersion.
      // RequestLine.getUri returns a String, while HttpUriRequest.getURI returns java.net.URI.
      // Names and descriptors are matched exactly, so swapping the two spellings would make the
      // check fail.
      map.put(
         "org.apache.http.RequestLine",
         ClassRef.newBuilder("org.apache.http.RequestLine")
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 30)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 31)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 32)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 36)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 66)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 93)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
               new Source[]{
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 30
                  )
               },
               new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
               "getMethod",
               Type.getType("Ljava/lang/String;"),
               new Type[0]
            )
            .addMethod(
               new Source[]{
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 32
                  ),
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 93
                  )
               },
               new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
               "getProtocolVersion",
               Type.getType("Lorg/apache/http/ProtocolVersion;"),
               new Type[0]
            )
            .addMethod(
               new Source[]{
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 36
                  )
               },
               new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
               "getUri",
               Type.getType("Ljava/lang/String;"),
               new Type[0]
            )
            .build()
      );
      // ProtocolVersion must be a public class rather than an interface. The HTTP attributes
      // extractor calls getProtocol, returning String, and getMajor and getMinor, each returning
      // int. The request helper refers to the type through its protocolVersion field and the value
      // it obtains from RequestLine.getProtocolVersion.
      map.put(
         "org.apache.http.ProtocolVersion",
         ClassRef.newBuilder("org.apache.http.ProtocolVersion")
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 32)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest", 71)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 93)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 94)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 98)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 99)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
               new Source[]{
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 94
                  )
               },
               new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
               "getProtocol",
               Type.getType("Ljava/lang/String;"),
               new Type[0]
            )
            .addMethod(
               new Source[]{
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 98
                  )
               },
               new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
               "getMajor",
               Type.getType("I"),
               new Type[0]
            )
            .addMethod(
               new Source[]{
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 99
                  )
               },
               new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
               "getMinor",
               Type.getType("I"),
               new Type[0]
            )
            .build()
      );
      // HttpResponse must be a public interface. The only method listed as called on it is
      // getStatusLine, from the HTTP attributes extractor. ApacheHttpClientHelper, the net
      // attributes extractor and the wrapping response handler are recorded as sources of the type
      // as well, so removing any of them would shrink the source list but leave this entry needed.
      map.put(
         "org.apache.http.HttpResponse",
         ClassRef.newBuilder("org.apache.http.HttpResponse")
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHelper", 20)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHelper", 21)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 87)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 19)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientNetAttributesExtractor", 17)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.WrappingStatusSettingResponseHandler", 40)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
               new Source[]{
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 87
                  )
               },
               new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
               "getStatusLine",
               Type.getType("Lorg/apache/http/StatusLine;"),
               new Type[0]
            )
            .build()
      );
      // Header must be a public interface whose getValue returns String. The HTTP attributes
      // extractor obtains a Header from HttpUriRequest.getFirstHeader(String) and then reads its
      // value, and it does so at two separate places, hence the paired sources.
      map.put(
         "org.apache.http.Header",
         ClassRef.newBuilder("org.apache.http.Header")
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 52)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 54)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 68)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 69)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
               new Source[]{
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 54
                  ),
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 69
                  )
               },
               new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
               "getValue",
               Type.getType("Ljava/lang/String;"),
               new Type[0]
            )
            .build()
      );
      // StatusLine must be a public interface with an instance getStatusCode returning int. The
      // HTTP attributes extractor reaches it through HttpResponse.getStatusLine, so this entry and
      // that method entry change together.
      map.put(
         "org.apache.http.StatusLine",
         ClassRef.newBuilder("org.apache.http.StatusLine")
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 87)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
               new Source[]{
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor", 87
                  )
               },
               new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
               "getStatusCode",
               Type.getType("I"),
               new Type[0]
            )
            .build()
      );
      // Describes the helper that wraps a caller's ResponseHandler. It is a final class extending
      // Object directly and implementing ResponseHandler, and it holds Context fields named
      // context and parentContext, the HttpUriRequest, and the wrapped handler. Both Context
      // fields are typed with the agent's shaded copy of Context rather than any copy in the
      // application. UriRequestWithHandlerAdvice and RequestWithHandlerAdvice refer to this
      // helper. handleResponse(HttpResponse) returning Object carries no sources because the
      // helper declares it.
      map.put(
         "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.WrappingStatusSettingResponseHandler",
         ClassRef.newBuilder("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.WrappingStatusSettingResponseHandler")
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientInstrumentation$UriRequestWithHandlerAdvice", 178)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.WrappingStatusSettingResponseHandler", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.WrappingStatusSettingResponseHandler", 25)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.WrappingStatusSettingResponseHandler", 26)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.WrappingStatusSettingResponseHandler", 27)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.WrappingStatusSettingResponseHandler", 28)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.WrappingStatusSettingResponseHandler", 33)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.WrappingStatusSettingResponseHandler", 39)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.WrappingStatusSettingResponseHandler", 40)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientInstrumentation$RequestWithHandlerAdvice", 258)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("org.apache.http.client.ResponseHandler")
            .addField(
               new Source[]{
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.WrappingStatusSettingResponseHandler",
                     25
                  ),
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.WrappingStatusSettingResponseHandler",
                     33
                  )
               },
               new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
               "context",
               Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
               true
            )
            .addField(
               new Source[]{
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.WrappingStatusSettingResponseHandler",
                     26
                  ),
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.WrappingStatusSettingResponseHandler",
                     39
                  )
               },
               new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
               "parentContext",
               Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
               true
            )
            .addField(
               new Source[]{
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.WrappingStatusSettingResponseHandler",
                     27
                  ),
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.WrappingStatusSettingResponseHandler",
                     33
                  )
               },
               new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
               "request",
               Type.getType("Lorg/apache/http/client/methods/HttpUriRequest;"),
               true
            )
            .addField(
               new Source[]{
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.WrappingStatusSettingResponseHandler",
                     28
                  ),
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.WrappingStatusSettingResponseHandler",
                     40
                  )
               },
               new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
               "handler",
               Type.getType("Lorg/apache/http/client/ResponseHandler;"),
               true
            )
            .addMethod(
               new Source[0],
               new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
               "handleResponse",
               Type.getType("Ljava/lang/Object;"),
               new Type[]{Type.getType("Lorg/apache/http/HttpResponse;")}
            )
            .build()
      );
      // ResponseHandler must be a public interface with an instance handleResponse(HttpResponse)
      // returning Object. The wrapping response handler calls that method on the handler it holds,
      // and both handler-taking advice classes refer to the type.
      map.put(
         "org.apache.http.client.ResponseHandler",
         ClassRef.newBuilder("org.apache.http.client.ResponseHandler")
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientInstrumentation$UriRequestWithHandlerAdvice", 178)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.WrappingStatusSettingResponseHandler", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.WrappingStatusSettingResponseHandler", 28)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.WrappingStatusSettingResponseHandler", 40)
            .addSource("io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientInstrumentation$RequestWithHandlerAdvice", 258)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
               new Source[]{
                  new Source(
                     "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.WrappingStatusSettingResponseHandler",
                     40
                  )
               },
               new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
               "handleResponse",
               Type.getType("Ljava/lang/Object;"),
               new Type[]{Type.getType("Lorg/apache/http/HttpResponse;")}
            )
            .build()
      );
      // The map goes back mutable and unsynchronized; since each call builds a new one, no two
      // callers share an instance.
      return map;
   }

   /**
    * Lists by fully qualified name the classes the agent must make available next to the
    * instrumented library so the advice code can call them. Every class from this package that
    * appears in the reference map is here, except the nested advice classes of
    * ApacheHttpClientInstrumentation. ApacheHttpClientSingletons is listed even though the
    * reference map never names it.
    */
   public List getMuzzleHelperClassNames() {
      // Capacity 7 equals the number of names added below, so the backing array never grows;
      // adding an eighth helper still works and only costs one array copy.
      ArrayList list = new ArrayList(7);
      // The request helper described first in the reference map. It extends AbstractHttpMessage
      // and implements HttpUriRequest, so it can only be defined where those library types
      // resolve.
      list.add(
         "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HostAndRequestAsHttpUriRequest"
      );
      // Recorded in the reference map only as a source of HttpResponse references, with no entry
      // of its own.
      list.add(
         "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHelper"
      );
      // The only name here with no counterpart in the reference map, neither as a key nor as a
      // source.
      list.add(
         "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientSingletons"
      );
      // Per the reference map, it calls getURI on HttpUriRequest and refers to HttpResponse.
      list.add(
         "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientNetAttributesExtractor"
      );
      // It calls setHeader(String, String) on HttpUriRequest, and it is the only source recorded
      // for that method on the interface.
      list.add(
         "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.HttpHeaderSetter"
      );
      // The largest user of library methods. It calls getMethod, getURI, getFirstHeader and
      // getRequestLine on the request, and getProtocol, getMajor and getMinor on ProtocolVersion.
      // It also calls getStatusLine, getStatusCode and Header.getValue.
      list.add(
         "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.ApacheHttpClientHttpAttributesExtractor"
      );
      // Implements ResponseHandler, so like the request helper it can only be defined where that
      // library interface resolves.
      list.add(
         "io.opentelemetry.javaagent.instrumentation.apachehttpclient.v4_0.WrappingStatusSettingResponseHandler"
      );
      // The list comes back mutable, in the same order as the add calls above.
      return list;
   }

   /**
    * Declares no context-store key and value classes for this module.
    */
   public Map getMuzzleContextStoreClasses() {
      // Capacity 1 at load factor 0.75 suits a map that stays empty; a new empty map comes back on
      // each call.
      return new HashMap(1, 0.75F);
   }
}
