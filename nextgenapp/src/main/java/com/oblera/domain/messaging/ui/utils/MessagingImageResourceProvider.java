package com.oblera.domain.messaging.ui.utils;

import android.support.annotation.DrawableRes;

/**
 * Supplies the drawable resources used by the messaging UI. Every value must be a valid drawable
 * id.
 */
public interface MessagingImageResourceProvider {

    /**
     * Image resource provided for partner avatar loading.
     */
    @DrawableRes
    int getPlaceHolderAvatar();

    /**
     * Image resource provided for attachments not defined by this library.
     */
    @DrawableRes
    int getFallbackAttachment();

    /**
     * Image resource provided for attachments in loading state.
     */
    @DrawableRes
    int getPlaceHolderAttachment();

    /**
     * Image resource provided for attachments in error state.
     */
    @DrawableRes
    int getBrokenAttachment();

    /**
     * Image resource provided for a blocked user.
     */
    @DrawableRes
    int getUserBlockedImage();

    /**
     * Input attachment image resource, used as the incoming arrow in the attachments list view.
     */
    @DrawableRes
    int getAttachmentIn();

    /**
     * Output attachment image resource, used as the outgoing arrow in the attachments list view.
     */
    @DrawableRes
    int getAttachmentOut();

    /**
     * Image provided to download attachments which the file extension is not supported by app.
     */
    @DrawableRes
    int getDownloadAttachment();

    /**
     * Image provided to the ad in inbox item.
     */
    @DrawableRes
    int getPlaceHolderAd();
}
