/*
 * Declares one operation that launches sharing of a list of files from an activity, given a
 * request code, package string, source string, date and photo count.
 */
package app.messaging

import android.app.Activity
import java.io.File
import java.util.Date

interface FileShareLauncher {
    fun launch(
        activity: Activity,
        file: List<File>,
        requestCode: Int,
        filePkg: String,
        utmSource: String,
        dateTime: Date,
        numberOfPhotos: Int
    )
}
