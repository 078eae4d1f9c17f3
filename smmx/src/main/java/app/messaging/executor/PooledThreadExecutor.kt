/*
 * Runs background tasks on a fixed pool of two threads and posts main-thread tasks through a
 * Handler on the main looper. That Handler is asynchronous on API 28 and later.
 */
package app.messaging.executor

import android.os.Build
import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class PooledThreadExecutor : TaskExecutor {
    /**
     * Lazy, so the Handler is created on the first post to the main thread.
     */
    private val mainHandler: Handler by lazy {
        createAsyncHandler(Looper.getMainLooper())
    }
    /**
     * At most two tasks run at once; any further tasks wait in the pool's queue.
     */
    private val threadPool: ExecutorService = Executors.newFixedThreadPool(2)

    // Handler.createAsync is only available from API 28
    private fun createAsyncHandler(looper: Looper): Handler =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Runnables posted here are asynchronous messages, so synchronization barriers in the
            // main looper's queue do not delay them.
            Handler.createAsync(looper)
        } else {
            Handler(looper)
        }

    override fun execute(runnable: Runnable) {
        threadPool.execute(runnable)
    }

    override fun postToMainThread(runnable: Runnable) {
        mainHandler.post(runnable)
    }
}
