/*
 * Resolves a color resource id to a packed color int through ContextCompat.getColor, as an
 * instance method that callers can pass around or override.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

public class ColorProviderWrapper {
    @ColorInt
    public int getColor(@NonNull Context context, int id ){
        return ContextCompat.getColor(context, id);
    }
}
