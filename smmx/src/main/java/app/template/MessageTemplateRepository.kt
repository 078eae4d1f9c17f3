/*
 * Session-aware store for message templates; both methods have default bodies, so implementations
 * override only what they support.
 */
package app.template

import androidx.annotation.WorkerThread
import app.messaging.session.SessionListener
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplateRequest
import io.reactivex.Observable

interface MessageTemplateRepository : SessionListener {
  /**
   * Meant for a worker thread; the default ignores the list and its item, type and partner keys.
   */
  @WorkerThread
  fun storeTemplates(
    messageTemplateList: List<MessageTemplate>,
    itemId: String,
    itemType: String,
    partnerId: String
  ) {
    // Default implementation does nothing
  }

  /**
   * By default completes at once without emitting any list.
   */
  fun getMessageTemplates(
    userId: String,
    messageTemplateRequest: MessageTemplateRequest
  ): Observable<List<MessageTemplate>> =
    Observable.empty()
}
