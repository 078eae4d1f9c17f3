/*
 * Deletes a conversation alert through the REST API and reports the outcome as one Boolean. The
 * result is true only for a 2xx response, and false for any other status or any error.
 */
package evdedex

import com.fenlelia.messaging.core.conversation.data.datasource.evdedex.ConversationAlertApiRest
import io.reactivex.Observable
import io.reactivex.ObservableSource
import retrofit2.Response

/**
 * Overrides only deleteAlert; invalidateAlert keeps the interface's no-op.
 */
class ConversationAlertRemoteDataSource(
    private val conversationAlertApiRest: ConversationAlertApiRest
) : ConversationAlertRepository {

    override fun deleteAlert(userId: String, conversationId: String, alertId: String): Observable<Boolean> {
        // Any error, including a network failure, becomes false, so callers see the same result as
        // for a rejected delete.
        return conversationAlertApiRest.deleteConversationAlert(userId, conversationId, alertId)
            .flatMap { response ->
                mapResponseToSuccess(response)
            }
            .onErrorReturn { throwable ->
                fallbackToFalse(throwable)
            }
    }

    private fun mapResponseToSuccess(response: Response<*>): ObservableSource<Boolean> {
        // A non-2xx status gives false rather than an error, because Retrofit's isSuccessful
        // covers only codes 200 to 299.
        return Observable.just(response.isSuccessful)
    }

    /**
     * The throwable is not used, so every kind of error maps to the same false.
     */
    private fun fallbackToFalse(throwable: Throwable): Boolean {
        return false
    }
}
