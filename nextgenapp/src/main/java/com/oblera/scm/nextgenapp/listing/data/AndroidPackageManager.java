/*
 * Wraps Android's PackageManager behind PackageManagerGateway so callers can ask whether a package
 * is installed.
 */
package com.oblera.scm.nextgenapp.listing.data;

import android.content.pm.PackageManager;

public class AndroidPackageManager implements PackageManagerGateway {

    private final PackageManager packageManager;

    public AndroidPackageManager(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    @Override
    public boolean isAppInstalled(String uri) {
        try {
            // The returned info is ignored; the answer depends only on whether this lookup throws
            // NameNotFoundException.
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // package is not installed
        }
        return false;
    }
}
