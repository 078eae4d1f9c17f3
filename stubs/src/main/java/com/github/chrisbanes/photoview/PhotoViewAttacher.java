/*
 * Stand-in for PhotoView 2.x's PhotoViewAttacher (com.github.chrisbanes:PhotoView 2.x is not served):
 * hands the zooming, panning and tapping on to the served PhotoView 1.2.4 (uk.co.senab.photoview), and
 * adds the 2.x listeners 1.2.4 lacks (click, outside-photo tap, single-pointer fling, drag) on top of
 * its touch handling. The view's scale type reads as the matrix 1.2.4 draws with (1.2.4 checks it each
 * time it sets the matrix, on layout, touch and animation alike). Called members only.
 */
package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher {

    private final ImageView imageView;
    private uk.co.senab.photoview.PhotoViewAttacher attacher;
    private final GestureDetector gestures;
    private View.OnClickListener onClickListener;
    private OnOutsidePhotoTapListener outsidePhotoTapListener;
    private OnViewTapListener viewTapListener;
    private OnSingleFlingListener singleFlingListener;
    private OnViewDragListener viewDragListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        gestures = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (viewDragListener != null && e2.getPointerCount() == 1) viewDragListener.onDrag(-distanceX, -distanceY);
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Called at any zoom here, unlike PhotoView 2.x, which hands a fling to this
                // listener only while the photo is not zoomed in.
                return singleFlingListener != null && e2.getPointerCount() == 1
                    && singleFlingListener.onFling(e1, e2, velocityX, velocityY);
            }
        });
        imageView.setOnTouchListener((view, event) -> gestures.onTouchEvent(event) | attacher().onTouch(view, event));
    }

    /**
     * 2.x touches nothing of the view while it is built (a view may build its attacher in its own
     * constructor), where 1.2.4 reads and sets the view's scale type: so 1.2.4's is made on first use.
     */
    private uk.co.senab.photoview.PhotoViewAttacher attacher() {
        if (attacher == null) {
            attacher = new uk.co.senab.photoview.PhotoViewAttacher(imageView);
            attacher.setOnViewTapListener(this::onTap);
            imageView.setOnTouchListener((view, event) -> gestures.onTouchEvent(event) | attacher.onTouch(view, event));
        }
        return attacher;
    }

    private void onTap(View view, float x, float y) {
        if (viewTapListener != null) viewTapListener.onViewTap(view, x, y);
        RectF rect = attacher().getDisplayRect();
        if (outsidePhotoTapListener != null && rect != null && !rect.contains(x, y)) {
            outsidePhotoTapListener.onOutsidePhotoTap(imageView);
        }
        if (onClickListener != null) onClickListener.onClick(view);
    }

    public Matrix getImageMatrix() { return attacher().getDrawMatrix(); }

    public RectF getDisplayRect() { return attacher().getDisplayRect(); }

    public float getMinimumScale() { return attacher().getMinimumScale(); }

    public float getMediumScale() { return attacher().getMediumScale(); }

    public float getMaximumScale() { return attacher().getMaximumScale(); }

    public float getScale() { return attacher().getScale(); }

    public ImageView.ScaleType getScaleType() { return ImageView.ScaleType.MATRIX; }

    public void setMinimumScale(float scale) { attacher().setMinimumScale(scale); }

    public void setMediumScale(float scale) { attacher().setMediumScale(scale); }

    public void setMaximumScale(float scale) { attacher().setMaximumScale(scale); }

    public void setScale(float scale) { attacher().setScale(scale); }

    public void setScaleType(ImageView.ScaleType scaleType) { attacher().setScaleType(scaleType); }

    public void setAllowParentInterceptOnEdge(boolean allow) { attacher().setAllowParentInterceptOnEdge(allow); }

    public void setRotationTo(float degrees) { attacher().setRotationTo(degrees); }

    public void setRotationBy(float degrees) { attacher().setRotationBy(degrees); }

    public void setZoomTransitionDuration(int milliseconds) { attacher().setZoomTransitionDuration(milliseconds); }

    public void setZoomable(boolean zoomable) { attacher().setZoomable(zoomable); }

    public void update() { attacher().update(); }

    public void setOnClickListener(View.OnClickListener listener) { onClickListener = listener; }

    public void setOnLongClickListener(View.OnLongClickListener listener) { attacher().setOnLongClickListener(listener); }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) { attacher().setOnDoubleTapListener(listener); }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        attacher().setOnMatrixChangeListener(listener == null ? null : listener::onMatrixChanged);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        attacher().setOnPhotoTapListener(listener == null ? null : (view, x, y) -> listener.onPhotoTap(imageView, x, y));
    }

    public void setOnScaleChangeListener(OnScaleChangedListener listener) {
        attacher().setOnScaleChangeListener(listener == null ? null : listener::onScaleChange);
    }

    public void setOnOutsidePhotoTapListener(OnOutsidePhotoTapListener listener) { outsidePhotoTapListener = listener; }

    public void setOnViewTapListener(OnViewTapListener listener) { viewTapListener = listener; }

    public void setOnSingleFlingListener(OnSingleFlingListener listener) { singleFlingListener = listener; }

    public void setOnViewDragListener(OnViewDragListener listener) { viewDragListener = listener; }
}
