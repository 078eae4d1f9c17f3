/*
 * Opens a link by starting an ACTION_VIEW intent for its parsed URI.
 */
package systemmessage

import android.content.Context
import android.content.Intent
import android.net.Uri

open class UrlIntentLauncher : LinkOpener {
    override fun open(context: Context, link: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
