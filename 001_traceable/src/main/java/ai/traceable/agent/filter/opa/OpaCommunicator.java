/*
 * Polls a policy endpoint over HTTP(S) for blocking data and keeps the latest copy for readers.
 * The constructor fixes the request URL once. Each pollBlockingData call opens a new connection,
 * reads the JSON body through Gson into a small wrapper and swaps the stored reference.
 * getBlockingData only reads that volatile reference, so it can be called from any thread, before
 * or between polls.
 */
package ai.traceable.agent.filter.opa;

import ai.traceable.javaagent.shaded.platform.opa.v1.data.BlockingData;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Fetches the blocking data from the policy endpoint (GET {endpoint}/v1/data/blocking, answered
 * with {"result": blocking data} as JSON) and keeps the last data fetched; a failed poll leaves
 * the previous data in place. Before the first successful poll the data is empty.
 */
class OpaCommunicator {
  static final String BLOCKING_DATA_PATH = "/v1/data/blocking";
  /**
   * Applies separately to connecting and to reading, so a stalled poll fails with an IOException
   * instead of hanging.
   */
  private static final int TIMEOUT_MILLIS = 5000;

  private final Gson gson = new Gson();
  private final URL url;
  private final String apiKey;
  private final boolean skipVerify;
  /**
   * Each successful poll replaces this object as a whole, and it is never changed in place;
   * volatile lets other threads see the new reference.
   */
  private volatile BlockingData blockingData = new BlockingData();

  OpaCommunicator(String endpoint, String apiKey, boolean skipVerify) {
    try {
      // MalformedURLException is an IOException, which is why this catch turns it into an
      // IllegalArgumentException.
      this.url = new URL(endpoint + BLOCKING_DATA_PATH);
    } catch (IOException e) {
      throw new IllegalArgumentException("Bad policy endpoint: " + endpoint, e);
    }
    this.apiKey = apiKey;
    this.skipVerify = skipVerify;
  }

  void pollBlockingData() throws IOException {
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    try {
      connection.setConnectTimeout(TIMEOUT_MILLIS);
      connection.setReadTimeout(TIMEOUT_MILLIS);
      // A null or empty key sends the request without an Authorization header.
      if (apiKey != null && !apiKey.isEmpty()) {
        connection.setRequestProperty("Authorization", "Bearer " + apiKey);
      }
      if (skipVerify && connection instanceof HttpsURLConnection) {
        skipCertificateVerification((HttpsURLConnection) connection);
      }
      // This call sends the request, so every setting above must come before it; any status other
      // than 200 throws and keeps the old data.
      int status = connection.getResponseCode();
      if (status != HttpURLConnection.HTTP_OK) {
        throw new IOException("Policy endpoint answered " + status);
      }
      try (Reader reader =
          new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
        // Gson returns null for an empty body, and a body without a "result" key leaves result
        // null; both cases throw below.
        Response response = gson.fromJson(reader, Response.class);
        if (response == null || response.result == null) {
          throw new IOException("Policy endpoint sent no blocking data");
        }
        // Assigned only after the whole body has been parsed, so readers never see half-read data.
        blockingData = response.result;
      }
    } finally {
      // Runs on every outcome, including the throws above.
      connection.disconnect();
    }
  }

  BlockingData getBlockingData() {
    return blockingData;
  }

  private static void skipCertificateVerification(HttpsURLConnection connection)
      throws IOException {
    TrustManager trustAll =
        new X509TrustManager() {
          @Override
          public void checkClientTrusted(X509Certificate[] chain, String authType) {}

          @Override
          public void checkServerTrusted(X509Certificate[] chain, String authType) {}

          @Override
          public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
          }
        };
    try {
      SSLContext context = SSLContext.getInstance("TLS");
      context.init(null, new TrustManager[] {trustAll}, null);
      // The socket factory is set on this connection only; other connections keep their defaults.
      connection.setSSLSocketFactory(context.getSocketFactory());
    } catch (GeneralSecurityException e) {
      throw new IOException(e);
    }
    connection.setHostnameVerifier((hostname, session) -> true);
  }

  /** The endpoint's answer. */
  private static final class Response {
    /**
     * Gson fills this by field name, so it must stay named "result" to match the JSON key.
     */
    BlockingData result;
  }
}
