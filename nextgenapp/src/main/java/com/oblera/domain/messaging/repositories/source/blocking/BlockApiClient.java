/*
 * Adapts the Retrofit blocking endpoints to the BlockDataSource contract as RxJava Observables.
 * blockUser and unblockUser wrap a Call that is only enqueued when the Observable is subscribed,
 * and both share one Callback factory that turns a 200 response into a single BlockUserDTO
 * followed by completion, and every other outcome into an error. isUserBlocked instead uses the
 * Observable the REST interface returns, maps it with IsBlockedDTOMapper and rewrites a 404 as
 * ConversationNotFoundException. populate and clear do nothing, so this source keeps no results of
 * its own.
 */
package com.oblera.domain.messaging.repositories.source.blocking;

import android.support.annotation.NonNull;

import com.oblera.crossdomain.exceptions.LoginRequiredException;
import com.oblera.domain.messaging.exceptions.ConversationNotFoundException;
import com.oblera.domain.messaging.exceptions.ServerException;
import com.oblera.domain.messaging.repositories.mapper.IsBlockedDTOMapper;
import com.oblera.domain.messaging.repositories.model.dto.BlockUserDTO;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.net.HttpURLConnection;
import java.net.ProtocolException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class BlockApiClient implements BlockDataSource {

    /**
     * Only this exact code counts as success; another 2xx code such as 204 still ends in onError
     * with a ProtocolException.
     */
    public static final int BLOCK_USER_OK_RESULT_STATUS = 200;
    public static final int CHECK_USER_BLOCKED_NOT_FOUND_STATUS = 404;

    /**
     * Action flags passed to getResponseProcessor; only ACTION_BLOCK yields blocked=true in the
     * emitted DTO, so ACTION_UNBLOCK gives false.
     */
    private static final int ACTION_BLOCK = 1;
    private static final int ACTION_UNBLOCK = 2;

    private BlockingApiRest blockingApiRest;

    /**
     * A null REST interface is rejected here, at construction, rather than at the first
     * subscription.
     */
    public BlockApiClient(BlockingApiRest blockingApiRest) {
        if (blockingApiRest == null) {
            throw new IllegalArgumentException("BlockApiUser needs a valid BlockingApiRest to be build");
        }
        this.blockingApiRest = blockingApiRest;
    }

    @Override
    public Observable<BlockUserDTO> blockUser(final String userId, final String blockedUserId) {
        // Observable.create defers the request, so nothing is sent until subscribe, and each new
        // subscription issues a new Call; emissions then arrive from the asynchronous enqueue
        // callback.
        return Observable.create(new ObservableOnSubscribe<BlockUserDTO>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<BlockUserDTO> subscriber) {
                Call<Void> call = blockingApiRest.blockUser(userId, blockedUserId);
                call.enqueue(getResponseProcessor(userId, blockedUserId, ACTION_BLOCK, subscriber));
            }
        });
    }

    @Override
    public Observable<BlockUserDTO> unblockUser(final String userId, final String blockedUserId) {
        return Observable.create(new ObservableOnSubscribe<BlockUserDTO>() {
            @Override
            public void subscribe(ObservableEmitter<BlockUserDTO> subscriber) {
                Call<Void> call = blockingApiRest.unblockUser(userId, blockedUserId);
                call.enqueue(getResponseProcessor(userId, blockedUserId, ACTION_UNBLOCK, subscriber));
            }
        });
    }

    /**
     * The action flag only decides the DTO's blocked value; userId and blockedUserId are echoed
     * back unchanged, and each path ends the emitter exactly once.
     */
    private Callback<Void> getResponseProcessor(final String userId,
                                                final String blockedUserId,
                                                final int action,
                                                final ObservableEmitter<? super BlockUserDTO> subscriber) {
        return new Callback<Void>() {
            @Override
            public void onResponse(@NonNull Call<Void> call,
                                   @NonNull Response<Void> response) {
                // isSuccessful covers the whole 2xx range, so a 204 enters this branch and is then
                // rejected by the exact 200 check below.
                if(response.isSuccessful()) {
                    if (response.code() == BLOCK_USER_OK_RESULT_STATUS) {
                        subscriber.onNext(new BlockUserDTO(action == ACTION_BLOCK, userId, blockedUserId));
                        subscriber.onComplete();
                    } else {
                        subscriber.onError(new ProtocolException(
                                "Invalid status. expected "+BLOCK_USER_OK_RESULT_STATUS+". get: "+response.code()));
                    }
                } else {
                    int responseCode = response.code();
                    Throwable throwable;

                    // Both 401 and 403 become LoginRequiredException; any other failing code, for
                    // example 500, becomes ServerException(500).
                    if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED || responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
                        throwable = new LoginRequiredException();
                    } else {
                        throwable = new ServerException(responseCode);
                    }
                    // Routing through onFailure makes every error path end in the same
                    // subscriber.onError call.
                    onFailure(call, throwable);
                }
            }

            @Override
            public void onFailure(@NonNull Call<Void> call,
                                  @NonNull Throwable error) {
                subscriber.onError(error);
            }
        };
    }

    @Override
    public Observable<BlockUserDTO> isUserBlocked(final String userId, final String blockedUserId) {
        // The REST method already returns an Observable, so no Callback is needed; with an RxJava
        // call adapter a non-2xx response arrives here as HttpException.
        return blockingApiRest.isBlocked(userId, blockedUserId)
                .map(new IsBlockedDTOMapper())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BlockUserDTO>>() {
                    @Override
                    public ObservableSource<? extends BlockUserDTO> apply(@NonNull Throwable throwable) {
                        if (throwable instanceof HttpException) {
                            HttpException httpException = ((HttpException) throwable);
                            // Only a 404 is translated; every other error, including non-HTTP
                            // failures, is passed on unchanged.
                            if (httpException.code() == CHECK_USER_BLOCKED_NOT_FOUND_STATUS) {
                                return Observable.error(new ConversationNotFoundException());
                            }
                        }
                        return Observable.error(throwable);
                    }
                });
    }


    /**
     * Empty implementation as we don't need to store the results in memory
     */
    @Override
    public void populate(@NonNull String userId, @NonNull String blockedUserId, BlockUserDTO freshData) {

    }

    @Override
    public void clear() {

    }

}
