package mx.dorlenor.login_library.domain.usecase;

import android.support.annotation.NonNull;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.login_library.data.repository.api.LoginRepository;
import mx.dorlenor.login_library.domain.model.Account;
import mx.dorlenor.login_library.domain.model.SignUpUser;

/**
 * Registers a user by passing a SignUpUser to LoginRepository.signUp and delivering the returned
 * Account through the use case callback. None of the SignUpUser checks, such as isValidPasswords,
 * run here, so the form has to be validated before execution. On success the one ResponseBody
 * given to the constructor is filled and passed on; on failure the throwable is forwarded
 * unchanged.
 */
public class SignUp extends UseCase<SignUp.RequestBody, SignUp.ResponseBody> {

    private final LoginRepository loginRepository;
    private final ResponseBody responseBody;

    public SignUp(@NonNull LoginRepository loginRepository, @NonNull ResponseBody responseBody) {
        this.loginRepository = loginRepository;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        // Null if setSignUpUser was never called, yet it is still passed to the repository.
        SignUpUser signUpUser = requestBody.signUpUser;
        loginRepository.signUp(signUpUser, new RepositoryCallback<Account>() {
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

        private SignUpUser signUpUser;

        public void setSignUpUser(SignUpUser signUpUser) {
            this.signUpUser = signUpUser;
        }
    }
}
