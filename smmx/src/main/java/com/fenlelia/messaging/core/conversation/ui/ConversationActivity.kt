/*
 * Hosts a conversation screen by placing one ConversationFragment into the activity's content area
 * on create, passing along whatever extras the activity was started with. The companion builds the
 * launching intents, optionally carrying a conversation id and creation data as extras.
 */
package com.fenlelia.messaging.core.conversation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.adapter.ConversationFragment
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData

open class ConversationActivity : AppCompatActivity() {

    companion object ConversationIntents {
        fun createIntent(context: Context) = Intent(context, ConversationActivity::class.java)

        fun createIntentWithData(
            context: Context,
            conversationId: String,
            createConversationData: CreateConversationData
        ): Intent {
            return createIntent(context).apply {
                putExtra("CONVERSATION_ID", conversationId)
                putExtra("CREATE_CONVERSATION_DATA", createConversationData)
            }
        }
    }

    /**
     * Reuses a fragment already registered under the tag, such as one the fragment manager
     * restored after recreation, and builds a new one from the intent extras only when none
     * exists. If the found fragment is not a ConversationFragment, the safe cast fails and nothing
     * is committed.
     */
    private fun addConversationFragment() {
        var conversationFragment =
            supportFragmentManager.findFragmentByTag("ConversationPresenterUi")
        if (conversationFragment == null) {
            conversationFragment = ConversationFragment.newInstance(intent.extras)
        }
        (conversationFragment as? ConversationFragment)?.let { fragment ->
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, "ConversationPresenterUi")
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addConversationFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) button acts like back and then also finishes the activity; every other
        // item gets the default handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
