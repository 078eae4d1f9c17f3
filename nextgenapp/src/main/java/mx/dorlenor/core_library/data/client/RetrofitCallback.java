/*
 * Receives either a result value or the Throwable from a failed operation.
 */
package mx.dorlenor.core_library.data.client;

public interface RetrofitCallback<T> {
  void onResponse(T wrapper);

  void onFailure(Throwable t);
}
