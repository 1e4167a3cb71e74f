/*
 * Keeps a set of business codes in the Aliyun context attached to a Context under one fixed key,
 * and converts such sets to and from a comma-separated string.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y.biz_trace;

import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.util.AliyunContextHolderUtils;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.StringJoiner;

/**
 * ArmsBizCode 在上下文中以字符串集合存储
 */
public final class ArmsBizCode {
    /**
     * @param context       context
     * @param bizCodeSet biz code set
     */
    public static void storeInContext(Context context, Set<String> bizCodeSet) {
        AliyunContextHolderUtils.putToAliyunContext("biz.o11y.code-list", bizCodeSet, context);
    }

    /**
     * With nothing stored, the given set itself becomes the stored one; otherwise it is merged
     * into the stored set in place, which must therefore be mutable. Example: stored {a},
     * appending {b, c} leaves {a, b, c} stored and returned.
     */
    public static Set<?> appendInContext(Context context, Set<String> bizCodeSetToAppend) {
        Set<Object> bizCodeSet = fromContextOrNull(context);
        if (bizCodeSet == null) {
            storeInContext(context, bizCodeSetToAppend);
            return bizCodeSetToAppend;
        }

        bizCodeSet.addAll(bizCodeSetToAppend);
        return bizCodeSet;
    }

    /**
     * Never null; the empty fallback is not stored, so adding to it leaves the context unchanged.
     */
    public static Set<Object> fromContext(Context context) {
        Set<Object> result = fromContextOrNull(context);
        return result == null ? new HashSet<>() : result;
    }

    public static Set<Object> fromContextOrNull(Context context) {
        Object bizCodeList = AliyunContextHolderUtils.getFromAliyunContext("biz.o11y.code-list", context);
        // Any non-Set value under the key counts as absent.
        if (bizCodeList instanceof Set) {
            return (Set<Object>) bizCodeList;
        }
        return null;
    }


    @SuppressWarnings("all")
    public static Set<String> restoreBizCode(String bizCodes) {
        if (bizCodes == null || bizCodes.isEmpty()) {
            return new HashSet<>();
        }
        // String.split drops trailing empty parts but keeps inner ones, so a,,b, gives {a, empty
        // string, b}; duplicates collapse in the set.
        String[] split = bizCodes.split(",");
        Set<String> bizCodeList = new HashSet<>(split.length << 1);
        bizCodeList.addAll(Arrays.asList(split));
        return bizCodeList;
    }

    /**
     * Non-String elements are skipped, an empty collection yields an empty string, and order
     * follows the collection's iteration.
     */
    public static String serializeBizCode(Collection<?> bizCodeList) {
        StringJoiner sj = new StringJoiner(",");
        for (Object bizCode : bizCodeList) {
            if (bizCode instanceof String) {
                sj.add((String) bizCode);
            }
        }

        return sj.toString();
    }
}
