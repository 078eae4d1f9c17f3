/*
 * Two platform SeekBars stacked vertically share the same max and one change listener. Subclasses
 * set the step count through setSteps and turn a step into a value through valueAt. Each progress
 * change keeps min no greater than max, then reports both ends' values. setMaxStep lets a subclass
 * move the max thumb from code and choose whether to notify.
 */
package com.oblera.scm.nextgenapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * A range picked with two thumbs, a minimum and a maximum, over steps 0..steps; in single-slider
 * mode only the maximum's thumb shows. The listener hears both ends as values of type T after each
 * move.
 */
public abstract class RangeSeekBar<T> extends LinearLayout {

    private final SeekBar minBar;
    private final SeekBar maxBar;
    private OnRangeSeekBarChangeListener<T> listener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        minBar = new SeekBar(context);
        maxBar = new SeekBar(context);
        addView(minBar);
        addView(maxBar);
        SeekBar.OnSeekBarChangeListener change = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // When one thumb crosses the other, the other is moved to the same step: moving
                // min to 7 past a max of 5 sets max to 7. That setProgress fires this listener
                // again, which finds the two equal and only notifies.
                if (minBar.getProgress() > maxBar.getProgress()) {
                    (seekBar == minBar ? maxBar : minBar).setProgress(progress);
                }
                // Reports after every change, including those made from code; the flag says
                // whether the user caused it.
                notifyChange(fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        minBar.setOnSeekBarChangeListener(change);
        maxBar.setOnSeekBarChangeListener(change);
    }

    /** The value of step i. */
    protected abstract T valueAt(int step);

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    public void setSingleSlider(boolean singleSlider) {
        minBar.setVisibility(singleSlider ? GONE : VISIBLE);
        if (singleSlider) {
            // The hidden min thumb is parked at 0, so the range runs from the first step.
            minBar.setProgress(0);
        }
    }

    protected void setSteps(int steps) {
        minBar.setMax(steps);
        maxBar.setMax(steps);
        // The max thumb starts at the last step, so a fresh range covers every step.
        maxBar.setProgress(steps);
    }

    protected void setMaxStep(int step, boolean notify) {
        maxBar.setProgress(step);
        if (notify) {
            // Notifying here marks the change as a new selection even though it came from code.
            notifyChange(true);
        }
    }

    private void notifyChange(boolean isNewSelection) {
        if (listener != null) {
            listener.onRangeSeekBarValuesChanged(this, valueAt(minBar.getProgress()), valueAt(maxBar.getProgress()), isNewSelection);
        }
    }

    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue, boolean isNewSelection);
    }
}
