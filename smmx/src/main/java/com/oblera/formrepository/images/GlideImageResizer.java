/*
 * Loads an image from a path through Glide and returns it re-encoded as JPEG bytes, downsampled to
 * fit within a width and height bound. The four fixed-size methods only supply preset bounds to
 * getImageResizedBytes. Glide's disk and memory caches are both bypassed, so every call decodes
 * from the source again. The call blocks until Glide finishes, so it has to run off the main
 * thread.
 */
package com.oblera.formrepository.images;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.concurrent.ExecutionException;

public class GlideImageResizer {

    /**
     * A bound of 1280 by 720, used by getImageResizedBytesInFullHD; each width and height pair
     * below is passed unchanged to getImageResizedBytes.
     */
    private static final int FULLHD_WIDTH = 1280;
    private static final int FULLHD_HEIGHT = 720;

    private static final int HD_WIDTH = 1920;
    private static final int HD_HEIGHT = 1080;

    private static final int QHD_WIDTH = 2560;
    private static final int QHD_HEIGHT = 1440;

    private static final int FOUR_K_WIDTH = 3840;
    private static final int FOUR_K_HEIGHT = 2160;


    private final Context context;

    public GlideImageResizer(final Context context) {
        this.context = context;
    }

    public byte[] getImageResizedBytes(final String imagePath, final int width, final int height, final int quality) {
        try {
            // AT_MOST downsampling never upscales, and dontTransform skips any crop or fit, so the
            // output keeps the source aspect ratio and may come out smaller than the bound.
            // quality goes to encodeQuality without any range check here.
            return Glide.with(context)
                    .as(byte[].class)
                    .load(imagePath)
                    .apply(new RequestOptions()
                            .downsample(DownsampleStrategy.AT_MOST)
                            .dontTransform()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .encodeFormat(Bitmap.CompressFormat.JPEG)
                            .encodeQuality(quality)
                    )
                    .submit(width, height)
                    .get();
        } catch (InterruptedException | ExecutionException e) {
            // Interruption and any load or decode failure, such as an unreadable path, reach the
            // caller as an unchecked RuntimeException that wraps the cause.
            throw new RuntimeException(e);
        }
    }

    public byte[] getImageResizedBytesInFullHD(final String imagePath, final int quality) {
        return getImageResizedBytes(imagePath, FULLHD_WIDTH, FULLHD_HEIGHT, quality);
    }

    public byte[] getImageResizedBytesInHD(final String imagePath, final int quality) {
        return getImageResizedBytes(imagePath, HD_WIDTH, HD_HEIGHT, quality);
    }

    public byte[] getImageResizedBytesInQHD(final String imagePath, final int quality) {
        return getImageResizedBytes(imagePath, QHD_WIDTH, QHD_HEIGHT, quality);
    }

    public byte[] getImageResizedBytesIn4K(final String imagePath, final int quality) {
        return getImageResizedBytes(imagePath, FOUR_K_WIDTH, FOUR_K_HEIGHT, quality);
    }
}
