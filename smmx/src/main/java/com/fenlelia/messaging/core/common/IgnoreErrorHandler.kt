package com.fenlelia.messaging.core.common

/**
 * Drops every error without logging it, so failures passed here are never seen.
 */
object IgnoreErrorHandler: Function1<Throwable, Unit> {
    override fun invoke(exception: Throwable) {
        // No logging or functionality - just ignore the error
    }
}
