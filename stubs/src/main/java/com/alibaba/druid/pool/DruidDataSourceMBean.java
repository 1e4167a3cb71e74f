// Stand-in for the Druid pool's DruidDataSourceMBean (part 007): that library's maker is this
// product's, so it is never used here. Only the members that part 007 calls.
package com.alibaba.druid.pool;

/** The pool's counters and limits. */
public interface DruidDataSourceMBean {

  int getActiveCount();

  int getPoolingCount();

  int getWaitThreadCount();

  int getMinIdle();

  int getMaxIdle();

  int getMaxActive();
}
