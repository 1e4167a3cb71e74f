/*
 * Adds a span around getConnection on every class implementing javax.sql.DataSource. The enter
 * advice builds an AdviceScope that records the data source, the started context and its scope;
 * the exit advice hands that same object back and ends the span with the database details read
 * from the returned connection. One CallDepth counter keyed on DataSource.class is shared by all
 * data sources on a thread, so when one data source delegates to another, or one overload calls
 * the other, only the outermost call records a span.
 */
package io.opentelemetry.javaagent.instrumentation.jdbc.datasource;

import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.implementsInterface;
import static io.opentelemetry.javaagent.instrumentation.jdbc.JdbcSingletons.dataSourceInstrumenter;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.returns;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.instrumentation.jdbc.internal.JdbcUtils;
import io.opentelemetry.javaagent.bootstrap.CallDepth;
import io.opentelemetry.javaagent.bootstrap.Java8BytecodeBridge;
import io.opentelemetry.javaagent.bootstrap.jdbc.DbInfo;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import java.sql.Connection;
import javax.sql.DataSource;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * Wraps {@code DataSource.getConnection} (both forms) of every data source in an INTERNAL span
 * named {@code DataSourceClass.getConnection}, with the returned connection's database attributes.
 */
public class DataSourceInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    // Matches a class if DataSource appears anywhere in its type hierarchy, not only among its
    // directly declared interfaces.
    return implementsInterface(named("javax.sql.DataSource"));
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // No argument matcher is given, so both getConnection() and getConnection(user, password)
    // match; the advice is named by a string that has to equal the nested class's binary name.
    transformer.applyAdviceToMethod(
        named("getConnection").and(isPublic()).and(returns(named("java.sql.Connection"))),
        DataSourceInstrumentation.class.getName() + "$GetConnectionAdvice");
  }

  @SuppressWarnings("unused")
  public static class GetConnectionAdvice {

    /** The span of one outermost {@code getConnection} call. */
    public static class AdviceScope {
      private final CallDepth callDepth;
      private final DataSource dataSource;
      private final Context context;
      private final Scope scope;

      private AdviceScope(
          CallDepth callDepth, DataSource dataSource, Context context, Scope scope) {
        this.callDepth = callDepth;
        this.dataSource = dataSource;
        this.context = context;
        this.scope = scope;
      }

      /**
       * Starts the span unless a {@code getConnection} of a data source is already running on this
       * thread (a data source delegating to another, or to its other overload).
       */
      public static AdviceScope start(DataSource dataSource) {
        CallDepth callDepth = CallDepth.forClass(DataSource.class);
        // The counter is incremented even for nested calls, so end must decrement it on every path
        // to bring it back to zero.
        if (callDepth.getAndIncrement() > 0) {
          // A null context and scope mark a call that records no span; end then only decrements
          // the counter.
          return new AdviceScope(callDepth, dataSource, null, null);
        }
        Context parentContext = Java8BytecodeBridge.currentContext();
        // When the instrumenter declines, no span is started, but the depth already taken still
        // has to be released in end.
        if (!dataSourceInstrumenter().shouldStart(parentContext, dataSource)) {
          return new AdviceScope(callDepth, dataSource, null, null);
        }
        Context context = dataSourceInstrumenter().start(parentContext, dataSource);
        // Making the context current parents any spans created during getConnection under this
        // span until the scope closes.
        return new AdviceScope(callDepth, dataSource, context, context.makeCurrent());
      }

      public void end(Connection connection, Throwable throwable) {
        // Decrementing comes before the scope check so that nested and unstarted calls also
        // release their depth; only the outermost call that started a span goes past this point.
        if (callDepth.decrementAndGet() > 0 || scope == null) {
          return;
        }
        // The scope is closed before the span ends so the thread's current context is restored
        // even if reading the connection fails.
        scope.close();
        // When getConnection throws, the returned connection is null, so the span ends without any
        // database attributes.
        DbInfo dbInfo = connection == null ? null : JdbcUtils.extractDbInfo(connection);
        dataSourceInstrumenter().end(context, dataSource, dbInfo, throwable);
      }
    }

    /**
     * suppress makes a failure inside the advice disappear instead of reaching the caller; the
     * exit advice then receives a null AdviceScope, which it checks for.
     */
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static AdviceScope start(@Advice.This DataSource dataSource) {
      return AdviceScope.start(dataSource);
    }

    /**
     * onThrowable makes this exit advice run when getConnection throws as well, so the span is
     * ended on that path too.
     */
    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void stop(
        @Advice.Return Connection connection,
        @Advice.Thrown Throwable throwable,
        @Advice.Enter AdviceScope adviceScope) {
      if (adviceScope != null) {
        adviceScope.end(connection, throwable);
      }
    }
  }
}
