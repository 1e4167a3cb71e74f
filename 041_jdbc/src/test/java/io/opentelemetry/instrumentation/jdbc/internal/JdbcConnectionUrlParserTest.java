/*
 * Checks JdbcConnectionUrlParser against URL forms from several databases by joining the eight
 * DbInfo fields with "|" in a fixed order and comparing the result with one expected string per
 * URL.
 */
package io.opentelemetry.instrumentation.jdbc.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.opentelemetry.javaagent.bootstrap.jdbc.DbInfo;
import java.util.Properties;
import org.junit.jupiter.api.Test;

class JdbcConnectionUrlParserTest {

  /**
   * Parses with empty Properties, so every value must come from the URL itself; null fields print
   * as "null".
   */
  private static String describe(String url) {
    DbInfo info = JdbcConnectionUrlParser.parse(url, new Properties());
    return info.getSystem()
        + "|"
        + info.getSubtype()
        + "|"
        + info.getHost()
        + "|"
        + info.getPort()
        + "|"
        + info.getUser()
        + "|"
        + info.getDb()
        + "|"
        + info.getName()
        + "|"
        + info.getShortUrl();
  }

  @Test
  void urlFormsOfSeveralDatabases() {
    // The host list "db1,db2:3307" is cut at the comma to "db1", which carries no port, so the
    // MySQL default 3306 is used and db2's 3307 is dropped.
    assertEquals(
        "mysql|null|db1|3306|app|shop|null|mysql://db1:3306",
        describe("jdbc:mysql://db1,db2:3307/shop?user=app&useSSL=false"));
    assertEquals(
        "mariadb|null|h|3310|u|shop|null|mariadb://h:3310",
        describe("jdbc:mariadb://address=(host=h)(port=3310)(user=u)/shop"));
    // The form without "//" becomes localhost on the default 5432, and the text after the colon
    // becomes the database.
    assertEquals(
        "postgresql|null|localhost|5432|null|shop|null|postgresql://localhost:5432",
        describe("jdbc:postgresql:shop"));
    // The user is taken from "scott/tiger" before the "@", and the password appears in no field,
    // the short URL included.
    assertEquals(
        "oracle|thin|ora|1522|scott|null|ORCL|oracle:thin://ora:1522",
        describe("jdbc:oracle:thin:scott/tiger@ora:1522:ORCL"));
    assertEquals(
        "oracle|thin|ora|1521|null|null|sales|oracle:thin://ora:1521",
        describe(
            "jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=ora)(PORT=1521))"
                + "(CONNECT_DATA=(SERVICE_NAME=sales)))"));
    assertEquals(
        "mssql|null|sql|1433|sa|shop|inst|mssql://sql:1433",
        describe("jdbc:sqlserver://sql\\inst;databaseName=shop;user=sa"));
    assertEquals(
        "sybase|sybase|syb|7100|null|shop|null|sybase:sybase://syb:7100",
        describe("jdbc:jtds:sybase://syb/shop"));
    // The h2 tcp form gets port 9092 although none is written; the database keeps the path
    // "~/data" and the ";MODE" option is dropped.
    assertEquals(
        "h2|tcp|h2host|9092|null|~/data|null|h2:tcp://h2host:9092",
        describe("jdbc:h2:tcp://h2host/~/data;MODE=MySQL"));
    assertEquals(
        "informix|null|ifx|9088|null|stores|ol_srv|informix://ifx:9088",
        describe("jdbc:informix-sqli://ifx/stores:INFORMIXSERVER=ol_srv"));
    assertEquals("sqlite|memory|null|null|null|null|null|sqlite:memory:", describe("jdbc:sqlite::memory:"));
    // The system falls back to other_sql, while host, port and database are still read from the
    // URL.
    assertEquals(
        "other_sql|null|rs|5439|null|dev|null|other_sql://rs:5439",
        describe("jdbc:redshift://rs:5439/dev"));
    // A string without the jdbc prefix, parsed with null properties, yields exactly the DEFAULT
    // value.
    assertEquals(DbInfo.DEFAULT, JdbcConnectionUrlParser.parse("mysql://not-jdbc", null));
  }
}
