// Stand-in for the Druid pool's DruidDataSource (part 007): that library's maker is this product's,
// so it is never used here. Only the members that part 007's test calls, as an application does: a
// small working pool of JDBC connections that registers with DruidDataSourceStatManager when it
// starts and leaves it when it closes, as the real pool does.
package com.alibaba.druid.pool;

import com.alibaba.druid.stat.DruidDataSourceStatManager;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayDeque;
import java.util.Deque;

/** A pool of connections to one JDBC URL. */
public class DruidDataSource implements DruidDataSourceMBean {

  private final Deque<Connection> idle = new ArrayDeque<>();
  private String url;
  private String name;
  private int minIdle;
  private int maxActive = 8;
  private int active;
  private int waiting;
  private boolean inited;

  public void setUrl(String url) {
    this.url = url;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name != null ? name : "DataSource-" + System.identityHashCode(this);
  }

  public void setMinIdle(int minIdle) {
    this.minIdle = minIdle;
  }

  public void setMaxActive(int maxActive) {
    this.maxActive = maxActive;
  }

  /** Opens the first minIdle connections and registers the pool; getConnection calls it too. */
  public synchronized void init() throws SQLException {
    if (inited) {
      return;
    }
    // This opens minIdle connections, whereas Druid's own init opens initialSize of them.
    while (idle.size() < minIdle) {
      idle.push(DriverManager.getConnection(url));
    }
    DruidDataSourceStatManager.addDataSource(this, getName());
    inited = true;
  }

  /** A pooled connection; closing it hands it back to the pool. */
  public synchronized Connection getConnection() throws SQLException {
    init();
    while (active >= maxActive) {
      waiting++;
      try {
        wait();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        throw new SQLException("interrupted while waiting for a connection", e);
      } finally {
        waiting--;
      }
    }
    Connection physical = idle.isEmpty() ? DriverManager.getConnection(url) : idle.pop();
    active++;
    boolean[] closed = new boolean[1];
    // This hands out a JDK proxy of Connection, unlike Druid, which returns a
    // DruidPooledConnection.
    return (Connection)
        Proxy.newProxyInstance(
            Connection.class.getClassLoader(),
            new Class<?>[] {Connection.class},
            (proxy, method, args) -> {
              if (method.getName().equals("close") && method.getParameterCount() == 0) {
                if (!closed[0]) {
                  closed[0] = true;
                  recycle(physical);
                }
                return null;
              }
              try {
                return method.invoke(physical, args);
              } catch (InvocationTargetException e) {
                throw e.getCause();
              }
            });
  }

  private synchronized void recycle(Connection physical) {
    active--;
    idle.push(physical);
    notifyAll();
  }

  /** Closes the idle connections and unregisters the pool. */
  public synchronized void close() {
    for (Connection connection : idle) {
      try {
        connection.close();
      } catch (SQLException ignored) {
        // closing anyway
      }
    }
    idle.clear();
    if (inited) {
      DruidDataSourceStatManager.removeDataSource(this);
      inited = false;
    }
  }

  @Override
  public synchronized int getActiveCount() {
    return active;
  }

  @Override
  public synchronized int getPoolingCount() {
    return idle.size();
  }

  @Override
  public synchronized int getWaitThreadCount() {
    return waiting;
  }

  @Override
  public int getMinIdle() {
    return minIdle;
  }

  @Override
  public int getMaxIdle() {
    return maxActive;
  }

  @Override
  public int getMaxActive() {
    return maxActive;
  }
}
