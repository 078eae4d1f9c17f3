/* Stand-in for PhotoView 2.x (com.github.chrisbanes:PhotoView, not served); see PhotoViewAttacher. */
package com.github.chrisbanes.photoview;

import android.view.MotionEvent;

public interface OnSingleFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
