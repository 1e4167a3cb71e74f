/*
 * Decides whether a thrown exception matches one configured rule. The exception's class name must
 * equal exceptionName exactly and its message must be non-null. The message must then pass at
 * least one of the configured starts-with, ends-with, contains or regex checks. Setters fill the
 * rule first, and match is then called once for each exception.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.common;

import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.util.StringUtils;

import java.util.regex.Pattern;

class AdvancedExceptionFilter {

    /**
     * Compared with Throwable.getClass().getName(), so it must be the fully qualified binary name,
     * and a subclass of the named type does not match.
     */
    private String exceptionName;

    private String messageStartsWith;

    private String messageEndsWith;

    private String messageContains;

    private String messagePattern;

    /**
     * Compiled from messagePattern on the first match call that reaches the regex check, then
     * reused on later calls.
     */
    private Pattern pattern;

    public String getExceptionName() {
        return exceptionName;
    }

    public void setExceptionName(String exceptionName) {
        this.exceptionName = exceptionName;
    }

    public String getMessageStartsWith() {
        return messageStartsWith;
    }

    public void setMessageStartsWith(String messageStartsWith) {
        this.messageStartsWith = messageStartsWith;
    }

    public String getMessageEndsWith() {
        return messageEndsWith;
    }

    public void setMessageEndsWith(String messageEndsWith) {
        this.messageEndsWith = messageEndsWith;
    }

    public String getMessageContains() {
        return messageContains;
    }

    public void setMessageContains(String messageContains) {
        this.messageContains = messageContains;
    }

    public String getMessagePattern() {
        return messagePattern;
    }

    public void setMessagePattern(String messagePattern) {
        this.messagePattern = messagePattern;
    }

    /**
     * The message checks are OR-ed in order: starts-with, ends-with, contains, regex. The first
     * that passes returns true, and a rule with all four empty matches nothing. Example:
     * exceptionName java.io.IOException, messageContains "reset" and message "Connection reset by
     * peer" give true.
     */
    public boolean match(Throwable throwable) {
        if (throwable == null) {
            return false;
        }

        if (!throwable.getClass().getName().equals(this.exceptionName)) {
            return false;
        }

        String message = throwable.getMessage();
        if (message == null) {
            return false;
        }

        if (StringUtils.isNotEmpty(messageStartsWith)) {
            if (message.startsWith(messageStartsWith)) {
                return true;
            }
        }

        if (StringUtils.isNotEmpty(messageEndsWith)) {
            if (message.endsWith(messageEndsWith)) {
                return true;
            }
        }

        if (StringUtils.isNotEmpty(messageContains)) {
            if (message.contains(messageContains)) {
                return true;
            }
        }

        if (StringUtils.isNotEmpty(messagePattern)) {
            if (pattern == null) {
                pattern = Pattern.compile(messagePattern);
            }
            // find() succeeds on a match anywhere in the message, not only on the whole message;
            // as the last check, its result is returned directly.
            return pattern.matcher(message).find();
        }

        return false;
    }

}
