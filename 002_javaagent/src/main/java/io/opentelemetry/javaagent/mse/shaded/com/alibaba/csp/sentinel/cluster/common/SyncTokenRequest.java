/*
 * Holds the values of one token request: a timestamp in milliseconds, a rule id, a batch count and
 * a partial-acquisition flag. They are stored in nullable boxed fields, and each setter returns
 * the same instance so a request can be built in one chained expression.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.cluster.common;

public class SyncTokenRequest {
    private Long curMillis;
    private Long ruleId;
    private Integer batchCount;
    private Boolean allowPartialAcq;

    public Long getRuleId() {
        return ruleId;
    }

    public SyncTokenRequest setRuleId(Long ruleId) {
        this.ruleId = ruleId;
        return this;
    }

    public Integer getBatchCount() {
        return batchCount;
    }

    public SyncTokenRequest setBatchCount(Integer batchCount) {
        this.batchCount = batchCount;
        return this;
    }

    public Boolean getAllowPartialAcq() {
        return allowPartialAcq;
    }

    public SyncTokenRequest setAllowPartialAcq(Boolean allowPartialAcq) {
        this.allowPartialAcq = allowPartialAcq;
        return this;
    }

    public Long getCurMillis() {
        return curMillis;
    }

    public SyncTokenRequest setCurMillis(Long curMillis) {
        this.curMillis = curMillis;
        return this;
    }

    @Override
    public String
        toString() {
        // Prints every field, and a field that was never set appears as "null" through string
        // concatenation.
        return "SyncTokenRequest{" + "curMillis=" + curMillis + ", ruleId=" + ruleId + ", batchCount=" + batchCount
            + ", allowPartialAcq=" + allowPartialAcq + '}';
    }
}
