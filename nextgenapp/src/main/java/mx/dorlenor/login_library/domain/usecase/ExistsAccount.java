/*
 * Asks the LoginRepository whether an account exists for an email and passes the Integer answer on
 * through the use case callback. executeUseCase reads the email from the RequestBody and calls
 * existsAccount. On success it stores the result in the ResponseBody given to the constructor and
 * hands that same object on; failures pass through unchanged. Since one ResponseBody instance is
 * reused, each new answer overwrites the last.
 */
package mx.dorlenor.login_library.domain.usecase;

import android.support.annotation.NonNull;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.login_library.data.repository.api.LoginRepository;

public class ExistsAccount extends UseCase<ExistsAccount.RequestBody, ExistsAccount.ResponseBody> {

    private final LoginRepository loginRepository;
    private final ResponseBody responseBody;

    public ExistsAccount(@NonNull LoginRepository loginRepository, @NonNull ResponseBody responseBody) {
        this.loginRepository = loginRepository;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        // The outer class reads the private field directly. If setEmail was never called, the
        // email is null and goes to the repository as it is.
        String email = requestBody.email;
        loginRepository.existsAccount(email, new RepositoryCallback<Integer>() {
            @Override
            public void onResponse(Integer integer) {
                // The value is stored before onResponse so the callback reads this answer from the
                // shared object.
                responseBody.setInteger(integer);
                getUseCaseCallback().onResponse(responseBody);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getUseCaseCallback().onFailure(throwable);
            }
        });
    }

    public static class ResponseBody implements UseCase.ResponseBody {

        private Integer integer;

        public Integer getInteger() {
            return this.integer;
        }

        public void setInteger(Integer integer) {
            this.integer = integer;
        }
    }

    public static class RequestBody implements UseCase.RequestBody {

        private String email;

        public void setEmail(String email) {
            this.email = email;
        }
    }
}
