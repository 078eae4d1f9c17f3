package com.fenlelia.messaging.core.replybar.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import app.messaging.presenter.ConversationPresenter
import app.resources.hideKeyboard
import app.resources.showKeyboard
import res.LayoutIds
import res.ViewIds

/**
 * The conversation's reply bar: a text box whose content the send button hands to the
 * conversation presenter.
 */
class ReplyBarFragment : Fragment() {

    private var conversationPresenter: ConversationPresenter? = null
    private lateinit var messageText: EditText
    private lateinit var sendButton: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutIds.mc_conversation_reply_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        messageText = view.findViewById(ViewIds.mc_text_message)
        sendButton = view.findViewById(ViewIds.mc_send_button)
        messageText.doAfterTextChanged { conversationPresenter?.onTextChanged(it.toString()) }
        sendButton.setOnClickListener {
            val text = messageText.text.toString()
            // The box is emptied only when a presenter took the message.
            conversationPresenter?.let {
                it.sendMessage(text)
                messageText.text.clear()
            }
        }
    }

    fun setConversationPresenter(conversationPresenter: ConversationPresenter) {
        this.conversationPresenter = conversationPresenter
    }

    fun setInputEnabled(enabled: Boolean) {
        messageText.isEnabled = enabled
        sendButton.isEnabled = enabled
    }

    fun openKeyboard() {
        messageText.requestFocus()
        showKeyboard(activity, messageText)
    }

    fun onKeyboardHidden() {
        messageText.clearFocus()
        hideKeyboard(activity, messageText)
    }
}
