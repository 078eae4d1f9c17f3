/*
 * Describes one network call: its endpoint, query parameters, body, headers, optional image and
 * response listener, put together through the nested Builder. Callers chain Builder setters and
 * then call build(), which hands the builder to the private constructor, and that constructor
 * assigns each builder field in turn. The request itself offers only getters. A listener given to
 * the builder is wrapped, so each error is first logged to Crashlytics and then forwarded.
 * isMultiPart combines the endpoint's HTTP method with the image URI to tell whether the call
 * carries a file.
 */
package com.oblera.scm.nextgenapp.backend.network;

import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.crashlytics.android.Crashlytics;
import com.oblera.scm.nextgenapp.backend.NetworkRequest;
import com.oblera.scm.nextgenapp.config.ApiEndpoint;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.Utils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class APIRequest<M extends DataModel> {

  ApiEndpoint endpoint;
  /**
   * Sorted by parameter name, and each name maps to a list, so one key can carry several values.
   */
  TreeMap<String, List<String>> parameters;
  DataModel body;
  Map<String, String> headers;
  Uri imageUri;
  /**
   * Stored and exposed through shouldCancelSameRequests; nothing in this class acts on it.
   */
  boolean cancelSameRequests;
  Object requestId;
  NetworkRequest.OnNetworkResponseListener<M> listener;

  /**
   * Only Builder.build calls this. The maps are assigned, not copied, so the request and its
   * builder hold the same parameter and header instances.
   */
  private APIRequest(Builder builder) {
    requestId = builder.requestId;
    endpoint = builder.endpoint;
    parameters = builder.parameters;
    cancelSameRequests = builder.cancelSameRequests;
    body = builder.body;
    headers = builder.headers;
    imageUri = builder.imageUri;
    listener = builder.listener;
  }

  public Object getRequestId() {
    return requestId;
  }

  public ApiEndpoint getEndpoint() {
    return endpoint;
  }

  public TreeMap<String, List<String>> getParameters() {
    return parameters;
  }

  public boolean shouldCancelSameRequests() {
    return cancelSameRequests;
  }

  public DataModel getBody() {
    return body;
  }

  public Map<String, String> getHeaders() {
    return headers;
  }

  public NetworkRequest.OnNetworkResponseListener<M> getListener() {
    return listener;
  }

  public Uri getImageUri() {
    return imageUri;
  }

  /**
   * True only for a POST endpoint with an image attached; a GET with an image, or a POST without
   * one, is not multipart. The endpoint must already be set, because getMethod is called on it.
   */
  public boolean isMultiPart() {
    return getEndpoint().getMethod() == Request.Method.POST && getImageUri() != null;
  }

  /**
   * Most setters return a raw Builder, so only listener() keeps the M type through a chain.
   */
  public static final class Builder<M> {
    private Object requestId;
    private ApiEndpoint endpoint;
    private TreeMap<String, List<String>> parameters;
    private DataModel body;
    private Map<String, String> headers;
    private NetworkRequest.OnNetworkResponseListener listener;
    private boolean cancelSameRequests;
    public Uri imageUri;

    /**
     * Starts with empty sorted maps, so the parameter and header setters can add to them without
     * null checks.
     */
    public Builder() {
      this.parameters = new TreeMap<>();
      this.headers = new TreeMap<>();
    }

    /**
     * The parameter and header maps are the source request's own instances, so adding to them here
     * also changes that request.
     */
    public Builder(APIRequest request) {
      this.requestId = request.requestId;
      this.endpoint = request.endpoint;
      this.parameters = request.parameters;
      this.cancelSameRequests = request.cancelSameRequests;
      this.body = request.body;
      this.headers = request.headers;
      this.listener = request.listener;
    }

    public Builder requestId(Object requestId) {
      this.requestId = requestId;
      return this;
    }

    public Builder endpoint(ApiEndpoint endpoint) {
      this.endpoint = endpoint;
      return this;
    }

    /**
     * Merges instead of replacing: incoming keys overwrite matching ones, other keys stay, and a
     * null map is ignored.
     */
    public Builder parameters(TreeMap<String, List<String>> parameters) {
      if (parameters != null)
        this.parameters.putAll(parameters);
      return this;
    }

    /**
     * A null list adds no key at all; an existing key is replaced.
     */
    public Builder parameter(String key, List<String> value) {
      if (value != null)
        this.parameters.put(key, value);
      return this;
    }

    /**
     * The single string is turned into the map's list form by Utils.value; a null value skips the
     * key.
     */
    public Builder parameter(String key, String value) {
      if (value != null)
        this.parameters.put(key, Utils.value(value));
      return this;
    }

    public Builder cancelSameRequests(boolean cancel) {
      this.cancelSameRequests = cancel;
      return this;
    }

    public Builder body(DataModel body) {
      this.body = body;
      return this;
    }

    public Builder imageUri(Uri imageUri) {
      this.imageUri = imageUri;
      return this;
    }

    /**
     * Merges into the existing headers, with later values replacing earlier ones that have the
     * same name.
     */
    public Builder headers(Map<String, String> headers) {
      this.headers.putAll(headers);
      return this;
    }

    public Builder header(String key, String value) {
      this.headers.put(key, value);
      return this;
    }

    /**
     * The wrapper captures the given listener and calls it for every callback. Calling this twice
     * keeps only the second wrapper.
     */
    public Builder<M> listener(NetworkRequest.OnNetworkResponseListener<M> listener) {
      // Wraps the given listener so that error responses are also reported to Crashlytics.
      this.listener = new NetworkRequest.OnNetworkResponseListener<M>() {
        @Override
        public void onResponse(M response) {
          listener.onResponse(response);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
          // The report is logged before the caller's handler runs, so it is sent even if that
          // handler throws.
          Crashlytics.logException(error);
          listener.onErrorResponse(error);
        }

        @Override
        public void onProgress(float progress) {
          listener.onProgress(progress);
        }
      };
      return this;
    }

    /**
     * Can be called more than once, and every request built this way shares this builder's maps.
     */
    public APIRequest build() {
      return new APIRequest(this);
    }
  }
}
