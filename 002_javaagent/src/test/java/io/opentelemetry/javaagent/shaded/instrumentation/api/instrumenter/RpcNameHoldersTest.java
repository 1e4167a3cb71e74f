/*
 * Checks the context customizers that name an operation. On start, the RPC, messaging and
 * scheduled holders rename the local root span and store the name in the returned context. The RPC
 * holder leaves an already named context as it is. The user-method holder stores its name in the
 * context only when the name is not blank. Recording.span keeps the last name given to the root
 * span in an AtomicReference, which the assertions read.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.opentelemetry.javaagent.shaded.com.alibaba.arms.metrics.spec.UniCallKind;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.provider.GlobalInstanceHolder;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.util.RpcUtils;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.convergence.ConvergeService;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.messaging.ArmsMessageRpcNameHolder;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.messaging.ArmsMessagingConsumerAttributesGetter;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.rpc.RpcMethodHolder;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.scheduled.ArmsScheduledRpcNameHolder;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.scheduled.JobAttributesGetter;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.usermethod.UserMethodAttributesGetter;
import io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.usermethod.UserMethodRpcNameHolder;
import io.opentelemetry.javaagent.shaded.instrumentation.api.internal.ArmsUserMethodState;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.Attributes;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.jupiter.api.Test;

class RpcNameHoldersTest {

  @Test
  void firstOperationNamesTheLocalRootSpanOnce() {
    // Registers the converger that turns "/orders/42" into "/orders/{id}" before the RPC holder
    // names anything.
    GlobalInstanceHolder.registerInstance(new CompositeAttributesTest.Converge());
    // "GET" is the root span's initial name; each holder below overwrites it.
    AtomicReference<String> name = new AtomicReference<>("GET");
    // The root span is stored as the local root, so its updateName reaches the AtomicReference.
    Context root = Recording.withLocalRoot(Recording.span(name));

    ContextCustomizer<String> rpc = RpcMethodHolder.create(request -> request);
    // The identity function makes the request itself the RPC name, which is then converged.
    Context served = rpc.onStart(root, "/orders/42", Attributes.empty());
    assertEquals("/orders/{id}", name.get());
    assertEquals("/orders/{id}", RpcUtils.getRpc(served));
    // a nested RPC operation keeps the outer name
    assertSame(served, rpc.onStart(served, "/inner/7", Attributes.empty()));
    assertEquals("/orders/{id}", name.get());

    ArmsMessagingConsumerAttributesGetter<String, Void> topic =
        new ArmsMessagingConsumerAttributesGetter<String, Void>() {
          @Override
          public String getRpcName(String request) {
            return "consume " + request;
          }
        };
    // This starts from root again, not from served, so the messaging holder names a fresh
    // operation.
    Context consumed =
        ArmsMessageRpcNameHolder.create(topic).onStart(root, "orders", Attributes.empty());
    assertEquals("consume orders", name.get());
    assertEquals("consume orders", RpcUtils.getRpc(consumed));

    JobAttributesGetter<String, Void> job =
        new JobAttributesGetter<String, Void>() {
          @Override
          public String getRpc(String request) {
            return "job " + request;
          }
        };
    // The scheduled holder also starts from root and renames the root span once more.
    ArmsScheduledRpcNameHolder.create(job).onStart(root, "cleanup", Attributes.empty());
    assertEquals("job cleanup", name.get());
  }

  @Test
  void userMethodNameKeptOnlyWhenNotBlank() {
    UserMethodAttributesGetter<String, Void> getter =
        new UserMethodAttributesGetter<String, Void>() {
          @Override
          public String getRpc(String request) {
            return request;
          }
        };
    ContextCustomizer<String> customizer = UserMethodRpcNameHolder.create(getter);
    Context root = Context.root();
    // A name of only a space counts as blank: the same context comes back and no state is stored.
    assertSame(root, customizer.onStart(root, " ", Attributes.empty()));
    Context named = customizer.onStart(root, "OrderService.place", Attributes.empty());
    // The name is kept in an ArmsUserMethodState inside the returned context.
    assertEquals("OrderService.place", ArmsUserMethodState.fromContextOrNull(named).getUserMethodRpcName());
    // A context that already holds a user-method name is returned as it is, so the outer name
    // stays.
    assertSame(named, customizer.onStart(named, "Other.call", Attributes.empty()));
    // onStart returned new contexts and left root without a user-method state.
    assertNull(ArmsUserMethodState.fromContextOrNull(root));
  }
}
