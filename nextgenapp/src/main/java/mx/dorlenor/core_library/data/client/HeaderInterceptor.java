/*
 * OkHttp interceptor that copies every request, sets each map entry on the copy as a header, and
 * passes the copy down the chain.
 */
package mx.dorlenor.core_library.data.client;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds fixed headers (name to value) to every request of a client.
 */
public class HeaderInterceptor implements Interceptor {

  private final Map<String, String> headers;

  public HeaderInterceptor(Map<String, String> headers) {
    this.headers = headers;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request.Builder builder = chain.request().newBuilder();
    for (Map.Entry<String, String> header : headers.entrySet()) {
      // header() replaces a value already set under that name; an empty map sends the request with
      // its headers unchanged.
      builder.header(header.getKey(), header.getValue());
    }
    return chain.proceed(builder.build());
  }
}
