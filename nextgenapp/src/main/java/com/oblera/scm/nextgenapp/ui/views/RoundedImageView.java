/*
 * Clips an ImageView's drawing to a circle centred in the view, with the shorter side as diameter:
 * a 200x120 view draws inside a circle of radius 60 centred at (100, 60).
 */
package com.oblera.scm.nextgenapp.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An image view drawn inside a circle (the profile picture in the drawer and on the account). */
public class RoundedImageView extends ImageView {

    /**
     * Reused on every draw and reset each time, so no Path is allocated per frame.
     */
    private final Path clip = new Path();

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Until layout gives the view a size, the image draws unclipped.
        if (w > 0 && h > 0) {
            clip.reset();
            clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
            // save and restore keep the clip from reaching anything drawn after this view.
            canvas.save();
            canvas.clipPath(clip);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
