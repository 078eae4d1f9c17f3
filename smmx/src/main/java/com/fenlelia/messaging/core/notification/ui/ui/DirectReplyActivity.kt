/*
 * Shows a notification's conversation and lets the user type a text reply to it. It expects an
 * intent from createIntent: the action carries the reply prefix and the extras carry a
 * NotificationMessage. onCreate builds and binds a NotificationReplyPresenter from that message,
 * then wires the send button, the text watcher and the list. The presenter calls back through the
 * NotificationReplyView methods to set the title, push messages into the list, hide the attachment
 * controls and confirm a sent reply. Views are looked up lazily, so they must not be touched
 * before setContentView.
 */
package com.fenlelia.messaging.core.notification.ui.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import notification2.NotificationAdapter
import base.BaseActivity
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.conversation.ui.views.SendImageButton
import com.google.android.material.snackbar.Snackbar
import app.notification.NotificationMessage
import app.messaging.presenter.NotificationReplyPresenter
import res.LayoutIds
import res.StringIds
import res.ViewIds

class DirectReplyActivity : BaseActivity(), NotificationReplyPresenter.NotificationReplyView {

    private lateinit var directReplyPresenter: NotificationReplyPresenter

    private val title: TextView by lazy { findViewById(ViewIds.title) }
    private val pictures: View by lazy { findViewById(ViewIds.pictures) }
    private val documents: View by lazy { findViewById(ViewIds.documents) }
    private val location: View by lazy { findViewById(ViewIds.location) }
    private val camera: View by lazy { findViewById(ViewIds.camera) }
    private val showAttachmentOptions: View by lazy { findViewById(ViewIds.showAttachmentOptions) }
    private val messageText: TextView by lazy { findViewById(ViewIds.messageText) }
    /**
     * The button starts disabled the first time it is accessed; the text watcher turns it on only
     * while the trimmed text is non-empty.
     */
    private val sendMessage: SendImageButton by lazy {
        findViewById<SendImageButton>(ViewIds.sendMessage)
            .apply { isEnabled = false }
    }
    private val recyclerView: RecyclerView by lazy { findViewById(ViewIds.recyclerView) }
    private val adapter: NotificationAdapter by lazy {
        NotificationAdapter(
            MessagingUiConfigurationHolder.objectLocator.provideNotificationMessageFormatter(this)
        )
    }
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    override fun setConversationTitle(title: String) {
        this.title.text = title
    }

    override fun showNotification(notificationMessage: NotificationMessage) {
        showNotifications(listOf(notificationMessage))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // createIntent appends an id after the reply prefix, so the check uses contains rather
        // than equality; an intent without the prefix makes the activity finish.
        if (intent?.action.isNullOrEmpty() ||
            intent?.action?.contains("com.fenlelia.messaging.getUi.utils.ReplyAction") == false
        ) {
            finish()
        }
        // Tracks whether the parcelable extra was present and a presenter was bound; if not, the
        // activity finishes, because the lateinit presenter would stay unset for the send
        // listener.
        var result = false
        intent?.extras
            ?.getParcelable<NotificationMessage>("com.fenlelia.messaging.getUi.utils.key_notification")
            ?.apply {
                directReplyPresenter = MessagingUiConfigurationHolder.objectLocator.provideDirectReplyPresenter(
                    this@DirectReplyActivity,
                    this@DirectReplyActivity,
                    this
                )
                bindPresenter(directReplyPresenter)
                result = true
            }
        if (!result) finish()

        setContentView(LayoutIds.directReply)

        setupSendListener()
        setupMessageTextWatcher()
        initRecyclerView()
    }

    override fun showReplyFeedback() {
        // This only shows feedback; the field was already cleared on send.
        Snackbar.make(sendMessage, StringIds.replyFeedback, Snackbar.LENGTH_SHORT).show()
    }

    override fun showNotifications(notificationMessageCollection: List<NotificationMessage>) {
        // The adapter update and scroll run on the UI thread, so the presenter may call this from
        // any thread. After upserting, the list scrolls to its last item; with 5 items it scrolls
        // to position 4.
        runOnUiThread {
            adapter.upsertItems(notificationMessageCollection)
            adapter.itemCount.let {
                // scroll only if list not empty
                if (it > 0) {
                    layoutManager.scrollToPosition(it - 1)
                }
            }
        }
    }

    override fun showReplyInput() {
        // Hides all five attachment controls, leaving text as the only kind of reply.
        documents.visibility = View.GONE
        pictures.visibility = View.GONE
        location.visibility = View.GONE
        camera.visibility = View.GONE
        showAttachmentOptions.visibility = View.GONE
    }

    private fun setupMessageTextWatcher() {
        messageText.requestFocus()
        messageText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) { }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only input such as "  " trims to empty and keeps the button disabled.
                sendMessage.isEnabled = s != null && s.toString().trim().isNotEmpty()
            }
        })
    }

    private fun setupSendListener() {
        sendMessage.setOnClickListener {
            // The field is cleared before sendReply, so a repeated tap finds empty text and sends
            // nothing; the reply label is passed along with the trimmed text.
            val trim = messageText.text.toString().trim()
            if (trim.isNotEmpty()) {
                messageText.text = ""
                directReplyPresenter.sendReply(trim, resources?.getString(StringIds.replyLabel))
            }
        }
    }

    private fun initRecyclerView() {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
    }

    companion object {
        fun createIntent(context: Context, notification: NotificationMessage, actionId: String) =
            Intent(context, DirectReplyActivity::class.java).apply {
                // Appending actionId gives each notification a distinct action, and Intent
                // equality ignores extras, so pending intents for different notifications stay
                // separate.
                action = "com.fenlelia.messaging.getUi.utils.ReplyAction" + actionId
                putExtra("com.fenlelia.messaging.getUi.utils.key_notification", notification)
            }
    }
}
