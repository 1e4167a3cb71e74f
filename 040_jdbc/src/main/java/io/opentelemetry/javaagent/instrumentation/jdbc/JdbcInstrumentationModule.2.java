/*
 * Supplies a ReferenceMatcher describing the classes, fields and methods that the JDBC advice and
 * helper classes refer to. Each Reference.Builder names one class and the places it is used from,
 * plus its visibility, ownership and manifestation flags, its superclass, and its fields and
 * methods as ASM type descriptors. These references are joined with the helper class names from
 * getAllHelperClassNames(). The matcher is built by the first call to the getter, under that
 * method's lock, then cached in a volatile field and returned on every later call.
 */
package io.opentelemetry.javaagent.instrumentation.jdbc;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.tooling.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.ManifestationFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.MinimumVisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.OwnershipFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.VisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import net.bytebuddy.jar.asm.Type;

// Builds, on first use, the muzzle reference matcher that describes the JDBC-related types,
// fields and methods the instrumentation relies on.
@AutoService(InstrumentationModule.class)
public class JdbcInstrumentationModule extends InstrumentationModule {
  /**
   * Cached matcher, null until the first call to getMuzzleReferenceMatcher builds it. It is
   * assigned in one place only, and only after the whole reference array and matcher have been
   * built, so a reader never sees a half-filled value.
   */
  private volatile ReferenceMatcher muzzleReferenceMatcher = null;

  /**
   * Synchronized so that concurrent first callers wait on this instance's lock, and only one of
   * them builds the large reference array. Once the field is set, every call returns that same
   * object without rebuilding.
   */
  protected synchronized ReferenceMatcher getMuzzleReferenceMatcher() {
    // The build runs only while the cache is empty. If getAllHelperClassNames() or any builder
    // call throws, the assignment below is skipped and the field stays null, so the next call
    // tries the whole build again.
    if (null == muzzleReferenceMatcher) {
      // The array holds 35 references: DbInfo, the URL parser enum, its seventeen subclasses $1 to
      // $17, DbInfo$Builder, the tracer, and the map, logging, context and SQL helper types.
      // Descriptors follow the JVM format: "Ljava/lang/String;" is String, "I" int, "Z" boolean,
      // "V" void, and a leading "[" marks an array. For example, the DbInfo constructor entry
      // lists seven String parameters and one Integer, matching its fields from system through
      // port. Methods given an empty Source array, such as equals, hashCode and each subclass's
      // doParse, have no recorded use site.
      muzzleReferenceMatcher =
          new ReferenceMatcher(
              getAllHelperClassNames(),
              new Reference[] {
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.DriverInstrumentation$DriverAdvice",
                        57)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 32)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 33)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 34)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 35)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 36)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 37)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 38)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 39)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 43)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 47)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 51)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 55)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 59)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 63)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 67)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 71)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 75)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 76)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 77)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 78)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 79)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 80)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 81)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 82)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 91)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 94)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 95)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 96)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 97)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 98)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 99)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 100)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 101)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 107)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 12)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 815)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 821)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 829)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 834)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 840)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 842)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 845)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 850)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 854)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 859)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 863)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 869)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder", 161)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$4", 240)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$4", 241)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$4", 244)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 257)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 258)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 261)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$8", 384)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$8", 385)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$9", 398)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$9", 399)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$9", 402)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$10", 426)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$10", 427)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$11", 444)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$11", 445)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 623)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 624)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 629)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 630)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 659)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 660)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 683)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 688)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 693)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 698)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 719)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 720)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 758)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 37)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 42)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 47)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 48)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 50)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 62)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 84)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 96)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 116)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 131)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 134)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 137)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 140)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 23)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_FINAL)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withSuperName("java.lang.Object")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 32),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 43),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 75),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 95),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 107)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "system",
                        Type.getType("Ljava/lang/String;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 33),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 47),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 76),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 95),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 107)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "subtype",
                        Type.getType("Ljava/lang/String;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 34),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 51),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 77),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 96),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 107)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "shortUrl",
                        Type.getType("Ljava/lang/String;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 35),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 55),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 78),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 97),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 107)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "user",
                        Type.getType("Ljava/lang/String;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 36),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 59),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 79),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 98),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 107)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "name",
                        Type.getType("Ljava/lang/String;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 37),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 63),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 80),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 99),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 107)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "db",
                        Type.getType("Ljava/lang/String;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 38),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 67),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 81),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 100),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 107)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "host",
                        Type.getType("Ljava/lang/String;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 39),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 71),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 82),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 101),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 107)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "port",
                        Type.getType("Ljava/lang/Integer;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 12),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 815),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 821),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 829),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 834),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 137),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 140)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          OwnershipFlag.STATIC,
                          MinimumVisibilityFlag.PACKAGE_OR_HIGHER
                        },
                        "DEFAULT",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 37)
                        },
                        new Reference.Flag[] {
                          VisibilityFlag.PUBLIC,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getSystem",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 854)
                        },
                        new Reference.Flag[] {
                          VisibilityFlag.PUBLIC,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getSubtype",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 62)
                        },
                        new Reference.Flag[] {
                          VisibilityFlag.PUBLIC,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getShortUrl",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 660),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 720),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 42)
                        },
                        new Reference.Flag[] {
                          VisibilityFlag.PUBLIC,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getUser",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 47),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 48)
                        },
                        new Reference.Flag[] {
                          VisibilityFlag.PUBLIC,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getName",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 50)
                        },
                        new Reference.Flag[] {
                          VisibilityFlag.PUBLIC,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getDb",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 859),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$4", 241),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 258),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$8", 385),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$9", 399)
                        },
                        new Reference.Flag[] {
                          VisibilityFlag.PUBLIC,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getHost",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 863),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$4", 244),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 261),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$9", 402),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$10", 427),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$11", 445),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 624),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 630),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 683),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 688),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 693),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 698),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 758)
                        },
                        new Reference.Flag[] {
                          VisibilityFlag.PUBLIC,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getPort",
                        Type.getType("Ljava/lang/Integer;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 834)
                        },
                        new Reference.Flag[] {
                          VisibilityFlag.PUBLIC,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "toBuilder",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "equals",
                        Type.getType("Z"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "hashCode",
                        Type.getType("I"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder", 161)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Ljava/lang/Integer;")
                        })
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.DriverInstrumentation$DriverAdvice",
                        57)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 29)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 808)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 833)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 835)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 838)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 840)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 842)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 844)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 923)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 932)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 30)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 68)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 113)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 234)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 251)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 305)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 349)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 379)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 392)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 421)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 434)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 457)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 519)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 556)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 590)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 650)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 710)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 793)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 795)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 798)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 799)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 800)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$1", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$1", 30)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$1", 37)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$2", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$2", 68)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$2", 81)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$2", 82)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$3", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$3", 113)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$3", 170)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$3", 171)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$4", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$4", 234)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$4", 247)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 251)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 268)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 269)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 273)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 282)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 293)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$6", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$6", 305)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$6", 318)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$6", 325)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$6", 334)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$7", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$7", 349)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$8", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$8", 379)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$8", 388)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$9", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$9", 392)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$9", 414)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$9", 417)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$10", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$10", 421)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$10", 430)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$11", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$11", 434)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$11", 450)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$11", 452)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$12", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$12", 457)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$12", 483)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$13", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$13", 519)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$13", 523)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$13", 548)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$14", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$14", 556)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 590)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 627)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 633)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 650)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 686)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 691)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 696)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 701)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 710)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 728)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 131)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 134)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.ABSTRACT)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("java.lang.Enum")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 29)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "$VALUES",
                        Type.getType("[Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 808),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 799)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "typeKeys",
                        Type.getType("[Ljava/lang/String;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 838),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 840),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 795),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 800)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "typeParsers",
                        Type.getType("Ljava/util/Map;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 842),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 30),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 29)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "GENERIC_URL_LIKE",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 844),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 923),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 932),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 29),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 793)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "log",
                        Type.getType("Lio/opentelemetry/javaagent/slf4j/Logger;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 68),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 29)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "JTDS_URL_LIKE",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 113),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 29)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "MODIFIED_URL_LIKE",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 234),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 29)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "POSTGRES",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 251),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 29)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "MYSQL",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 305),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 29)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "MARIA_SUBPROTO",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 349),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 29)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "MARIA_ADDRESS",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 379),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 29)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "SAP",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 392),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 29)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "MSSQLSERVER",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 421),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 29)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "DB2",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 434),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 29)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "ORACLE",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 457),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 29)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "ORACLE_CONNECT_INFO",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 519),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 29)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "ORACLE_AT",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 556),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 29)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "ORACLE_AT_DESCRIPTION",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 590),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 29)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "H2",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 650),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 29)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "HSQL",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 710),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 29)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "DERBY",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.DriverInstrumentation$DriverAdvice",
                              57),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 131),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 134)
                        },
                        new Reference.Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "parse",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo;"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"), Type.getType("Ljava/util/Properties;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 29)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "clone",
                        Type.getType("Ljava/lang/Object;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 840),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 842),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$4", 247),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 269),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 273),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$6", 325),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$8", 388),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$9", 414),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$9", 417),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$10", 430),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$11", 450),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$11", 452),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$13", 523),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$13", 548),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 627),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 633),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 686),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 691),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 696),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 701)
                        },
                        new Reference.Flag[] {
                          VisibilityFlag.PACKAGE,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.ABSTRACT,
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "doParse",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 833)
                        },
                        new Reference.Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                        "toDbSystem",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Ljava/lang/String;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 835),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 29)
                        },
                        new Reference.Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                        "populateStandardProperties",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;"),
                          Type.getType("Ljava/util/Map;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 840),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 842)
                        },
                        new Reference.Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                        "withUrl",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo;"),
                        new Type[] {
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;"),
                          Type.getType("Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 29)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("I"),
                          Type.getType("[Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 29)
                        },
                        new Reference.Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                        "splitQuery",
                        Type.getType("Ljava/util/Map;"),
                        new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 798)
                        },
                        new Reference.Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                        "values",
                        Type.getType("[Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$1", 30),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$2", 68),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$3", 113),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$4", 234),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 251),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$6", 305),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$7", 349),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$8", 379),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$9", 392),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$10", 421),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$11", 434),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$12", 457),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$13", 519),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$14", 556),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 590),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 650),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 710)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("I"),
                          Type.getType("[Ljava/lang/String;"),
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser$1;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$1", 37),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$2", 81),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$3", 170),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 282),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$6", 318),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 728)
                        },
                        new Reference.Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "access$100",
                        Type.getType("Ljava/util/Map;"),
                        new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$1", 37),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$2", 82),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$3", 171),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 282),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$6", 318),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 728)
                        },
                        new Reference.Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "access$200",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;"),
                          Type.getType("Ljava/util/Map;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 293),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$6", 334),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$12", 483)
                        },
                        new Reference.Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "access$300",
                        Type.getType("Lio/opentelemetry/javaagent/slf4j/Logger;"),
                        new Type[0])
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcMaps")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.DriverInstrumentation$DriverAdvice",
                        58)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcMaps", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcMaps", 21)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcMaps", 23)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 70)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 116)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 142)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.ConnectionInstrumentation$ConnectionPrepareAdvice",
                        52)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_FINAL)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("java.lang.Object")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.DriverInstrumentation$DriverAdvice",
                              58),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcMaps", 21),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 116),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 142)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                          OwnershipFlag.STATIC,
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "connectionInfo",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/api/WeakMap;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcMaps", 23),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 70),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.ConnectionInstrumentation$ConnectionPrepareAdvice",
                              52)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          OwnershipFlag.STATIC,
                          MinimumVisibilityFlag.PACKAGE_OR_HIGHER
                        },
                        "preparedStatements",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/api/WeakMap;"))
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.WeakMap")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.DriverInstrumentation$DriverAdvice",
                        58)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcMaps", 21)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcMaps", 23)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 70)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 116)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 142)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.ConnectionInstrumentation$ConnectionPrepareAdvice",
                        52)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.DriverInstrumentation$DriverAdvice",
                              58),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 142),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.ConnectionInstrumentation$ConnectionPrepareAdvice",
                              52)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "put",
                        Type.getType("V"),
                        new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 70),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 116)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "get",
                        Type.getType("Ljava/lang/Object;"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 75)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 76)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 77)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 78)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 79)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 80)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 81)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 82)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 83)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 12)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 834)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 835)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 840)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 842)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 845)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 850)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 869)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 901)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 905)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 908)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 912)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 915)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 921)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 930)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 29)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder", 121)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder", 126)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder", 131)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder", 136)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder", 141)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder", 146)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder", 151)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder", 156)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder", 161)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$1", 37)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$1", 41)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$1", 49)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$1", 53)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$1", 57)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$1", 60)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$2", 82)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$2", 84)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$2", 95)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$2", 101)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$2", 106)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$3", 171)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$3", 219)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$3", 223)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$3", 227)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$4", 240)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$4", 242)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$4", 245)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$4", 247)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 257)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 259)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 262)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 269)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 270)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 273)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 282)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 283)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 285)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 291)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 299)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$6", 318)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$6", 319)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$6", 321)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$6", 325)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$6", 332)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$6", 341)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$6", 343)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$7", 362)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$7", 367)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$7", 372)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$8", 384)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$8", 386)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$8", 388)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$9", 398)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$9", 400)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$9", 403)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$9", 410)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$9", 414)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$9", 417)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$10", 426)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$10", 428)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$10", 430)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$11", 443)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$11", 444)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$11", 446)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$11", 450)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$11", 452)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$12", 510)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$12", 513)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$12", 515)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$13", 523)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$13", 546)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$13", 548)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$14", 568)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$14", 573)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$14", 578)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$14", 583)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 599)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 607)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 615)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 623)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 625)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 627)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 629)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 631)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 633)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 635)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 644)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 659)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 661)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 674)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 677)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 680)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 684)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 686)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 689)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 691)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 694)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 696)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 699)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 701)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 703)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 706)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 719)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 721)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 728)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 733)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 739)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 745)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 751)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 757)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 759)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 774)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 779)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 787)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 789)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(ManifestationFlag.NON_FINAL)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("java.lang.Object")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder", 121),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder", 161)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "system",
                        Type.getType("Ljava/lang/String;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder", 126),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder", 161)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "subtype",
                        Type.getType("Ljava/lang/String;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder", 131),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder", 161)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "shortUrl",
                        Type.getType("Ljava/lang/String;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder", 136),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder", 161)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "user",
                        Type.getType("Ljava/lang/String;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder", 141),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder", 161)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "name",
                        Type.getType("Ljava/lang/String;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder", 146),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder", 161)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "db",
                        Type.getType("Ljava/lang/String;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder", 151),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder", 161)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "host",
                        Type.getType("Ljava/lang/String;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder", 156),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo$Builder", 161)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "port",
                        Type.getType("Ljava/lang/Integer;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 75),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 12)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 76),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 834),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$1", 60),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 627),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 633),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 686),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 691),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 696),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 701)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          VisibilityFlag.PUBLIC,
                          ManifestationFlag.NON_FINAL
                        },
                        "system",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;"),
                        new Type[] {Type.getType("Ljava/lang/String;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 77),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 270),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$9", 410),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$11", 443),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 599),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 607),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 615),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 627),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 633),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 635),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 674),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 677),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 680),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 686),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 691),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 696),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 701),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 703),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 733),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 739),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 745),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 751),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 757),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 779)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          VisibilityFlag.PUBLIC,
                          ManifestationFlag.NON_FINAL
                        },
                        "subtype",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;"),
                        new Type[] {Type.getType("Ljava/lang/String;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 78),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 869)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          VisibilityFlag.PUBLIC,
                          ManifestationFlag.NON_FINAL
                        },
                        "shortUrl",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;"),
                        new Type[] {Type.getType("Ljava/lang/String;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 79),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 901),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$1", 41),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$7", 372),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$13", 546),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$14", 568),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 661),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 721)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          VisibilityFlag.PUBLIC,
                          ManifestationFlag.NON_FINAL
                        },
                        "user",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;"),
                        new Type[] {Type.getType("Ljava/lang/String;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 80),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$2", 84),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$3", 219),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$12", 515),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$14", 583),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 644),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 706),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 789)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          VisibilityFlag.PUBLIC,
                          ManifestationFlag.NON_FINAL
                        },
                        "name",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;"),
                        new Type[] {Type.getType("Ljava/lang/String;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 81),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 905),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 908),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$1", 49),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$2", 95),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 283),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 285),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$6", 319),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$6", 321)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          VisibilityFlag.PUBLIC,
                          ManifestationFlag.NON_FINAL
                        },
                        "db",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;"),
                        new Type[] {Type.getType("Ljava/lang/String;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 82),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 912),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 915),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$1", 53),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$2", 106),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$3", 223),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$4", 242),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 259),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 299),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$6", 341),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$6", 343),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$7", 362),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$8", 386),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$9", 400),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$12", 510),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$14", 573),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 599),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 607),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 615),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 635),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 674),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 677),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 680),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 703),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 733),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 739),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 745),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 751),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 779),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 787)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          VisibilityFlag.PUBLIC,
                          ManifestationFlag.NON_FINAL
                        },
                        "host",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;"),
                        new Type[] {Type.getType("Ljava/lang/String;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 83),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 921),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 930),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$1", 57),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$2", 101),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$3", 227),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$4", 245),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 262),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 291),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$6", 332),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$7", 367),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$9", 403),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$10", 428),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$11", 446),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$12", 513),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$14", 578),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 599),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 607),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 615),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 625),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 631),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 635),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 674),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 677),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 680),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 684),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 689),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 694),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 699),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 703),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 733),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 739),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 745),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 751),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 759),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 774),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 779)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          VisibilityFlag.PUBLIC,
                          ManifestationFlag.NON_FINAL
                        },
                        "port",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;"),
                        new Type[] {Type.getType("Ljava/lang/Integer;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.DbInfo", 12),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 845),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 850),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 869),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$4", 240),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 257),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$8", 384),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$9", 398),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$10", 426),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$11", 444),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 623),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 629),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 659),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 719)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          VisibilityFlag.PUBLIC,
                          ManifestationFlag.NON_FINAL
                        },
                        "build",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo;"),
                        new Type[0])
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.slf4j.Logger")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 844)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 923)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 932)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 29)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 793)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 293)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$6", 334)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$12", 483)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcUtils", 58)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcUtils", 16)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 844),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 923),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 932),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 293),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$6", 334),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$12", 483),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcUtils", 58)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "debug",
                        Type.getType("V"),
                        new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Throwable;")})
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$1")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 30)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$1", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$1", 30)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$2", 68)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$3", 113)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$4", 234)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 251)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$6", 305)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$7", 349)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$8", 379)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$9", 392)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$10", 421)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$11", 434)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$12", 457)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$13", 519)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$14", 556)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 590)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 650)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 710)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(ManifestationFlag.FINAL)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser")
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 30)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("I"),
                          Type.getType("[Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          VisibilityFlag.PACKAGE, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "doParse",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;")
                        })
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$2")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 68)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$2", 0)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(ManifestationFlag.FINAL)
                    .withSuperName("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser")
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 68)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("I"),
                          Type.getType("[Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          VisibilityFlag.PACKAGE, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "doParse",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;")
                        })
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$3")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 113)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$3", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$3", 117)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$3", 188)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(ManifestationFlag.FINAL)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$3", 117),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$3", 188)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "ipv6",
                        Type.getType("Ljava/util/regex/Pattern;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 113)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("I"),
                          Type.getType("[Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          VisibilityFlag.PACKAGE, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "doParse",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;")
                        })
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$4")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 234)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$4", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$4", 247)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(ManifestationFlag.FINAL)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$4", 247)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "GENERIC_URL_LIKE",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 234)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("I"),
                          Type.getType("[Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          VisibilityFlag.PACKAGE, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "doParse",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;")
                        })
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 251)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 268)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 273)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(ManifestationFlag.FINAL)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 268)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "MARIA_SUBPROTO",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$5", 273)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "GENERIC_URL_LIKE",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 251)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("I"),
                          Type.getType("[Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          VisibilityFlag.PACKAGE, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "doParse",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;")
                        })
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$6")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 305)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$6", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$6", 325)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(ManifestationFlag.FINAL)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$6", 325)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "MARIA_ADDRESS",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 305)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("I"),
                          Type.getType("[Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          VisibilityFlag.PACKAGE, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "doParse",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;")
                        })
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$7")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 349)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$7", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$7", 350)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$7", 351)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$7", 352)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$7", 360)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$7", 365)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$7", 370)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(ManifestationFlag.FINAL)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$7", 350),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$7", 360)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "hostPattern",
                        Type.getType("Ljava/util/regex/Pattern;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$7", 351),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$7", 365)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "portPattern",
                        Type.getType("Ljava/util/regex/Pattern;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$7", 352),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$7", 370)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "userPattern",
                        Type.getType("Ljava/util/regex/Pattern;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 349)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("I"),
                          Type.getType("[Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          VisibilityFlag.PACKAGE, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "doParse",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;")
                        })
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$8")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 379)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$8", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$8", 388)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(ManifestationFlag.FINAL)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$8", 388)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "GENERIC_URL_LIKE",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 379)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("I"),
                          Type.getType("[Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          VisibilityFlag.PACKAGE, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "doParse",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;")
                        })
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$9")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 392)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$9", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$9", 414)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$9", 417)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(ManifestationFlag.FINAL)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$9", 414)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "JTDS_URL_LIKE",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$9", 417)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "MODIFIED_URL_LIKE",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 392)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("I"),
                          Type.getType("[Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          VisibilityFlag.PACKAGE, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "doParse",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;")
                        })
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$10")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 421)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$10", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$10", 430)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(ManifestationFlag.FINAL)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$10", 430)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "MODIFIED_URL_LIKE",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 421)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("I"),
                          Type.getType("[Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          VisibilityFlag.PACKAGE, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "doParse",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;")
                        })
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$11")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 434)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$11", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$11", 450)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$11", 452)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(ManifestationFlag.FINAL)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$11", 450)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "ORACLE_AT",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$11", 452)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "ORACLE_CONNECT_INFO",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 434)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("I"),
                          Type.getType("[Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          VisibilityFlag.PACKAGE, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "doParse",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;")
                        })
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$12")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 457)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$12", 0)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(ManifestationFlag.FINAL)
                    .withSuperName("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser")
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 457)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("I"),
                          Type.getType("[Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          VisibilityFlag.PACKAGE, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "doParse",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;")
                        })
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$13")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 519)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$13", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$13", 523)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$13", 548)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(ManifestationFlag.FINAL)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$13", 523)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "ORACLE_AT_DESCRIPTION",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$13", 548)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "ORACLE_CONNECT_INFO",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 519)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("I"),
                          Type.getType("[Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          VisibilityFlag.PACKAGE, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "doParse",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;")
                        })
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$14")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 556)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$14", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$14", 557)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$14", 558)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$14", 560)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$14", 571)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$14", 576)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$14", 581)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(ManifestationFlag.FINAL)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$14", 557),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$14", 571)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "hostPattern",
                        Type.getType("Ljava/util/regex/Pattern;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$14", 558),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$14", 576)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "portPattern",
                        Type.getType("Ljava/util/regex/Pattern;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$14", 560),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$14", 581)
                        },
                        new Reference.Flag[] {
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC
                        },
                        "instancePattern",
                        Type.getType("Ljava/util/regex/Pattern;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 556)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("I"),
                          Type.getType("[Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          VisibilityFlag.PACKAGE, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "doParse",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;")
                        })
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 590)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 627)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 633)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(ManifestationFlag.FINAL)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 627),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$15", 633)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "MODIFIED_URL_LIKE",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 590)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("I"),
                          Type.getType("[Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          VisibilityFlag.PACKAGE, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "doParse",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;")
                        })
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 650)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 686)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 691)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 696)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 701)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(ManifestationFlag.FINAL)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 686),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 691),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 696),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$16", 701)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "MODIFIED_URL_LIKE",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcConnectionUrlParser;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 650)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("I"),
                          Type.getType("[Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          VisibilityFlag.PACKAGE, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "doParse",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;")
                        })
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 710)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser$17", 0)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(ManifestationFlag.FINAL)
                    .withSuperName("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser")
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 710)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("I"),
                          Type.getType("[Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          VisibilityFlag.PACKAGE, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "doParse",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo$Builder;")
                        })
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.slf4j.LoggerFactory")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 793)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcUtils", 16)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.JdbcConnectionUrlParser", 793),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcUtils", 16)
                        },
                        new Reference.Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "getLogger",
                        Type.getType("Lio/opentelemetry/javaagent/slf4j/Logger;"),
                        new Type[] {Type.getType("Ljava/lang/Class;")})
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.WeakMap$Provider")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcMaps", 21)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcMaps", 23)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcMaps", 21),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcMaps", 23)
                        },
                        new Reference.Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "newWeakMap",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/api/WeakMap;"),
                        new Type[0])
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.PreparedStatementInstrumentation$PreparedStatementAdvice",
                        54)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.PreparedStatementInstrumentation$PreparedStatementAdvice",
                        55)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.PreparedStatementInstrumentation$PreparedStatementAdvice",
                        59)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.PreparedStatementInstrumentation$PreparedStatementAdvice",
                        60)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.PreparedStatementInstrumentation$PreparedStatementAdvice",
                        74)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.PreparedStatementInstrumentation$PreparedStatementAdvice",
                        76)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 70)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 74)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 86)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.StatementInstrumentation$StatementAdvice",
                        55)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.StatementInstrumentation$StatementAdvice",
                        56)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.StatementInstrumentation$StatementAdvice",
                        60)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.StatementInstrumentation$StatementAdvice",
                        61)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.StatementInstrumentation$StatementAdvice",
                        75)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.StatementInstrumentation$StatementAdvice",
                        77)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.PreparedStatementInstrumentation$PreparedStatementAdvice",
                              60),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.StatementInstrumentation$StatementAdvice",
                              61)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "makeCurrent",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Scope;"),
                        new Type[0])
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.Java8BytecodeBridge")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.PreparedStatementInstrumentation$PreparedStatementAdvice",
                        54)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.StatementInstrumentation$StatementAdvice",
                        55)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.PreparedStatementInstrumentation$PreparedStatementAdvice",
                              54),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.StatementInstrumentation$StatementAdvice",
                              55)
                        },
                        new Reference.Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "currentContext",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        new Type[0])
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.PreparedStatementInstrumentation$PreparedStatementAdvice",
                        55)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.PreparedStatementInstrumentation$PreparedStatementAdvice",
                        59)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.PreparedStatementInstrumentation$PreparedStatementAdvice",
                        74)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.PreparedStatementInstrumentation$PreparedStatementAdvice",
                        76)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 27)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 70)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 74)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 84)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 86)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 96)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 23)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 24)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.StatementInstrumentation$StatementAdvice",
                        56)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.StatementInstrumentation$StatementAdvice",
                        60)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.StatementInstrumentation$StatementAdvice",
                        75)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.StatementInstrumentation$StatementAdvice",
                        77)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(ManifestationFlag.NON_FINAL)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName(
                        "io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.DatabaseClientTracer")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 27),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 24)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "TRACER",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcTracer;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.PreparedStatementInstrumentation$PreparedStatementAdvice",
                              55),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.PreparedStatementInstrumentation$PreparedStatementAdvice",
                              59),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.PreparedStatementInstrumentation$PreparedStatementAdvice",
                              74),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.PreparedStatementInstrumentation$PreparedStatementAdvice",
                              76),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.StatementInstrumentation$StatementAdvice",
                              56),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.StatementInstrumentation$StatementAdvice",
                              60),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.StatementInstrumentation$StatementAdvice",
                              75),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.StatementInstrumentation$StatementAdvice",
                              77)
                        },
                        new Reference.Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "tracer",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/JdbcTracer;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.PreparedStatementInstrumentation$PreparedStatementAdvice",
                              55),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.StatementInstrumentation$StatementAdvice",
                              56)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "shouldStartSpan",
                        Type.getType("Z"),
                        new Type[] {
                          Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.PreparedStatementInstrumentation$PreparedStatementAdvice",
                              59)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          VisibilityFlag.PUBLIC,
                          ManifestationFlag.NON_FINAL
                        },
                        "startSpan",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        new Type[] {
                          Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                          Type.getType("Ljava/sql/PreparedStatement;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.PreparedStatementInstrumentation$PreparedStatementAdvice",
                              74),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.StatementInstrumentation$StatementAdvice",
                              75)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "end",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.PreparedStatementInstrumentation$PreparedStatementAdvice",
                              76),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.StatementInstrumentation$StatementAdvice",
                              77)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "endExceptionally",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                          Type.getType("Ljava/lang/Throwable;")
                        })
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "getInstrumentationName",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 23)
                        },
                        new Reference.Flag[] {
                          VisibilityFlag.PROTECTED,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "dbSystem",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 23)
                        },
                        new Reference.Flag[] {
                          VisibilityFlag.PROTECTED,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "dbUser",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 96),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 23)
                        },
                        new Reference.Flag[] {
                          VisibilityFlag.PROTECTED,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "dbName",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 23)
                        },
                        new Reference.Flag[] {
                          VisibilityFlag.PROTECTED,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "peerAddress",
                        Type.getType("Ljava/net/InetSocketAddress;"),
                        new Type[] {Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 23)
                        },
                        new Reference.Flag[] {
                          VisibilityFlag.PROTECTED,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "dbConnectionString",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo;")})
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "getCallDepth",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/api/CallDepth;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 70),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 74)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "startSpan",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        new Type[] {
                          Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                          Type.getType("Ljava/sql/Statement;"),
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/api/db/SqlStatementInfo;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.StatementInstrumentation$StatementAdvice",
                              60)
                        },
                        new Reference.Flag[] {
                          VisibilityFlag.PUBLIC,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "startSpan",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        new Type[] {
                          Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                          Type.getType("Ljava/sql/Statement;"),
                          Type.getType("Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 84)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "extractDbInfo",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo;"),
                        new Type[] {Type.getType("Ljava/sql/Connection;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 86)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "startSpan",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        new Type[] {
                          Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                          Type.getType("Ljava/lang/Object;"),
                          Type.getType("Ljava/lang/Object;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 23)
                        },
                        new Reference.Flag[] {
                          VisibilityFlag.PROTECTED,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "normalizeQuery",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/api/db/SqlStatementInfo;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 23)
                        },
                        new Reference.Flag[] {
                          VisibilityFlag.PROTECTED,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "spanName",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/jdbc/DbInfo;"),
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/api/db/SqlStatementInfo;"),
                          Type.getType("Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "spanName",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {
                          Type.getType("Ljava/lang/Object;"),
                          Type.getType("Ljava/lang/Object;"),
                          Type.getType("Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "peerAddress",
                        Type.getType("Ljava/net/InetSocketAddress;"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "dbConnectionString",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "dbName",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "dbUser",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "dbSystem",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "normalizeQuery",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 24)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[0])
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Scope")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.PreparedStatementInstrumentation$PreparedStatementAdvice",
                        60)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.PreparedStatementInstrumentation$PreparedStatementAdvice",
                        72)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.StatementInstrumentation$StatementAdvice",
                        61)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.StatementInstrumentation$StatementAdvice",
                        73)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.PreparedStatementInstrumentation$PreparedStatementAdvice",
                              72),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.StatementInstrumentation$StatementAdvice",
                              73)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "close",
                        Type.getType("V"),
                        new Type[0])
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.DatabaseClientTracer")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 23)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 23)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[0])
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.CallDepth")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 66)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.CallDepthThreadLocalMap")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 66)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 66)
                        },
                        new Reference.Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "getCallDepth",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/api/CallDepth;"),
                        new Type[] {Type.getType("Ljava/lang/Class;")})
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.db.SqlStatementInfo")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 70)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 74)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 91)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 97)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 102)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 105)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 109)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 110)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 23)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.ConnectionInstrumentation$ConnectionPrepareAdvice",
                        52)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 91)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getFullStatement",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 97),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 102)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getOperation",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 105),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 109),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 110)
                        },
                        new Reference.Flag[] {
                          OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getTable",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.db.SqlStatementSanitizer")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 74)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.jdbc.ConnectionInstrumentation$ConnectionPrepareAdvice",
                        52)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 74),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.jdbc.ConnectionInstrumentation$ConnectionPrepareAdvice",
                              52)
                        },
                        new Reference.Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "sanitize",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/api/db/SqlStatementInfo;"),
                        new Type[] {Type.getType("Ljava/lang/String;")})
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcUtils")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 79)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcUtils", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcUtils", 26)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcUtils", 28)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcUtils", 46)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcUtils", 47)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcUtils", 58)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcUtils", 16)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcUtils", 18)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.ABSTRACT)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("java.lang.Object")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcUtils", 26),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcUtils", 28),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcUtils", 46),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcUtils", 47),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcUtils", 18)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "c3poField",
                        Type.getType("Ljava/lang/reflect/Field;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcUtils", 58),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcUtils", 16)
                        },
                        new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "log",
                        Type.getType("Lio/opentelemetry/javaagent/slf4j/Logger;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.jdbc.JdbcTracer", 79)
                        },
                        new Reference.Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "connectionFromStatement",
                        Type.getType("Ljava/sql/Connection;"),
                        new Type[] {Type.getType("Ljava/sql/Statement;")})
                    .build()
              });
    }
    // Returns the cached matcher, which is freshly built only when this call filled the empty
    // field above. Because the whole method holds the lock, this read also happens under it.
    return muzzleReferenceMatcher;
  }
}
