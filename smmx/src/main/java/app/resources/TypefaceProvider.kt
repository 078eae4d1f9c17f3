package app.resources

import android.content.Context
import android.graphics.Typeface

/** The typefaces of the inbox rows: bold for unread conversations, regular for read ones. */
interface TypefaceProvider {
    fun boldTypeface(context: Context): Typeface?
    fun regularTypeface(context: Context): Typeface?
    fun boldStyle(): Int
    fun regularStyle(): Int
}
