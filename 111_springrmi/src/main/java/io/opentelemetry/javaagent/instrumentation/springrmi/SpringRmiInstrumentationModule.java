/*
 * Registers a javaagent instrumentation module that joins client-side and server-side Spring RMI
 * type instrumentations and supplies the muzzle metadata used to check that the application's
 * classes match what the advice code expects. The agent gets both instrumentations from
 * typeInstrumentations. The muzzle methods describe each external class and method the advice
 * touches, keyed by class name, and list the helper classes that go with the advice.
 */
package io.opentelemetry.javaagent.instrumentation.springrmi;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.instrumentation.springrmi.client.ClientInstrumentation;
import io.opentelemetry.javaagent.instrumentation.springrmi.server.ServerInstrumentation;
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

import org.objectweb.asm.Type;

/**
 * AutoService generates the service-provider entry through which the agent finds this module with
 * ServiceLoader.
 */
@AutoService(InstrumentationModule.class)
public class SpringRmiInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {
  public SpringRmiInstrumentationModule() {
    // The first name is the main instrumentation name and the second an extra alias; either can
    // switch the module on or off in agent configuration.
    super("spring-rmi", "spring-rmi-4.0");
  }

  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // New client and server instrumentation instances are built on every call, client first.
    return Arrays.asList(new ClientInstrumentation(), new ServerInstrumentation());
  }

  public Map getMuzzleReferences() {
    // HashMap rounds capacity 5 up to 8, giving a resize threshold of 6, so the three entries
    // below never trigger a resize.
    Map map = new HashMap(5, 0.75f);
    map.put(
        "org.aopalliance.intercept.MethodInvocation",
        ClassRef.builder("org.aopalliance.intercept.MethodInvocation")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.springrmi.client."
                    + "ClientInstrumentation$InvokeMethodAdvice",
                50)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.springrmi.client."
                          + "ClientInstrumentation$InvokeMethodAdvice",
                      50)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getMethod",
                Type.getType("Ljava/lang/reflect/Method;"))
            .build());

    map.put(
        "org.springframework.remoting.rmi.RmiBasedExporter",
        ClassRef.builder("org.springframework.remoting.rmi.RmiBasedExporter")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.springrmi.server."
                    + "ServerInstrumentation$InvokeMethodAdvice",
                53)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.springrmi.server."
                    + "ServerInstrumentation$InvokeMethodAdvice",
                59)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.springrmi.server."
                          + "ServerInstrumentation$InvokeMethodAdvice",
                      59)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getService",
                Type.getType("Ljava/lang/Object;"))
            .build());

    map.put(
        "org.springframework.remoting.support.RemoteInvocation",
        ClassRef.builder("org.springframework.remoting.support.RemoteInvocation")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.springrmi.server."
                    + "ServerInstrumentation$InvokeMethodAdvice",
                60)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.springrmi.server."
                          + "ServerInstrumentation$InvokeMethodAdvice",
                      60)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getMethodName",
                Type.getType("Ljava/lang/String;"))
            .build());
    // Each key equals the class name given to its ClassRef builder, so a lookup by class name
    // finds that class's reference.
    return map;
  }

  /**
   * These helper class names belong to the module alongside the advice classes named in the
   * references above.
   */
  public List getMuzzleHelperClassNames() {
    ArrayList list = new ArrayList(3);
    list.add("io.opentelemetry.javaagent.instrumentation.springrmi.SpringRmiSingletons");
    list.add("io.opentelemetry.javaagent.instrumentation.springrmi.server.ServerAttributesGetter");
    list.add("io.opentelemetry.javaagent.instrumentation.springrmi.client.ClientAttributesGetter");
    return list;
  }

  /**
   * Adds no virtual field mappings, so the builder is left unchanged.
   */
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {}
}
