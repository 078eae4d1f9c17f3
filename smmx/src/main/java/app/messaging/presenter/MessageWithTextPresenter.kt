/*
 * Drives one text-message row. bindMessage stores the message, and update then pushes the partner
 * avatar, the status binding, the seen notification and a possible previous-page request to the
 * view and listeners. Clicks on the row go to the interaction listener or to the click handler,
 * depending on the guard and on whether the message failed. Background work runs as Rx
 * subscriptions through the app.presenter helper functions, using the given schedulers and
 * disposables. The avatar subscription is kept, so repeated updates don't start a second load
 * while one is still live.
 */
package app.messaging.presenter

import android.view.View
import app.adapter.MessageBinder
import app.adapter.MessageClickHandler
import app.adapter.MessageClickListener
import app.common.SchedulerPair
import app.conversation4.ConversationAgentProxy
import app.conversation4.ConversationRequestRelay
import app.conversation4.GetPreviousMessages
import app.conversation4.PartnerFromConversationId
import app.presenter.executeSingle
import app.presenter.subscribeMaybeWithErrors
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import kotlinx.coroutines.launch

class MessageWithTextPresenter(private val messageStatusPrinter: MessageBinder,
                               private val messagePresenterBinder: MessageInteractionListener,
                               private val messageSeenPresenterBinder: MessageSeenListener,
                               private val messageActionGuard: MessageClickListener?,
                               private val deleteMessage: ConversationAgentProxy,
                               isActiveDisplayMessageStatus: Boolean,
                               private val clickHandler: MessageClickHandler,
                               private val partnerFromConversationId: PartnerFromConversationId,
                               private val ui: MessagePresenter.MessageView,
                               private val conversationRequestPublisher: ConversationRequestRelay,
                               private val previousMessages: GetPreviousMessages,
                               private val executionContext: SchedulerPair = SchedulerPair.newIoAndMainSchedulers(),
                               private val compositeDisposable: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()) : MessagePresenter<Message, MessagePresenter.MessageView>() {
  private lateinit var message: Message
  /**
   * Non-null once an avatar load has started. loadPartnerPicture checks it so that repeated update
   * calls reuse a live load instead of subscribing again.
   */
  private var pictureSubscription: io.reactivex.disposables.Disposable? = null

  override val state: MessagePresenter.MessageView get() = ui

  override val renderer: SchedulerPair get() = executionContext

  override val disposables: io.reactivex.disposables.CompositeDisposable get() = compositeDisposable

  /**
   * With the status display off, the status is removed once at construction; nothing shown here
   * makes it visible again.
   */
  init {
    if (!isActiveDisplayMessageStatus) {
      state.removeStatus()
    }
  }

  override fun onAvatarClicked() {
    messagePresenterBinder.onAvatarClicked()
  }

  override fun onRemoveClicked() {
    // Deletes only the local message by its id. The Single runs through executeSingle, and its
    // result is not read here.
    executeSingle(deleteMessage.deleteLocalMessage(message.id))
  }

  /**
   * Clicks are handled when there is no guard or its isClickable is not false; a failed message
   * goes to the long-click path instead of the normal actions.
   */
  override fun onMessageClicked() {
    // With no guard, clicks are always handled
    if (messageActionGuard?.isClickable() != false) {
      if (message.isStatusFailed()) {
        messagePresenterBinder.onMessageLongClicked(message)
      } else {
        clickHandler.bindActions(state, message)
      }
    }
  }

  override fun onMessageLongClicked(view: View) {
    messagePresenterBinder.onMessageMenuClicked(view, message)
  }

  /**
   * The message must be set here before update, onRemoveClicked, onMessageClicked or onMessageLongClicked read the
   * lateinit field, or they throw.
   */
  override fun bindMessage(message: Message) {
    this.message = message
    update()
  }

  /**
   * Each call runs the avatar load, status binding, seen notification and previous-page check in
   * that order. bindMessage calls it, and it can be called again to refresh the same message.
   */
  override fun update() {
    loadPartnerPicture()
    messageStatusPrinter.bind(message, state)
    bindSeenState()
    checkIfNeedToRequestPreviousMessages()
  }

  private fun bindSeenState() {
    messageSeenPresenterBinder.onMessageSeen(message)
  }

  private fun loadPartnerPicture() {
    if (pictureSubscription == null || pictureSubscription!!.isDisposed) {
      pictureSubscription = subscribeMaybeWithErrors(partnerFromConversationId.partnerOf(message.conversation), {
        // An empty Optional from partnerOf leaves the avatar as it was.
        it.ifPresent { partner -> state.showAvatar(partner.profilePictureUrl) }
      }, PartnerPictureErrorHandler)
    }
  }

  private fun checkIfNeedToRequestPreviousMessages() {
    // Only messages flagged loadPrevious start a request. The filter drops an empty Optional, so
    // the success callback only sees a present request.
    if (message.loadPrevious) {
      subscribeMaybeWithErrors(conversationRequestPublisher.firstOptionalRequest()
        .filter { it.isPresent }, {
          it.ifPresent { conversationRequest ->
            launch {
              message.id
                .let { previousMessages.execute(it, conversationRequest) }
            }
          }
        }, PreviousMessagesErrorHandler)
    }
  }

  /**
   * Both error handlers only log the throwable with Timber under MESSAGING_TAG. A failed avatar or
   * previous-page load shows nothing in the view.
   */
  object PartnerPictureErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
      timber.log.Timber.tag("MESSAGING_TAG").e(it)
    }
  }

  object PreviousMessagesErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
      timber.log.Timber.tag("MESSAGING_TAG").e(it)
    }
  }
}
