package mx.dorlenor.login_library.domain.usecase;

import android.support.annotation.NonNull;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.login_library.data.repository.api.LoginRepository;
import mx.dorlenor.login_library.domain.model.RecoverUserAccount;

/**
 * Requests account recovery for an email from the LoginRepository and hands the resulting
 * RecoverUserAccount to the use case callback. The email comes out of the RequestBody, and the
 * repository answers through a RepositoryCallback. The answer is written into the single
 * ResponseBody injected at construction, which is then passed on.
 */
public class RecoveryAccount extends UseCase<RecoveryAccount.RequestBody, RecoveryAccount.ResponseBody> {

    private final LoginRepository loginRepository;
    /**
     * Injected once and changed on every success, so a caller still holding an earlier response
     * sees it change after the next run.
     */
    private final ResponseBody responseBody;

    public RecoveryAccount(@NonNull LoginRepository loginRepository, @NonNull RecoveryAccount.ResponseBody responseBody) {
        this.loginRepository = loginRepository;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(RecoveryAccount.RequestBody requestBody) {
        // The email is not checked here; a null or empty value is passed to the repository
        // unchanged.
        String email = requestBody.email;
        loginRepository.recoveryAccount(email, new RepositoryCallback<RecoverUserAccount>() {
            @Override
            public void onResponse(RecoverUserAccount recoverUserAccount) {
                responseBody.setRecoverUserAccount(recoverUserAccount);
                getUseCaseCallback().onResponse(responseBody);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // The throwable is forwarded untouched and the ResponseBody is not modified, so it
                // keeps any earlier result.
                getUseCaseCallback().onFailure(throwable);
            }
        });
    }

    public static class ResponseBody implements UseCase.ResponseBody {

        private RecoverUserAccount recoverUserAccount;

        public RecoverUserAccount getRecoverUserAccount() {
            return this.recoverUserAccount;
        }

        public void setRecoverUserAccount(RecoverUserAccount recoverUserAccount) {
            this.recoverUserAccount = recoverUserAccount;
        }
    }

    public static class RequestBody implements UseCase.RequestBody {

        private String email;

        public void setEmail(String email) {
            this.email = email;
        }
    }
}
