/*
 * Caches bitmaps within a byte budget fixed once at construction.
 */
package com.oblera.scm.nextgenapp.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Bitmaps in memory by URL, up to an eighth of the memory the app may use, counted in bytes.
 */
public class BitmapLruCache extends LruCache<String, Bitmap> {

    public BitmapLruCache() {
        super((int) (Runtime.getRuntime().maxMemory() / 8));
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Counted in bytes to match the budget: with 256 MB of max memory the cache holds up to 32
        // MB of pixels.
        return value.getByteCount();
    }
}
