/*
 * Turns single taps on sticky headers drawn by a DistanceSliceDecoration into header-click
 * callbacks for a RecyclerView. Intercepted events are fed to a GestureDetector. Only a single tap
 * whose point the decoration maps to a header position fires OnHeaderClickListener with the header
 * view, position and adapter header id. The detector then reports the event as handled, and
 * returning true intercepts it so the list does not also treat it as an item tap. The
 * RecyclerView's adapter must be a HeaderAdapter, or the header-id lookup throws.
 */
package com.oblera.scm.nextgenapp.ui.listeners;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.oblera.scm.nextgenapp.adapters.HeaderAdapter;
import com.oblera.scm.nextgenapp.ui.decorators.DistanceSliceDecoration;

public class StickyRecyclerHeadersTouchListener implements RecyclerView.OnItemTouchListener {
    private final GestureDetector mTapDetector;
    private final RecyclerView mRecyclerView;
    private final DistanceSliceDecoration mDecor;
    private OnHeaderClickListener mOnHeaderClickListener;

    public StickyRecyclerHeadersTouchListener(RecyclerView recyclerView, DistanceSliceDecoration decor) {
        mTapDetector = new GestureDetector(recyclerView.getContext(), new SingleTapDetector());
        mRecyclerView = recyclerView;
        mDecor = decor;
    }

    public HeaderAdapter getAdapter() {
        if (mRecyclerView.getAdapter() instanceof HeaderAdapter) {
            return (HeaderAdapter) mRecyclerView.getAdapter();
        } else {
            // A HeaderAdapter is required because each header click needs getHeaderId for the
            // tapped position.
            throw new IllegalStateException("A RecyclerView with " +
                    StickyRecyclerHeadersTouchListener.class.getSimpleName() +
                    " requires a " + HeaderAdapter.class.getSimpleName());
        }
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        mOnHeaderClickListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        // Without a listener, events never reach the detector and are never intercepted, so
        // onSingleTapUp cannot call a null listener.
        return mOnHeaderClickListener != null && mTapDetector.onTouchEvent(event);
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // do nothing
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // do nothing
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(View header, int position, long headerId);
    }

    /**
     * Single taps only, so scrolls and long presses are never taken as header clicks.
     */
    private class SingleTapDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            boolean found = false;
            // Touch coordinates are cut to whole pixels; the decoration answers with an adapter
            // position, or -1 when no header lies under the point.
            final int position = mDecor.findHeaderPositionUnder((int) event.getX(), (int) event.getY());
            if (position != -1) {
                final View header = mDecor.getHeaderView(mRecyclerView, position);
                final long headerId = getAdapter().getHeaderId(position);
                mOnHeaderClickListener.onHeaderClick(header, position, headerId);
                found = true;
            }
            // Returning true only on a hit lets the detector's result decide whether the tap is
            // intercepted.
            return found;
        }
    }
}
