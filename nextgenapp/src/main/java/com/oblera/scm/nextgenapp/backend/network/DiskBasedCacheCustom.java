/*
 * Adds one lookup to Volley's DiskBasedCache: getEtag reads the cached entry for a key and returns
 * its etag field.
 */
package com.oblera.scm.nextgenapp.backend.network;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/**
 * Volley's disk cache, which can also tell the ETag of a cached answer.
 */
public class DiskBasedCacheCustom extends DiskBasedCache {

    public DiskBasedCacheCustom(File rootDirectory, int maxCacheSizeInBytes) {
        super(rootDirectory, maxCacheSizeInBytes);
    }

    /**
     * The ETag the cached answer for the key came with, or null when none is cached.
     */
    public synchronized String getEtag(String key) {
        // The method is synchronized on the same lock as the cache's own methods, so the entry
        // cannot be replaced while it is being read.
        Entry entry = get(key);
        return entry != null ? entry.etag : null;
    }
}
