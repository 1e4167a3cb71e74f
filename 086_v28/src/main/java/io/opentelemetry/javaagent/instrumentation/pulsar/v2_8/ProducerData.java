package io.opentelemetry.javaagent.instrumentation.pulsar.v2_8;

/** The service URL and topic of a producer, kept with the producer. */
public final class ProducerData {
  /**
   * Both fields are set once, from the producer's constructor advice, and are final.
   */
  public final String url;
  public final String topic;

  private ProducerData(String url, String topic) {
    this.url = url;
    this.topic = topic;
  }

  public static ProducerData create(String url, String topic) {
    return new ProducerData(url, topic);
  }
}
