/*
 * Sends a tracking request for one listing and tells the view whether it succeeded. The listing id
 * has to be set before initialize, which builds the request from it through Injection and runs the
 * use case. The response body is not read; only success or failure is passed to the view.
 */
package com.oblera.scm.nextgenapp.account.view;

import com.oblera.scm.nextgenapp.account.di.Injection;
import com.oblera.scm.nextgenapp.account.domain.usecases.TrackPhoneUseCase;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;

public class TrackPhonePresenter extends BasePresenter<TrackPhonePresenter.View> {
    private TrackPhoneUseCase trackPhoneUseCase;
    /**
     * Read only when initialize builds the request.
     */
    private String listId;

    public TrackPhonePresenter(TrackPhoneUseCase trackPhoneUseCase) {
        this.trackPhoneUseCase = trackPhoneUseCase;
    }

    public interface View extends BasePresenter.View {
        void trackPhoneSuccess();
        void trackPhoneError();
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    @Override
    public void initialize() {
        super.initialize();
        executeUseCase(trackPhoneUseCase,
                Injection.provideTrackPhoneRequest(listId),
                new UseCase.Callback<TrackPhoneUseCase.ResponseBody>() {
                    @Override
                    public void onResponse(TrackPhoneUseCase.ResponseBody response) {
                        getView().trackPhoneSuccess();
                    }

                    @Override
                    public void onFailure(Throwable th) {
                        getView().trackPhoneError();
                    }
                });
    }
}
