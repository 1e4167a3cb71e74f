/*
 * An immutable value holding the eight parts a JDBC URL parser learns about a database; parsers
 * fill a Builder field by field and call build, and toBuilder copies a finished value back into a
 * fresh Builder so a later step can change a few fields and build again. Every field may be null,
 * which means "not known". equals, hashCode and toString all cover the same eight fields, so two
 * values parsed from different URLs compare equal whenever every part matches.
 */
package io.opentelemetry.javaagent.bootstrap.jdbc;

import java.util.Objects;

/**
 * What a JDBC connection URL tells about the database: system, subtype, host, port, user and
 * names. It lives in the bootstrap class loader because it is the value type of the virtual field
 * on {@code java.sql.Connection}.
 */
public final class DbInfo {

  /**
   * The fallback value: only the system is set, to "other_sql", and all seven other fields are
   * null; the parser test compares against it with equals.
   */
  public static final DbInfo DEFAULT = builder().system("other_sql").build();

  private final String system;
  private final String subtype;
  private final String shortUrl;
  private final String user;
  private final String name;
  private final String db;
  private final String host;
  /**
   * Boxed so that null can stand for "no port known", which a primitive int could not express.
   */
  private final Integer port;

  /**
   * Copies the builder's fields at build time, so later setter calls on the same Builder do not
   * change an instance that has already been built.
   */
  private DbInfo(Builder builder) {
    this.system = builder.system;
    this.subtype = builder.subtype;
    this.shortUrl = builder.shortUrl;
    this.user = builder.user;
    this.name = builder.name;
    this.db = builder.db;
    this.host = builder.host;
    this.port = builder.port;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String getSystem() {
    return system;
  }

  public String getSubtype() {
    return subtype;
  }

  /** {@code system:subtype://host:port}, without credentials or parameters. */
  public String getShortUrl() {
    return shortUrl;
  }

  public String getUser() {
    return user;
  }

  /** The instance, service or server name (Oracle SID/service, SQL Server instance, ...). */
  public String getName() {
    return name;
  }

  /** The database (catalog, schema or file) name. */
  public String getDb() {
    return db;
  }

  public String getHost() {
    return host;
  }

  public Integer getPort() {
    return port;
  }

  /**
   * Passes every field, nulls included, so the copy starts out equal to this value.
   */
  public Builder toBuilder() {
    return builder()
        .system(system)
        .subtype(subtype)
        .shortUrl(shortUrl)
        .user(user)
        .name(name)
        .db(db)
        .host(host)
        .port(port);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // With the class final, instanceof cannot match a subclass, so the comparison stays symmetric.
    if (!(o instanceof DbInfo)) {
      return false;
    }
    DbInfo that = (DbInfo) o;
    return Objects.equals(system, that.system)
        && Objects.equals(subtype, that.subtype)
        && Objects.equals(shortUrl, that.shortUrl)
        && Objects.equals(user, that.user)
        && Objects.equals(name, that.name)
        && Objects.equals(db, that.db)
        && Objects.equals(host, that.host)
        && Objects.equals(port, that.port);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields compared in equals, which keeps equal values in the same hash
    // bucket.
    return Objects.hash(system, subtype, shortUrl, user, name, db, host, port);
  }

  @Override
  public String toString() {
    return "DbInfo{system="
        + system
        + ", subtype="
        + subtype
        + ", shortUrl="
        + shortUrl
        + ", user="
        + user
        + ", name="
        + name
        + ", db="
        + db
        + ", host="
        + host
        + ", port="
        + port
        + "}";
  }

  /** Collects the parts of a {@link DbInfo}. */
  public static final class Builder {
    private String system;
    private String subtype;
    private String shortUrl;
    private String user;
    private String name;
    private String db;
    private String host;
    private Integer port;

    /**
     * Package-private, so code in other packages obtains a Builder only through builder() or
     * toBuilder().
     */
    Builder() {}

    /**
     * Each setter simply overwrites the field, null included, and returns this so calls can be
     * chained; the last call for a field wins.
     */
    public Builder system(String system) {
      this.system = system;
      return this;
    }

    public Builder subtype(String subtype) {
      this.subtype = subtype;
      return this;
    }

    public Builder shortUrl(String shortUrl) {
      this.shortUrl = shortUrl;
      return this;
    }

    public Builder user(String user) {
      this.user = user;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder db(String db) {
      this.db = db;
      return this;
    }

    public Builder host(String host) {
      this.host = host;
      return this;
    }

    public Builder port(Integer port) {
      this.port = port;
      return this;
    }

    /**
     * Only system, subtype, host and port can be read back before build, which lets a later
     * parsing step see what an earlier one already set.
     */
    public String getSystem() {
      return system;
    }

    public String getSubtype() {
      return subtype;
    }

    public String getHost() {
      return host;
    }

    public Integer getPort() {
      return port;
    }

    public DbInfo build() {
      return new DbInfo(this);
    }
  }
}
