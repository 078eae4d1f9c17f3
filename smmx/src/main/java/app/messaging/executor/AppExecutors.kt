/*
 * A singleton TaskExecutor that forwards each call to a delegate, falling back to a lazily created
 * PooledThreadExecutor, and exposes a plain Executor for background work.
 */
package app.messaging.executor

import java.util.concurrent.Executor

object AppExecutors : TaskExecutor {

    /**
     * Routes through execute, so it follows the same delegate choice.
     */
    val backgroundExecutor: Executor = Executor { command -> execute(command) }
    private val mainThreadExecutor: Executor = Executor { command -> postToMainThread(command) }

    /**
     * While this is null, every call goes to defaultDelegate, which is created on first use.
     */
    private var delegate: TaskExecutor? = null
    private val defaultDelegate: PooledThreadExecutor by lazy { PooledThreadExecutor() }

    private fun resolveDelegate(): TaskExecutor = delegate ?: defaultDelegate

    override fun execute(runnable: Runnable) {
        resolveDelegate().execute(runnable)
    }

    override fun postToMainThread(runnable: Runnable) {
        resolveDelegate().postToMainThread(runnable)
    }
}
