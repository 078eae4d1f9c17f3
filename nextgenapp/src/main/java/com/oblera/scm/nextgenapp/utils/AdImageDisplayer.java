/*
 * Shows an ad's image in an ImageView through Glide, using a per-ad loader that picks a URL or a
 * placeholder and reports what it produced. loadAd builds a fresh AdImageModelLoader and records
 * it in the static weak map keyed by the ad. It then makes sure a Glide model loader for Ad is
 * prepended to the current registry, and starts a bitmap request whose listener draws the result
 * and calls the caller's callback. The Glide-side loader looks the ad up in that shared map, so
 * the entry must be put before the request starts. The ImageView is held weakly, and each setter
 * does nothing and returns false once the view is gone.
 */
package com.oblera.scm.nextgenapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.ui.drawable.FadeinDrawable;

import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class AdImageDisplayer {

    /**
     * True on API levels below HONEYCOMB; computed once when the class loads.
     */
    public static boolean lowMemory = Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB;

    public interface AdLoaderCallback {
        /**
         * hasImage comes from the request's AdImageModelLoader. loadedImmediately is true when
         * Glide served the bitmap from its memory cache; on failure it carries that loader's
         * fromCache instead.
         */
        void onAdLoaded(boolean hasImage, boolean loadedImmediately);
    }

    /**
     * Weak, so this displayer does not keep a recycled or destroyed view alive.
     */
    protected Reference<ImageView> imageViewRef;
    private Context mContext;
    /**
     * -1 means no category color. The value is passed to each new AdImageModelLoader, so set it
     * before loadAd to colour the placeholder.
     */
    private int mCatColor = -1;
    private AdLoaderCallback mAdLoaderCallback;
    private boolean isLoaded = false;
    private String mAdId;
    /**
     * Glide target of the latest request. It stays null until loadAd runs with a live view, and
     * clear() uses it to cancel that request.
     */
    private Target target;

    private static HashMap<String, Integer> categoryColors = new HashMap();

    /**
     * The loader of each ad's latest load. Glide has no loader for Ad of its own: the one
     * registered below hands each ad's request to this loader, which then tells hasImage and
     * fromCache of that load.
     */
    private static final Map<Ad, Reference<AdImageModelLoader>> adImageModelLoaders =
            Collections.synchronizedMap(new WeakHashMap<Ad, Reference<AdImageModelLoader>>());
    /**
     * The Glide registry the Ad loader was last prepended to. It is compared by identity, so a new
     * registry gets the loader again.
     */
    private static Registry registeredRegistry;

    public AdImageDisplayer(Context context, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageViewRef = new WeakReference<ImageView>(imageView);
        mContext = context;
    }

    public boolean setBackgroundColor(int color) {
        ImageView image = imageViewRef.get();
        // A color of -1, which as an int is opaque white, is taken as no color and leaves both the
        // view and mCatColor unchanged.
        boolean ok = image != null && color != -1;
        if (ok) {
            image.setBackgroundColor(color);
            mCatColor = color;
        }
        return ok;
    }

    public boolean setImageDrawable(Drawable drawable) {
        ImageView image = imageViewRef.get();
        boolean ok = image != null;
        if (ok) {
            image.setImageDrawable(drawable);
        }
        return ok;
    }

    public boolean setImageBitmap(Bitmap bitmap) {
        ImageView image = imageViewRef.get();
        boolean ok = image != null;
        if (ok) {
            image.setImageBitmap(bitmap);
        }
        return ok;
    }

    public void clear() {
        // Clears only the latest request, since each loadAd overwrites the stored target.
        if (target != null)
            Glide.with(mContext).clear(target);
    }

    public void loadAd(final Ad ad, final int columns, final int maxColumns) {
        loadAd(ad, columns, maxColumns, null);
    }

    /**
     * Replaces any previous callback, so only the latest caller is told when this load finishes.
     */
    public void loadAd(final Ad ad,final int columns, final int maxColumns, final AdLoaderCallback adLoaderCallback) {
        mAdLoaderCallback = adLoaderCallback;
        mAdId = ad.getCleanId();

        // If the view was collected, nothing is requested and no callback ever runs.
        if (imageViewRef.get() != null) {

            // The request's loader, also asked for hasImage and fromCache once it has answered.
            final AdImageModelLoader adImageModelLoader = new AdImageModelLoader(mContext, mCatColor, columns, mAdId);
            // put replaces any entry for an equal ad, so Glide-side lookups use the loader of the
            // latest load of that ad.
            adImageModelLoaders.put(ad, new WeakReference<>(adImageModelLoader));
            // Must run before the request below so that Glide has a loader for Ad.
            registerAdImageModelLoader(mContext);

            RequestOptions options = new RequestOptions();
            options.centerCrop();

            RequestBuilder<Bitmap> loader = Glide.with(mContext)
                    .asBitmap().apply(options)
                    .load(ad).listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // A failure always reports hasImage false. Returning false lets
                            // Glide's target handle the failure as usual.
                            runLoadedCallback(false, adImageModelLoader.fromCache());
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // Only a result that did not come from the memory cache is faded in. A
                            // memory-cache hit is set directly and reported as loaded immediately.
                            if (!DataSource.MEMORY_CACHE.equals(dataSource)) {
                                FadeinDrawable.setBitmap(imageViewRef.get(), mContext, resource);
                                runLoadedCallback(adImageModelLoader.hasImage(),false);
                            }
                            else {
                                imageViewRef.get().setImageBitmap(resource);
                                runLoadedCallback(adImageModelLoader.hasImage(), true);
                            }
                            isLoaded = true;
                            // Returning true tells Glide the listener has already set the
                            // resource, so the target does not set it again.
                            return true;
                        }
                    });

            target =  loader.into(imageViewRef.get());
        }
    }


    public void setVisibility(int visibility) {
        ImageView image = imageViewRef.get();
        if (image != null) {
            // Visibility changes only once a category color has been set through
            // setBackgroundColor.
            if (mCatColor != -1) {
                image.setVisibility(visibility);
            }
        }
    }

    /**
     * Synchronized together with the registeredRegistry check so two threads cannot both prepend
     * to the same registry.
     */
    private static synchronized void registerAdImageModelLoader(Context context) {
        Registry registry = Glide.get(context).getRegistry();
        if (registry != registeredRegistry) {
            registry.prepend(Ad.class, InputStream.class, new ModelLoaderFactory<Ad, InputStream>() {
                @Override
                public ModelLoader<Ad, InputStream> build(MultiModelLoaderFactory multiFactory) {
                    return new ModelLoader<Ad, InputStream>() {
                        @Override
                        public LoadData<InputStream> buildLoadData(Ad ad, int width, int height, Options options) {
                            // Uses the loader stored by the latest loadAd for this ad. Because the
                            // references are weak, the entry lasts only while both the ad and that
                            // loader stay reachable.
                            return adImageModelLoaders.get(ad).get().buildLoadData(ad, width, height, options);
                        }

                        @Override
                        public boolean handles(Ad ad) {
                            // Claims only ads that loadAd has put in the map; any other Ad is left
                            // to Glide's other loaders.
                            return adImageModelLoaders.containsKey(ad);
                        }
                    };
                }

                @Override
                public void teardown() {
                }
            });
            registeredRegistry = registry;
        }
    }

    private void runLoadedCallback(boolean hasImage, boolean loadedImmediately) {
        if (mAdLoaderCallback != null) {
            mAdLoaderCallback.onAdLoaded(hasImage, loadedImmediately);
        }
    }

    /**
     * True once any request of this displayer has succeeded. A failed load does not reset it; only
     * setLoaded does.
     */
    public boolean isLoaded() {
        return isLoaded;
    }

    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }

}
