package app.messaging

/**
 * Will map the value from one result into another
 */
internal inline fun <T, U> Result<T>.flatMapResult(transform: (T) -> (Result<U>)): Result<U> {
    val exception = exceptionOrNull()
    return if (exception == null) {
        // A success may hold null, so the cast passes the value through unchecked.
        transform(getOrNull() as T)
    } else {
        Result.failure(exception)
    }
}

/**
 * Will transform the exception inside the result
 */
internal inline fun <T> Result<T>.mapFailure(transform: (Throwable) -> Throwable): Result<T> {
    // A success is returned unchanged, without allocating a new Result.
    return exceptionOrNull()?.let { error ->
        Result.failure(transform(error))
    } ?: this
}
