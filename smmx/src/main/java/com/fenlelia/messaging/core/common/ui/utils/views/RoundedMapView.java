/*
 * Clips a map view's drawing to a rectangle whose top two corners are rounded by a radius from a
 * dimension resource. onLayout stores the view's size in the shared bounds, and dispatchDraw turns
 * those bounds into a rounded path, clips to it, draws the children, then restores the canvas.
 */
package com.fenlelia.messaging.core.common.ui.utils.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.google.android.gms.maps.MapView;

import res.DimenRes;

/**
 * Extend MapView to apply rounded top corners.
 * */
public class RoundedMapView extends MapView {

    private final RectF bounds = new RectF();
    private float cornerRadius;

    public RoundedMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornerRadius = context.getResources().getDimension(DimenRes.mapCornerRadius);
    }

    @Override protected void dispatchDraw(Canvas canvas) {
        Path clippingPath = new Path();
        int save = canvas.save();
        // Radii come as x/y pairs for top-left, top-right, bottom-right, bottom-left, so only the
        // first two corners are rounded.
        clippingPath.addRoundRect(bounds,
                new float[]{ cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0, 0, 0},
                Path.Direction.CW);
        canvas.clipPath(clippingPath);
        super.dispatchDraw(canvas);
        // Restoring to the saved count removes the clip, so it does not affect later drawing on
        // the same canvas.
        canvas.restoreToCount(save);
    }

    @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Uses local coordinates starting at 0,0, because the canvas is already translated to the
        // view's origin.
        bounds.set(0, 0, getWidth(), getHeight());
    }
}
