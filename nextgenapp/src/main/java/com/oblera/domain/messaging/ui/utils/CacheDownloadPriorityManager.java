package com.oblera.domain.messaging.ui.utils;

/**
 * Never forces a download: an attachment is fetched when tapped, and from the cache when kept.
 */
public class CacheDownloadPriorityManager implements DownloadPriorityManager {

    @Override
    public boolean forceToDownload() {
        return false;
    }
}
