/*
 * Contract for opening a link string from an Android context.
 */
package systemmessage

import android.content.Context

interface LinkOpener {
    fun open(context: Context, link: String)
}
