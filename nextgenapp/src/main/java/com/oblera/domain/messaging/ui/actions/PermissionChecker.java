/*
 * Answers whether the app's own manifest requests a given permission, by reading its package info
 * and comparing each requested name. It says nothing about whether the user has granted that
 * permission.
 */
package com.oblera.domain.messaging.ui.actions;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Tells whether the app's manifest declares a permission: a declared permission (CAMERA) must
 * also be granted before another app is asked to use it.
 */
public class PermissionChecker {

    public static PermissionChecker create() {
        return new PermissionChecker();
    }

    public boolean execute(Context context, String permission) {
        try {
            // GET_PERMISSIONS is what fills requestedPermissions; without the flag the array stays
            // null and every check would answer false.
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String requested : info.requestedPermissions) {
                    // The match is exact and case-sensitive on the full name, such as
                    // android.permission.CAMERA.
                    if (requested.equals(permission)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }
}
