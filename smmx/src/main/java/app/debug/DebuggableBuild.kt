/*
 * Reports whether the app's flags mark it as a debuggable build.
 */
package app.debug

import android.app.Application
import android.content.pm.ApplicationInfo

internal fun Application.isDebuggableBuild(): Boolean {
    return applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
