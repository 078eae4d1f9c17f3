package com.oblera.domain.messaging.ui.utils.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.google.android.gms.maps.MapView;
import com.oblera.domain.messaging.ui.R;

/**
 * The map of a location message, its top corners rounded to fit the bubble.
 */
public class RoundedMapView extends MapView {

    private final RectF bounds = new RectF();
    private final Path clippingPath = new Path();
    private final float cornerRadius;

    public RoundedMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornerRadius = context.getResources().getDimension(R.dimen.mc_map_corner_radius);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        clippingPath.reset();
        clippingPath.addRoundRect(bounds,
                new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0, 0, 0},
                Path.Direction.CW);
        final int save = canvas.save();
        canvas.clipPath(clippingPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        bounds.set(0, 0, getWidth(), getHeight());
    }
}
