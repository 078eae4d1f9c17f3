/*
 * Tracks which way the current horizontal drag is going and uses that to decide whether a nested
 * ViewPager child keeps the swipe. onInterceptTouchEvent records the start x on down and updates
 * the direction on move. The ViewPager base then calls canScroll while deciding whether to
 * intercept. canScroll lets the inner pager scroll unless it is already on its first page while
 * dragging left, or on its last page while dragging right, so the outer pager takes the swipe.
 */
package com.oblera.scm.nextgenapp.ui.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class AdDetailViewPager extends CustomViewPager{

	private static final int DIRECTION_LEFT = 0;
	private static final int DIRECTION_RIGHT = 1;
	private static final int DIRECTION_NONE = 2;

	private int dragDirection = DIRECTION_NONE;
	private float mStartDragPosX;

	public AdDetailViewPager(Context context) {
		super(context);
	}

	public AdDetailViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected boolean canScroll(View view, boolean checkV, int dx, int x, int y) {
		boolean canScrollHorizontally = false;
		if (view != this && view instanceof ViewPager) {
			ViewPager innerViewPager = (ViewPager) view;
			// A finger moving right (dx > 0) is labelled LEFT, toward lower page indexes. For
			// example, an inner pager on item 0 dragged rightward gives false, and the outer pager
			// pages instead.
			canScrollHorizontally = !((dragDirection == DIRECTION_LEFT && innerViewPager.getCurrentItem() == 0)
					|| (dragDirection == DIRECTION_RIGHT && innerViewPager.getCurrentItem() == innerViewPager.getAdapter().getCount() - 1));
		} else {
			canScrollHorizontally = super.canScroll(view, checkV, dx, x, y);
		}
		return canScrollHorizontally;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {

		final float x = event.getX();

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				dragDirection = DIRECTION_NONE;
				mStartDragPosX = x;
				break;
			}
			case MotionEvent.ACTION_MOVE: {

				final float dx = x - mStartDragPosX;

				if (dx > 0) {
					dragDirection = DIRECTION_LEFT;
				} else if (dx < 0) {
					dragDirection = DIRECTION_RIGHT;
				}
				break;
			}
			case MotionEvent.ACTION_UP:
				dragDirection = DIRECTION_NONE;
				break;
		}
		// The direction is updated before calling super because the base interception logic
		// consults canScroll.
		return super.onInterceptTouchEvent(event);
	}
}
