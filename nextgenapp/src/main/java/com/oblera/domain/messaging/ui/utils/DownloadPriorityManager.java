package com.oblera.domain.messaging.ui.utils;

/**
 * Decides whether a message's attachment is fetched as soon as it is shown (true) or waits for a
 * tap.
 */
public interface DownloadPriorityManager {

    boolean forceToDownload();
}
