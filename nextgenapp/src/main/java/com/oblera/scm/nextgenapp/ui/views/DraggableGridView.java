/*
 * Lays its children out in three square columns, each a third of the width, with as many rows as
 * needed. It intercepts every touch. A down on a cell picks that child, and moves shift it by
 * translation only. The up either reports a tap when the touch slop was never passed, or moves or
 * removes the child and then calls the rearrange listener. A cancel just puts the child back. The
 * dragged index, down point and moved flag carry the gesture between these steps and are reset on
 * each down.
 */
package com.oblera.scm.nextgenapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.oblera.scm.nextgenapp.ui.listeners.OnRearrangeListener;

/**
 * Its children in a grid of equal cells, which the user reorders by dragging one onto another's
 * cell, or deletes by dragging one out of the grid. Each move or deletion goes to the rearrange
 * listener; a tap goes to the item click listener.
 */
public class DraggableGridView extends ViewGroup {

    private static final int COLUMNS = 3;

    private final int touchSlop;
    private boolean centerChildrenInGrid;
    private OnRearrangeListener onRearrangeListener;
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Index of the child under the finger, or -1 while no drag runs.
     */
    private int dragged = -1;
    private float downX;
    private float downY;
    private boolean moved;

    public DraggableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCenterChildrenInGrid(boolean centerChildrenInGrid) {
        this.centerChildrenInGrid = centerChildrenInGrid;
        requestLayout();
    }

    public void setOnRearrangeListener(OnRearrangeListener onRearrangeListener) {
        this.onRearrangeListener = onRearrangeListener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Uses the measured width, so before the first measure it is 0 and indexAt reports no cell.
     */
    private int cellSize() {
        return getMeasuredWidth() / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = width / COLUMNS;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Rows are rounded up: 7 children in 3 columns give 3 rows, so a 300-pixel width measures
        // 300 by 300.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        setMeasuredDimension(width, rows * cell);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize();
        for (int i = 0; i < getChildCount(); i++) {
            int row = i / COLUMNS;
            int column = i % COLUMNS;
            int offset = rowOffset(row, cell);
            getChildAt(i).layout(offset + column * cell, row * cell, offset + (column + 1) * cell, (row + 1) * cell);
        }
    }

    /** A short last row is centred when asked. */
    private int rowOffset(int row, int cell) {
        int lastRowCount = getChildCount() % COLUMNS;
        // With 7 children the last row (row 2) holds 1, so at cell 100 it is shifted by
        // (3-1)*100/2 = 100 pixels and that child sits in the middle column.
        return centerChildrenInGrid && lastRowCount != 0 && row == getChildCount() / COLUMNS
                ? (COLUMNS - lastRowCount) * cell / 2 : 0;
    }

    private int indexAt(float x, float y) {
        int cell = cellSize();
        if (cell == 0 || x < 0 || y < 0 || x >= getWidth() || y >= getHeight()) {
            return -1;
        }
        int row = (int) (y / cell);
        // The same offset is subtracted, so taps on a centred short row map to its children;
        // points past the last child are clamped to the last index.
        int index = row * COLUMNS + (int) (Math.max(0, x - rowOffset(row, cell)) / cell);
        return index < getChildCount() ? index : getChildCount() - 1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Taking every event here means children never receive touches; the grid handles taps
        // itself.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = indexAt(event.getX(), event.getY());
                downX = event.getX();
                downY = event.getY();
                moved = false;
                // Returning false on a miss ends this gesture for the grid.
                return dragged != -1;
            case MotionEvent.ACTION_MOVE:
                if (dragged != -1) {
                    float dx = event.getX() - downX;
                    float dy = event.getY() - downY;
                    moved = moved || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop;
                    getChildAt(dragged).setTranslationX(dx);
                    getChildAt(dragged).setTranslationY(dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragged != -1) {
                    drop(event.getX(), event.getY());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragged != -1) {
                    getChildAt(dragged).setTranslationX(0);
                    getChildAt(dragged).setTranslationY(0);
                    dragged = -1;
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void drop(float x, float y) {
        View child = getChildAt(dragged);
        child.setTranslationX(0);
        child.setTranslationY(0);
        int from = dragged;
        dragged = -1;
        // A release within the touch slop is a tap; the listener gets a null parent and the index
        // as both position and id.
        if (!moved) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, child, from, from);
            }
            return;
        }
        int to = indexAt(x, y);
        // Released outside the grid's bounds: the child is removed and the listener gets the
        // boolean form of onRearrange with the old index.
        if (to == -1) {
            removeViewAt(from);
            if (onRearrangeListener != null) {
                onRearrangeListener.onRearrange(true, from);
            }
        } else if (to != from) {
            // Removing first shifts later indices down, and addView at to puts the child where it
            // was dropped: dragging index 1 onto 4 among six children yields 0,2,3,4,1,5. Dropping
            // on its own cell changes nothing.
            removeViewAt(from);
            addView(child, to);
            if (onRearrangeListener != null) {
                onRearrangeListener.onRearrange(from, to);
            }
        }
    }
}
