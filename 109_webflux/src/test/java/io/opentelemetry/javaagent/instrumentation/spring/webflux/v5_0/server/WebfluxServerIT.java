/*
 * Runs an annotated WebFlux controller on a Reactor Netty server bound to a free local port, sends
 * one GET request, and checks both the response body and the exported handler span. The span must
 * be named after the controller method, be INTERNAL, and carry the method name and the
 * controller's class as code attributes, as the handler-adapter instrumentation and its name
 * extractor produce them.
 */
package io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.server.reactive.ReactorHttpHandlerAdapter;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.reactive.config.EnableWebFlux;
import org.springframework.web.server.adapter.WebHttpHandlerBuilder;
import reactor.core.publisher.Mono;
import reactor.netty.DisposableServer;
import reactor.netty.http.server.HttpServer;

class WebfluxServerIT {

  @Test
  void controllerCallGetsHandlerSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    AnnotationConfigApplicationContext context =
        new AnnotationConfigApplicationContext(AppConfig.class);
    // Port 0 lets the operating system pick a free port, which the request URL then reads back
    // through server.port().
    DisposableServer server =
        HttpServer.create()
            .host("127.0.0.1")
            .port(0)
            .handle(
                new ReactorHttpHandlerAdapter(
                    WebHttpHandlerBuilder.applicationContext(context).build()))
            .bindNow();
    try {
      URL url = new URL("http://127.0.0.1:" + server.port() + "/greet/ann");
      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      assertEquals(200, connection.getResponseCode());
      try (InputStream in = connection.getInputStream()) {
        assertEquals("hello ann", new Scanner(in, "UTF-8").useDelimiter("\\A").next());
      }

      // The expected fragments follow WebfluxSpanNameExtractor and HandlerCodeAttributesGetter:
      // the span name is the class and method of the controller method, and code.namespace is its
      // declaring class.
      telemetry.await(
          "'GreetingController.greet' : ",
          " INTERNAL ",
          "code.function=greet",
          "code.namespace=" + GreetingController.class.getName());
    } finally {
      // Both the server and the application context are released even when an assertion above
      // fails.
      server.disposeNow();
      context.close();
    }
  }

  @Configuration
  @EnableWebFlux
  static class AppConfig {
    @Bean
    GreetingController greetingController() {
      return new GreetingController();
    }
  }

  @RestController
  static class GreetingController {
    @GetMapping("/greet/{name}")
    Mono<String> greet(@PathVariable("name") String name) {
      return Mono.just("hello " + name);
    }
  }
}
