/*
 * Callback fired when an ad is deleted, by string or integer id.
 */
package com.oblera.scm.nextgenapp;

public interface DeleteAdListener {
    void onAdDeleted(String adId);

    void onAdDeleted(int adId);
}
