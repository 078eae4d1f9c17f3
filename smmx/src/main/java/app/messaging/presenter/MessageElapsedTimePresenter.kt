/*
 * Formats a message's date and turns an integer status code into a localized string, then writes
 * both into the ElapsedTimeView it was given. The Component members return the view, scheduler
 * pair and disposable container passed to the constructor, so callers share those same objects.
 */
package app.messaging.presenter

import android.content.Context
import app.common.SchedulerPair
import app.messaging.R
import app.messaging.support.DateFormatter
import app.presenter.Component
import java.util.Date

class MessageElapsedTimePresenter(private val messagingElapsedTimeDisplay: DateFormatter,
                                  private val ui: ElapsedTimeView,
                                  private val executionContext: SchedulerPair,
                                  private val compositeDisposable: io.reactivex.disposables.CompositeDisposable) :
  Component<MessageElapsedTimePresenter.ElapsedTimeView> {

  override val state: ElapsedTimeView get() = ui

  override val renderer: SchedulerPair get() = executionContext

  override val disposables: io.reactivex.disposables.CompositeDisposable get() = compositeDisposable

  interface ElapsedTimeView : Component.ComponentState {
    fun setStatusText(text: String)
    fun setElapsedTime(text: String)
  }

  fun displayElapsedTime(date: Date) {
    state.setElapsedTime(messagingElapsedTimeDisplay.formatDate(date))
  }

  /**
   * Only -1, 1, 2, 3 and 5 change the text, and 1 and 5 both show the sending string. Any other
   * code, such as 0 or 4, leaves the earlier text in place.
   */
  fun showStatus(activity: Context, status: Int) {
    when (status) {
      -1 -> {
        val statusString = activity.getString(R.string.mc_failed)
        state.setStatusText(statusString)
      }
      5, 1 -> {
        val statusString = activity.getString(R.string.mc_message_view_sending)
        state.setStatusText(statusString)
      }
      2 -> {
        val statusString = activity.getString(R.string.mc_sent)
        state.setStatusText(statusString)
      }
      3 -> {
        val statusString = activity.getString(R.string.mc_seen)
        state.setStatusText(statusString)
      }
    }
  }
}
