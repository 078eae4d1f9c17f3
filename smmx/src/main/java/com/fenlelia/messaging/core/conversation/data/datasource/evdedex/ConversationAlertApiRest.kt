/*
 * Retrofit service removing one alert from a user's conversation. Because the Observable emits the
 * raw Response, a non-2xx status arrives as an unsuccessful Response, not as an error, so callers
 * must check it.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.evdedex

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Path

interface ConversationAlertApiRest {
    /**
     * Retrofit URL-encodes each path value. The Void body means success carries no payload.
     */
    @DELETE("api/hal/{userId}/conversations/{conversationId}/alerts/{alertId}")
    fun deleteConversationAlert(
        @Path("userId") userId: String,
        @Path("conversationId") conversationId: String,
        @Path("alertId") alertId: String
    ): Observable<Response<Void>>
}
