/*
 * Retrofit service reading the user's unread message count; Retrofit URL-encodes userId into the
 * path.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.unreadcounter

import com.fenlelia.messaging.core.conversation.data.datasource.dto.UnreadMessagesCounterApiResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface UnreadCounterApiRest {

    @GET("api/hal/{userId}/unreadcounter")
    fun getUnreadCounter(@Path("userId") userId: String): Observable<UnreadMessagesCounterApiResult>
}
