/*
 * Holds the idling resources as process-wide singletons so app code and tests share the same
 * instances; both counting resources log counter changes, and one is named after RtmMessageBus.
 */
package app.messaging.support

import androidx.test.espresso.idling.CountingIdlingResource
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import realtime.bus.RtmMessageBus

internal object IdlingResources {
    private val tag = RtmMessageBus::class.java.simpleName

    val realTimeConversationIdling = PredicateIdlingResource<ConversationModel>("Real Time Conversation")

    val conversationIdlingResource = CountingIdlingResource(tag, true)

    val messagePresenterIdling = CountingIdlingResource("Message Presenter", true)

    val keyboardShownIdling: KeyboardShownResource = KeyboardShownResource()
}
