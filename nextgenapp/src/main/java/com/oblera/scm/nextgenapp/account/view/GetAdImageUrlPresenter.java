/*
 * Fetches image data for a set of ads and passes it to the attached view. The caller sets the ids
 * and the limit, then calls initialize, which builds a request from those two fields through
 * Injection and runs the use case. A response passes its AdListImage to onAdImageDataRetrieved,
 * and any failure goes to onErrorRetrieved.
 */
package com.oblera.scm.nextgenapp.account.view;

import com.oblera.scm.nextgenapp.account.di.Injection;
import com.oblera.scm.nextgenapp.account.domain.model.AdListImage;
import com.oblera.scm.nextgenapp.account.domain.usecases.GetAdImageUrlUseCase;

import java.util.List;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;

public class GetAdImageUrlPresenter extends BasePresenter<GetAdImageUrlPresenter.View> {

    /**
     * The ids and the limit are read only when initialize builds the request, so both setters have
     * to run before it.
     */
    private List<Long> ids;
    private Integer limit;
    private GetAdImageUrlUseCase getAdImageUrlUseCase;

    public GetAdImageUrlPresenter(GetAdImageUrlUseCase getAdImageUrlUseCase) {
        this.getAdImageUrlUseCase = getAdImageUrlUseCase;
    }

    public interface View extends BasePresenter.View {
        void onAdImageDataRetrieved(AdListImage adListImage);
        void onErrorRetrieved();
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    @Override
    public void initialize() {
        super.initialize();

        executeUseCase(getAdImageUrlUseCase,
                Injection.provideGetAdImageUrlRequest(ids, limit),
                new UseCase.Callback<GetAdImageUrlUseCase.ResponseBody>() {
                    @Override
                    public void onResponse(GetAdImageUrlUseCase.ResponseBody response) {
                        getView().onAdImageDataRetrieved(response.getAdListImage());
                    }

                    @Override
                    public void onFailure(Throwable th) {
                        // The throwable is not forwarded, so the view learns only that the call
                        // failed, not why.
                        getView().onErrorRetrieved();
                    }
                });
    }
}
