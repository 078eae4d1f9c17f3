/*
 * Marks itself idle when the predicate accepts a value passed to evaluate; a rejected value leaves
 * the state unchanged. The predicate starts as a constant that returns the constructor's idle
 * flag, and evaluate logs even when loggingEnabled is false.
 */
package app.messaging.support

import timber.log.Timber

@Suppress("MemberVisibilityCanBePrivate")
internal class PredicateIdlingResource<T>(
    name: String,
    idle: Boolean = true,
    loggingEnabled: Boolean = true
) : ManualIdlingResource(name, idle, loggingEnabled) {
    private var predicate: (T) -> Boolean = ConstantPredicate<T>(idle)

    fun evaluate(data: T) {
        val result = predicate(data)

        Timber.tag("MESSAGING_TAG").i("Evaluating $data and result is $result")

        if (result) markIdle()
    }

    private class ConstantPredicate<T>(
        private val value: Boolean
    ) : (T) -> Boolean {
        override fun invoke(p1: T): Boolean = value
    }
}
