/*
 * Checks runtime permissions through ContextCompat, using the stored application context unless a
 * context is passed in. An empty permission name counts as granted. A set of permissions counts as
 * granted only when each of its members is.
 */
package com.oblera.domain.messaging.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.PermissionResolver;

public class MessagingPermissionResolver implements PermissionResolver {
    private final Context applicationContext;

    public MessagingPermissionResolver(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Override
    public boolean isPermissionGranted(String permission) {
        return isPermissionGranted(permission, applicationContext);
    }

    @Override
    public boolean isPermissionGranted(String permission, @NonNull final Context context) {
        // For example, an empty string returns true without calling checkSelfPermission.
        return StringUtils.isEmpty(permission) || ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean arePermissionsGranted(final String[] permissions, @NonNull final Context context) {
        // A null or empty array yields true; otherwise the loop stops at the first denied
        // permission.
        if (permissions != null) {
            for (final String permission : permissions) {
                if (!isPermissionGranted(permission, context)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public boolean arePermissionsGranted(final String[] permissions) {
        return arePermissionsGranted(permissions, applicationContext);
    }
}
