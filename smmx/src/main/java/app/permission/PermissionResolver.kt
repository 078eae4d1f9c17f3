/*
 * Checks through a Context whether the given permissions are held.
 */
package app.permission

import android.content.Context

interface PermissionResolver {
    fun hasPermissions(permissions: Array<out String>?, context: Context): Boolean
}
