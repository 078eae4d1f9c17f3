/*
 * Creates fresh gateways around the Android objects the caller passes in. Nothing is cached, so
 * each call wraps the given NetworkInfo or PackageManager anew.
 */
package com.oblera.scm.nextgenapp.listing.di;

import android.content.pm.PackageManager;
import android.net.NetworkInfo;

import com.oblera.scm.nextgenapp.listing.data.AndroidPackageManager;
import com.oblera.scm.nextgenapp.listing.data.ConnectionTypeGateway;
import com.oblera.scm.nextgenapp.listing.data.ConnectionTypeGatewayImpl;
import com.oblera.scm.nextgenapp.listing.data.PackageManagerGateway;

public class GatewayInjection {

    /**
     * The gateway keeps this NetworkInfo for its lifetime, so pass the current one each time.
     */
    public static ConnectionTypeGateway provideConnectionTypeGateway(NetworkInfo networkInfo) {
        return new ConnectionTypeGatewayImpl(networkInfo);
    }

    public static PackageManagerGateway providePackageManagerGateway(PackageManager packageManager) {
        return new AndroidPackageManager(packageManager);
    }
}
