/*
 * A light grey view forced to one pixel wide while its height follows the parent's measure spec.
 */
package com.oblera.scm.nextgenapp.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/** A one-pixel vertical line between two options of a row. */
public class VerticalDivider extends View {

    public VerticalDivider(Context context) {
        this(context, null);
    }

    public VerticalDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is always exactly 1 px whatever the layout asks, and the height is measured as
        // the layout gives it.
        super.onMeasure(MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY), heightMeasureSpec);
    }
}
