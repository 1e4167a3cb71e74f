/*
 * Instruments every subclass of Log4j's AbstractLogger so that two logger methods that receive a
 * built Message hand the event to Log4jHelper. Both advice classes share one CallDepth counter
 * keyed on Logger. Entering increments it and captures only when it was zero; exiting decrements
 * it, also when the method throws. A log call passing through both methods is therefore recorded
 * once, by whichever is entered first. The six-argument log supplies the caller location, while
 * logMessage passes null and leaves the location to Log4jHelper.
 */
package io.opentelemetry.javaagent.instrumentation.log4j.appender.v2_17;

import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.extendsClass;
import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.hasClassesNamed;
import static net.bytebuddy.matcher.ElementMatchers.isProtected;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.javaagent.bootstrap.CallDepth;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.message.Message;

/**
 * Emits a log record for every event that a Log4j logger logs: both entry points that carry the
 * finished {@link Message} are instrumented, the outermost call on a thread emits it.
 */
public class Log4jAppenderInstrumentation implements TypeInstrumentation {

  /**
   * Class loaders that cannot see AbstractLogger are skipped before the type matcher runs.
   */
  @Override
  public ElementMatcher<ClassLoader> classLoaderOptimization() {
    return hasClassesNamed("org.apache.logging.log4j.spi.AbstractLogger");
  }

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    // Matches loggers by superclass, so any logger implementation inheriting from AbstractLogger
    // is covered.
    return extendsClass(named("org.apache.logging.log4j.spi.AbstractLogger"));
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // log(Level, Marker, String fqcn, StackTraceElement location, Message, Throwable)
    transformer.applyAdviceToMethod(
        isProtected()
            .and(named("log"))
            .and(takesArguments(6))
            .and(takesArgument(0, named("org.apache.logging.log4j.Level")))
            .and(takesArgument(1, named("org.apache.logging.log4j.Marker")))
            .and(takesArgument(2, String.class))
            .and(takesArgument(3, StackTraceElement.class))
            .and(takesArgument(4, named("org.apache.logging.log4j.message.Message")))
            .and(takesArgument(5, Throwable.class)),
        Log4jAppenderInstrumentation.class.getName() + "$LogAdvice");
    // logMessage(String fqcn, Level, Marker, Message, Throwable)
    transformer.applyAdviceToMethod(
        isPublic()
            .and(named("logMessage"))
            .and(takesArguments(5))
            .and(takesArgument(0, String.class))
            .and(takesArgument(1, named("org.apache.logging.log4j.Level")))
            .and(takesArgument(2, named("org.apache.logging.log4j.Marker")))
            .and(takesArgument(3, named("org.apache.logging.log4j.message.Message")))
            .and(takesArgument(4, Throwable.class)),
        Log4jAppenderInstrumentation.class.getName() + "$LogMessageAdvice");
  }

  @SuppressWarnings("unused")
  public static class LogAdvice {

    /**
     * Suppressing throwables keeps a failure in capture from breaking the application's log call.
     */
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static CallDepth methodEnter(
        @Advice.This Logger logger,
        @Advice.Argument(0) Level level,
        @Advice.Argument(1) Marker marker,
        @Advice.Argument(2) String loggerClassName,
        @Advice.Argument(3) StackTraceElement location,
        @Advice.Argument(4) Message message,
        @Advice.Argument(5) Throwable t) {
      // the logger's own calls between the two entry points emit nothing more
      CallDepth callDepth = CallDepth.forClass(Logger.class);
      // Zero means no outer instrumented call is active. If one entry point calls the other, the
      // inner one sees 1 and skips capturing.
      if (callDepth.getAndIncrement() == 0) {
        Log4jHelper.capture(logger, loggerClassName, location, level, marker, message, t);
      }
      // Returned so the exit advice decrements the same counter.
      return callDepth;
    }

    /**
     * onThrowable makes the decrement run when the method throws too. Without it the depth would
     * stay above zero and later calls would emit nothing.
     */
    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void methodExit(@Advice.Enter CallDepth callDepth) {
      callDepth.decrementAndGet();
    }
  }

  @SuppressWarnings("unused")
  public static class LogMessageAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static CallDepth methodEnter(
        @Advice.This Logger logger,
        @Advice.Argument(0) String loggerClassName,
        @Advice.Argument(1) Level level,
        @Advice.Argument(2) Marker marker,
        @Advice.Argument(3) Message message,
        @Advice.Argument(4) Throwable t) {
      CallDepth callDepth = CallDepth.forClass(Logger.class);
      if (callDepth.getAndIncrement() == 0) {
        // logMessage carries no location, so null makes Log4jHelper look up the caller itself when
        // code attributes are on.
        Log4jHelper.capture(logger, loggerClassName, null, level, marker, message, t);
      }
      return callDepth;
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void methodExit(@Advice.Enter CallDepth callDepth) {
      callDepth.decrementAndGet();
    }
  }
}
