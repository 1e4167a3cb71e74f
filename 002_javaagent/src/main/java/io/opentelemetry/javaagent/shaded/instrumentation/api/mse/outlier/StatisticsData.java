/*
 * Mutable holder for one set of invocation statistics: counts, error tallies, average, rate and
 * throughput figures and the timestamp of the last call. Callers fill it through its setters and
 * read it back through its getters. The class computes nothing itself. toString prints every field
 * inside braces for logging.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.mse.outlier;

public class StatisticsData {
    /**
     * The boxed fields start at 0 or 0.0 rather than null, so a fresh instance reports zeros, and
     * unboxing a getter's result cannot throw until a setter stores null.
     */
    private Long count = 0L;
    private Long rtCount = 0L;
    private Long bizErr = 0L;
    private Long error = 0L;
    /**
     * avgRt, successRate, successRateSys and qps are stored as given and are never derived from
     * count, rtCount, bizErr or error here, so whoever sets the counts must keep these values in
     * step.
     */
    private Double avgRt = 0.0;
    private Double successRate = 0.0;
    private Double successRateSys = 0.0;
    private Double qps = 0.0;
    private Long lastInvokeTimeStamp = 0L;

    public Long getCount() {
        return count;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public Long getRtCount() {
        return rtCount;
    }

    public void setRtCount(Long rtCount) {
        this.rtCount = rtCount;
    }

    public Long getBizErr() {
        return bizErr;
    }

    public void setBizErr(Long bizErr) {
        this.bizErr = bizErr;
    }

    public Long getError() {
        return error;
    }

    public void setError(Long error) {
        this.error = error;
    }

    public Double getAvgRt() {
        return avgRt;
    }

    public void setAvgRt(Double avgRt) {
        this.avgRt = avgRt;
    }

    public Double getSuccessRate() {
        return successRate;
    }

    public void setSuccessRate(Double successRate) {
        this.successRate = successRate;
    }

    public Double getSuccessRateSys() {
        return successRateSys;
    }

    public void setSuccessRateSys(Double successRateSys) {
        this.successRateSys = successRateSys;
    }

    public Double getQps() {
        return qps;
    }

    public void setQps(Double qps) {
        this.qps = qps;
    }

    public Long getLastInvokeTimeStamp() {
        return lastInvokeTimeStamp;
    }

    public void setLastInvokeTimeStamp(Long lastInvokeTimeStamp) {
        this.lastInvokeTimeStamp = lastInvokeTimeStamp;
    }

    @Override
    public String toString() {
        return "{" +
                "count=" + count +
                ", rtCount=" + rtCount +
                ", bizErr=" + bizErr +
                ", error=" + error +
                ", avgRt=" + avgRt +
                ", successRate=" + successRate +
                ", successRateSys=" + successRateSys +
                ", qps=" + qps +
                ", lastInvokeTimeStamp=" + lastInvokeTimeStamp +
                '}';
    }
}
