/*
 * Bundles partner request values as a ConversationInfo; only the non-null partnerId is publicly
 * exposed.
 */
package com.fenlelia.messaging.core.common.data.repositories.source

import conversation.lookup.ConversationInfo

class PartnerRequestParams(
    private val adType: String?,
    private val itemId: String?,
    private val itemType: String?,
    override val partnerId: String,
    private val customParameters: Map<String?, String?>?
) : ConversationInfo
