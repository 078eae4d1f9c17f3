/*
 * Turns an Ad into Glide load data: either a remote image URL sized for the requested width, or a
 * placeholder drawn in the category color when no URL is found. It keeps the fetcher it built so
 * AdImageDisplayer can ask afterwards whether an image was found and whether Glide used this
 * loader at all.
 */
package com.oblera.scm.nextgenapp.utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;
import com.oblera.scm.nextgenapp.models.submodels.Ad;

import java.io.InputStream;

public class AdImageModelLoader implements ModelLoader<Ad,InputStream> {
    private static final String TAG = AdImageModelLoader.class.getSimpleName();

    private final Context context;
    private final int color;
    private final int columns;
    private final Triplet<Integer, Boolean, Boolean> placeholderVersion;
    private DataFetcher<InputStream> dataFetcher;


    public AdImageModelLoader(Context context, int color, int columns, String adId) {
        this.context = context;
        this.color = color;
        this.columns = columns;
        // The placeholder variant is chosen once, from the column count and the ad id.
        this.placeholderVersion = PlaceholderUtility.getPlaceholderVersion(columns, adId);
        this.dataFetcher = null;
    }

    @Override
    public boolean handles(Ad ad) {
        // Always true; the Glide-side loader registered by AdImageDisplayer decides which ads
        // reach this one.
        return true;
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(Ad ad, int width, int height, Options options) {

        DataFetcher<InputStream> innerDataFetcher = null;
        String imageUrl = null;

        // A null ad, or one without thumbInfo, goes straight to the placeholder even if it has
        // media.
        if (ad != null && ad.thumbInfo != null) {
            imageUrl = getImageUrl(ad, width);
        }

        if (TextUtils.isEmpty(imageUrl)) {
            innerDataFetcher = new ImagePlaceHolderDataFetcher(context, color, columns, placeholderVersion);
            dataFetcher = innerDataFetcher;
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            // innerDataFetcher is still null here, because it is set only on the placeholder
            // branch.
            dataFetcher = new MonitorHttpUrlFetcher(new GlideUrl(imageUrl), innerDataFetcher);
        }

        // The load is keyed by the ad object itself, not by the URL that was chosen.
        return new LoadData<>(new ObjectKey(ad), dataFetcher);
    }

    private String getImageUrl(Ad ad, int width) {
        String imageUrl = null;
        // The width picks the remote size directory, and both URL sources below use it.
        final String imageSizeRemoteDirectory = Utils.calculatePreferredImageSize(width, true);
        if (ad.mediaList != null && !ad.mediaList.isEmpty()) {
            imageUrl = ad.mediaList.get(0).getResourceURL(imageSizeRemoteDirectory);
        }

        // The first media item wins. thumbInfo is used when there is no media or when that item
        // yields a null URL.
        if (imageUrl == null && ad.thumbInfo != null) {
            imageUrl = ad.thumbInfo.getResourceURL(imageSizeRemoteDirectory);
        }

        return imageUrl;
    }

    public boolean hasImage() {
        // False before buildLoadData runs, and false whenever the fetcher is not an
        // ImageDataFetcher.
        return dataFetcher instanceof ImageDataFetcher && ((ImageDataFetcher) dataFetcher).hasImage();
    }

    public boolean fromCache() {
        // dataFetcher stays null until buildLoadData runs, so true means Glide never asked this
        // loader for data during the request.
        return dataFetcher == null;
    }
}
