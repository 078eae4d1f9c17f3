/*
 * Loads a shop's image into an ImageView through the parent displayer, picking thumbnail, circular
 * thumbnail or cover handling from the type fixed at construction. loadShop builds a
 * ShopImageModelLoader for the shop and a Glide request listener that reports the outcome through
 * runLoadedCallback and marks the displayer loaded. It then either shows a local fallback when the
 * shop lacks the needed thumbnail or cover, or hands the loader, shop and listener to load,
 * loadThumb or loadCover. The callback is stored in the inherited mLoaderCallback field before any
 * load starts.
 */
package com.oblera.scm.nextgenapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.ui.drawable.FadeinDrawable;

import mx.dorlenor.android.shops.library.models.Shop;

public class ShopImageDisplayer extends ImageDisplayer<Shop> {

    private final ShopImageModelLoader.ShopImageType shopImageType;

    public ShopImageDisplayer(Context context, ImageView imageView, ShopImageModelLoader.ShopImageType shopImageType) {
        super(context, imageView);
        this.shopImageType = shopImageType;
    }

    /**
     * Convenience overload that loads with no completion callback.
     */
    public void loadShop(final Shop shop, int columns, int maxColumns) {
        loadShop(shop, columns, maxColumns, null);
    }

    public void loadShop(final Shop shop, final int columns, final int maxColumns, final LoaderCallback loaderCallback) {
        int placeholderColor;

        // The shop and its category must be non-null here, since toString is called on the
        // category before anything else.
        placeholderColor = getCategoryColor(shop.getCategory().toString());
        setBackgroundColor(Color.WHITE);

        // Each call replaces the stored callback, so passing null clears one left from an earlier
        // load.
        mLoaderCallback = loaderCallback;

        // When the referenced view is gone, nothing is loaded and no callback runs.
        if (imageViewRef.get() != null) {
            final ShopImageModelLoader shopImageModelLoader = new ShopImageModelLoader(mContext, placeholderColor, columns, shop.getId().toString(), shopImageType);
            RequestListener<Shop, Bitmap> requestListener = new RequestListener<Shop, Bitmap>() {
                @Override
                public boolean onException(Exception e, Shop model, Target<Bitmap> target, boolean isFirstResource) {
                    // On failure the load is reported as not successful, and fromCache is true
                    // only if the loader never created a fetcher; returning false lets Glide
                    // continue with its own error handling.
                    runLoadedCallback(false, shopImageModelLoader.fromCache());
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Shop model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    // Bitmaps that did not come from the memory cache fade in, while memory-cache
                    // hits are set directly; returning true tells Glide the view has already been
                    // updated.
                    if (!isFromMemoryCache) {
                        FadeinDrawable.setBitmap(imageViewRef.get(), mContext, resource);
                        runLoadedCallback(shopImageModelLoader.hasImage(), false);
                    } else {
                        imageViewRef.get().setImageBitmap(resource);
                        runLoadedCallback(shopImageModelLoader.hasImage(), true);
                    }
                    setLoaded(true);
                    return true;
                }
            };

            switch (shopImageType) {
                case THUMBNAIL:
                    if(shop.getThumbnail() == null){
                        // A thumbnail request without a thumbnail shows the unavailable drawable
                        // aligned to the start of the view.
                        imageViewRef.get().setScaleType(ImageView.ScaleType.FIT_START);
                        imageViewRef.get().setImageResource(R.drawable.shops_imageunavailable);
                    }else{
                        super.load(shopImageModelLoader, shop, requestListener);
                    }
                    break;
                case CIRCLE_THUMBNAIL:
                    if(shop.getThumbnail() == null){
                        // Same fallback drawable as THUMBNAIL, but the scale type is left as it
                        // is.
                        imageViewRef.get().setImageResource(R.drawable.shops_imageunavailable);
                    }else{
                        super.loadThumb(shopImageModelLoader, shop, requestListener);
                    }
                    break;
                case DETAIL_COVER:
                    if(shop.getCover() == null){
                        // Unlike COVER, this case leaves the current drawable in place and only
                        // whitens the background.
                        imageViewRef.get().setBackgroundColor(Color.WHITE);
                    }else{
                        super.loadCover(shopImageModelLoader, shop, requestListener, false);
                    }
                    break;
                case COVER:
                    if(shop.getCover() == null){
                        imageViewRef.get().setImageDrawable(null);
                        imageViewRef.get().setBackgroundColor(Color.WHITE);
                    }else{
                        // The last argument to loadCover is true for COVER and false for
                        // DETAIL_COVER.
                        super.loadCover(shopImageModelLoader, shop, requestListener, true);
                    }
                    break;
            }
        }
    }
}
