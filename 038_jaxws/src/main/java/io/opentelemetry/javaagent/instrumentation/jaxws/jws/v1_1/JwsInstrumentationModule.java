/*
 * Registers, through AutoService, an agent instrumentation module that applies a single type
 * instrumentation for code using the JWS 1.1 annotations. The agent's muzzle check reads the
 * references returned here before applying it, so the advice is only used when
 * javax.jws.WebService is present and public. The one listed helper class is injected next to the
 * advice, and no context stores are declared.
 */
package io.opentelemetry.javaagent.instrumentation.jaxws.jws.v1_1;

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
public class JwsInstrumentationModule extends InstrumentationModule {

  public JwsInstrumentationModule() {
    // The first name is the family shared with the JAX-WS 2.0 module; the second identifies this
    // module.
    super("jaxws", "jws-1.1");
  }

  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    return Collections.singletonList(new JwsAnnotationsInstrumentation());
  }

  @Override
  public Map getMuzzleReferences() {
    Map map = new HashMap<String, ClassRef>(2, 0.75F);
    // Both sources are the same advice class; if WebService is missing or less than public, the
    // muzzle check fails and this module is not applied.
    map.put("javax.jws.WebService", ClassRef.newBuilder("javax.jws.WebService").addSource(
        "io.opentelemetry.javaagent.instrumentation.jaxws.jws.v1_1.JwsAnnotationsInstrumentation$JwsAnnotationsAdvice",
        67
    ).addSource(
        "io.opentelemetry.javaagent.instrumentation.jaxws.jws.v1_1.JwsAnnotationsInstrumentation$JwsAnnotationsAdvice",
        82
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
