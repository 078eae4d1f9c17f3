/*
 * Fetches image data for a list of ad ids through AccountRepository and returns it through the use
 * case callback. executeUseCase reads the ids and the limit from the RequestBody and passes them
 * unchanged to getAdImageUrl, nulls included. On success the AdListImage is stored in the
 * ResponseBody given to the constructor, and that object goes to getUseCaseCallback(). A failure
 * forwards the repository's Throwable unchanged.
 */
package com.oblera.scm.nextgenapp.account.domain.usecases;

import com.oblera.scm.nextgenapp.account.data.repository.AccountRepository;
import com.oblera.scm.nextgenapp.account.domain.model.AdListImage;

import java.util.List;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;

public class GetAdImageUrlUseCase extends UseCase<GetAdImageUrlUseCase.RequestBody, GetAdImageUrlUseCase.ResponseBody> {

    private AccountRepository accountRepository;
    /**
     * Injected once and reused by every execution. Each success overwrites adListImage and hands
     * out the same instance again, so a holder of an earlier reference sees the newer value.
     */
    private ResponseBody responseBody;

    public GetAdImageUrlUseCase(AccountRepository accountRepository, ResponseBody responseBody) {
        this.accountRepository = accountRepository;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        final List<Long> ids = requestBody.listIds;
        final Integer limit = requestBody.limit;
        accountRepository.getAdImageUrl(ids, limit, new RepositoryCallback<AdListImage>() {
            @Override
            public void onResponse(AdListImage adListImages) {
                responseBody.setAdListImage(adListImages);
                getUseCaseCallback().onResponse(responseBody);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getUseCaseCallback().onFailure(throwable);
            }
        });
    }

    public static class ResponseBody implements UseCase.ResponseBody {

        private AdListImage adListImage;

        public AdListImage getAdListImage() {
            return adListImage;
        }

        public void setAdListImage(AdListImage adListImage) {
            this.adListImage = adListImage;
        }
    }

    /**
     * Has only setters, because the enclosing use case reads the private fields directly. A field
     * that is never set reaches the repository as null.
     */
    public static class RequestBody implements UseCase.RequestBody {
        private List<Long> listIds;
        private Integer limit;

        public void setListIds(List<Long> listIds) {
            this.listIds = listIds;
        }

        public void setLimit(Integer limit) {
            this.limit = limit;
        }
    }
}
