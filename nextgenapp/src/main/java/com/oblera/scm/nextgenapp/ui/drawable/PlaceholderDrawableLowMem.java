/*
 * Low-memory placeholder that fills the canvas with one color and draws an optional icon centered
 * on it, without any template bitmap. Alpha is applied by scaling the base color's own alpha into
 * a working color, which draw and getOpacity read.
 */
package com.oblera.scm.nextgenapp.ui.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class PlaceholderDrawableLowMem extends Drawable {
    int mBaseColor;
    int mUseColor;
    private Bitmap mIcon;

    public PlaceholderDrawableLowMem(int color, Bitmap icon) {
        mBaseColor = color;
        mUseColor = color;
        mIcon = icon;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawColor(mUseColor);

        if (mIcon != null) {
            Paint backgroundPaint = new Paint();

            backgroundPaint.setAlpha(this.getAlpha());

            int canvasWidth = canvas.getWidth();
            int canvasHeight = canvas.getHeight();
            int centerX = canvasWidth / 2;
            int centerY = canvasHeight / 2;
            int radius = (int) (Math.min(canvasWidth, canvasHeight) * 0.4);

            Rect iconSrc = new Rect(0, 0, mIcon.getWidth(), mIcon.getHeight());
            Rect iconDst = new Rect(centerX - radius, centerY - radius, centerX + radius,
                    centerY + radius);

            canvas.drawBitmap(mIcon, iconSrc, iconDst, backgroundPaint);
        }
    }

    @Override
    public int getAlpha() {
        // Read back from the working color, so it is the scaled result and not the value last
        // passed to setAlpha.
        return mUseColor >>> 24;
    }

    @Override
    public void setAlpha(int alpha) {
        int baseAlpha = mBaseColor >>> 24;
        // Adding alpha >> 7 maps 255 to 256, so full alpha keeps the base alpha exactly; base 200
        // with alpha 128 gives 200 * 129 >> 8 = 100.
        int useAlpha = baseAlpha * (alpha + (alpha >> 7)) >> 8;
        // Shifting left and then unsigned right by 8 clears the alpha byte and keeps the RGB bits.
        int useRgb = (mBaseColor << 8) >>> 8;

        mUseColor = useAlpha << 24 | useRgb;
    }

    @Override
    public int getOpacity() {
        switch (mUseColor >>> 24) {
            case 255:
                return PixelFormat.OPAQUE;
            case 0:
                return PixelFormat.TRANSPARENT;
        }
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Do nothing
    }
}
