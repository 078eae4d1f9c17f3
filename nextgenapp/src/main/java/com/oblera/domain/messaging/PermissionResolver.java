/*
 * Checks whether one permission or a whole array of permissions is granted, each either without a
 * context or with an explicit non-null Context.
 */
package com.oblera.domain.messaging;

import android.content.Context;
import android.support.annotation.NonNull;

public interface PermissionResolver {

    boolean isPermissionGranted(String permissionName);
    boolean isPermissionGranted(String permissionName, @NonNull Context context);
    boolean arePermissionsGranted(String[] permissionsName);
    boolean arePermissionsGranted(String[] permissionsName, @NonNull Context context);
}
