/*
 * Hosts the conversation's message input and attachment buttons and passes what the user does to
 * two presenters. The ConversationPresenter is set from outside through setConversationPresenter
 * and receives typed text, sent messages and picked attachments. The
 * ConversationAttachmentPresenter is built from the object locator in onViewCreated and decides
 * which buttons show. A picker goes through requestPermission, onRequestPermissionsResult and
 * openPicker, and its result comes back by request code in onActivityResult. Every view field is
 * lateinit and filled in onViewCreated, so setInputEnabled, openKeyboard and onKeyboardHidden must
 * not run before it.
 */
package com.fenlelia.messaging.core.replybar.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import app.messaging.conversation2.ConversationAttachmentPresenter
import app.messaging.presenter.ConversationPresenter
import app.messaging.provider.AttachmentProvider
import app.permission.PermissionResolver
import app.resources.hideKeyboard
import app.resources.showKeyboard
import base.BaseFragment
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.common.ui.provideConversationAttachmentPresenter
import com.fenlelia.messaging.core.conversation.ui.views.AttachmentIconImageButton
import errors.ErrorInfo
import res.LayoutIds
import res.ViewIds

/**
 * The conversation's reply bar: a text box whose content the send button hands to the
 * conversation presenter, and the attachment buttons that the configuration allows. A picker
 * opens once its permissions are granted; what it picked goes to the conversation presenter.
 */
class ReplyBarFragment : BaseFragment(), ConversationAttachmentPresenter.ConversationAttachmentView {

    /**
     * Null until setConversationPresenter is called; until then typed text is not reported, the
     * send button does nothing and leaves the text in place, and picked attachments are dropped.
     */
    private var conversationPresenter: ConversationPresenter? = null
    private lateinit var attachmentPresenter: ConversationAttachmentPresenter
    private lateinit var messageText: EditText
    private lateinit var sendButton: View
    /** The buttons by the attachment type they select (0 location, 1 gallery, 2 document, 3 camera). */
    private lateinit var attachmentButtons: Map<Int, AttachmentIconImageButton>
    /**
     * The provider waiting for a permission answer. Only one is held, so a second request made
     * before the first answer replaces it, and an answer whose request code does not match the
     * held provider is ignored.
     */
    private var pendingProvider: AttachmentProvider? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutIds.mc_conversation_reply_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        messageText = view.findViewById(ViewIds.mc_text_message)
        sendButton = view.findViewById(ViewIds.mc_send_button)
        attachmentButtons = mapOf(
            0 to view.findViewById(ViewIds.mc_add_location),
            1 to view.findViewById(ViewIds.mc_add_gallery),
            2 to view.findViewById(ViewIds.mc_add_document),
            3 to view.findViewById(ViewIds.mc_add_camera)
        )
        // Every edit reports the whole current text, not just the part that changed.
        messageText.doAfterTextChanged { conversationPresenter?.onTextChanged(it.toString()) }
        sendButton.setOnClickListener {
            val text = messageText.text.toString()
            // The box is emptied only when a presenter took the message.
            conversationPresenter?.let {
                it.sendMessage(text)
                messageText.text.clear()
            }
        }
        attachmentPresenter = MessagingUiConfigurationHolder.objectLocator.provideConversationAttachmentPresenter(this)
        attachmentButtons.forEach { (type, button) ->
            button.replyBoxEnable = true
            button.setOnClickListener { attachmentPresenter.onAttachmentSelected(type) }
        }
        // Bound last because the set*Visible callbacks look buttons up in attachmentButtons, which
        // is lateinit, so any such call before the map is filled would throw.
        bindPresenter(attachmentPresenter)
    }

    fun setConversationPresenter(conversationPresenter: ConversationPresenter) {
        this.conversationPresenter = conversationPresenter
    }

    fun setInputEnabled(enabled: Boolean) {
        messageText.isEnabled = enabled
        sendButton.isEnabled = enabled
        // Only replyBoxEnable changes on the attachment buttons; their isEnabled stays as
        // showAttachmentButton last left it.
        attachmentButtons.values.forEach { it.replyBoxEnable = enabled }
    }

    fun openKeyboard() {
        messageText.requestFocus()
        showKeyboard(activity, messageText)
    }

    fun onKeyboardHidden() {
        messageText.clearFocus()
        hideKeyboard(activity, messageText)
    }

    private fun showAttachmentButton(type: Int, visible: Boolean) {
        // A type with no button in the map does nothing. Passing false sets GONE, so the button
        // takes no space, and also disables it.
        attachmentButtons[type]?.apply {
            enableFromServer = visible
            setVisibleOnceEnableFromServer(if (visible) View.VISIBLE else View.GONE)
            isEnabled = visible
        }
    }

    override fun setLocationVisible(visible: Boolean) = showAttachmentButton(0, visible)

    override fun setGalleryVisible(visible: Boolean) = showAttachmentButton(1, visible)

    override fun setDocumentVisible(visible: Boolean) = showAttachmentButton(2, visible)

    /** Type 3 is the camera picker's. */
    override fun setContactVisible(visible: Boolean) = showAttachmentButton(3, visible)

    /**
     * With the pending provider cleared, a permission answer that arrives later is ignored.
     */
    override fun resetSelection() {
        pendingProvider = null
    }

    override fun removeAttachment(attachmentProvider: AttachmentProvider) {
        if (pendingProvider == attachmentProvider) pendingProvider = null
    }

    override fun requestPermission(attachmentProvider: AttachmentProvider, permissionResolver: PermissionResolver) {
        // If the permissions are already granted, the picker opens at once. Otherwise the provider
        // is remembered, and its requestCode tags the request so onRequestPermissionsResult can
        // match the answer.
        val permissions = attachmentProvider.getRequiredPermissions(requireContext())
        if (permissionResolver.hasPermissions(permissions, requireContext())) {
            openPicker(attachmentProvider)
        } else {
            pendingProvider = attachmentProvider
            requestPermissions(permissions, attachmentProvider.requestCode)
        }
    }

    /**
     * Both callbacks are no-ops, so data changes and errors reported by the attachment presenter
     * leave this view unchanged.
     */
    override fun notifyDataChanged() = Unit

    override fun showGenericError(errorInfo: ErrorInfo) = Unit

    private fun openPicker(attachmentProvider: AttachmentProvider) {
        startActivityForResult(attachmentProvider.createIntent(activity), attachmentProvider.requestCode)
    }

    /** Without every permission the request is dropped. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The answer is used only if a provider is pending and its requestCode matches. For
        // example, with code 7 pending, an answer for 7 goes on, while an answer for 9 returns
        // here and leaves the provider pending.
        val provider = pendingProvider?.takeIf { it.requestCode == requestCode } ?: return
        pendingProvider = null
        // If every permission is granted, the picker opens. A single denial sends the code to
        // removeRequests instead.
        if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            openPicker(provider)
        } else {
            attachmentPresenter.removeRequests(requestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed pickers are dropped. A successful result is forwarded with its
        // request code and intent, and pendingProvider is not consulted here.
        if (resultCode == Activity.RESULT_OK) {
            conversationPresenter?.onAttachmentPicked(requestCode, data, activity)
        }
    }
}
