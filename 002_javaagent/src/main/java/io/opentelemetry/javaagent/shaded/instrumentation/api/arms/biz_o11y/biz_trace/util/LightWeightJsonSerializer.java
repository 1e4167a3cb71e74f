/*
 * Writes JSON object members into a caller's StringBuilder without a JSON library: the key, then
 * one quoted string when there is a single value or a JSON array of quoted strings when there are
 * several. The three public overloads take an Enumeration, an array or a Collection, and all of
 * them escape values through the same private helper. Each returns false and appends nothing when
 * it has no values, so the caller decides where braces and commas go.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y.biz_trace.util;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;

public final class LightWeightJsonSerializer {

    private static StringBuilder appendEscaped(StringBuilder sb, String s) {
        // StringBuilder writes a null String as the four letters null, so callers that wrap the
        // value in quotes produce "null".
        if (s == null) {
            return sb.append(s);
        }
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb;
    }

    /**
     * Appends "key":"value" or "key":["v1","v2",...] to sb; returns false if there are no values.
     */
    public static boolean serializeEntry(Enumeration<String> ev, String key, StringBuilder sb) {
        // The Enumeration is consumed here; a null Enumeration throws NullPointerException, unlike
        // the other two overloads.
        if (!ev.hasMoreElements()) {
            return false;
        }
        sb.append("\"").append(key).append("\":");
        String v = ev.nextElement();
        // With exactly one element the output is "k":"v"; with values a and b it is "k":["a","b"].
        if (!ev.hasMoreElements()) {
            appendEscaped(sb.append("\""), v).append("\"");
        } else {
            appendEscaped(sb.append("[\""), v).append("\"");
            while (ev.hasMoreElements()) {
                appendEscaped(sb.append(",\""), ev.nextElement()).append("\"");
            }
            sb.append("]");
        }
        return true;
    }

    public static boolean serializeEntry(String[] ev, String key, StringBuilder sb) {
        if (ev == null || ev.length == 0) {
            return false;
        }
        sb.append("\"").append(key).append("\":");
        if (ev.length == 1) {
            appendEscaped(sb.append("\""), ev[0]).append("\"");
        } else {
            String v = ev[0];
            appendEscaped(sb.append("[\""), v).append("\"");
            for (int i = 1; i < ev.length; i++) {
                appendEscaped(sb.append(",\""), ev[i]).append("\"");
            }
            sb.append("]");
        }
        return true;
    }

    public static boolean serializeEntry(Collection<String> ev, String key, StringBuilder sb) {
        if (ev == null || ev.isEmpty()) {
            return false;
        }
        sb.append("\"").append(key).append("\":");
        Iterator<String> iter = ev.iterator();
        // This first next() call cannot fail, because the isEmpty check above has already returned
        // for an empty collection.
        String v = iter.next();
        if (!iter.hasNext()) {
            appendEscaped(sb.append("\""), v).append("\"");
        } else {
            appendEscaped(sb.append("[\""), v).append("\"");
            while (iter.hasNext()) {
                appendEscaped(sb.append(",\""), iter.next()).append("\"");
            }
            sb.append("]");
        }
        return true;
    }
}
