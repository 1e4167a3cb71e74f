/*
 * Registers, through AutoService, the agent module for JAX-WS 2.0 endpoints, applying one type
 * instrumentation for javax.xml.ws.Provider. The muzzle references below make the agent check that
 * Provider exists and is public before applying the advice. The JaxWsTracer helper is injected
 * with it, the same helper the JWS 1.1 module lists, and no context store is declared.
 */
package io.opentelemetry.javaagent.instrumentation.jaxws.v2_0;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.muzzle.ClassRef;
import io.opentelemetry.javaagent.extension.muzzle.Flag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@AutoService(InstrumentationModule.class)
public class JaxWsInstrumentationModule extends InstrumentationModule {

  public JaxWsInstrumentationModule() {
    // Shares the family name with the JWS 1.1 module; the second name identifies this module.
    super("jaxws", "jaxws-2.0");
  }

  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    return Collections.singletonList(new WebServiceProviderInstrumentation());
  }

  @Override
  public Map getMuzzleReferences() {
    Map map = new HashMap<String, ClassRef>(2, 0.75F);
    // Both sources are one advice class, so a missing or non-public Provider makes the muzzle
    // check fail and this module is skipped.
    map.put("javax.xml.ws.Provider", ClassRef.newBuilder("javax.xml.ws.Provider").addSource(
        "io.opentelemetry.javaagent.instrumentation.jaxws.v2_0.WebServiceProviderInstrumentation$InvokeAdvice",
        56
    ).addSource(
        "io.opentelemetry.javaagent.instrumentation.jaxws.v2_0.WebServiceProviderInstrumentation$InvokeAdvice",
        71
    ).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).build());
    return map;
  }

  @Override
  public List getMuzzleHelperClassNames() {
    List list = new ArrayList<>(1);
    list.add("io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer");
    return list;
  }

  @Override
  public Map getMuzzleContextStoreClasses() {
    Map result = new HashMap<String, String>(1, 0.75F);
    return result;
  }
}
