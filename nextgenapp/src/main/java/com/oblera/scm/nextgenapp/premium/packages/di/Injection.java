/*
 * Static factory methods that assemble the premium-package presenters with their use cases and
 * repositories. Each presenter factory builds its use case from the same account id, access token
 * and context. It then sets the shared handler invoker on the presenter before returning it, so
 * every call yields a new presenter.
 */
package com.oblera.scm.nextgenapp.premium.packages.di;

import android.content.Context;

import com.oblera.scm.nextgenapp.backend.bus.MessageBus;
import com.oblera.scm.nextgenapp.database.dao.CategoryTreeDao;
import com.oblera.scm.nextgenapp.payments.di.RepositoryInjection;
import com.oblera.scm.nextgenapp.payments.di.UseCaseInjection;
import com.oblera.scm.nextgenapp.premium.packages.domain.GetPremiumPackagesUseCase;
import com.oblera.scm.nextgenapp.premium.packages.domain.GetRequiredProductsUseCase;
import com.oblera.scm.nextgenapp.premium.packages.presentation.PremiumPackagesPresenter;
import com.oblera.scm.nextgenapp.premium.packages.presentation.RequiredProductsPresenter;

import mx.dorlenor.core_library.domain.usecase.UseCaseHandlerInvoker;

public class Injection {

    /**
     * Private constructor, so the class cannot be instantiated from outside; it only exposes
     * static factories.
     */
    private Injection() {
    }

    public static PremiumPackagesPresenter providePremiumPackagesPresenter(String accountId, String accessToken, Context context, final MessageBus messageBus, String email, CategoryTreeDao categoryTreeDao) {
        // The premium-packages presenter takes two use cases: one that loads the packages, and a
        // tag use case built from the message bus, context, credentials, email and category tree
        // DAO.
        PremiumPackagesPresenter presenter = new PremiumPackagesPresenter(
                provideGetPremiumPackagesUseCase(accountId, accessToken, context),
                UseCaseInjection.provideTagUseCase(messageBus, context, accountId, accessToken, email, categoryTreeDao));
        presenter.setUseCaseHandlerInvoker(UseCaseHandlerInvoker.getInstance());
        return presenter;
    }

    public static GetPremiumPackagesUseCase provideGetPremiumPackagesUseCase(String accountId, String accessToken, Context context) {
        return new GetPremiumPackagesUseCase(
                RepositoryInjection.provideProductRepository(accountId, accessToken, context),
                RepositoryInjection.provideStringRepository(context)
        );
    }

    public static RequiredProductsPresenter provideRequiredProductsPresenter(String accountId, String accessToken, Context context) {
        RequiredProductsPresenter presenter = new RequiredProductsPresenter(
                provideGetRequiredProductsUseCase(accountId, accessToken, context)
        );
        presenter.setUseCaseHandlerInvoker(UseCaseHandlerInvoker.getInstance());
        return presenter;
    }

    /**
     * Private because only provideRequiredProductsPresenter uses it, unlike the public
     * premium-packages use case factory.
     */
    private static GetRequiredProductsUseCase provideGetRequiredProductsUseCase(String accountId, String accessToken, Context context) {
        return new GetRequiredProductsUseCase(
                RepositoryInjection.provideProductRepository(accountId, accessToken, context)
        );
    }

}
