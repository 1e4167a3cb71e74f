package io.opentelemetry.javaagent.lambda;

import static net.bytebuddy.matcher.ElementMatchers.named;

import com.google.auto.service.AutoService;
import io.opentelemetry.javaagent.bootstrap.lambda.LambdaClassTransforming;
import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import io.opentelemetry.sdk.autoconfigure.spi.ConfigProperties;
import java.util.Collections;
import java.util.List;
import net.bytebuddy.asm.AsmVisitorWrapper;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import net.bytebuddy.utility.OpenedClassReader;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

/**
 * Stand-in for the host's own lambda class hook (its published copy is in a group this project
 * never uses).
 *
 * <p>The JDK spins a lambda's class at run time (java.lang.invoke.InnerClassLambdaMetafactory) and
 * defines it as a hidden class, which never reaches the agent's ClassFileTransformer. This module
 * rewrites InnerClassLambdaMetafactory#generateInnerClass so that the class bytes it produces go
 * through {@link LambdaClassTransforming} (the tooling's installed lambda transformer) before they
 * are defined; the modules' advice then applies to lambda implementations too.
 */
@AutoService(InstrumentationModule.class)
public class LambdaClassHookModule extends InstrumentationModule {

  public LambdaClassHookModule() {
    super("lambda-class-hook");
  }

  @Override
  public boolean defaultEnabled(ConfigProperties config) {
    return true; // must not be switched off by otel.instrumentation.common.default-enabled=false
  }

  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    return Collections.singletonList(new LambdaMetafactoryInstrumentation());
  }

  public static class LambdaMetafactoryInstrumentation implements TypeInstrumentation {
    @Override
    public ElementMatcher<TypeDescription> typeMatcher() {
      return named("java.lang.invoke.InnerClassLambdaMetafactory");
    }

    @Override
    public void transform(TypeTransformer transformer) {
      // the bytes are a local of generateInnerClass, out of reach of advice: the method's code is
      // rewritten instead
      transformer.applyTransformer(
          (builder, type, classLoader, module, protectionDomain) ->
              builder.visit(
                  new AsmVisitorWrapper.ForDeclaredMethods()
                      .method(
                          named("generateInnerClass"),
                          (instrumentedType, method, visitor, context, pool, writer, reader) ->
                              new ClassBytesVisitor(visitor))));
    }
  }

  /**
   * After the call in generateInnerClass that returns the lambda class's bytes (JDK 17:
   * ClassWriter#toByteArray; Temurin 25: ClassFile#build), passes them with the lambda class's name
   * and the class that defines the lambda to {@link LambdaClassTransforming#transform}.
   */
  static class ClassBytesVisitor extends MethodVisitor {
    ClassBytesVisitor(MethodVisitor methodVisitor) {
      super(OpenedClassReader.ASM_API, methodVisitor);
    }

    @Override
    public void visitMethodInsn(
        int opcode, String owner, String name, String descriptor, boolean isInterface) {
      super.visitMethodInsn(opcode, owner, name, descriptor, isInterface);
      if (descriptor.endsWith(")[B")) {
        super.visitVarInsn(Opcodes.ALOAD, 0);
        super.visitFieldInsn(
            Opcodes.GETFIELD,
            "java/lang/invoke/InnerClassLambdaMetafactory",
            "lambdaClassName",
            "Ljava/lang/String;");
        super.visitVarInsn(Opcodes.ALOAD, 0);
        super.visitFieldInsn(
            Opcodes.GETFIELD,
            "java/lang/invoke/AbstractValidatingLambdaMetafactory",
            "targetClass",
            "Ljava/lang/Class;");
        super.visitMethodInsn(
            Opcodes.INVOKESTATIC,
            Type.getInternalName(LambdaClassTransforming.class),
            "transform",
            "([BLjava/lang/String;Ljava/lang/Class;)[B",
            false);
      }
    }

    @Override
    public void visitMaxs(int maxStack, int maxLocals) {
      super.visitMaxs(maxStack + 2, maxLocals);
    }
  }
}
