/*
 * Result callback for ShopsApi calls: onSuccess receives the typed response, onFailure the error.
 */
package mx.dorlenor.android.shops.library;

public interface ShopsApiCallback<T> {
    public void onSuccess(T response);
    public void onFailure(Exception failReason);
}
