/*
 * Wraps one ImageView, held weakly, and either paints it with a colour, drawable or bitmap or
 * hands it to Glide to load an image into. Each setter and load looks the view up first and does
 * nothing once it has been collected; the setters report this through their boolean result.
 * Category colours come from the category tree and are cached in a map shared by all instances.
 * load keeps the Glide target so clear can cancel that request, and a caller-set loaded flag lets
 * callers track the outcome.
 */
package com.oblera.scm.nextgenapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class ImageDisplayer<T> {

    protected Context mContext;
    public static boolean lowMemory = false;

    public interface LoaderCallback {
        void onAdLoaded(boolean error, boolean reusedAd);
    }

    protected LoaderCallback mLoaderCallback;
    /**
     * Static cache from category code to colour, filled on first lookup and never emptied, so a
     * colour changed in the tree later is not picked up.
     */
    private static HashMap<String, Integer> categoryColors = new HashMap<>();
    private Target target;
    private boolean isLoaded = false;

    /**
     * Weak so the displayer does not keep a detached view alive; every use must null-check get().
     */
    protected Reference<ImageView> imageViewRef;

    public ImageDisplayer(Context ctx, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.imageViewRef = new WeakReference<>(imageView);
        this.mContext = ctx;
    }

    /**
     * -1 means no colour: nothing is set and false is returned, the same as when the view is gone.
     */
    public boolean setBackgroundColor(int catColorCode) {
        ImageView imageView = imageViewRef.get();
        boolean isAvailable = false;
        if (imageView != null && catColorCode != -1) {
            imageView.setBackgroundColor(catColorCode);
            isAvailable = true;
        }
        return isAvailable;
    }

    public boolean setImageDrawable(Drawable placeholder) {
        ImageView imageView = imageViewRef.get();
        boolean isAvailable = false;
        if (imageView != null) {
            imageView.setImageDrawable(placeholder);
            isAvailable = true;
        }
        return isAvailable;
    }

    public boolean setImageBitmap(Bitmap placeholderBitmap) {
        ImageView imageView = imageViewRef.get();
        boolean isAvailable = false;
        if (imageView != null) {
            imageView.setImageBitmap(placeholderBitmap);
            isAvailable = true;
        }
        return isAvailable;
    }

    public void clear() {
        if (target != null) {
            Glide.with(mContext).clear(target);
        }
    }

    /**
     * Checks the static cache first, then the category tree; a missing node or a zero colour takes
     * the fixed fallback. Fallbacks are cached too, so an unknown code reaches the tree once and
     * later calls return the cached value.
     */
    protected int getCategoryColor(String catCode) {
        int catColorCode;
        if (categoryColors.containsKey(catCode)) {
            catColorCode = categoryColors.get(catCode);
        } else {
            DbCategoryNode catNode = M.getDaoManager().getCategoryTree("category_data").getByCode(catCode);
            if (catNode != null && catNode.getColor() != 0) {
                catColorCode = catNode.getColor();
            } else {
                // Fallback colour for categories without one
                catColorCode = -3355444;
            }
            categoryColors.put(catCode, catColorCode);
        }
        return catColorCode;
    }

    public void setVisibility(int value) {
        ImageView imageView = imageViewRef.get();
        if (imageView != null) {
            imageView.setVisibility(value);
        }
    }

    protected void runLoadedCallback(boolean error, boolean reusedAd) {
        // Only run the callback if it is not null
        if (mLoaderCallback != null) {
            mLoaderCallback.onAdLoaded(error, reusedAd);
        }
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    public void setLoaded(boolean loaded) {
        this.isLoaded = loaded;
    }

    /**
     * Skips the load when the view has been collected. The
     * target is kept so clear() can cancel this request.
     */
    public void load(ModelLoader fetcher, T model, RequestListener<Bitmap> requestListener) {
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        RequestBuilder<Bitmap> builder = Glide.with(mContext).asBitmap().load(model).apply(options).listener(requestListener);
        ImageView imageView = imageViewRef.get();
        if (imageView == null) {
            return;
        }
        // Replaces the CENTER_CROP set in the constructor; the bitmap itself is still
        // centre-cropped by the request options.
        imageView.setScaleType(ImageView.ScaleType.FIT_START);
        // Glide cancels any earlier request on this view, and the returned target overwrites the
        // one stored for clear().
        target = builder.into(imageView);
    }
}
