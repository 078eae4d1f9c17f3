/*
 * Builds its one ViewPager in code rather than from a layout, and lets the pages beside the
 * current one draw outside it; callers reach the pager only through getViewPager.
 */
package com.oblera.scm.nextgenapp.gallery.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the gallery's pager without clipping it, so the pages beside the current one show at its
 * sides.
 */
public class PagerContainer extends FrameLayout {

    private final ViewPager viewPager;

    public PagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        viewPager = new ViewPager(context);
        viewPager.setId(generateViewId());
        // The 200 is scaled by screen density, so on a 2.0-density screen the pager is 400 pixels
        // tall while matching the container's width.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (200 * getResources().getDisplayMetrics().density)));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }
}
