/*
 * OkHttp interceptor that asks its Authorization for a header value on every request, so a value
 * that changes between requests is picked up without rebuilding the client.
 */
package mx.dorlenor.core_library.data.client;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the Authorization header that the given Authorization builds; none when it builds null.
 */
class AuthInterceptor implements Interceptor {

  private final Authorization authorization;

  AuthInterceptor(Authorization authorization) {
    this.authorization = authorization;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    String value = authorization.getAuthorization();
    if (value != null) {
      // header() replaces any Authorization the request already had; Request is immutable, so a
      // changed copy is sent.
      request = request.newBuilder().header("Authorization", value).build();
    }
    return chain.proceed(request);
  }
}
