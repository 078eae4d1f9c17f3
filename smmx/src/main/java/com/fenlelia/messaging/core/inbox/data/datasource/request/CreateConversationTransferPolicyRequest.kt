/*
 * Request part carrying a single enabled flag; create simply calls the constructor.
 */
package com.fenlelia.messaging.core.inbox.data.datasource.request

/** Whether the new conversation may be handed over to another participant. */
class CreateConversationTransferPolicyRequest(val enabled: Boolean) {
    companion object {
        fun create(enabled: Boolean) = CreateConversationTransferPolicyRequest(enabled)
    }
}
