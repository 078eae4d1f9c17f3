package com.oblera.domain.messaging.ui.utils;

import com.oblera.domain.messaging.ui.R;

/**
 * The messaging center's own images, used until the app sets its own provider.
 */
public class DefaultMessagingImageResourceProvider implements MessagingImageResourceProvider {

    @Override
    public int getPlaceHolderAvatar() {
        return R.drawable.mc_placeholder_avatar;
    }

    @Override
    public int getFallbackAttachment() {
        return R.drawable.mc_fallback_attachment;
    }

    @Override
    public int getPlaceHolderAttachment() {
        return R.drawable.mc_placeholder_attachment;
    }

    @Override
    public int getBrokenAttachment() {
        return R.drawable.mc_broken_attachment;
    }

    @Override
    public int getUserBlockedImage() {
        return R.drawable.mc_user_blocked;
    }

    @Override
    public int getAttachmentIn() {
        return R.drawable.mc_attachment_in;
    }

    @Override
    public int getAttachmentOut() {
        return R.drawable.mc_attachment_out;
    }

    @Override
    public int getDownloadAttachment() {
        return R.drawable.mc_download_attachment;
    }

    @Override
    public int getPlaceHolderAd() {
        return R.drawable.mc_placeholder_ad;
    }
}
