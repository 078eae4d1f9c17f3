/*
 * Resolves a drawable resource id through ContextCompat.getDrawable; AbstractMessageRenderer takes
 * an instance to load its four bubble backgrounds.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

public class DrawableProviderWrapper {

    public Drawable getDrawable(@NonNull Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

}
