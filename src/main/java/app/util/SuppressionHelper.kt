// The standard library's fallback random implementation is internal
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import kotlin.random.FallbackThreadLocalRandom
import kotlin.random.Random

open class SuppressionHelper {

    /**
     * Does nothing when the platform's Throwable has no addSuppressed method.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    /**
     * Each call returns a new instance.
     */
    open fun createRandom(): Random = FallbackThreadLocalRandom()

    // Throwable's suppression methods, looked up by reflection; null when the platform lacks them
    private object ThrowableMethods {
        @JvmField
        val addSuppressedMethod = Throwable::class.java.methods.firstOrNull {
            // The name check runs first, so single() only sees addSuppressed's parameter list.
            it.name == "addSuppressed" && it.parameterTypes.single() == Throwable::class.java
        }

        @JvmField
        val getSuppressedMethod = Throwable::class.java.methods.firstOrNull {
            it.name == "getSuppressed"
        }
    }
}
