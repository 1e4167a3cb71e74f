/*
 * Provides helpers for MSE debug logging. getMseDebugValueByTrace pulls the first "x-mse-debug"
 * header value out of a JSON-encoded header map carried in trace baggage. logWarnWhenMseDebugOpen
 * takes that value and uses it to pick the log level. If the global router debug switch is on, or
 * the value is non-empty, messages go out at WARN with the type and debug value. Otherwise they go
 * out at FINE.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.mse.util;

import io.opentelemetry.javaagent.bootstrap.PatchLogger;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.JsonMarshaler;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.provider.GlobalInstanceHolder;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.util.StringUtils;
import io.opentelemetry.javaagent.shaded.instrumentation.api.mse.MicroServiceConfig;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.baggage.Baggage;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public class DebugUtil {
    /**
     * 从baggage中获取debug flag
     */
    public static String getMseDebugValueByTrace(Baggage baggage){
        if(baggage==null){
            return null;
        }
        // The "_mshd_" entry holds transported headers as a JSON object mapping each header name
        // to a list of values, for example {"x-mse-debug":["on"]}, which yields "on".
        String transHeaderStr = baggage.getEntryValue("_mshd_");
        if(!StringUtils.isEmpty(transHeaderStr)){
            JsonMarshaler jsonMarshaler = GlobalInstanceHolder.getInstance(JsonMarshaler.class);
            Map<String, List<String>> transHeaders = jsonMarshaler.parseObject(transHeaderStr, Map.class);
            List<String> headerValList = transHeaders.get("x-mse-debug");
            // A missing header, or an empty value list, falls through to null, the same result as
            // a null baggage or an empty entry.
            if(headerValList!=null&&headerValList.size()>0){
                return headerValList.get(0);
            }
        }
        return null;
    }

    /**
     * 当mse的debug环境打印以warn级别日志打印
     */
    public static void logWarnWhenMseDebugOpen(String mseDebugValue, PatchLogger logger, String type, String message){
        // Either trigger is enough, so the WARN line is written even when mseDebugValue is null,
        // as long as the global switch is enabled.
        if(MicroServiceConfig.isMseRouterDebugEnable()||!StringUtils.isEmpty(mseDebugValue)){
            logger.warning("["+type+"] "+"x-mse-debug"+": "+mseDebugValue+",message: ["+message+"]");
            if("Router".equals(type)){
            }
        }else {
            logger.log(Level.FINE,message);
        }
    }
}
