/*
 * Abstracts the installed-package check away from Android's PackageManager.
 */
package com.oblera.scm.nextgenapp.listing.data;

public interface PackageManagerGateway {
    boolean isAppInstalled(String uri);
}
