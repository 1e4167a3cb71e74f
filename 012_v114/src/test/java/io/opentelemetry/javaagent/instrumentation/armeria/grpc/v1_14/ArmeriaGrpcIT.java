/*
 * Integration tests that run an Armeria server with a hand-built unary gRPC service, call it
 * through an Armeria gRPC client, and check the exported client and server spans. The successful
 * call checks rpc.system, rpc.service, rpc.method and status code 0 on both sides. The failing
 * call gets NOT_FOUND from the server and checks that status code on both spans. Greeter builds
 * the descriptors, a String marshaller and a blocking stub by hand.
 */
package io.opentelemetry.javaagent.instrumentation.armeria.grpc.v1_14;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.linecorp.armeria.client.grpc.GrpcClients;
import com.linecorp.armeria.server.Server;
import com.linecorp.armeria.server.grpc.GrpcService;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

class ArmeriaGrpcIT {

  @Test
  void callGetsClientAndServerSpans() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    // The handler answers each name with "hello " plus the name, then completes the call.
    GrpcService service =
        GrpcService.builder()
            .addService(
                ServerServiceDefinition.builder(Greeter.SERVICE)
                    .addMethod(
                        Greeter.SAY_HELLO,
                        ServerCalls.asyncUnaryCall(
                            (String name, StreamObserver<String> response) -> {
                              response.onNext("hello " + name);
                              response.onCompleted();
                            }))
                    .build())
            .build();
    // Port 0 on the loopback address lets the OS choose the port, and activeLocalPort reads it
    // back for the client URL.
    Server server =
        Server.builder().http(new InetSocketAddress("127.0.0.1", 0)).service(service).build();
    server.start().join();
    try {
      // The stub is built through Armeria's gRPC client builder, whose build is where the client
      // interceptor is added.
      Greeter.GreeterBlockingStub client =
          GrpcClients.builder("http://127.0.0.1:" + server.activeLocalPort())
              .build(Greeter.GreeterBlockingStub.class);
      assertEquals("hello you", client.sayHello("you"));

      // Both span kinds must be exported with the same name and attributes, so one loop checks
      // each.
      for (String kind : new String[] {" CLIENT ", " SERVER "}) {
        telemetry.await(
            "'test.Greeter/SayHello' : ",
            kind,
            "rpc.system=grpc",
            "rpc.service=test.Greeter",
            "rpc.method=SayHello",
            "rpc.grpc.status_code=0");
      }
    } finally {
      // join blocks until the server has stopped, so its port and threads are released before the
      // test returns.
      server.stop().join();
    }
  }

  @Test
  void failedCallGetsItsStatusCode() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    // This handler ends every call with NOT_FOUND and sends no message.
    ServerServiceDefinition failing =
        ServerServiceDefinition.builder(Greeter.SERVICE)
            .addMethod(
                Greeter.SAY_HELLO,
                ServerCalls.asyncUnaryCall(
                    (String name, StreamObserver<String> response) ->
                        response.onError(Status.NOT_FOUND.asRuntimeException())))
            .build();
    Server server =
        Server.builder()
            .http(new InetSocketAddress("127.0.0.1", 0))
            .service(GrpcService.builder().addService(failing).build())
            .build();
    server.start().join();
    try {
      Greeter.GreeterBlockingStub client =
          GrpcClients.builder("http://127.0.0.1:" + server.activeLocalPort())
              .build(Greeter.GreeterBlockingStub.class);
      // The blocking stub surfaces the server's non-OK status as a StatusRuntimeException.
      StatusRuntimeException e =
          assertThrows(StatusRuntimeException.class, () -> client.sayHello("nobody"));
      assertEquals(Status.Code.NOT_FOUND, e.getStatus().getCode());

      // NOT_FOUND is 5
      for (String kind : new String[] {" CLIENT ", " SERVER "}) {
        telemetry.await("'test.Greeter/SayHello' : ", kind, "rpc.grpc.status_code=5");
      }
    } finally {
      server.stop().join();
    }
  }

  /** A unary gRPC service with String messages, in the shape of a generated one. */
  public static final class Greeter {
    /**
     * Encodes a String as its UTF-8 bytes and decodes a whole stream back into one String.
     */
    static final MethodDescriptor.Marshaller<String> STRING =
        new MethodDescriptor.Marshaller<String>() {
          @Override
          public InputStream stream(String value) {
            return new ByteArrayInputStream(value.getBytes(StandardCharsets.UTF_8));
          }

          @Override
          public String parse(InputStream stream) {
            try {
              ByteArrayOutputStream out = new ByteArrayOutputStream();
              byte[] buffer = new byte[1024];
              // Reads in 1024-byte chunks until read returns -1 at end of stream. A single message
              // may arrive over several reads.
              for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
              }
              return new String(out.toByteArray(), StandardCharsets.UTF_8);
            } catch (IOException e) {
              throw new UncheckedIOException(e);
            }
          }
        };

    /**
     * Unary means one request and one response. The full name test.Greeter/SayHello is the span
     * name the tests expect, split into rpc.service test.Greeter and rpc.method SayHello.
     */
    static final MethodDescriptor<String, String> SAY_HELLO =
        MethodDescriptor.<String, String>newBuilder()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName("test.Greeter/SayHello")
            .setRequestMarshaller(STRING)
            .setResponseMarshaller(STRING)
            .build();

    /**
     * The service name here is the part of the method's full name before the slash.
     */
    static final ServiceDescriptor SERVICE =
        ServiceDescriptor.newBuilder("test.Greeter").addMethod(SAY_HELLO).build();

    public static ServiceDescriptor getServiceDescriptor() {
      return SERVICE;
    }

    public static GreeterBlockingStub newBlockingStub(Channel channel) {
      return new GreeterBlockingStub(channel, CallOptions.DEFAULT);
    }

    public static final class GreeterBlockingStub
        extends AbstractBlockingStub<GreeterBlockingStub> {
      GreeterBlockingStub(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
      }

      /**
       * The stub base class calls build to make a copy with new call options, for example through
       * withDeadline.
       */
      @Override
      protected GreeterBlockingStub build(Channel channel, CallOptions callOptions) {
        return new GreeterBlockingStub(channel, callOptions);
      }

      /**
       * Blocks until the single response arrives; a non-OK status is thrown as a
       * StatusRuntimeException.
       */
      public String sayHello(String name) {
        return ClientCalls.blockingUnaryCall(getChannel(), SAY_HELLO, getCallOptions(), name);
      }
    }

    private Greeter() {}
  }
}
