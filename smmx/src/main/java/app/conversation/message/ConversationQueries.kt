/*
 * Read contract over stored messages that also receives session events through SessionListener:
 * observeMessages yields one Optional list as a Single, getMessages a Flowable of plain lists, and
 * the status and delete calls one Optional flag each.
 */
package app.conversation.message

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import io.reactivex.Flowable
import io.reactivex.Single
import app.common.Optional
import app.messaging.session.SessionListener

interface ConversationQueries : SessionListener {
    fun observeMessages(
        request: ConversationRequest
    ): Single<Optional<List<MessageModel>>>
    fun getMessages(request: ConversationRequest): Flowable<List<MessageModel>>

    fun getMessageStatus(messageId: String?): Single<Optional<Boolean>>
    fun deleteMessage(messageId: Long): Single<Optional<Boolean>>

}
