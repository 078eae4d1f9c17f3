/*
 * Gives each component a coroutine scope that runs on the main thread and is backed by one
 * supervisor job. terminate first runs the interface's default teardown, then cancels that job.
 * The other lifecycle overrides only forward to super, and releaseResources clears the disposables
 * without ending the scope.
 */
package app.presenter

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

abstract class BaseComponent<T : Component.ComponentState> : Component<T>, CoroutineScope {

    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling its siblings or the scope.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun terminate() {
        super.terminate()
        // Once this runs, the scope is finished, and coroutines launched in it later will not run.
        job.cancel()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
    }

    fun releaseResources() {
        // clear disposes the current subscriptions but leaves the container usable for new ones.
        disposables.clear()
    }

    override fun update() {
        super.update()
    }

}
