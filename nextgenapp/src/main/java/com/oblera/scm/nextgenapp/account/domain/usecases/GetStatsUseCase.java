/*
 * Retrieves Stats for an account from AccountRepository.getStats and delivers them through the use
 * case callback. The accountId comes from the RequestBody. A successful result is placed into the
 * ResponseBody passed to the constructor, and that object is returned. Errors are relayed
 * unchanged to onFailure.
 */
package com.oblera.scm.nextgenapp.account.domain.usecases;

import com.oblera.scm.nextgenapp.account.data.repository.AccountRepository;
import com.oblera.scm.nextgenapp.account.domain.model.Stats;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;

public class GetStatsUseCase extends UseCase<GetStatsUseCase.RequestBody, GetStatsUseCase.ResponseBody> {

    private AccountRepository accountRepository;
    /**
     * One shared instance. Every success calls setStats on it again and returns the same
     * reference.
     */
    private ResponseBody responseBody;

    public GetStatsUseCase(AccountRepository accountRepository, ResponseBody responseBody) {
        this.accountRepository = accountRepository;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        final String accountId = requestBody.accountId;
        accountRepository.getStats(accountId, new RepositoryCallback<Stats>() {
            @Override
            public void onResponse(Stats stats) {
                responseBody.setStats(stats);
                getUseCaseCallback().onResponse(responseBody);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getUseCaseCallback().onFailure(throwable);
            }
        });
    }

    public static class ResponseBody implements UseCase.ResponseBody {
        private Stats stats;

        public Stats getStats() {
            return stats;
        }

        public void setStats(Stats stats) {
            this.stats = stats;
        }
    }


    /**
     * Read directly by the enclosing use case. An unset accountId is passed to getStats as null.
     */
    public static class RequestBody implements UseCase.RequestBody {
       private String accountId;

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }
    }
}
