/*
 * Callback for async work: success carries a non-null value, and failure says whether to retry,
 * which defaults to no.
 */
package app.syrolix

interface ResultCallback<T: Any> {
    fun success(result: T)
    fun failure(retry: Boolean = false)
}
