/*
 * Finds, once, a method handle for HttpExt.system(), so one agent build can read the actor system
 * whichever of the two return types the loaded Akka HTTP has. getSystem then invokes that handle.
 */
package io.opentelemetry.javaagent.instrumentation.akkahttp.client;

import akka.actor.ActorSystem;
import akka.actor.ExtendedActorSystem;
import akka.http.scaladsl.HttpExt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class AkkaHttpClientUtil {

  // HttpExt.system() returns an ActorSystem before Akka HTTP 10.2 and an ExtendedActorSystem since
  private static final MethodHandle SYSTEM = findSystem();

  /**
   * The ExtendedActorSystem signature is tried first and the ActorSystem one second; if neither
   * exists, class initialization fails with an IllegalStateException.
   */
  private static MethodHandle findSystem() {
    MethodHandles.Lookup lookup = MethodHandles.publicLookup();
    try {
      return lookup.findVirtual(
          HttpExt.class, "system", MethodType.methodType(ExtendedActorSystem.class));
    } catch (NoSuchMethodException | IllegalAccessException e) {
      try {
        return lookup.findVirtual(
            HttpExt.class, "system", MethodType.methodType(ActorSystem.class));
      } catch (NoSuchMethodException | IllegalAccessException exception) {
        throw new IllegalStateException(exception);
      }
    }
  }

  public static ActorSystem getSystem(HttpExt httpExt) {
    try {
      // The handle returns either type, and both can be cast to ActorSystem because
      // ExtendedActorSystem extends it; any failure is rethrown unchecked.
      return (ActorSystem) SYSTEM.invoke(httpExt);
    } catch (Throwable throwable) {
      throw new IllegalStateException(throwable);
    }
  }

  private AkkaHttpClientUtil() {}
}
