/*
 * Ties the outcome of one Glide request to the display state of one MyAdListItem, starting from
 * its loading state.
 */
package com.oblera.scm.nextgenapp.adapters;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.oblera.scm.nextgenapp.ui.views.MyAdListItem;

/**
 * Switches an own-ad row to its picture once Glide has it, or to the no-picture look when the
 * load fails.
 */
public class MyAdsImageLoadingListener implements RequestListener<Drawable> {

    private final MyAdListItem item;

    /**
     * Puts the row into its loading look at once, so the listener should be created just as its
     * request starts.
     */
    public MyAdsImageLoadingListener(MyAdListItem item) {
        this.item = item;
        item.performViewLoading();
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        item.performViewNoImage();
        // Returning false, here and in onResourceReady, lets Glide go on to update the target as
        // usual.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        item.performViewImage();
        return false;
    }
}
