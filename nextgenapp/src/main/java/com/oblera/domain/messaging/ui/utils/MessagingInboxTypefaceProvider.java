/*
 * Declares how the inbox styles a partner's name, with a typeface and text style each for
 * highlighted and default partners; typefaces need a Context and may be null.
 */
package com.oblera.domain.messaging.ui.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface MessagingInboxTypefaceProvider {

    @Nullable
    Typeface getHighlightedPartnerTypeFace(@NonNull Context context);

    int getHighlightedPartnerTextStyle();

    @Nullable
    Typeface getDefaultPartnerTypeFace(@NonNull Context context);

    int getDefaultPartnerTextStyle();

    /**
     * Source-retained int-def that limits a style to the four Typeface constants for lint checks.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ Typeface.NORMAL, Typeface.BOLD, Typeface.BOLD_ITALIC, Typeface.ITALIC })
    public @interface TextStyle {
    }
}
