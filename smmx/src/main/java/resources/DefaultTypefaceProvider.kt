/*
 * Answers every typeface request with Typeface.DEFAULT and ignores the Context; bold and regular
 * differ only in the style constant returned, Typeface.BOLD or Typeface.NORMAL. The class is open,
 * so a subclass can supply other faces.
 */
package resources

import android.content.Context
import android.graphics.Typeface
import app.resources.TypefaceProvider

/** The platform's default typeface, in bold and in its normal weight. */
open class DefaultTypefaceProvider : TypefaceProvider {
    override fun boldTypeface(context: Context): Typeface? = Typeface.DEFAULT
    override fun regularTypeface(context: Context): Typeface? = Typeface.DEFAULT
    override fun boldStyle(): Int = Typeface.BOLD
    override fun regularStyle(): Int = Typeface.NORMAL
}
