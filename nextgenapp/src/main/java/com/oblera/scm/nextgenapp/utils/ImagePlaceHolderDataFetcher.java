/*
 * Serves Glide a placeholder image drawn locally from a colour, a column count and a version
 * triplet, instead of fetching anything. loadData renders the bitmap through PlaceholderUtility,
 * encodes it as PNG and hands Glide a stream over those bytes. cleanup closes that stream, and
 * cancel stops later loads from rendering. hasImage always reports false.
 */
package com.oblera.scm.nextgenapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImagePlaceHolderDataFetcher implements DataFetcher<InputStream>, ImageDataFetcher {

    private static final String TAG = ImagePlaceHolderDataFetcher.class.getSimpleName();

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        // LOCAL tells Glide the bytes come from the device rather than a remote source.
        return DataSource.LOCAL;
    }

    @Override
    public boolean hasImage() {
        return false;
    }

    private final String id;
    private final int color, columns;
    private final Triplet<Integer, Boolean, Boolean> placeholderVersion;
    private Context context;
    private ByteArrayInputStream biteArrayInputStream;
    private boolean isCancelled = false;

    public ImagePlaceHolderDataFetcher(Context context,
                                       int color,
                                       int columns,
                                       Triplet<Integer, Boolean, Boolean> placeholderVersion) {
        this.context = context;
        this.color = color;
        this.columns = columns;
        this.placeholderVersion = placeholderVersion;
        // For colour 5 and 2 columns this reads "5|2|" followed by the triplet's string form.
        this.id = this.color + "|" + this.columns + "|" + this.placeholderVersion.toString();
    }

    /**
     * The stream is stored in the field and handed to the callback. Once cancelled, no
     * bitmap is rendered.
     */
    @Override
    public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
        // The flag is read only here, so a cancel that arrives after rendering has begun does not
        // stop the callback.
        if(!isCancelled) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // PNG keeps the pixels lossless, and the quality argument has no effect on PNG output.
            PlaceholderUtility.getBitmap(context, color, columns, placeholderVersion).compress(Bitmap.CompressFormat.PNG, 100, bos);
            biteArrayInputStream = new ByteArrayInputStream(bos.toByteArray());
            callback.onDataReady(biteArrayInputStream);
        }
    }

    @Override
    public void cleanup() {
        if (biteArrayInputStream != null) {
            try {
                biteArrayInputStream.close();
            } catch (IOException e) {
                Log.e(TAG, "AdPlaceHolderDataFetcher. Closing ByteArrayInputStream", e);
            }
        }
    }

    @Override
    public void cancel() {
        this.isCancelled = true;
    }
}
