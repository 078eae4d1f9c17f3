package error

/**
 * Implementations receive the error itself; nothing is returned to the caller.
 */
interface ErrorCallback {
    /**
     * Called when an error occurs.
     * @param throwable the error
     */
    open fun onError(throwable: Throwable)
}
