/*
 * Sends a listing id to AccountRepository.trackPhone and reports the outcome through the use case
 * callback. The repository's reply is an untyped Object, which is stored unchanged in the
 * ResponseBody given to the constructor before that body is passed on. Errors go straight to
 * getUseCaseCallback().onFailure.
 */
package com.oblera.scm.nextgenapp.account.domain.usecases;

import android.support.annotation.NonNull;

import com.oblera.scm.nextgenapp.account.data.repository.AccountRepository;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;

public class TrackPhoneUseCase extends UseCase<TrackPhoneUseCase.RequestBody, TrackPhoneUseCase.ResponseBody> {

    private AccountRepository accountRepository;
    /**
     * Final and required non-null. It is reused for every execution, so each reply overwrites
     * object in the same instance.
     */
    private final ResponseBody responseBody;

    public TrackPhoneUseCase(AccountRepository accountRepository, @NonNull ResponseBody responseBody) {
        this.accountRepository = accountRepository;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        String listId = requestBody.listId;
        accountRepository.trackPhone(listId, new RepositoryCallback<Object>() {
            @Override
            public void onResponse(Object o) {
                responseBody.setObject(o);
                getUseCaseCallback().onResponse(responseBody);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getUseCaseCallback().onFailure(throwable);
            }
        });
    }

    public static class ResponseBody implements UseCase.ResponseBody {
        /**
         * Holds whatever the repository returned, with no cast or check.
         */
        private Object object;

        public Object getObject() {
            return object;
        }

        public void setObject(Object object) {
            this.object = object;
        }
    }

    /**
     * listId is read directly by executeUseCase and is null if setListId was never called.
     */
    public static class RequestBody implements UseCase.RequestBody {
        private String listId;

        public void setListId(String listId) {
            this.listId = listId;
        }
    }
}
