/*
 * Collects HTTP client settings through chainable setters and turns them into a new HttpClient
 * each time getService is called. Both timeouts start at 8000 unless they are overridden. An
 * interceptor, when set, is attached after the client is constructed.
 */
package defpackage;

/**
 * Builder for {@link HttpClient}.
 */
public final class ClientBuilder implements Factory2 {
  /**
   * Created once per builder, so every client this builder produces receives this same headers
   * object.
   */
  private final RequestHeaders headers = new RequestHeaders();
  private String baseUrl;
  private int connectTimeout;
  private int readTimeout;
  private boolean followRedirects;
  private Interceptor interceptor;

  public ClientBuilder() {
    connectTimeout = 8000;
    readTimeout = 8000;
  }

  public final ClientBuilder setFollowRedirects(boolean followRedirects) {
    this.followRedirects = true;
    return this;
  }

  public final ClientBuilder setConnectTimeout(int connectTimeout) {
    this.connectTimeout = connectTimeout;
    return this;
  }

  public final ClientBuilder setReadTimeout(int readTimeout) {
    this.readTimeout = readTimeout;
    return this;
  }

  public final ClientBuilder setInterceptor(Interceptor interceptor) {
    this.interceptor = interceptor;
    return this;
  }

  public final ClientBuilder setBaseUrl(String baseUrl) {
    this.baseUrl = baseUrl;
    return this;
  }

  @Override
  public final HttpClient getService() {
    HttpClient service =
        new HttpClient(
            this.baseUrl,
            this.connectTimeout,
            this.readTimeout,
            this.followRedirects,
            this.headers,
            null,
            false,
            null);
    // Without an interceptor, the client is returned exactly as it was constructed.
    if (this.interceptor != null) {
      service.addInterceptor(this.interceptor);
    }
    return service;
  }
}
