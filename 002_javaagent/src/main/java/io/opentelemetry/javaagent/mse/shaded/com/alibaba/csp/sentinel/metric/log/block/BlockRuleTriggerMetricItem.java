/*
 * One row of block statistics: a resource, the rule and exception type that blocked it, the caller
 * origin, the rule's limit app, a second-level timestamp and a block count. Equality and hashing
 * use every field except the count, so an item can act as a map key whose count is kept separately
 * and filled in later. It converts to and from a pipe-delimited fat line, which records how many
 * commas the resource name holds so the name can be rebuilt on parsing, and to a shorter
 * pipe-delimited thin line.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.metric.log.block;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.metric.ResourceLevelMetric;
import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.StringUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <p>
 *  block rule trigger metric item which contains block information.
 * </p>
 *
 */
public class BlockRuleTriggerMetricItem implements ResourceLevelMetric {

    /**
     * intercepted resource
     */
    private String resource;
    /**
     * intercept rule id
     */
    private Long ruleId = 0L;
    /**
     * intercept type
     */
    private String exceptionType;
    /**
     * request source
     */
    private String origin;

    /**
     * limit app of the triggered rule
     */
    private String ruleLimitApp;

    private long timestamp;


    /**
     * Not part of equals or hashCode; two items differing only in count are the same key.
     */
    private Integer blockCount = 0;

    @Override
    public String getResource() {
        return resource;
    }

    /**
     * Setters return this so an item can be built in one chained expression.
     */
    public BlockRuleTriggerMetricItem setResource(String resource) {
        this.resource = resource;
        return this;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public BlockRuleTriggerMetricItem setRuleId(Long ruleId) {
        this.ruleId = ruleId;
        return this;
    }

    public String getExceptionType() {
        return exceptionType;
    }

    public BlockRuleTriggerMetricItem setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
        return this;
    }

    public String getOrigin() {
        return origin;
    }

    public BlockRuleTriggerMetricItem setOrigin(String origin) {
        this.origin = origin;
        return this;
    }

    public String getRuleLimitApp() {
        return ruleLimitApp;
    }

    public BlockRuleTriggerMetricItem setRuleLimitApp(String ruleLimitApp) {
        this.ruleLimitApp = ruleLimitApp;
        return this;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    public BlockRuleTriggerMetricItem setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public Integer getBlockCount() {
        return blockCount;
    }

    public BlockRuleTriggerMetricItem setBlockCount(Integer blockCount) {
        this.blockCount = blockCount;
        return this;
    }

    /*
     * Line format:
     * time|1|resource,exceptionType,ruleLimitApp,origin,ruleId,timestamp|blockCount,0,n
     * where n is the number of commas inside the resource name.
     */
    public String toFatString() {
        // Formats with the JVM default time zone; a new instance per call means no formatter state
        // is shared between threads.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        StringBuilder sb = new StringBuilder(32);
        // time
        int n = 0;
        sb.delete(0, sb.length());
        // Example: resource "a,b", exception FlowException, limit app default, origin app1, rule
        // 5, timestamp 1000 and count 3 give
        // "<date>|1|a,b,FlowException,default,app1,5,1000|3,0,1" plus a newline.
        sb.append(df.format(new Date(getTimestamp()))).append("|");
        // n counts commas in the resource: "a,b" splits into two parts, giving n = 1.
        String[] legalName = getResource().split(",");
        if (legalName != null) {
            n = legalName.length - 1;
        }
        sb.append("1").append("|");
        // data line1
        sb.append(getResource()).append(",")
                .append(getExceptionType()).append(",")
                .append(getRuleLimitApp()).append(",")
                .append(getOrigin()).append(",");
        // A null rule id leaves an empty field between commas, which fromFatString reads back as
        // the default 0.
        if (ruleId != null) {
            sb.append(ruleId);
        }
        sb.append(",").append(getTimestamp()).append("|");
        // data line2
        sb.append(getBlockCount())
                .append(",").append(0)
                .append(",").append(n);
        sb.append('\n');
        return sb.toString();
    }

    /**
     * Expects at least four pipe-separated fields; the formatted date in the first field is
     * ignored and the timestamp comes from the data field.
     */
    public static BlockRuleTriggerMetricItem fromFatString(String line) {
        /*
         * Parses the format written by toFatString; the last count field tells how many
         * comma-separated parts belong to the resource name.
         */
        String[] strs = line.split("\\|");
        BlockRuleTriggerMetricItem item = new BlockRuleTriggerMetricItem();
        String[] dataString = strs[2].split(",");
        String[] countString = strs[3].split(",");
        // index is the n written by toFatString, the number of extra parts the resource name
        // spans.
        int index = Integer.parseInt(countString[2]);

        // resource
        StringBuilder legalName = new StringBuilder(32);
        // Rejoins parts 0 through index: with data [a,b,FlowException,default,app1,5,1000] and
        // index 1 the resource is "a,b".
        for (int i = 0; i <= index; i++) {
            if (i > 0) {
                legalName.append(",");
            }
            legalName.append(dataString[i]);
        }
        item.setResource(legalName.toString());
        // exceptionType
        item.setExceptionType(dataString[1+index]);
        // ruleLimitApp, which may itself be a comma-separated list, spans up to the last three fields
        int tail = dataString.length - 3;
        // Continuing that example, tail is 7 - 3 = 4, so the limit app is part 3 alone, "default",
        // and origin, rule id and timestamp are parts 4, 5 and 6.
        StringBuilder limitApp = new StringBuilder(32);
        for (int i = 2 + index; i < tail; i++) {
            if (i > 2 + index) {
                limitApp.append(",");
            }
            limitApp.append(dataString[i]);
        }
        item.setRuleLimitApp(limitApp.toString());
        // origin
        item.setOrigin(dataString[tail]);
        // ruleId
        String ruleIdStr = dataString[tail + 1];
        // A blank rule id keeps the default 0.
        if (!StringUtil.isBlank(ruleIdStr)) {
            item.setRuleId(Long.parseLong(ruleIdStr));
        }
        // timestamp
        item.setTimestamp(Long.parseLong(dataString[tail + 2]));
        // blockCount
        item.setBlockCount(Integer.parseInt(countString[0]));
        return item;
    }

    public String toThinString() {
        StringBuilder sb = new StringBuilder();
        sb.append(timestamp).append("|");
        // Pipes in the resource become underscores so the name cannot shift the fields after it;
        // other fields are written as they are.
        String legalName = resource.replaceAll("\\|", "_");
        sb.append(legalName).append("|");
        // Null fields print as the text "null", except the rule id, which prints as an empty
        // field.
        sb.append(exceptionType).append("|");
        sb.append(ruleLimitApp).append("|");
        sb.append(origin).append("|");
        if (ruleId != null) {
            sb.append(ruleId);
        }
        sb.append("|");
        sb.append(blockCount).append("|");
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BlockRuleTriggerMetricItem that = (BlockRuleTriggerMetricItem)o;

        if (timestamp != that.timestamp) {
            return false;
        }
        if (resource != null ? !resource.equals(that.resource) : that.resource != null) {
            return false;
        }
        if (ruleId != null ? !ruleId.equals(that.ruleId) : that.ruleId != null) {
            return false;
        }
        if (exceptionType != null ? !exceptionType.equals(that.exceptionType) : that.exceptionType != null) {
            return false;
        }
        if (origin != null ? !origin.equals(that.origin) : that.origin != null) {
            return false;
        }
        return ruleLimitApp != null ? ruleLimitApp.equals(that.ruleLimitApp) : that.ruleLimitApp == null;
    }

    @Override
    public int hashCode() {
        // Mixes the same six fields equals compares, with the count left out, so equal items
        // always hash alike.
        int result = resource != null ? resource.hashCode() : 0;
        result = 31 * result + (ruleId != null ? ruleId.hashCode() : 0);
        result = 31 * result + (exceptionType != null ? exceptionType.hashCode() : 0);
        result = 31 * result + (origin != null ? origin.hashCode() : 0);
        result = 31 * result + (ruleLimitApp != null ? ruleLimitApp.hashCode() : 0);
        result = 31 * result + (int)(timestamp ^ (timestamp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "BlockRuleTriggerMetricItem{" +
                "resource='" + resource + '\'' +
                ", ruleId=" + ruleId +
                ", exceptionType='" + exceptionType + '\'' +
                ", origin='" + origin + '\'' +
                ", ruleLimitApp='" + ruleLimitApp + '\'' +
                ", timestamp=" + timestamp +
                ", blockCount=" + blockCount +
                '}';
    }
}
