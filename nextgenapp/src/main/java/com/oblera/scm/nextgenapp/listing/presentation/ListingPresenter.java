/*
 * Turns the outcome of the redirect use case into view calls. On success it always reports the
 * resolved state first, then picks one of three view actions by the response's action code. On
 * failure it asks the view for a permission only when the error is a PermissionDeniedException.
 * The same callback is registered on the use case in the constructor and passed again to
 * executeUseCase on each startRocketRedirection call.
 */
package com.oblera.scm.nextgenapp.listing.presentation;

import com.oblera.scm.nextgenapp.listing.domain.PermissionDeniedException;
import com.oblera.scm.nextgenapp.listing.domain.RocketRedirectUseCase;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;

public class ListingPresenter extends BasePresenter<ListingPresenter.View> {

    private final RocketRedirectUseCase rocketRedirectUseCase;
    private UseCase.Callback<RocketRedirectUseCase.ResponseBody> getLocationUseCaseCallback = new UseCase.Callback<RocketRedirectUseCase.ResponseBody>() {
        @Override
        public void onResponse(RocketRedirectUseCase.ResponseBody responseBody) {
            // Runs before the switch, so the view receives the state even when the action matches
            // none of the three cases.
            getView().resolvedState(responseBody.state);
            switch (responseBody.action) {
                case RocketRedirectUseCase.BLOCK_REDIRECTION:
                    getView().blockRedirection();
                    break;
                case RocketRedirectUseCase.FRIENDLY_REDIRECTION:
                    getView().friendlyRedirection();
                    break;
                case RocketRedirectUseCase.LAUNCH_ROCKET:
                    getView().launchRocket();
                    break;
                //DO NOTHING
            }
        }

        @Override
        public void onFailure(Throwable throwable) {
            // Any other failure type produces no view call at all.
            if (throwable instanceof PermissionDeniedException) {
                getView().requestPermission(((PermissionDeniedException) throwable).permission);
            }
        }
    };

    public ListingPresenter(RocketRedirectUseCase rocketRedirectUseCase) {
        this.rocketRedirectUseCase = rocketRedirectUseCase;
        // The callback is attached at construction, so the use case has it before any request is
        // made.
        this.rocketRedirectUseCase.setUseCaseCallback(this.getLocationUseCaseCallback);
    }

    public void startRocketRedirection(String appUri) {
        final RocketRedirectUseCase.RequestBody requestBody = new RocketRedirectUseCase.RequestBody();
        // appUri is the only request field filled in; it is passed through unchanged, including
        // when it is null.
        requestBody.appUri = appUri;
        executeUseCase(rocketRedirectUseCase, requestBody, getLocationUseCaseCallback);
    }

    public void disable(String permission) {

    }

    public interface View extends BasePresenter.View {
        void resolvedState(String status);
        void blockRedirection();

        void friendlyRedirection();

        void launchRocket();

        void requestPermission(String permission);
    }

}
