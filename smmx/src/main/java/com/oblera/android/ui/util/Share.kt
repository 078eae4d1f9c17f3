/*
 * Starts sharing and e-mail intents from a Context. Text goes through an ACTION_SEND chooser and
 * an address through a mailto ACTION_SENDTO. A view is first drawn into a bitmap and stored
 * through MediaStore, and its uri is then shared as an image.
 */
package com.oblera.android.ui.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.view.View

/**
 * Offers message to the apps that share text; subject is used by those that take one (e-mail).
 */
fun Context.actionShare(message: String, subject: String) {
    val send = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, message)
        .putExtra(Intent.EXTRA_SUBJECT, subject)
    // The subject also serves as the chooser's title.
    startActivity(Intent.createChooser(send, subject))
}

@JvmName("actionShareFrom")
fun actionShare(context: Context?, message: String, subject: String) {
    // A null context makes this a no-op.
    context?.actionShare(message, subject)
}

/**
 * Opens the e-mail app with a message to email; nothing happens when no app handles it.
 */
fun actionSendEmail(context: Context, email: String) {
    try {
        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
    } catch (e: ActivityNotFoundException) {
        // No e-mail app installed.
    }
}

/**
 * Saves what view shows as a picture in the gallery and returns the picture's uri (null when the
 * gallery refuses it).
 */
fun saveViewIntoGallery(context: Context, view: View): Uri? {
    // A view that is not yet laid out has width or height 0, which createBitmap rejects. Clamping
    // to 1 yields a 1×1 picture instead.
    val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    // The title is the current time in milliseconds, so repeated saves get different titles; the
    // description is left null.
    @Suppress("DEPRECATION")
    val uri = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "${System.currentTimeMillis()}", null)
    // insertImage returns the new image's uri as a string, or null on failure, and that null is
    // passed on.
    return uri?.let { Uri.parse(it) }
}

/**
 * Saves what view shows in the gallery and offers the picture to the apps that share images.
 */
fun saveAndShareView(context: Context, view: View) {
    saveViewIntoGallery(context, view)?.let { uri ->
        val send = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
        // When saving fails, the uri is null and the share is skipped entirely, so the user sees
        // nothing.
        context.startActivity(Intent.createChooser(send, null))
    }
}
