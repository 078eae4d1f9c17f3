/*
 * Holds the analytics user id, read once from the default shared preferences, and serves it under
 * a read-write lock. initStore starts the load on a background executor. analyticsUserId loads
 * synchronously first if loading has not finished, so a read waits until loading completes.
 */
package app.session

import android.preference.PreferenceManager
import android.util.Log
import app.support.SdkSettings
import java.util.concurrent.locks.ReentrantReadWriteLock

// Singleton holding the analytics user id read from the default shared preferences
object AnalyticsUserIdStore {

    private const val ANALYTICS_USER_ID_KEY = "com.facebook.appevents.AnalyticsUserIDStore.userID"

    private val lock: ReentrantReadWriteLock = ReentrantReadWriteLock()
    @Volatile private var initialized = false

    private var userId: String? = null

    private val TAG = AnalyticsUserIdStore::class.java.simpleName

    // Loads the stored user id on a background executor so later reads need not load it themselves
    @JvmStatic
    fun initStore() {
        if (initialized) {
            return
        }
        AnalyticsExecutorProvider.Companion.getExecutor().execute {
            loadStoredUserId()
        }
    }

    @JvmStatic
    val analyticsUserId: String?
        get() {
            if (!initialized) {
                Log.w(TAG, "initStore should have been called before calling setUserID")
                loadStoredUserId()
            }
            lock.readLock().lock()
            try {
                return userId
            } finally {
                lock.readLock().unlock()
            }
        }

    private fun loadStoredUserId() {
        if (initialized) {
            return
        }
        lock.writeLock().lock()
        try {
            // This is checked again under the write lock because another thread may have finished
            // loading while this one waited.
            if (initialized) {
                return
            }
            userId = PreferenceManager.getDefaultSharedPreferences(SdkSettings.applicationContext)
                .getString(ANALYTICS_USER_ID_KEY, null)

            // The flag is set only after userId is written, and it is volatile, so a thread that
            // sees true also sees the loaded id.
            initialized = true
        } finally {
            lock.writeLock().unlock()
        }
    }
}
