/*
 * Collects blocked-request counts per hot parameter under rules named resource->index, in one
 * lazily created instance. Each record bumps usage counters, and when a rule, or a rule's
 * parameter set, grows past its limit, the entry with the fewest recorded adds is evicted.
 * getHotParamStatistics renders every rule and its parameters' blocked totals to strings and then
 * clears all four maps. Each call therefore reports only what arrived since the previous one.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.statistic.metric.param;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.log.RecordLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ParamsMetric {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile ParamsMetric paramsMetric = null;
    public static final String SEG = "->";

    private ParamsMetric(){}

    public static ParamsMetric getInstance() {
        if (paramsMetric == null) {
            synchronized (ParamsMetric.class) {
                if (paramsMetric == null) {
                    paramsMetric = new ParamsMetric();
                }
            }
        }
        return paramsMetric;
    }


    /**
     * Rule (resource->index) to the set of hot parameter values seen for it.
     */
    private final Map<String,Set<String>> paramKeys = new ConcurrentHashMap<>();
    /**
     * Rule to the number of addParam calls for it; used to pick the coolest rule to evict.
     */
    private final Map<String,Integer> paramSize = new ConcurrentHashMap<>();
    /**
     * Key rule->param to its add count; used to pick the coolest parameter within a rule.
     */
    private final Map<String,Integer> paramKeySize = new ConcurrentHashMap<>();
    /**
     * Key rule->param to the summed blocked count reported for it.
     */
    private final Map<String,Integer> blocked = new ConcurrentHashMap<>();
    
    private static final int MAX_HOT_SIZE = 20;
    private static final int MAX_HOT_KEY_SIZE = 10;

    private boolean addParam(String ruleName,String hotParam) {
    	try {
    		// Eviction is tried only for a rule not yet held, and only once more than MAX_HOT_SIZE
    		// rules exist.
    		if (!paramKeys.containsKey(ruleName)&&paramKeys.size()>MAX_HOT_SIZE){
    			String rule = getCoolKey(null,paramSize);
    			if (rule != null){
    				paramKeys.remove(rule);
    			}
    		}
    		Integer paramLen  = paramSize.get(ruleName);
			paramLen = paramLen == null ? 0: paramLen;
    		paramSize.put(ruleName,paramLen+1);
    		Set<String> keys = paramKeys.get(ruleName);
    		if (keys == null){
    			keys = Collections.newSetFromMap(new ConcurrentHashMap<>());
			}
			// The prefix scan limits the search to this rule's parameters; for rule "r->0" the key
			// "r->0->abc" has the 6-character prefix "r->0->" stripped, leaving "abc".
			if (!keys.contains(hotParam)&&keys.size()>MAX_HOT_KEY_SIZE) {
				String key = getCoolKey(ruleName+SEG,paramKeySize);
				if (key != null){
					keys.remove(key.substring((ruleName+SEG).length()));
					paramKeySize.remove(key);
				}
			}
			Integer paramKeyLen = paramKeySize.get(ruleName+SEG+hotParam);
			paramKeyLen = paramKeyLen == null? 0:paramKeyLen;
			paramKeySize.put(ruleName+SEG+hotParam,paramKeyLen+1);
			keys.add(hotParam);
			paramKeys.put(ruleName,keys);
    		return true;
    	}catch (Throwable e) {
			RecordLog.error("[PARAM-METRIC] failed to record param block metric, ruleName={}", ruleName, e);
			return false;
		}
    }
    
    /**
     * Linear scan for the key with the smallest count, optionally only among keys starting with
     * pre. Strict less-than keeps the first minimum in iteration order, and null is returned for
     * an empty map or when no key matches.
     */
    private String getCoolKey(String pre,Map<String,Integer> params){
    	Iterator<Map.Entry<String, Integer>> iterator = params.entrySet().iterator();
    	int min = Integer.MAX_VALUE;
    	String rule = null;
		while (iterator.hasNext()) {
			Map.Entry<String, Integer> entry = iterator.next();
			if (pre!=null&&!entry.getKey().startsWith(pre))
				continue;
			if (entry.getValue() < min) {
				min = entry.getValue();
				rule = entry.getKey();
			}
		}
    	return rule;
	}

	private void rmvParam(){
	    paramKeys.clear();
	    blocked.clear();
	    paramSize.clear();
	    paramKeySize.clear();
    }

    public void setBlockedQps(String resource, String index,int count,String hotParam) {
		// For resource "r", index "0" and param "x", the rule is "r->0" and the blocked key is
		// "r->0->x"; the count is added only if addParam did not fail.
		String ruleName = resource + SEG + index +SEG + hotParam;
		String rule = resource + SEG + index;
		boolean added = addParam(rule,hotParam);
		if (!added) {
			return;
		}
        setParams(ruleName, count,blocked);
    }
    
    /**
     * Adds count to the stored total, starting from zero. As a get followed by a put, it depends
     * on calls being serialized, which ParamsMetricManager does with a single worker thread.
     */
    private void setParams(String ruleName,int count,Map<String,Integer> qps){
    	Integer num = qps.get(ruleName);
    	num = num == null ? 0 : num;
   		qps.put(ruleName,num + count);
	}

	public List<String> getHotParamStatistics(){
		List<String> params = new ArrayList<>(paramKeys.size());
		for (Map.Entry<String,Set<String>> entry: paramKeys.entrySet()){
			String rule = entry.getKey();
			StringBuilder builder = new StringBuilder();
			builder.append(rule);
			for (String hotParam : entry.getValue()) {
				String ruleName = rule + SEG + hotParam;
				// Output looks like "r->0#x!5#y!2"; a parameter with no blocked entry prints null
				// as its count.
				builder.append("#").append(hotParam).append("!").append(blocked.get(ruleName));
			}
			params.add(builder.toString());
		}
		// Clearing after rendering makes each snapshot cover only the records since the last call.
		rmvParam();
		return params;
	}

    public Set<String> paramsKeys(){
        // Returns the live key view of the map, which empties on the next snapshot.
        return paramKeys.keySet();
    }
}
