/*
 * Stacks an image and a thin horizontal progress bar in one frame, with the bar pinned across the
 * bottom; callers load the picture through getImageView and report upload progress through
 * setProgress.
 */
package com.oblera.scm.nextgenapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

/** A picture being uploaded, with its upload progress (0..1) over it. */
public class ProgressImageView extends FrameLayout {

    private final ImageView image;
    private final ProgressBar progress;

    public ProgressImageView(Context context) {
        this(context, null);
    }

    public ProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The bar counts 0..100, so setProgress scales the fraction by 100.
        progress.setMax(100);
        addView(image);
        addView(progress, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
    }

    public ImageView getImageView() {
        return image;
    }

    public void setProgress(float fraction) {
        // Clamps first: 0.456 becomes 46, -0.2 becomes 0 and 1.3 becomes 100.
        progress.setProgress(Math.round(Math.max(0f, Math.min(1f, fraction)) * 100));
        // Hides the bar once the fraction reaches or passes 1, and shows it for anything less.
        progress.setVisibility(fraction >= 1f ? GONE : VISIBLE);
    }
}
