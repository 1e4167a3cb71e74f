/*
 * Holds the SQL tracing settings as one registered config object. The class-level annotations name
 * the config source, each @ConfigKey field maps one key, and the constructor hands the instance to
 * ArmsState through registerConfigInstance. callback passes incoming config text straight to
 * ArmsState. Readers use the getters on the shared configState instance. The fields are volatile,
 * so a value written by the setters or the config path is seen by other threads without locking.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.common;

import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.common.ArmsConstants;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.state.ArmsState;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.ConfigEnum;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.Callback;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.ConfigKey;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.DataId;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.Endpoint;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.GroupId;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.Namespace;

@Endpoint(ConfigEnum.ARMS_APP_CONFIG_ENDPOINT)
@DataId(ConfigEnum.ARMS_APP_CONFIG_DATA_ID)
@GroupId(ConfigEnum.ARMS_APP_CONFIG_GROUP_ID)
@Namespace(ConfigEnum.ARMS_APP_CONFIG_NAMESPACE)
public class ArmsSqlConfigState extends ArmsState {
  @ConfigKey("profiler.jdbc.tracesqlraw")
  private volatile boolean rawSql;

  /**
   * Defaults hold until a value is written: 500 for the threshold,
   * ArmsConstants.NumberKeys.callSQLMaxLength for the maximum length, 1024 for the cache size, and
   * false for every boolean field. type = Integer.class is set on the int-valued keys.
   */
  @ConfigKey(value = "profiler.thresholds.sql", type = Integer.class)
  private volatile int sqlThreshold = 500;

  @ConfigKey(value = "profiler.callsql.maxLength", type = Integer.class)
  private volatile int sqlMaxLength = ArmsConstants.NumberKeys.callSQLMaxLength;

  @ConfigKey("profiler.jdbc.tracesqlbindvalue")
  private volatile boolean bindValue;

  @ConfigKey("profiler.jdbc.convergeTableName")
  private volatile boolean convergeTableName = false;

  @ConfigKey("profiler.preparestatement.response.size")
  private volatile boolean prepareStatementSize;

  @ConfigKey(value = "profiler.cache.size.sql", type = Integer.class)
  private volatile int jdbcSqlCacheSize = 1024;

  /**
   * Created during class initialization, which runs the constructor and so registers this
   * instance. Any further new ArmsSqlConfigState also registers itself, as a second, separate copy
   * of the settings.
   */
  public static ArmsSqlConfigState configState = new ArmsSqlConfigState();

  /**
   * Java runs the field initializers before this constructor body, so the defaults above are
   * already in place when the instance is registered.
   */
  public ArmsSqlConfigState() {
    super.registerConfigInstance(this);
  }

  @Callback
  @Override
  public void callback(String configInfo) {
    super.callback(configInfo);
  }

  public boolean isRawSql() {
    return rawSql;
  }

  public int getSqlThreshold() {
    return sqlThreshold;
  }

  public int getSqlMaxLength() {
    return sqlMaxLength;
  }

  public boolean isBindValue() {
    return bindValue;
  }

  public boolean isConvergeTableName() {
    return convergeTableName;
  }

  public boolean isPrepareStatementSize() {
    return prepareStatementSize;
  }

  public int getJdbcSqlCacheSize() {
    return jdbcSqlCacheSize;
  }

  /**
   * Only rawSql, convergeTableName and sqlMaxLength have setters; the other fields change only
   * through the config mechanism.
   */
  public void setRawSql(boolean rawSql) {
    this.rawSql = rawSql;
  }

  public void setConvergeTableName(boolean convergeTableName) {
    this.convergeTableName = convergeTableName;
  }

  public void setSqlMaxLength(int sqlMaxLength) {
    this.sqlMaxLength = sqlMaxLength;
  }
}
