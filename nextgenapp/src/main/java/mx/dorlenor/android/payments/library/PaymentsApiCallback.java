/*
 * Delivers either the parsed result or the error of one asynchronous request.
 */
package mx.dorlenor.android.payments.library;

public interface PaymentsApiCallback<T> {
    public void onSuccess(T result);
    public void onFailure(Throwable error);
}
