package app.messaging.presenter

import app.common.SchedulerPair
import app.messaging.agent.UnreadCounterManager
import errors.DefaultErrorMapper
import errors.ErrorInfo
import io.reactivex.disposables.Disposable

/**
 * Shows the count of unread messages (the inbox badge of the app's menu) while its screen is on,
 * asking the server again each polling period.
 */
class InboxCounterPresenter(
    private val view: InboxCounterView,
    private val unreadCounterManager: UnreadCounterManager,
    private val schedulers: SchedulerPair
) {

    private var subscription: Disposable? = null

    /**
     * Starts polling, once: a second call while polling keeps the running one. An error that ends
     * the polling is shown as a generic error.
     */
    fun update() {
        if (subscription?.isDisposed == false) return
        subscription = unreadCounterManager.getScheduledUnreadMessages()
            .subscribeOn(schedulers.subscribeScheduler)
            .observeOn(schedulers.observeScheduler)
            .subscribe({ count -> view.newInboxCount(count) }, { view.showGenericError(DefaultErrorMapper().map(it)) })
    }

    /** Stops polling while the screen is paused; update() starts it again. */
    fun unregister() {
        subscription?.dispose()
        subscription = null
    }

    fun terminate() {
        unregister()
    }

    interface InboxCounterView {
        fun newInboxCount(count: Long)
        fun showGenericError(errorInfo: ErrorInfo)
    }
}
