package mx.dorlenor.login_library.domain.usecase;

import android.support.annotation.NonNull;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.login_library.data.repository.api.LoginRepository;
import mx.dorlenor.login_library.domain.model.Account;
import mx.dorlenor.login_library.domain.model.SignInUser;

/**
 * Signs a user in by passing a SignInUser to LoginRepository.signIn and delivering the returned
 * Account through the use case callback. The credentials go through as they are, without any call
 * to the SignInUser validation methods, so checks have to run before execution. On success the
 * reused ResponseBody receives the Account; on failure the repository's throwable goes straight to
 * the callback.
 */
public class SignIn extends UseCase<SignIn.RequestBody, SignIn.ResponseBody> {

    private final LoginRepository loginRepository;
    private final ResponseBody responseBody;

    public SignIn(@NonNull LoginRepository loginRepository, @NonNull ResponseBody responseBody) {
        this.loginRepository = loginRepository;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        // Null if setSignInUser was never called, yet it is still passed to the repository.
        SignInUser signInUser = requestBody.signInUser;
        loginRepository.signIn(signInUser, new RepositoryCallback<Account>() {
            @Override
            public void onResponse(Account account) {
                // The account must be set before onResponse, because the callback reads it from
                // this same shared object.
                responseBody.setAccount(account);
                getUseCaseCallback().onResponse(responseBody);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // The ResponseBody is left untouched here, so it may still hold the Account from
                // an earlier success.
                getUseCaseCallback().onFailure(throwable);
            }
        });
    }

    public static class ResponseBody implements UseCase.ResponseBody {

        private Account account;

        public Account getAccount() {
            return this.account;
        }

        public void setAccount(Account account) {
            this.account = account;
        }
    }

    public static class RequestBody implements UseCase.RequestBody {

        private SignInUser signInUser;

        public void setSignInUser(SignInUser signInUser) {
            this.signInUser = signInUser;
        }
    }
}
