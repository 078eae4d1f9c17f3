package app.presenter

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

abstract class BaseComponent<T : Component.ComponentState> : Component<T>, CoroutineScope {

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Cancelling the job after release stops every coroutine launched in this scope.
     */
    override fun terminate() {
        super.terminate()
        job.cancel()
    }

    override fun onStart() {
        onStart(this)
    }

    override fun onCreate(savedState: Bundle?) {
        onCreate(this, savedState)
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        onSaveInstanceState(this, outState)
    }

    fun releaseResources() {
        releaseResources(this)
    }

    override fun update() {
        update(this)
    }

}
