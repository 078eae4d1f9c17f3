/*
 * Supplies an authorization value; InterceptorFactory wraps any implementation in an
 * AuthInterceptor.
 */
package mx.dorlenor.core_library.data.client;

public interface Authorization {
  String getAuthorization();
}
