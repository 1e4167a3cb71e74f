/*
 * Call kinds, each with a lowercase name. isDB groups DB, SQL, NO_SQL and CACHE as database kinds,
 * and findByName matches names case-insensitively, returning UNKNOWN for no match or for null.
 */
package io.opentelemetry.javaagent.shaded.com.alibaba.arms.metrics.spec;

import java.util.Arrays;

/**
 * 调用类型
 */
public enum UniCallKind {
    UNKNOWN("unknown"),

    CUSTOM_ENTRY("custom_entry"),

    HTTP("http"),
    HTTP_CLIENT("http_client"),

    RPC("rpc"),
    RPC_CLIENT("rpc_client"),

    SQL("sql"),
    NO_SQL("nosql"),

    CACHE("cache"),

    PRODUCER("producer"),
    CONSUMER("consumer"),

    SCHEDULE("schedule"),

    CLIENT("client"),
    SERVER("server"),
    SPAN("span"),
    INTERNAL("internal"),
    DB("db"),
    ;

    UniCallKind(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    private String name;

    /**
     * equals on the constants means a null kind simply returns false.
     */
    public static boolean isDB(UniCallKind kind) {
        return DB.equals(kind) || SQL.equals(kind) || NO_SQL.equals(kind) || CACHE.equals(kind);
    }

    /**
     * NO_SQL's name is "nosql", so "NO_SQL" or "no_sql" gives UNKNOWN.
     */
    public static UniCallKind findByName(String name) {
        return Arrays.stream(UniCallKind.values())
                .filter(e -> e.getName().equalsIgnoreCase(name))
                .findFirst()
                .orElse(UNKNOWN);
    }
}
