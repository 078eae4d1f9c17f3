/*
 * Loads an event tracker by class name through reflection, so that the tracker is optional at
 * runtime. Missing, abstract or inaccessible classes produce null and a log line rather than an
 * error.
 */
package app.messaging

import app.tracking.EventTracker
import timber.log.Timber

class MessagingTrackerLoader {

    /**
     * The cast to T is unchecked because of erasure, so a wrong T only fails at the caller's use
     * site. Exceptions thrown by the constructor itself propagate.
     */
    fun <T> createInstance(classPath: String): T? {
        val myClass: Class<*>?

        return try {
            myClass = Class.forName(classPath)
            // Classes that do not implement EventTracker are rejected without being instantiated.
            if (EventTracker::class.java.isAssignableFrom(myClass)) {
                // Requires a public no-argument constructor.
                myClass.newInstance() as T
            } else {
                null
            }
        } catch (e: ClassNotFoundException) {
            Timber.tag(TAG).i("Acme MessagingTracking not found in the classpath")
            return null
        } catch (e: InstantiationException) {
            Timber.tag(TAG).i(
                "Acme MessagingTracking gave an exception while instantiating: %s",
                e.message
            )
            return null
        } catch (e: IllegalAccessException) {
            Timber.tag(TAG).i("Acme MessagingTracking has no public to constructor: %s", e.message)
            null
        }
    }

    /**
     * Class.forName also runs static initializers, so any error they throw propagates.
     */
    fun isClassPresent(classPath: String): Boolean {
        return try {
            Class.forName(classPath)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    companion object {
        private const val TAG = "MESSAGING_TAG"
    }
}
