/*
 * Assembles the listing presenter: it builds the redirect use case from the given network and
 * package info, then attaches the use-case handler invoker.
 */
package com.oblera.scm.nextgenapp.listing.di;

import android.content.pm.PackageManager;
import android.net.NetworkInfo;

import com.oblera.scm.nextgenapp.listing.presentation.ListingPresenter;

import mx.dorlenor.core_library.domain.usecase.UseCaseHandlerInvoker;

public class Injection extends com.oblera.scm.nextgenapp.di.Injection {

    public static ListingPresenter provideListingPresenter(NetworkInfo networkInfo, PackageManager
            packageManager) {

        ListingPresenter presenter = new ListingPresenter(
                UseCaseInjection.provideRocketRedirectUseCase(networkInfo, packageManager)
        );
        // Every presenter built here gets the invoker returned by
        // UseCaseHandlerInvoker.getInstance().
        presenter.setUseCaseHandlerInvoker(UseCaseHandlerInvoker.getInstance());

        return presenter;
    }
}
