/*
 * Glide stream model loader that turns a Shop into an InputStream fetcher. When the shop has an
 * image URL, the fetcher is a monitored HTTP fetcher for the thumbnail or cover URL. Otherwise it
 * is a fetcher that draws a placeholder from the category color, column count and placeholder
 * version. The fetcher last returned is kept in a field, so the displayer can ask hasImage and
 * fromCache after Glide has used this loader.
 */
package com.oblera.scm.nextgenapp.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.stream.StreamModelLoader;

import java.io.InputStream;

import mx.dorlenor.android.shops.library.models.Shop;

public class ShopImageModelLoader implements StreamModelLoader<Shop> {
    private final Context context;
    private final int color;
    private final int columns;
    /**
     * Worked out once from the column count and shop id, then passed to every placeholder fetcher
     * this loader creates.
     */
    private final Triplet<Integer, Boolean, Boolean> placeholderVersion;
    private final ShopImageType shopImageType;
    /**
     * Stays null until getResourceFetcher builds a fetcher.
     */
    private DataFetcher<InputStream> dataFetcher;

    private static final String TAG = ShopImageModelLoader.class.getSimpleName();

    public ShopImageModelLoader(Context context, int color, int columns, String ShopId, ShopImageType shopImageType) {
        this.context = context;
        this.color = color;
        this.columns = columns;
        this.placeholderVersion = PlaceholderUtility.getPlaceholderVersion(columns, ShopId);
        this.shopImageType = shopImageType;
        this.dataFetcher = null;
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(Shop shop, int width, int height) {
        DataFetcher<InputStream> fallbackDataFetcher = null;
        String imageUrl = null;

        // A URL is looked up only when the shop has a thumbnail, so a shop with a cover but no
        // thumbnail gets no URL even for the cover types.
        if (shop != null && shop.getThumbnail() != null) {
            imageUrl = getImageUrl(shop, width);
        }

        // The placeholder fetcher is built only on API level 11 or higher; below that with no URL,
        // the method returns whatever an earlier call stored, which is null on the first call.
        if (TextUtils.isEmpty(imageUrl) && Build.VERSION.SDK_INT >= 11) {
            fallbackDataFetcher = new ImagePlaceHolderDataFetcher(context, color, columns, placeholderVersion);
            dataFetcher = fallbackDataFetcher;
        }

        if (!TextUtils.isEmpty(imageUrl)) {
            // fallbackDataFetcher is always null at this point, because it is set only when the
            // URL is empty.
            dataFetcher = new MonitorHttpUrlFetcher(new GlideUrl(imageUrl), fallbackDataFetcher);
        }

        return dataFetcher;
    }

    private String getImageUrl(Shop shop, int width) {
        String imageUrl;
        switch (shopImageType) {
            // Cover lookup for any type not listed below; the four current enum values all have
            // their own case.
            default:
                imageUrl = shop.getCover() != null ? shop.getCover().getResourceURL("shops-cover") : null;
                break;
            case THUMBNAIL:
            case CIRCLE_THUMBNAIL:
                imageUrl = shop.getThumbnail().getResourceURL("shops-thumbs");
                break;
            case DETAIL_COVER:
            case COVER:
                imageUrl = shop.getCover() != null ? shop.getCover().getResourceURL("shops-cover") : null;
                break;
        }
        return imageUrl;
    }

    public boolean hasImage() {
        // True only when the last fetcher is an ImageDataFetcher that itself reports an image.
        return dataFetcher instanceof ImageDataFetcher && ((ImageDataFetcher) dataFetcher).hasImage();
    }

    public boolean fromCache() {
        // True while no fetcher has been stored.
        return dataFetcher == null;
    }

    public enum ShopImageType {
        THUMBNAIL, DETAIL_COVER, COVER, CIRCLE_THUMBNAIL
    }
}
