/*
 * Abstraction for running work in the background or posting it to the main thread.
 */
package app.messaging.executor

interface TaskExecutor {
    fun execute(runnable: Runnable)
    fun postToMainThread(runnable: Runnable)
}
