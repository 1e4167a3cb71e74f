/*
 * Checks that MicroServiceConfig reads its switches from system properties and keeps its defaults
 * when a value does not parse. The properties are set in a static initializer, so they are in
 * place before any test touches MicroServiceConfig. The other tests check the empty zone, region
 * and VPC values when the meta server is unreachable, and the toString formats used for logging.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.mse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.opentelemetry.javaagent.shaded.instrumentation.api.mse.outlier.StatisticsData;
import io.opentelemetry.javaagent.shaded.instrumentation.api.mse.registry.springboot.NacosRegistryConfig;
import org.junit.jupiter.api.Test;

/** The meta server is pointed at a closed port of this machine by the pom (surefire). */
class MicroServiceConfigTest {

  static {
    System.setProperty("mse.enable", "true");
    // These values cannot be parsed as the numbers the settings need; the test expects the
    // defaults 54199, 524288 and 3000 instead.
    System.setProperty("profiler.micro.service.http.server.port", "not-a-port");
    System.setProperty("profiler.micro.service.metadata.report.max.size", "0.5");
    System.setProperty("profiler.micro.service.metadata.report.method.threshold", "many");
  }

  @Test
  void switchesAreReadFromPropertiesAndBadValuesKeepDefaults() {
    assertTrue(MicroServiceConfig.isMseEnable());
    assertEquals(54199, MicroServiceConfig.getHttpServerPort());
    assertEquals(524288, MicroServiceConfig.MetadataConfig.getMetadataLengthMaxSize());
    assertEquals(3000, MicroServiceConfig.MetadataConfig.getMetadataMethodMaxSize());
  }

  @Test
  void unreachableMetaServerGivesEmptyZoneRegionAndVpc() {
    assertEquals("127.0.0.1:1", MicroServiceConfig.getAlibabaCloudMetaServer());
    // With no answer from the meta server, each lookup is expected to give an empty string, not
    // null.
    assertEquals("", MicroServiceConfig.getCurrentAvailableZone());
    assertEquals("", MicroServiceConfig.getRegionId());
    assertEquals("", MicroServiceConfig.getVpcId());
  }

  @Test
  void registryConfigAndOutlierStatisticsPrintForTheLog() {
    NacosRegistryConfig config = new NacosRegistryConfig().setPort(8848).setLivenessCheck(true);
    config.setServiceName("shop");
    // A group that was never set prints as 'null', and the namespace prints as 'default'.
    assertTrue(config.toString().contains("serviceName='shop', groupName='null', namespaceId='default', port=8848, livenessCheck=true"));
    StatisticsData data = new StatisticsData();
    data.setCount(3L);
    assertTrue(data.toString().startsWith("{count=3, rtCount=0, bizErr=0, error=0, avgRt=0.0"));
  }
}
