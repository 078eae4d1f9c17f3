/*
 * Exchanges the token of an already obtained Facebook profile for an Account through the login
 * repository. executeUseCase takes the token from the profile in the RequestBody. On success it
 * stores the Account in the ResponseBody handed to the constructor and forwards that object, and
 * failures are passed through untouched.
 */
package mx.dorlenor.login_library.domain.usecase.facebook;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.login_library.data.repository.api.LoginRepository;
import mx.dorlenor.login_library.domain.model.Account;
import mx.dorlenor.login_library.domain.model.FacebookUserProfile;

public class SignInWithFacebook extends UseCase<SignInWithFacebook.RequestBody, SignInWithFacebook.ResponseBody> {

    private final LoginRepository loginRepository;
    private final ResponseBody responseBody;

    public SignInWithFacebook(LoginRepository loginRepository, ResponseBody responseBody) {
        this.loginRepository = loginRepository;
        this.responseBody = responseBody;

    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        // A profile that was never set is null here, and the getFacebookToken call on the next
        // line then throws a NullPointerException before the repository is reached.
        FacebookUserProfile facebookUserProfile = requestBody.facebookUserProfile;
        loginRepository.signInWithFacebook(facebookUserProfile.getFacebookToken(), new RepositoryCallback<Account>() {
            @Override
            public void onResponse(Account account) {
                // The same ResponseBody instance serves every run, so a later success replaces the
                // Account that an earlier caller may still hold.
                responseBody.setAccount(account);
                getUseCaseCallback().onResponse(responseBody);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getUseCaseCallback().onFailure(throwable);
            }
        });

    }

    public static class ResponseBody implements UseCase.ResponseBody{
        private Account account;

        public Account getAccount() {
            return account;
        }

        public void setAccount(Account account) {
            this.account = account;
        }
    }

    public static class RequestBody implements UseCase.RequestBody{

        private FacebookUserProfile facebookUserProfile;

        /**
         * Takes the whole profile; the token is read from it only when the
         * use case runs.
         */
        public void setFacebookUserProfile(FacebookUserProfile facebookUserProfile) {
            this.facebookUserProfile = facebookUserProfile;
        }
    }

}
