/*
 * Hosts the forward-message screen. Callers build the launch Intent with createIntent, and
 * onCreate unpacks those extras into a ForwardMessageFragment that fills the whole content area.
 * The extra keys are private, so createIntent is the only shown way to set them, and
 * addForwardFragment must read them with the same keys and types. A fragment the fragment manager
 * already holds under ForwardMessageFragment.tag is reused instead of being rebuilt from the
 * extras.
 */
package com.fenlelia.messaging.core.forwardmessage.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import forward.ui.ForwardMessageFragment

class ForwardMessageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addForwardFragment()
    }

    private fun addForwardFragment() {
        // After a configuration change the fragment manager may already hold the fragment under
        // this tag, so the extras are read only when none is found.
        var forwardFragment =
            supportFragmentManager.findFragmentByTag(ForwardMessageFragment.tag)
        if (forwardFragment == null) {
            val extras = intent.extras
            // A missing extra, or a launch with no extras at all, falls back to an empty string or
            // false rather than null.
            val messageId = extras?.getString(MESSAGE_ID, "") ?: ""
            val forwardMessageText = extras?.getString(FORWARD_MESSAGE_TEXT, "") ?: ""
            val isUserMessage = extras?.getBoolean(FORWARD_MESSAGE_IS_USER_MESSAGE, false) ?: false
            val partnerId = extras?.getString(PARTNER_ID, "") ?: ""
            val conversationId = extras?.getString(CONVERSATION_ID, "") ?: ""
            val itemId = extras?.getString(ITEM_ID, "") ?: ""
            val senderType = extras?.getString(FORWARD_MESSAGE_SENDER_TYPE, "") ?: ""

            forwardFragment = ForwardMessageFragment.newInstance(
                messageId, forwardMessageText, isUserMessage, partnerId, conversationId, itemId, senderType
            )
        }
        // The type check smart-casts the nullable Fragment result, and replacing under the same
        // tag lets the next lookup find it again.
        if (forwardFragment is ForwardMessageFragment) {
            supportFragmentManager
                .beginTransaction()
                .replace(android.R.id.content, forwardFragment,
                    ForwardMessageFragment.tag)
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The home (up) button runs the normal back handling and then finishes the
                // activity.
                onBackPressed()
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val MESSAGE_ID = "MESSAGE_ID"
        private const val FORWARD_MESSAGE_TEXT = "FORWARD_MESSAGE_TEXT"
        private const val FORWARD_MESSAGE_IS_USER_MESSAGE = "FORWARD_MESSAGE_IS_USER_MESSAGE"
        private const val PARTNER_ID = "PARTNER_ID"
        private const val CONVERSATION_ID = "CONVERSATION_ID"
        private const val ITEM_ID = "ITEM_ID"
        private const val FORWARD_MESSAGE_SENDER_TYPE = "FORWARD_MESSAGE_SENDER_TYPE"

        fun createIntent(
            context: Context,
            messageId: String,
            messageText: String,
            isUserMessage: Boolean,
            partnerId: String,
            conversationId: String,
            itemId: String,
            senderType: String
        ): Intent {
            return Intent(context, ForwardMessageActivity::class.java).apply {

                putExtra(MESSAGE_ID, messageId)
                putExtra(FORWARD_MESSAGE_TEXT, messageText)
                putExtra(
                    FORWARD_MESSAGE_IS_USER_MESSAGE,
                    isUserMessage
                )
                putExtra(PARTNER_ID, partnerId)
                putExtra(CONVERSATION_ID, conversationId)
                putExtra(ITEM_ID, itemId)
                putExtra(FORWARD_MESSAGE_SENDER_TYPE, senderType)
            }
        }
    }

}
