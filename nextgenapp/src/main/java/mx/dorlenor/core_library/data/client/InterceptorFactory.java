/*
 * Chooses an OkHttp interceptor from the argument's runtime type. An Authorization gets an
 * AuthInterceptor and a String gets a TokenInterceptor. Anything else, including null or a
 * Boolean, gets a body-level logging interceptor.
 */
package mx.dorlenor.core_library.data.client;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

class InterceptorFactory {
  static Interceptor create(Object object) {
    Interceptor interceptor;

    if (object instanceof Authorization) {
      interceptor = new AuthInterceptor((Authorization) object);
    } else if (object instanceof String) {
      interceptor = new TokenInterceptor((String) object);
    } else {
      interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    return interceptor;
  }
}
