/*
 * Wires up the free-ads feature by hand. The chain builds the client from an API config, wraps it
 * in the repository, then the use case, then the presenter. The presenter factory is the entry
 * point: it fetches the config itself and attaches the shared use-case invoker. The request
 * factory builds the use case's input from an account id and a category.
 */
package com.oblera.scm.nextgenapp.insertionfee.di;

import android.support.v4.app.FragmentActivity;

import com.oblera.scm.nextgenapp.config.ApiConfig;
import com.oblera.scm.nextgenapp.insertionfee.data.net.client.FreeAdsClient;
import com.oblera.scm.nextgenapp.insertionfee.data.net.repository.FreeAdsByAccountRepository;
import com.oblera.scm.nextgenapp.insertionfee.domain.usecase.FreeAdsByAccountUseCase;
import com.oblera.scm.nextgenapp.insertionfee.presentation.FreeAdsByAccountPresenter;

import mx.dorlenor.core_library.data.client.BaseApiConfig;
import mx.dorlenor.core_library.domain.usecase.UseCaseHandlerInvoker;

public class Injection {

    public static FreeAdsByAccountUseCase.FreeAdsByAccountRequestBody provideFreeAdsRequest(
            String accountId,
            int category) {
        return new FreeAdsByAccountUseCase.FreeAdsByAccountRequestBody(accountId, category);
    }

    public static FreeAdsByAccountUseCase provideFreeAdsByAccountUseCase(
            BaseApiConfig apiConfig
    ) {
        // Each call builds a new repository and client, so use cases share no network objects.
        return new FreeAdsByAccountUseCase(provideFreeAdsRepository(apiConfig));
    }

    private static FreeAdsByAccountRepository provideFreeAdsRepository(
            BaseApiConfig apiConfig
    ) {
        // The repository is the only holder of this client.
        return new FreeAdsByAccountRepository(new FreeAdsClient(apiConfig));
    }

    public static FreeAdsByAccountPresenter providesFreeAdsByAccountPresenter(FragmentActivity activity) {

        // The config comes from the ApiConfig singleton with the argument true. The activity
        // parameter is not used while building the presenter.
        BaseApiConfig apiConfig = ApiConfig.getInstance().getApiConfig(true);
        FreeAdsByAccountPresenter freeAdsByAccountPresenter = new FreeAdsByAccountPresenter(provideFreeAdsByAccountUseCase(apiConfig));
        // The invoker is set after construction and before the presenter is returned, so callers
        // receive a presenter that can already run use cases.
        freeAdsByAccountPresenter.setUseCaseHandlerInvoker(UseCaseHandlerInvoker.getInstance());

        return freeAdsByAccountPresenter;
    }
}
