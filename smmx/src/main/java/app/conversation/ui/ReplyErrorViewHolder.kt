/*
 * Outgoing message row that adds a reply error panel and a remove button to the text message
 * holder. The secondary constructor inflates the row layout and hands it to the primary one.
 * showErrorView and hideErrorView toggle the panel, and setupClickListener adds the remove button
 * on top of the parent's listeners.
 */
package app.conversation.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import app.messaging.presenter.MessagePresenterFactory
import app.conversation4.GetPreviousMessages
import app.resources.MessagingImageResourceProvider
import com.bumptech.glide.RequestManager
import g.LayoutIds
import g.ViewIds

class ReplyErrorViewHolder(
  itemView: View,
  glideRequestManager: RequestManager,
  messagingImageResourceProvider: MessagingImageResourceProvider,
  messagePresenterFactory: MessagePresenterFactory,
    previousMessages: GetPreviousMessages
) : TextMessageViewHolder(itemView,
  glideRequestManager,
  messagingImageResourceProvider,
  messagePresenterFactory,
    previousMessages) {

  /**
   * Both views are typed non-null, so the inflated layout must contain them.
   */
  private val removeMessageButton: ImageButton = itemView.findViewById(ViewIds.remove_message_button)
  private val replyErrorView: View = itemView.findViewById(ViewIds.mc_reply_error_view)

  /**
   * Takes the factory before the image provider, unlike the primary constructor, and swaps the two
   * when delegating. The view is inflated with attachToRoot false, so the parent is used only for
   * layout parameters.
   */
  constructor(
    layoutInflater: LayoutInflater,
    parentView: ViewGroup,
    glideRequestManager: RequestManager,
    messagePresenterFactory: MessagePresenterFactory,
    messagingImageResourceProvider: MessagingImageResourceProvider,
      previousMessages: GetPreviousMessages
  ) : this(layoutInflater.inflate(LayoutIds.reply_error_view_out,
    parentView,
    false), glideRequestManager, messagingImageResourceProvider, messagePresenterFactory, previousMessages)

  private fun onRemoveClick(view: ReplyErrorViewHolder, v: View) {
    // The remove button only calls the presenter's onRemoveClicked; the row's removal is not done here.
    view.messagePresenter.onRemoveClicked()
  }

  /**
   * hideErrorView here hides the reply error view.
   */
  override fun hideErrorView() {
    replyErrorView.visibility = View.GONE
  }

  override fun showErrorView() {
    // The parent first makes the container visible, and then the error panel inside it is shown.
    super.showErrorView()
    // The parent showErrorView runs first, then the error view is shown again after any dismiss.
    replyErrorView.visibility = View.VISIBLE
  }

  override fun setupClickListener() {
    // The parent's listeners are set first, and then the remove button listener is added.
    super.setupClickListener()
    removeMessageButton.setOnClickListener { v -> onRemoveClick(this, v) }
  }

}
