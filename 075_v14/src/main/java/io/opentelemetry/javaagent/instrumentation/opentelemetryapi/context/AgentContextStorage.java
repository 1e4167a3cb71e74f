package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context;

import application.io.opentelemetry.context.Context;
import application.io.opentelemetry.context.ContextStorage;
import application.io.opentelemetry.context.Scope;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The application's context storage, kept in the agent's: the application's current context is
 * the agent's current context (with the application's own values carried in it under
 * APPLICATION_CONTEXT), so spans started on either side see each other as parents.
 */
public class AgentContextStorage implements ContextStorage, AutoCloseable {

  private static final Logger logger = Logger.getLogger(AgentContextStorage.class.getName());

  // ContextStorage.root() of the application's API; null for an API that predates it (there
  // Context.root() does not go through the storage)
  private static final MethodHandle CONTEXT_STORAGE_ROOT_HANDLE = getContextStorageRootHandle();

  // where an agent context carries the application context that holds the application's own values
  static final io.opentelemetry.context.ContextKey<Context> APPLICATION_CONTEXT =
      io.opentelemetry.context.ContextKey.named("otel-context");

  /**
   * The application's own root values, used by current() when the agent context carries none.
   */
  private final Context applicationRoot;
  /**
   * The root the storage hands out: the agent root paired with the application root, built once
   * per storage.
   */
  private final Context root;

  public AgentContextStorage(ContextStorage applicationStorage) {
    applicationRoot = getApplicationRoot(applicationStorage);
    root = new AgentContextWrapper(io.opentelemetry.context.Context.root(), applicationRoot);
  }

  /**
   * On an API without ContextStorage.root(), findVirtual throws NoSuchMethodException and the
   * handle is null.
   */
  private static MethodHandle getContextStorageRootHandle() {
    try {
      return MethodHandles.lookup()
          .findVirtual(ContextStorage.class, "root", MethodType.methodType(Context.class));
    } catch (NoSuchMethodException | IllegalAccessException e) {
      return null;
    }
  }

  /**
   * If the handle is missing or the call fails, this falls back to the static Context.root() read.
   * A failure is logged at WARNING.
   */
  private static Context getApplicationRoot(ContextStorage applicationStorage) {
    if (CONTEXT_STORAGE_ROOT_HANDLE != null) {
      try {
        return (Context) CONTEXT_STORAGE_ROOT_HANDLE.invoke(applicationStorage);
      } catch (Throwable t) {
        logger.log(Level.WARNING, "failed to get the application's root context", t);
      }
    }
    return RootContextHolder.APPLICATION_ROOT;
  }

  /** The agent context that an application context stands for. */
  public static io.opentelemetry.context.Context getAgentContext(Context applicationContext) {
    if (applicationContext instanceof AgentContextWrapper) {
      return ((AgentContextWrapper) applicationContext).toAgentContext();
    }
    return AgentContextWrapper.toAgentContext(applicationContext);
  }

  /** The application context that stands for an agent context. */
  public static Context toApplicationContext(io.opentelemetry.context.Context agentContext) {
    // This static path has no storage instance, so it uses the holder's root rather than
    // applicationRoot.
    Context applicationContext = agentContext.get(APPLICATION_CONTEXT);
    if (applicationContext == null) {
      applicationContext = RootContextHolder.APPLICATION_ROOT;
    }
    return new AgentContextWrapper(agentContext, applicationContext);
  }

  @Override
  public Scope attach(Context toAttach) {
    io.opentelemetry.context.Context currentAgentContext =
        io.opentelemetry.context.Context.current();
    io.opentelemetry.context.Context newAgentContext = getAgentContext(toAttach);
    // Identity check: attaching the context that is already current costs no scope. A context that
    // getAgentContext has to rebuild is attached anew.
    if (currentAgentContext == newAgentContext) {
      return Scope.noop();
    }
    io.opentelemetry.context.Scope agentScope = newAgentContext.makeCurrent();
    // Closing the application scope closes the agent scope, restoring the previous agent context.
    return agentScope::close;
  }

  @Override
  public Context current() {
    io.opentelemetry.context.Context agentContext = io.opentelemetry.context.Context.current();
    // An agent context with no application context, such as one made by agent instrumentation, is
    // shown with the application root.
    Context applicationContext = agentContext.get(APPLICATION_CONTEXT);
    if (applicationContext == null) {
      applicationContext = applicationRoot;
    }
    return new AgentContextWrapper(agentContext, applicationContext);
  }

  @Override
  public Context root() {
    return root;
  }

  @Override
  public void close() throws Exception {
    // the agent's storage outlives the application's; nothing of its own to release
  }

  // the application's root for static callers, read once: unwrapped if the application's
  // Context.root() already goes through this storage
  private static class RootContextHolder {
    /**
     * Read on first use of the holder. The unwrapping matters because AgentContextWrapper rejects
     * an already wrapped application context.
     */
    private static final Context APPLICATION_ROOT = unwrap(Context.root());

    private static Context unwrap(Context context) {
      if (context instanceof AgentContextWrapper) {
        return ((AgentContextWrapper) context).applicationContext;
      }
      return context;
    }
  }
}
