/*
 * Intent helpers for the UI layer. One builds an explicit intent from a reified activity type.
 * Another opens a URL in a Custom Tab with the primary toolbar color and shows a toast if no
 * browser can handle it. A third builds the full-screen gallery intent for a list of image URLs.
 */
package com.oblera.android.ui.extension

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent

import com.oblera.android.ui.R
import com.oblera.spain.prado.PradoGalleryActivity

/**
 * Reified T lets callers write createIntent<SomeActivity>(context) without passing a Class.
 */
inline fun <reified T : AppCompatActivity> createIntent(context: Context?) = Intent(context, T::class.java)

fun Context.urlChromeIntent(url: String) {
    try {
        val colorSchemeParams = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(color(R.color.colorPrimary_500))
            .build()
        val customTabsIntent = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(colorSchemeParams)
            .build()
        // Throws ActivityNotFoundException when no installed app can open the URI, which the catch
        // below turns into a toast.
        customTabsIntent.launchUrl(this, Uri.parse(url))
    } catch (e: ActivityNotFoundException) {
        toast(R.string.error_browser_not_installed)
    }
}

/**
 * Only builds the intent. The caller still has to start it, and the list and position go to the
 * gallery builder unchanged.
 */
fun Context.photoFullScreenGalleryIntent(
    imageUrls: List<String>,
    position: Int
) = PradoGalleryActivity.buildPradoGalleryIntent(
    context = this,
    urls = imageUrls,
    position = position
)
