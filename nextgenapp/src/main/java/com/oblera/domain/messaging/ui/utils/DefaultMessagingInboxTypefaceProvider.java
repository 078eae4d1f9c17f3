package com.oblera.domain.messaging.ui.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;

/**
 * Default inbox typeface provider: no custom typefaces, bold text for highlighted partners and normal text otherwise.
 */
public class DefaultMessagingInboxTypefaceProvider implements MessagingInboxTypefaceProvider {

    /**
     * Returning null means no custom typeface, so only the text style below applies.
     */
    @Override
    public Typeface getHighlightedPartnerTypeFace(@NonNull Context context) {
        return null;
    }

    @Override
    public int getHighlightedPartnerTextStyle() {
        return Typeface.BOLD;
    }

    @Override
    public Typeface getDefaultPartnerTypeFace(@NonNull Context context) {
        return null;
    }

    @Override
    public int getDefaultPartnerTextStyle() {
        return Typeface.NORMAL;
    }
}
