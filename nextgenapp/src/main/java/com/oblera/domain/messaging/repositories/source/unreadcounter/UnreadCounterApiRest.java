package com.oblera.domain.messaging.repositories.source.unreadcounter;

import com.oblera.domain.messaging.repositories.model.api.UnreadMessagesCounterApiResult;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface UnreadCounterApiRest {

    @GET("api/hal/{userId}/unreadcounter")
    Observable<UnreadMessagesCounterApiResult> getUnreadMessages(@Path("userId") String userId);
}
