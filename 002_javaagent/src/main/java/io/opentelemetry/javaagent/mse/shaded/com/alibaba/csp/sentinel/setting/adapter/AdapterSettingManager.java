/*
 * Holds the process-wide web block-fallback setting and keeps Sentinel's servlet block config in
 * step with it. One listener is attached to whichever property source is current. Each valid
 * update rewrites the status-code or block-page config entries, stores the entity and a derived
 * WebBlockFallbackBehavior in volatile fields, then notifies registered observers. The static
 * getters return null until the first valid update arrives.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.setting.adapter;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.config.SentinelConfig;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.log.RecordLog;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.property.DynamicSentinelProperty;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.property.SentinelProperty;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.property.SimplePropertyListener;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.setting.fallback.BlockFallbackConfig;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.AssertUtil;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.StringUtil;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.function.Consumer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * <p>
 * AdapterSettingManager统一管理配置项
 * </p>
 *
 */
public final class AdapterSettingManager {

  /**
   * Written only by the listener after validation; volatile so getters on other threads see the
   * latest entity without locking.
   */
  private static volatile SentinelAdapterSettingEntity currentSetting = null;
  private static volatile BlockFallbackConfig.WebBlockFallbackBehavior currentGlobalWebBehavior = null;
  private static final AdapterSettingPropertyListener LISTENER = new AdapterSettingPropertyListener();
  /**
   * Not final because register2Property replaces it while holding the LISTENER lock.
   */
  private static SentinelProperty<SentinelAdapterSettingEntity> currentProperty
      = new DynamicSentinelProperty<SentinelAdapterSettingEntity>();
  /**
   * Copy-on-write so configUpdate can iterate while observers are added or removed concurrently.
   */
  private static final List<Consumer<SentinelAdapterSettingEntity>> OBSERVERS = new CopyOnWriteArrayList<>();

  static {
    // Attaches the listener to the initial property, so updates reach it before any
    // register2Property call.
    currentProperty.addListener(LISTENER);
  }

  public static void register2Property(SentinelProperty<SentinelAdapterSettingEntity> property) {
    AssertUtil.notNull(property, "property cannot be null");
    // Detaching before attaching keeps the listener on one source at a time. Concurrent
    // registrations run one after another on this lock.
    synchronized (LISTENER) {
      RecordLog.info("[AdapterSettingManager] Registering new property to adapter setting manager");
      currentProperty.removeListener(LISTENER);
      property.addListener(LISTENER);
      currentProperty = property;
    }
  }

  public static SentinelAdapterSettingEntity getCurrentAdapterSetting() {
    return currentSetting;
  }

  private static class AdapterSettingPropertyListener extends SimplePropertyListener<SentinelAdapterSettingEntity> {

    @Override
    public synchronized void configUpdate(SentinelAdapterSettingEntity properties) {
      if (properties == null) {
        return;
      }

      // An invalid entity leaves the previous setting, config entries and observers untouched.
      if (!isValidProperties(properties)) {
        RecordLog.warn("[AdapterSettingManager] Ignoring invalid setting: " + properties);
        return;
      }
      // Validation ensures the mode is 0 or 1 and non-null, so unboxing here cannot throw and the
      // default branch is not reached.
      switch (properties.getWebFallbackMode()) {
        case 0:
          int statusCode = properties.getWebRespStatusCode();
          String scValue = SentinelConfig.getConfig("io.opentelemetry.javaagent.mse.shaded.csp.sentinel.web.servlet.block.status");
          // Comparing string forms skips the write and log when nothing changed, e.g. 429 against
          // a stored "429".
          if (!String.valueOf(statusCode).equals(scValue)) {
            RecordLog.info("[AdapterSettingManager] Setting block HTTP status code of default page to " + statusCode);
            SentinelConfig.setConfig(
                "io.opentelemetry.javaagent.mse.shaded.csp.sentinel.web.servlet.block.status", String.valueOf(statusCode));
          }
          // Clears any block page left by an earlier mode 1 setting.
          SentinelConfig.removeConfig(
              "io.opentelemetry.javaagent.mse.shaded.csp.sentinel.web.servlet.block.page"
          );
          break;

        case 1:
          String redirectUrl = properties.getWebRedirectUrl();
          // Validation makes redirectUrl non-blank, so this equals call cannot hit null. The
          // status entry is left as it is in this mode.
          if (!redirectUrl.equals(
              SentinelConfig.getConfig("io.opentelemetry.javaagent.mse.shaded.csp.sentinel.web.servlet.block.page")
          )) {
            RecordLog.info("[AdapterSettingManager] Setting web block redirect URL to " + redirectUrl);
            SentinelConfig.setConfig(
                "io.opentelemetry.javaagent.mse.shaded.csp.sentinel.web.servlet.block.page", redirectUrl
            );
          }
          break;
        default:
          break;
      }
      // Two separate volatile writes: a reader between them can see the new setting with the
      // previous behavior.
      currentSetting = properties;
      currentGlobalWebBehavior = settingToWebFallbackBehavior(properties);

      // Observers run on the updating thread while the lock is held, in registration order. An
      // exception from one propagates out and skips the rest.
      for (Consumer<SentinelAdapterSettingEntity> consumer : OBSERVERS) {
        consumer.accept(properties);
      }
    }
  }

  /**
   * Examples: mode 0 with status 0 or 1000 fails, mode 1 with a blank URL fails, and any other
   * mode fails.
   */
  public static boolean isValidProperties(SentinelAdapterSettingEntity properties) {
    return properties != null && properties.getWebFallbackMode() != null &&
        ((properties.getWebFallbackMode() == 1
            && StringUtil.isNotBlank(properties.getWebRedirectUrl())) ||
            (properties.getWebFallbackMode() == 0
                && properties.getWebRespStatusCode() != null &&
                properties.getWebRespStatusCode() > 0 && properties.getWebRespStatusCode() <= 999));
  }

  public static void addObserver(Consumer<SentinelAdapterSettingEntity> observer) {
    AssertUtil.notNull(observer, "observer cannot be empty");
    // Duplicates are kept, so an observer added twice is called twice per update. removeObserver
    // drops only the first match.
    OBSERVERS.add(observer);
  }

  public static boolean removeObserver(Consumer<SentinelAdapterSettingEntity> observer) {
    AssertUtil.notNull(observer, "observer cannot be empty");
    return OBSERVERS.remove(observer);
  }

  private static BlockFallbackConfig.WebBlockFallbackBehavior settingToWebFallbackBehavior(SentinelAdapterSettingEntity setting) {
    if (setting == null) {
      return null;
    }
    // Builds a new behavior object on each update, copying five fields from the entity.
    return new BlockFallbackConfig.WebBlockFallbackBehavior()
        .setWebFallbackMode(setting.getWebFallbackMode())
        .setWebRedirectUrl(setting.getWebRedirectUrl())
        .setWebRespContentType(setting.getWebRespContentType())
        .setWebRespMessage(setting.getWebRespMessage())
        .setWebRespStatusCode(setting.getWebRespStatusCode());
  }

  public static BlockFallbackConfig.WebBlockFallbackBehavior getCurrentGlobalWebBehavior() {
    return currentGlobalWebBehavior;
  }

  /**
   * These three getters return null before the first valid setting. Once set, currentSetting never
   * becomes null again.
   */
  public static Integer getWebRespStatusCode() {
    return (currentSetting == null) ? null : currentSetting.getWebRespStatusCode();
  }

  public static String getWebRespMessage() {
    return (currentSetting == null) ? null : currentSetting.getWebRespMessage();
  }

  public static Integer getWebRespContentType() {
    return (currentSetting == null) ? null : currentSetting.getWebRespContentType();
  }

  private AdapterSettingManager() {
  }
}
