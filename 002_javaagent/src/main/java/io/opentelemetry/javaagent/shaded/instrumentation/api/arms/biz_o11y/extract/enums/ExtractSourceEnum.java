/*
 * Lists where an extracted value can come from. Each source has its own single-bit mask, with
 * maskIndex giving that bit's position (-1 for UNKNOWN). isSupported checks an extraction type
 * against the source's supportSource.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.biz_o11y.extract.enums;

/**
 * supportSource is a bit set of {@link ExtractTypeEnum#code} values.
 */
public enum ExtractSourceEnum {
    /**
     * 未知
     */
    UNKNOWN(0, -1, 0),
    /**
     * 方法参数
     */
    PARAMETER(1, 0, 25),
    /**
     * Header
     */
    HEADER(2, 1, 51),
    /**
     * Http Body
     */
    BODY(4, 2, 3),
    /**
     * Cookie
     */
    COOKIE(8, 3, 3),
    /**
     * MQ 消息
     */
    MESSAGE(16, 4, 4),
    /**
     * 返回值
     */
    RETURN(32, 5, 8);

    public final int mask;
    public final int maskIndex;
    public final int supportSource;

    ExtractSourceEnum(int mask, int maskIndex, int supportSource) {
        this.mask = mask;
        this.maskIndex = maskIndex;
        this.supportSource = supportSource;
    }

    /**
     * HEADER's 51 is 1+2+16+32, so it supports the four HTTP request and response types but not
     * EXCEPTION (4) or JAVA_METHOD (8). The UNKNOWN type's code is 0, so it is never supported.
     */
    public boolean isSupported(ExtractTypeEnum type) {
        return (this.supportSource & type.code) > 0;
    }

    /**
     * The lookup ignores case, and unknown names give UNKNOWN; a null name throws
     * NullPointerException from toUpperCase, which this catch does not handle.
     */
    public static ExtractSourceEnum getEnumByName(String name) {
        try {
            return ExtractSourceEnum.valueOf(name.toUpperCase());
        } catch (IllegalArgumentException e) {
            return UNKNOWN;
        }
    }
}
