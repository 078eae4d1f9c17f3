/*
 * Loads a URL into an `ImageView` through Glide with a cross-fade and center-crop, showing a
 * broken-image drawable if the request fails. A listener calls the caller's callback once the
 * request ends, whether it failed or succeeded, so callers can hide a spinner or similar in one
 * place.
 */
package com.oblera.scm.nextgenapp.bricks.ext

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.oblera.scm.nextgenapp.R

/**
 * `finishLoadImage` defaults to a no-op, so callers that don't care about completion can pass only
 * the URL.
 */
fun ImageView.loadImage(url: String, finishLoadImage: () -> Unit = {}) {
    Glide.with(context)
        .load(url)
        .transition(
            DrawableTransitionOptions.withCrossFade()
        )
        .apply(
            RequestOptions()
                .centerCrop()
                .error(R.drawable.ic_broken_image)
        )
        .listener(object : RequestListener<Drawable?> {

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>?,
                isFirstResource: Boolean
            ): Boolean {
                finishLoadImage()
                // Returning false tells Glide the failure is not handled here, so Glide still
                // applies the `ic_broken_image` error drawable to the view.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable?>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                finishLoadImage()
                // Returning false lets Glide set the drawable on the target itself, which keeps
                // the cross-fade transition.
                return false
            }

        })
        .into(this)
}
