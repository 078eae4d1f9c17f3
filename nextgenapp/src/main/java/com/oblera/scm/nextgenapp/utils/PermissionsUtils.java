/*
 * Lists which of the write-storage, read-storage and camera permissions the app still lacks,
 * checked against the application context.
 */
package com.oblera.scm.nextgenapp.utils;

import android.Manifest.permission;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.oblera.scm.nextgenapp.MainApplication;

import java.util.ArrayList;
import java.util.List;

public class PermissionsUtils {

    public static List<String> checkImagePermissions() {
        String[] requiredImagePermissions = {
                permission.WRITE_EXTERNAL_STORAGE,
                permission.READ_EXTERNAL_STORAGE,
                permission.CAMERA
        };

        // Kept in the array's order. An empty list means all three are granted, so callers can
        // request exactly what is returned.
        List<String> remainingPermissions = new ArrayList<>();
        for (String rp : requiredImagePermissions) {
            if (ContextCompat.checkSelfPermission(MainApplication.getContext(), rp) != PackageManager.PERMISSION_GRANTED) {
                remainingPermissions.add(rp);
            }
        }

        return remainingPermissions;
    }
}
