package io.opentelemetry.javaagent.instrumentation.redisson;

import io.netty.buffer.ByteBuf;
import io.opentelemetry.instrumentation.api.incubator.semconv.db.RedisCommandSanitizer;
import io.opentelemetry.javaagent.bootstrap.internal.AgentCommonConfig;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.Nullable;
import org.redisson.client.protocol.CommandData;
import org.redisson.client.protocol.CommandsData;

/** A command (or a batch of commands) sent on a Redis connection, and where it was sent. */
public abstract class RedissonRequest {

  /**
   * Whether values are masked is decided once, when the class loads, from the agent config.
   */
  private static final RedisCommandSanitizer sanitizer =
      RedisCommandSanitizer.create(AgentCommonConfig.get().isStatementSanitizationEnabled());

  // getPromise() returns RPromise in some Redisson versions and CompletableFuture in others: it is
  // called through a handle, whatever its return type
  @Nullable
  private static final MethodHandle COMMAND_DATA_GET_PROMISE = findGetPromise(CommandData.class);

  @Nullable
  private static final MethodHandle COMMANDS_DATA_GET_PROMISE = findGetPromise(CommandsData.class);

  public static RedissonRequest create(@Nullable InetSocketAddress address, Object command) {
    return new AutoValue_RedissonRequest(address, command);
  }

  @Nullable
  public abstract InetSocketAddress getAddress();

  public abstract Object getCommand();

  /** The command's name; null for a batch of several commands. */
  @Nullable
  public String getOperation() {
    Object command = getCommand();
    if (command instanceof CommandData) {
      return ((CommandData<?, ?>) command).getCommand().getName();
    } else if (command instanceof CommandsData) {
      CommandsData commandsData = (CommandsData) command;
      // A batch of one command takes that command's name; an empty or larger batch has no
      // operation name.
      if (commandsData.getCommands().size() == 1) {
        return commandsData.getCommands().get(0).getCommand().getName();
      }
    }
    return null;
  }

  /** The sanitized command line; the commands of a batch are joined with ";". */
  @Nullable
  public String getStatement() {
    List<String> statements = sanitizeStatements();
    // Zero statements (an empty batch, or a command of neither type) give null. Two statements a
    // and b give "a;b".
    switch (statements.size()) {
      case 0:
        return null;
      case 1:
        return statements.get(0);
      default:
        return String.join(";", statements);
    }
  }

  private List<String> sanitizeStatements() {
    Object command = getCommand();
    if (command instanceof CommandsData) {
      List<CommandData<?, ?>> commands = ((CommandsData) command).getCommands();
      List<String> statements = new ArrayList<>(commands.size());
      for (CommandData<?, ?> commandData : commands) {
        statements.add(sanitizeSingleCommand(commandData));
      }
      return statements;
    } else if (command instanceof CommandData) {
      return Collections.singletonList(sanitizeSingleCommand((CommandData<?, ?>) command));
    }
    return Collections.emptyList();
  }

  private static String sanitizeSingleCommand(CommandData<?, ?> command) {
    Object[] params = command.getParams();
    // Room for every param plus an optional sub name.
    List<Object> args = new ArrayList<>(params.length + 1);
    // When set, the sub name is the first argument the sanitizer sees.
    if (command.getCommand().getSubName() != null) {
      args.add(command.getCommand().getSubName());
    }
    for (Object param : params) {
      if (param instanceof ByteBuf) {
        try {
          // slice() shares the bytes but not the reader index: Redisson still writes the buffer
          ByteBuf buffer = ((ByteBuf) param).slice();
          // the value decoders of the codecs do not use the state
          args.add(command.getCodec().getValueDecoder().decode(buffer, null));
        } catch (Exception e) {
          // A buffer the codec cannot decode shows as "?" and does not stop the statement.
          args.add("?");
        }
      } else {
        args.add(param);
      }
    }
    return sanitizer.sanitize(command.getCommand().getName(), args);
  }

  /** The command's promise if it was wrapped when the command was created, else null. */
  @Nullable
  public PromiseWrapper<?> getPromiseWrapper() {
    Object command = getCommand();
    Object promise = null;
    try {
      // A null handle means the class has no public getPromise. The promise then stays null, and
      // the request reports no wrapper.
      if (command instanceof CommandData && COMMAND_DATA_GET_PROMISE != null) {
        promise = COMMAND_DATA_GET_PROMISE.invoke(command);
      } else if (command instanceof CommandsData && COMMANDS_DATA_GET_PROMISE != null) {
        promise = COMMANDS_DATA_GET_PROMISE.invoke(command);
      }
    } catch (Throwable t) {
      return null;
    }
    // Only a promise swapped in by the constructor advice is a PromiseWrapper.
    if (promise instanceof PromiseWrapper) {
      return (PromiseWrapper<?>) promise;
    }
    return null;
  }

  @Nullable
  private static MethodHandle findGetPromise(Class<?> commandClass) {
    try {
      // A missing or inaccessible method yields null instead of failing class initialization.
      return MethodHandles.publicLookup().unreflect(commandClass.getMethod("getPromise"));
    } catch (NoSuchMethodException | IllegalAccessException e) {
      return null;
    }
  }
}
