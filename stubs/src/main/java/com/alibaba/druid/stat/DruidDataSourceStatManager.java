// Stand-in for the Druid pool's DruidDataSourceStatManager (part 007): that library's maker is
// this product's, so it is never used here. Only the members that the pool stand-in calls and part
// 007 instruments.
package com.alibaba.druid.stat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/** Keeps the names of the pools that are open. */
public final class DruidDataSourceStatManager {

  private static final Map<Object, ObjectName> dataSources = new ConcurrentHashMap<>();

  /** Called by a pool when it starts; returns the name it is known by. */
  public static ObjectName addDataSource(Object dataSource, String name) {
    try {
      ObjectName objectName =
          new ObjectName("com.alibaba.druid:type=DruidDataSource,id=" + name);
      // The pool is only recorded here; Druid also registers it as an MBean.
      dataSources.put(dataSource, objectName);
      return objectName;
    } catch (MalformedObjectNameException e) {
      throw new IllegalArgumentException(e);
    }
  }

  /** Called by a pool when it closes. */
  public static void removeDataSource(Object dataSource) {
    dataSources.remove(dataSource);
  }

  private DruidDataSourceStatManager() {}
}
