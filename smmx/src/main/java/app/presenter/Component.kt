package app.presenter

import app.common.SchedulerPair
import app.state.ViewState
import io.reactivex.disposables.CompositeDisposable

/**
 * A [Component] represents a communication link between the user and the application behavior.
 * Basic component with update callback and destroy method
 */
interface Component<T : Component.ComponentState> : Lifecycle {
    val renderer: SchedulerPair
    val disposables: CompositeDisposable
    val state: T
    /**
     * Default termination only releases the component; implementers overriding it should call
     * super.
     */
    fun terminate() {
        disposeAll()
    }

    interface ComponentState : ViewState
}
