/*
 * Stacks a picture over a full-width horizontal bar pinned to the bottom, both created in code.
 * The state fields only record what the last call did. setImage sets state 1, removeImage puts
 * both fields back to 0 and restores the add icon, and setProgressState stores the progress state
 * and shows the bar only while it is 1. Setting a picture does not touch the progress bar.
 */
package com.oblera.scm.nextgenapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.oblera.scm.nextgenapp.models.submodels.MediaData;

/**
 * A picture slot: empty (state 0, the "add a picture" slot) or showing a picture (state 1), with
 * the picture's upload progress over it (progress state 1 while uploading, 2 once uploaded).
 */
public class ImportedImageView extends FrameLayout {

    private final ImageView image;
    private final ProgressBar progress;
    private int state;
    private int progressState;

    public ImportedImageView(Context context) {
        this(context, null);
    }

    public ImportedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageResource(android.R.drawable.ic_input_add);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The maximum is 100, so setProgressState scales its value to a percentage.
        progress.setMax(100);
        progress.setVisibility(GONE);
        addView(progress, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public int getState() {
        return state;
    }

    public int getProgressState() {
        return progressState;
    }

    public void setImage(String uri) {
        state = 1;
        Glide.with(getContext()).load(uri).into(image);
    }

    /** The account's uploaded picture; none leaves the slot empty. */
    public void setImage(MediaData media) {
        if (media == null) {
            removeImage();
        } else {
            // The resource URL comes from the media for this context and goes through the string
            // overload, which sets state 1.
            setImage(media.getResourceURL(getContext()));
        }
    }

    public void removeImage() {
        state = 0;
        progressState = 0;
        progress.setVisibility(GONE);
        image.setImageResource(android.R.drawable.ic_input_add);
    }

    /**
     * progressState 1 shows the upload's progress (0 to 1, or 0 to 100), 2 hides it: uploaded.
     */
    public void setProgressState(int progressState, float value) {
        this.progressState = progressState;
        progress.setVisibility(progressState == 1 ? VISIBLE : GONE);
        // A value up to 1 is treated as a fraction, so 0.42 becomes 42; anything above 1 is used
        // as it is, so 57 stays 57. The cast drops any remaining fraction.
        progress.setProgress((int) (value <= 1f ? value * 100 : value));
    }
}
