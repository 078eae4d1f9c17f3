/*
 * Maps values to x through toScreen and back through toValue, both inset by a thumb radius so the
 * thumbs stay inside the view. The setters keep the absolute minimum at or below the selected
 * minimum, at or below the selected maximum, at or below the absolute maximum. A touch drags the
 * nearer thumb, and the listener hears only real changes.
 */
package com.oblera.formui.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with two thumbs that pick a range of whole steps between an absolute minimum and maximum.
 */
public class RangeSeekBar extends View {

    private static final float THUMB_RADIUS_DP = 10f;
    private static final float BAR_HEIGHT_DP = 4f;

    private final int absoluteMinValue;
    private final int absoluteMaxValue;
    private int selectedMinValue;
    private int selectedMaxValue;
    private int barColor = Color.DKGRAY;
    private final float thumbRadius;
    private final float barHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean draggingMin;
    private OnRangeSeekBarChangeListener<Integer> listener;

    public RangeSeekBar(int absoluteMinValue, int absoluteMaxValue, Context context) {
        super(context);
        this.absoluteMinValue = absoluteMinValue;
        this.absoluteMaxValue = absoluteMaxValue;
        this.selectedMinValue = absoluteMinValue;
        this.selectedMaxValue = absoluteMaxValue;
        // Sizes are given in dp and scaled once here: at density 2 the thumb radius is 20px and
        // the bar 8px.
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = THUMB_RADIUS_DP * density;
        barHeight = BAR_HEIGHT_DP * density;
    }

    public void setSelectedMinValue(int value) {
        // Clamped between the absolute minimum and the current maximum: with bounds 0 to 100 and
        // max 60, a value of 80 gives 60 and -5 gives 0.
        selectedMinValue = Math.max(absoluteMinValue, Math.min(value, selectedMaxValue));
        invalidate();
    }

    public void setSelectedMaxValue(int value) {
        selectedMaxValue = Math.min(absoluteMaxValue, Math.max(value, selectedMinValue));
        invalidate();
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
        invalidate();
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<Integer> listener) {
        this.listener = listener;
    }

    private float toScreen(int value) {
        float width = getWidth() - 2 * thumbRadius;
        // Using at least one step means equal bounds never divide by zero. A width of 220px,
        // radius 10, range 0 to 100 and value 50 give 10 + 200 × 50 / 100 = 110.
        int steps = Math.max(1, absoluteMaxValue - absoluteMinValue);
        return thumbRadius + width * (value - absoluteMinValue) / steps;
    }

    private int toValue(float x) {
        // A width of at least 1 guards the division before layout. The clamped ratio is rounded to
        // a whole step, so on that track x 115 gives 53.
        float width = Math.max(1f, getWidth() - 2 * thumbRadius);
        int steps = absoluteMaxValue - absoluteMinValue;
        float ratio = Math.max(0f, Math.min(1f, (x - thumbRadius) / width));
        return absoluteMinValue + Math.round(ratio * steps);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes any width the parent offers; the height of three thumb radii is one diameter plus
        // slack.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (thumbRadius * 3));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(thumbRadius, centerY - barHeight / 2, getWidth() - thumbRadius, centerY + barHeight / 2, paint);
        // A disabled bar draws its span and thumbs in grey instead of barColor.
        paint.setColor(isEnabled() ? barColor : Color.GRAY);
        float minX = toScreen(selectedMinValue);
        float maxX = toScreen(selectedMaxValue);
        canvas.drawRect(minX, centerY - barHeight / 2, maxX, centerY + barHeight / 2, paint);
        canvas.drawCircle(minX, centerY, thumbRadius, paint);
        canvas.drawCircle(maxX, centerY, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int value = toValue(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb moves. When both thumbs share one value, the min thumb is taken
                // if that value is the absolute maximum, where only it can move, or if the touch
                // is left of it.
                draggingMin = Math.abs(event.getX() - toScreen(selectedMinValue))
                        < Math.abs(event.getX() - toScreen(selectedMaxValue))
                        || (selectedMinValue == selectedMaxValue
                        && (selectedMinValue == absoluteMaxValue || event.getX() < toScreen(selectedMinValue)));
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // falls through: the touched point already moves the thumb
            case MotionEvent.ACTION_MOVE:
                int min = selectedMinValue;
                int max = selectedMaxValue;
                if (draggingMin) {
                    setSelectedMinValue(value);
                } else {
                    setSelectedMaxValue(value);
                }
                // Old values are compared, so a move within the same step notifies nothing.
                if (listener != null && (min != selectedMinValue || max != selectedMaxValue)) {
                    listener.onRangeSeekBarValuesChanged(this, selectedMinValue, selectedMaxValue);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Told of each change of the selected range while the user drags.
     */
    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, T minValue, T maxValue);
    }
}
