package com.fenlelia.messaging.core.conversation.data.datasource.messagetemplate

import com.fenlelia.messaging.core.conversation.data.datasource.dto.MessageTemplateListApiResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service that fetches message templates for a conversation.
 */
interface MessageTemplateApiRest {

    /**
     * The item and conversation are always sent; a null optional value leaves its parameter out.
     * adCategoryIds travels as one comma-separated string.
     */
    @GET("api/hal/{userId}/templates")
    fun getMessageTemplateList(
        @Path("userId") userId: String,
        @Query("itemId") itemId: String,
        @Query("itemType") itemType: String,
        @Query("partnerId") partnerId: String,
        @Query("conversationId") conversationId: String,
        @Query("messageId") messageId: String?,
        @Query("adCategoryIds") adCategoryIds: String?,
        @Query("adOwnerId") adOwnerId: String?,
        @Query("adOwnerType") adOwnerType: String?,
        @Query("locale") locale: String?,
        @Query("clickedId") clickedId: String?,
    ): Observable<MessageTemplateListApiResult>
}
