/*
 * Fetches a user's message templates from the REST API and converts each raw result into a
 * MessageTemplate within the same Observable stream. The request's fields are passed as separate
 * arguments, and the API result type is translated by the injected mapper.
 */
package app.template

import app.messages.mapper.MessageTemplateTypeMapper
import com.fenlelia.messaging.core.conversation.data.datasource.messagetemplate.MessageTemplateApiRest
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplateRequest
import io.reactivex.Observable

class MessageTemplateRepositoryImpl(
  private val messageTemplateApiRest: MessageTemplateApiRest,
  private val messageTemplateTypeApiMapper: MessageTemplateTypeMapper,
) : MessageTemplateRepository {

  /**
   * Category ids are joined with commas, so [3, 7] becomes "3,7", while a null list is sent as
   * null. A null results list becomes an empty list. Each template carries its index in the
   * response and the request's latestMessageServerId.
   */
  override fun getMessageTemplates(
    userId: String,
    messageTemplateRequest: MessageTemplateRequest
  ): Observable<List<MessageTemplate>> =
    messageTemplateApiRest.getMessageTemplateList(
      userId,
      messageTemplateRequest.itemId,
      messageTemplateRequest.itemType,
      messageTemplateRequest.partnerServerId,
      messageTemplateRequest.conversationServerId,
      messageTemplateRequest.latestMessageServerId,
      messageTemplateRequest.categoryIdList?.joinToString(","),
      messageTemplateRequest.itemOwnerId,
      messageTemplateRequest.itemOwnerType,
      messageTemplateRequest.segmentId,
      messageTemplateRequest.appSource
    )
      .map { messageTemplateApiResult ->
        messageTemplateApiResult.results?.mapIndexed { i, result ->
          MessageTemplate(
            result.id,
            result.text,
            messageTemplateTypeApiMapper.toTemplateType(result.type),
            result.trackingData,
            messageTemplateRequest.latestMessageServerId,
            i
          )
        } ?: emptyList()
      }
}
