/*
 * Maps the NetworkInfo held since construction to the gateway's own codes. Each call reads that
 * same object, so it answers about the NetworkInfo it was built with.
 */
package com.oblera.scm.nextgenapp.listing.data;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.oblera.scm.nextgenapp.listing.domain.PermissionDeniedException;

public class ConnectionTypeGatewayImpl implements ConnectionTypeGateway {

    private final NetworkInfo networkInfo;

    public ConnectionTypeGatewayImpl(NetworkInfo networkInfo) {
        this.networkInfo = networkInfo;
    }

    @Override
    public int getConnectionType() throws PermissionDeniedException, NotConnectedException {
        // A null NetworkInfo and a disconnected one both throw NotConnectedException, so the
        // switch below never sees null.
        if (networkInfo == null || !networkInfo.isConnected()) {
            throw new NotConnectedException();
        }

        // Wi-Fi gives 1 and mobile gives 2; any other Android type, such as Ethernet, maps to
        // TYPE_OTHER (3).
        switch (networkInfo.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return TYPE_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return TYPE_MOBILE;
            default:
                return TYPE_OTHER;
        }
    }
}
