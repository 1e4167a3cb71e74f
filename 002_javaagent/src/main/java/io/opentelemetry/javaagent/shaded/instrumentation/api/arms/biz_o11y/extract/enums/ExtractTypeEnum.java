/*
 * Lists the kinds of operation an extraction can target. Each code other than UNKNOWN's 0 is a
 * distinct power of two from 1 to 32, so a set of types fits in one int, as
 * ExtractSourceEnum.supportSource uses it.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y.extract.enums;

public enum ExtractTypeEnum {
    /**
     * 未知
     */
    UNKNOWN(0),
    /**
     * Http Request Server
     */
    HTTP_REQUEST_SERVER(1),

    /**
     * Http Response Server
     */
    HTTP_RESPONSE_SERVER(1 << 1),


    /**
     * 异常
     */
    EXCEPTION(1 << 2),

    /**
     * 方法运行
     */
    JAVA_METHOD(1 << 3),

    /**
     * HttpRequest Client
     */
    HTTP_REQUEST_CLIENT(1 << 4),

    /**
     * Http Response Client
     */
    HTTP_RESPONSE_CLIENT(1 << 5);

    public final int code;

    ExtractTypeEnum(int code) {
        this.code = code;
    }

    /**
     * Upper-cases the name before matching, so "java_method" resolves to JAVA_METHOD; unmatched
     * names give UNKNOWN, and null throws NullPointerException.
     */
    public static ExtractTypeEnum getEnumByName(String name) {
        try {
            return ExtractTypeEnum.valueOf(name.toUpperCase());
        } catch (IllegalArgumentException e) {
            return UNKNOWN;
        }
    }
}
