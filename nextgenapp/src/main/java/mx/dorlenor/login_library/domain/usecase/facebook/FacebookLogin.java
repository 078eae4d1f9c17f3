/*
 * Runs a Facebook login through the repository and turns its three outcomes into the two that the
 * use case callback has. executeUseCase reads the button and callback manager from the RequestBody
 * and hands them to the repository. On success it stores the returned profile in the ResponseBody
 * given to the constructor, then passes that same object on. A cancel is reported as a failure, so
 * callers only handle a response or a failure.
 */
package mx.dorlenor.login_library.domain.usecase.facebook;

import android.support.annotation.NonNull;

import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.login_library.data.exeption.LoginException;
import mx.dorlenor.login_library.data.repository.facebook.FBRepositoryCallback;
import mx.dorlenor.login_library.data.repository.facebook.FacebookRepository;
import mx.dorlenor.login_library.domain.model.FacebookUserProfile;

public class FacebookLogin extends UseCase<FacebookLogin.RequestBody, FacebookLogin.ResponseBody>{

    private final FacebookRepository facebookRepository;
    /**
     * Injected once and reused by every run, so each success overwrites the profile left by the
     * previous one in the same object.
     */
    private final ResponseBody responseBody;

    public FacebookLogin(@NonNull FacebookRepository facebookRepository,
                         @NonNull ResponseBody responseBody) {
        this.facebookRepository = facebookRepository;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        // Fields are read directly, so any setter that was not called leaves null here, and that
        // null is passed to the repository unchanged.
        LoginButton loginButton = requestBody.loginButton;
        CallbackManager callbackManager = requestBody.callbackManager;

        facebookRepository.loginInFacebook(loginButton, callbackManager, new FBRepositoryCallback<FacebookUserProfile>() {
            @Override
            public void onResponse(FacebookUserProfile facebookUserProfile) {
                responseBody.setFacebookUserProfile(facebookUserProfile);
                getUseCaseCallback().onResponse(responseBody);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getUseCaseCallback().onFailure(throwable);
            }

            @Override
            public void onCancel(boolean isCancel) {
                // Only a true flag reports anything; with false, neither onResponse nor onFailure
                // reaches the use case callback.
                if(isCancel){
                    getUseCaseCallback().onFailure(new LoginException("Facebook Dialog was cancelled"));
                }
            }
        });
    }

    public static class RequestBody implements UseCase.RequestBody {

        private CallbackManager callbackManager;
        private LoginButton loginButton;

        public void setLoginButton(LoginButton loginButton) {
            this.loginButton = loginButton;
        }

        public void setCallbackManager(CallbackManager callbackManager) {
            this.callbackManager = callbackManager;
        }
    }

    public static class ResponseBody implements UseCase.ResponseBody{

        private FacebookUserProfile facebookUserProfile;

        public FacebookUserProfile getFacebookUserProfile() {
            return facebookUserProfile;
        }

        /**
         * Package-private, so only code in this package, such as executeUseCase, fills in the
         * profile, while outside callers can only read it.
         */
        void setFacebookUserProfile(FacebookUserProfile facebookUserProfile) {
            this.facebookUserProfile = facebookUserProfile;
        }
    }
}
