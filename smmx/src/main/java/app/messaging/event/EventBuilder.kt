/*
 * Declares a fluent builder contract for tracking events: each setter stores one field and returns
 * a builder so calls chain, and build() turns the collected values into a TrackingEvent.
 */
package app.messaging.event

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData

interface EventBuilder {
  fun build(): TrackingEvent

  fun setIsNewConversation(isNewConversation: Boolean?): EventBuilder

  fun setFrom(from: Int): EventBuilder

  fun setConversationId(conversationId: String?): EventBuilder

  fun setItemId(itemId: String?): EventBuilder

  fun setSubject(subject: String?): EventBuilder

  fun setPartnerId(partnerId: String?): EventBuilder

  fun setExtraTrackingData(extraTrackingData: ExtraTrackingData?): EventBuilder

  fun setItemType(itemType: String?): EventBuilder
}
