/*
 * Wires RocketRedirectUseCase to its three collaborators: a connection gateway over the given
 * NetworkInfo, a newly built redirection client, and a package gateway over the given
 * PackageManager. Each call creates a new use case and new gateways.
 */
package com.oblera.scm.nextgenapp.listing.di;

import android.content.pm.PackageManager;
import android.net.NetworkInfo;

import com.oblera.scm.nextgenapp.listing.domain.RocketRedirectUseCase;

public class UseCaseInjection extends com.oblera.scm.nextgenapp.di.Injection {

    public static RocketRedirectUseCase provideRocketRedirectUseCase(NetworkInfo networkInfo,
                                                                     PackageManager packageManager) {
        return new RocketRedirectUseCase(
                GatewayInjection.provideConnectionTypeGateway(networkInfo),
                ClientInjection.provideRedirectionClient(),
                GatewayInjection.providePackageManagerGateway(packageManager)
        );
    }

}
