package app.messaging

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.permission.PermissionResolver

class PermissionChecker(applicationContext: Context) : PermissionResolver {

    private val context: Context = applicationContext

    /**
     * A null or empty array counts as granted; it stops at the first missing permission.
     */
    override fun hasPermissions(permissions: Array<out String>?, context: Context): Boolean {
        permissions?.also {
            for (permission in it) {
                if (!isPermissionGranted(permission, context)) {
                    return false
                }
            }
        }
        return true
    }

    fun isPermissionGranted(permission: String, context: Context): Boolean {
        // An empty permission name counts as granted.
        return permission.isEmpty() || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * A permission the app's manifest asks for must be granted before it is used (the camera app
     * refuses a capture for an app that declares the camera but lacks it); an undeclared one need not.
     */
    fun requiresPermission(context: Context, permission: String): Boolean =
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions?.contains(permission) == true
}
