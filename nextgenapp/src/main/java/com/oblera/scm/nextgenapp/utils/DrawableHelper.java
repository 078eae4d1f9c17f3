/*
 * Builds a tinted image through a fixed order of calls: withContext, then withColor and
 * withDrawable to resolve the resources, then tint, then applyTo. Each builder step returns the
 * same instance, so the calls chain.
 */
package com.oblera.scm.nextgenapp.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.widget.ImageView;

/**
 * Tints a drawable with a colour and puts it on an image view:
 * withContext(c).withColor(colorRes).withDrawable(drawableRes).tint().applyTo(view).
 */
public class DrawableHelper {

    private final Context context;
    /**
     * A resolved colour value, not a resource id; 0 until withColor runs.
     */
    private int color;
    private Drawable drawable;
    /**
     * Set only by tint; while it is null, applyTo shows the drawable untinted, as loaded.
     */
    private Drawable wrappedDrawable;

    private DrawableHelper(Context context) {
        this.context = context;
    }

    public static DrawableHelper withContext(Context context) {
        return new DrawableHelper(context);
    }

    public DrawableHelper withColor(int colorRes) {
        this.color = ContextCompat.getColor(context, colorRes);
        return this;
    }

    public DrawableHelper withDrawable(int drawableRes) {
        this.drawable = ContextCompat.getDrawable(context, drawableRes);
        return this;
    }

    /**
     * Tints a copy, so other users of the same drawable keep their colour.
     */
    public DrawableHelper tint() {
        wrappedDrawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrappedDrawable, color);
        return this;
    }

    public void applyTo(ImageView imageView) {
        imageView.setImageDrawable(wrappedDrawable != null ? wrappedDrawable : drawable);
    }
}
