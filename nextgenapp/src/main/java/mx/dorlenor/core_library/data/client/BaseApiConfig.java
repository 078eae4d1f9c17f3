/*
 * Holds the fixed settings that BaseApiClient needs: a base URL, an optional Session and a debug
 * flag. Values reach it only through the nested Builder, which comes from Builder.create(). Each
 * Builder setter rejects null with an IllegalArgumentException, and build() folds the API version
 * into the URL before constructing the config. A session that was never set stays null, and
 * BaseApiClient then adds no token.
 */
package mx.dorlenor.core_library.data.client;

import android.content.Context;

import java.net.URI;
import java.net.URISyntaxException;

public class BaseApiConfig {
  private final String baseUrl;
  private final Session session;
  private final boolean debug;

  private BaseApiConfig(String baseUrl, Session session, boolean debug) {
    this.baseUrl = baseUrl;
    this.session = session;
    this.debug = debug;
  }

  public String getBaseUrl() {
    return baseUrl;
  }

  public Session getSession() {
    return session;
  }

  /**
   * Package-private, so only classes in this package, such as BaseApiClient, read the debug flag.
   */
  boolean isDebug() {
    return debug;
  }

  public static class Builder {
    private Context context;
    private String url;
    private String hostName;
    private String apiVersion;
    private Session session;
    private boolean debug;

    private Builder() {
    }

    public static Builder create() {
      return new Builder();
    }

    public Builder debug() {
      this.debug = true;
      return this;
    }

    public Builder with(Context context) {
      if (context == null) {
        throw new IllegalArgumentException(
            BaseApiConfig.class.getSimpleName() + " -> " + "Context must not be null.");
      }

      this.context = context;
      return this;
    }

    public Builder apiVersion(String apiVersion) {
      if (apiVersion == null) {
        throw new IllegalArgumentException(
            BaseApiConfig.class.getSimpleName() + " -> " + "Api Version must not be null.");
      }

      this.apiVersion = apiVersion;
      return this;
    }

    public Builder baseUrl(String url) {
      if (url == null) {
        throw new IllegalArgumentException(
            BaseApiConfig.class.getSimpleName() + " -> " + "URL must not be null.");
      }

      this.url = url;
      // Derives the host from the new URL right away, so a later baseUrl call recomputes it.
      hostName();

      return this;
    }

    public Builder session(Session session) {
      if (session == null) {
        throw new IllegalArgumentException(
            BaseApiConfig.class.getSimpleName() + " -> " + "Session must not be null.");
      }

      this.session = session;
      return this;
    }

    /**
     * A URISyntaxException is printed and leaves hostName at its previous value.
     */
    private void hostName() {
      try {
        this.hostName = getDomainName(this.url);
      } catch (URISyntaxException e) {
        e.printStackTrace();
      }
    }

    public BaseApiConfig build() {
      // The version is concatenated with no separator, so the URL needs its own trailing slash: a
      // URL ending in "/api/" with version "v2" becomes one ending in "/api/v2/". An empty or
      // absent version leaves the URL as given.
      if (isValidApiVersion()) {
        this.url = this.url + this.apiVersion + "/";
      }

      return new BaseApiConfig(this.url, this.session, this.debug);
    }

    private boolean isValidApiVersion() {
      return this.apiVersion != null && !this.apiVersion.isEmpty();
    }

    private String getDomainName(String url) throws URISyntaxException {
      URI uri = new URI(url);
      String domain = uri.getHost();

      return domain.startsWith("www.") ? domain.substring(4) : domain;
    }
  }
}
