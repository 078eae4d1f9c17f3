/*
 * OkHttp interceptor that sets one access token as the Authorization header; the token is fixed
 * when the interceptor is built, so a later change to its source does not reach an interceptor
 * already built.
 */
package mx.dorlenor.core_library.data.client;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the session's access token as the Authorization header of private requests.
 */
class TokenInterceptor implements Interceptor {

  private final String accessToken;

  TokenInterceptor(String accessToken) {
    this.accessToken = accessToken;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    // With a null token, the request goes out without an added header.
    if (accessToken != null) {
      request = request.newBuilder().header("Authorization", accessToken).build();
    }
    return chain.proceed(request);
  }
}
