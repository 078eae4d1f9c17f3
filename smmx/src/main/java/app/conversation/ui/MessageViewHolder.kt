/*
 * Base row holder for chat messages, acting as the message view that its presenter drives. Binding
 * has two steps: bindMessage picks the bubble background and the date, avatar and status
 * visibility, while bind wires click and long-click listeners that forward to messagePresenter.
 * Presenter callbacks such as setLoading, showStatusLabel, showAvatar and toggleMessageInfo then
 * update the views. The container, date, avatar and status views are reached through safe calls,
 * so layouts without them still bind.
 */
package app.conversation.ui

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.messaging.presenter.MessagePresenter
import errors.ErrorInfo
import app.resources.MessagingImageResourceProvider
import app.resources.context
import app.viewholder.MessageItemFactory
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import g.ViewIds

/**
 * Abstract ViewHolder for all messages
 * Includes presenter wiring
 */
abstract class MessageViewHolder<M : Message>(
  rootView: View,
  @DrawableRes
  incomingRes: Int,
  @DrawableRes
  selectedIncomingRes: Int,
  @DrawableRes
  outgoingRes: Int,
  @DrawableRes
  selectedOutgoingRes: Int,
  private val glideRequestManager: RequestManager,
  private val uiOptions: MessagingImageResourceProvider,
  drawableProviderWrapper: DrawableProviderWrapper = DrawableProviderWrapper(),
  private val expanderAnimationWrapper: ExpanderAnimationWrapper = ExpanderAnimationWrapper()
) : BaseMessageViewHolder<M, MessagePresenter<M, *>>(rootView), MessagePresenter.MessageView,
  MessageItemFactory.MessageHolder<M> {

  /**
   * Typed non-null, unlike the views below, so every layout given to this holder must contain this
   * view.
   */
  private val messageContentView: TextView = rootView.findViewById(ViewIds.message_view_message_content)

  private val containerView: View? = rootView.findViewById(ViewIds.message_container)

  private val publishedTextView: TextView? = rootView.findViewById(ViewIds.message_published_text)

  private val avatarView: ImageView? = rootView.findViewById(ViewIds.message_avatar)

  /**
   * A var because removeStatus sets it to null, after which every status call on this holder does
   * nothing.
   */
  private var statusTextView: TextView? = rootView.findViewById(ViewIds.message_status)

  /**
   * The four bubble drawables load lazily, each on the first bindMessage that needs it, using the
   * context from app.resources.
   */
  private val incomingDrawable by lazy { drawableProviderWrapper.getDrawable(context, incomingRes) }

  private val outgoingDrawable by
    lazy { drawableProviderWrapper.getDrawable(context, outgoingRes) }

  private val selectedIncomingDrawable by
    lazy { drawableProviderWrapper.getDrawable(context, selectedIncomingRes) }

  private val selectedOutgoingDrawable by
    lazy { drawableProviderWrapper.getDrawable(context, selectedOutgoingRes) }

  init {

    // Set once per holder; the listener reads messagePresenter only when the avatar is clicked.
    avatarView?.setOnClickListener { onAvatarClick(this, it) }
  }

  private fun setStatusVisible(visible: Boolean) {
    statusTextView?.visibility = if (visible) View.VISIBLE else View.GONE
  }

  private fun onAvatarClick(view: MessageViewHolder<*>, v: View) {
    view.messagePresenter.onAvatarClicked()
  }

  private fun onMessageClick(view: MessageViewHolder<*>, v: View) {
    // Clicks that arrive before a presenter has been attached are dropped instead of reaching
    // messagePresenter.
    if (view.isPresenterInitialized()) {
      view.messagePresenter.onMessageClicked()
    }
  }

  private fun onMessageLongClick(viewholder: MessageViewHolder<*>, v: View): Boolean {
    viewholder.messagePresenter.onMessageLongClicked(viewholder.messageContentView)
    // Returning true consumes the long press, so the item's click listener does not fire for the
    // same gesture.
    return true
  }

  private fun setPublishedTextVisible(visible: Boolean) {
    publishedTextView?.visibility = if (visible) View.GONE else View.VISIBLE
  }

  override fun showPublishedText(publishedText: String) {
    // API 24 and up take the two-argument fromHtml with legacy mode; older devices only have the
    // one-argument form.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      publishedTextView?.text = Html.fromHtml(publishedText, Html.FROM_HTML_MODE_LEGACY)
    } else {
      publishedTextView?.text = Html.fromHtml(publishedText)
    }
  }

  override fun setLoading(loading: Boolean) {
    statusTextView?.let {
      val currentStatusIsVisible = it.visibility == View.VISIBLE

      // A visible status is only collapsed when asked to
      if (currentStatusIsVisible && !loading) {
        return
      }
      // The full set of outcomes: visible and loading collapses the status, hidden expands it
      // whatever loading is, and visible and not loading returns early.
      if (currentStatusIsVisible) {
        expanderAnimationWrapper.collapse(it)
      } else {
        expanderAnimationWrapper.expand(it)
      }
    }
  }

  override fun showStatusLabel(@StringRes labelRes: Int, show: Boolean) {
    // With show false the text is still replaced but visibility is left as it is, which is how
    // showStatusMessage calls it.
    if (show) {
      setStatusVisible(true)
    }
    val context = context
    statusTextView?.text = context.getString(labelRes)
  }

  open fun bindMessage(
    isFirstOfSet: Boolean,
    displayMessage: M,
    isDateVisible: Boolean,
    isAvatarVisible: Boolean,
    isStatusVisible: Boolean
  ) {
    // For example, a first-of-set incoming message gets the selected incoming bubble, while a
    // message that is neither in nor out gets null.
    val drawable: Drawable? = when {
      isFirstOfSet && displayMessage.isDirectionIn -> selectedIncomingDrawable
      isFirstOfSet && displayMessage.isDirectionOut() -> selectedOutgoingDrawable
      !isFirstOfSet && displayMessage.isDirectionIn -> incomingDrawable
      !isFirstOfSet && displayMessage.isDirectionOut() -> outgoingDrawable
      else -> null
    }

    // On null, the background from a previous binding of this recycled view is kept.
    if (drawable != null) {
      getBubbleView().background = drawable
    }

    setPublishedTextVisible(isDateVisible)
    setAvatarVisible(isAvatarVisible)
    // The status visibility set here can later be overwritten by setupClickListeners, which
    // applies its own position rule.
    setStatusVisible(isStatusVisible)
  }

  override fun showMessageText(text: String) {
    messageContentView.text = text
  }

  /** A message row has no room for errors: its status label tells of a failed send. */
  override fun showGenericError(errorInfo: ErrorInfo) = Unit

  override fun showStatusMessage(stringId: Int) =
    showStatusLabel(stringId, false)

  /**
   * Subclasses override this to put the bubble background on a view other than the text.
   */
  protected open fun getBubbleView(): View {
    return messageContentView
  }

  override fun removeStatus() {
    statusTextView?.visibility = View.GONE
    // Dropping the reference makes the removal permanent for this holder, since nothing reassigns
    // statusTextView.
    statusTextView = null
  }

  override fun showAvatar(url: String?) {
    avatarView?.let { avatarImageView ->
      glideRequestManager.clear(avatarImageView)
      // Null or empty URLs show the placeholder directly without starting a Glide request.
      if (url.isNullOrEmpty()) {
        avatarImageView.setImageResource(uiOptions.getPlaceHolderAvatar())
      } else {
        glideRequestManager.asBitmap()
          .load(url)
          .apply(RequestOptions().placeholder(uiOptions.getPlaceHolderAvatar()))
          .into(avatarImageView)
      }
    }
  }

  protected fun getMessageContentView(): TextView {
    return messageContentView
  }

  fun getUiOptions(): MessagingImageResourceProvider {
    return uiOptions
  }

  override fun bind(item: M) {
    // Uses adapterPosition at bind time, so the status rule below depends on where the row sits in
    // the adapter.
    setupClickListeners(item, adapterPosition)
  }

  open fun setupClickListeners(message: M, position: Int) {
    // Only an outgoing message at position 0 shows its status; an outgoing message at position 3,
    // for example, hides it.
    val isFirstInConversation = position == 0 && message.isDirectionOut()
    setStatusVisible(isFirstInConversation)
    itemView.setOnClickListener { onMessageClick(this, it) }
    messageContentView.setOnLongClickListener { onMessageLongClick(this, it) }
  }

  open fun setAvatarVisible(visible: Boolean) {
    // INVISIBLE rather than GONE keeps the avatar's space in the layout.
    avatarView?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
  }

  override fun showErrorView() {
    // showErrorView only ensures the container is shown; other views keep their state.
    containerView?.visibility = View.VISIBLE
  }

  /**
   * Returns the visibility before toggling: true means the date was shown and now collapses, and
   * false means it now expands.
   */
  override fun toggleMessageInfo() =
    (publishedTextView?.visibility == View.VISIBLE).also { visible ->
      if (visible) {
        expanderAnimationWrapper.collapse(publishedTextView)
      } else {
        expanderAnimationWrapper.expand(publishedTextView)
      }
    }
}
