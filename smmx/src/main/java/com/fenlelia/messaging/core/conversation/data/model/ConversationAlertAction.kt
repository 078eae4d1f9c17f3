/*
 * Alert button model for list diffing: the same item when ids match, the same content only when
 * the whole data class is equal, so a changed text or url redraws it.
 */
package com.fenlelia.messaging.core.conversation.data.model

import app.resources.ComparableItem

/** A button of an alert card: a link opened in a web view ("custom" presentation) or outside. */
data class ConversationAlertAction(
    val id: String = "",
    val type: String = "",
    val url: String = "",
    val text: String = "",
    val presentationStyle: String? = null,
) : ComparableItem<ConversationAlertAction> {
    override fun areItemsTheSame(other: ConversationAlertAction?): Boolean = other?.id == id
    override fun areContentsTheSame(other: ConversationAlertAction?): Boolean = other == this
}
