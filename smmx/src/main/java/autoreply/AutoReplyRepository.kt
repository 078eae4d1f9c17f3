/*
 * Thin pass-through over AutoReplyApiRest that reads and writes the auto-reply configuration for
 * an id, adding no caching, mapping or error handling of its own.
 */
package autoreply

import com.fenlelia.messaging.core.autoreply.data.datasource.AutoReplyApiRest
import com.fenlelia.messaging.core.conversation.data.datasource.dto.AutoReplyConfigurationApiRequest
import com.fenlelia.messaging.core.conversation.data.datasource.dto.AutoReplyConfigurationApiResult
import retrofit2.Response

class AutoReplyRepository internal constructor(private val autoReplyApiRest: AutoReplyApiRest) {

    suspend fun fetchConfig(id: String): AutoReplyConfigurationApiResult {
        return autoReplyApiRest.getAutoReplyConfig(id)
    }

    suspend fun saveConfig(
        id: String,
        request: AutoReplyConfigurationApiRequest
    ): Response<Void> {
        // The raw Retrofit Response is returned, so an HTTP error status arrives without an
        // exception and callers must check it themselves.
        return autoReplyApiRest.saveAutoReplyConfig(id, request)
    }

}
