/*
 * Receives one asynchronous repository result: a value on success, or a throwable on failure.
 */
package mx.dorlenor.core_library.data;

public interface RepositoryCallback<T> {
    void onResponse(T t);
    void onFailure(Throwable throwable);
}
