/*
 * Bundles optional header texts and a drawable resource id with a timestamp that defaults to the
 * time of creation.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.model

import androidx.annotation.DrawableRes
import androidx.room.Ignore
import java.util.Date

data class HeaderEmbeddedModel(
	val title: String? = null,
	val content: String? = null,
	val showMoreText: String? = null,
	@DrawableRes val icon: Int? = null,
	val updatedAt: Date = Date()
) {
	@Ignore
	constructor() : this(null)
}
