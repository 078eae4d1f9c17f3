/*
 * Bitmap drawable that fades its bitmap in from transparent to full alpha over a set duration,
 * then calls an optional callback once. The static setBitmap overloads build one and place it in
 * an ImageView, filling in the default duration or a null callback. The fade clock starts at
 * construction, not at first draw. Each draw during the fade asks for another draw until the time
 * runs out.
 */
package com.oblera.scm.nextgenapp.ui.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.widget.ImageView;

public class FadeinDrawable
        extends BitmapDrawable {
    public interface FadeinDrawableCallback {
        public void onFullyDisplayed();
    }

    /**
     * Duration in milliseconds, compared in draw against differences of SystemClock.uptimeMillis.
     */
    private static final float DEFAULT_FADE_DURATION = 208;
    
    final private float fadeDuration;
    
    private long startTimeMillis;
    private boolean animating;
    private int curAlpha = 255;

    private FadeinDrawableCallback mFadeinDrawableCallback;

    public static void setBitmap(ImageView imageView, Context ctx, Bitmap bitmap, float fadeDuration) {
        setBitmap(imageView, ctx, bitmap, fadeDuration, null);
    }

    public static void setBitmap(ImageView imageView, Context ctx, Bitmap bitmap, FadeinDrawableCallback callback) {
        setBitmap(imageView, ctx, bitmap, DEFAULT_FADE_DURATION, callback);
    }

    public static void setBitmap(ImageView imageView, Context ctx, Bitmap bitmap) {
        setBitmap(imageView, ctx, bitmap, DEFAULT_FADE_DURATION ,null);
    }

    public static void setBitmap(ImageView imageView, Context ctx, Bitmap bitmap, float fadeDuration, FadeinDrawableCallback callback) {
        FadeinDrawable bd = new FadeinDrawable(ctx.getResources(), bitmap, fadeDuration, callback);
        imageView.setImageDrawable(bd);
    }

    private FadeinDrawable(Resources resources, Bitmap bitmap, float fadeDuration, FadeinDrawableCallback callback) {
        super(resources, bitmap);
        mFadeinDrawableCallback = callback;
        this.fadeDuration = fadeDuration;
        animating = true;
        startTimeMillis = SystemClock.uptimeMillis();
    }
    
    @Override
    public void draw(Canvas canvas) {
        if  (!animating) {
            super.draw(canvas);
        } else {
            // Fraction of the fade that has elapsed; for example, 104 ms into the default 208 ms
            // gives 0.5 and an alpha of 127.
            float normalized = (SystemClock.uptimeMillis() - startTimeMillis) / fadeDuration;
            if (normalized >= 1f) {
                // Clearing the flag first means later draws take the plain path, so the callback
                // fires only this once.
                animating = false;
                super.draw(canvas);
                if (mFadeinDrawableCallback != null) {
                    mFadeinDrawableCallback.onFullyDisplayed();
                }
            } else {
                int partialAlpha = (int) (curAlpha * normalized);
                setAlpha(partialAlpha);
                super.draw(canvas);
                // Alpha is lowered for this one draw only and then put back; invalidateSelf
                // schedules the next frame, which keeps the fade moving.
                setAlpha(curAlpha);
                invalidateSelf();
            }
        }
    }
}
