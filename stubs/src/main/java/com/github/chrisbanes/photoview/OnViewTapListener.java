/* Stand-in for PhotoView 2.x (com.github.chrisbanes:PhotoView, not served); see PhotoViewAttacher. */
package com.github.chrisbanes.photoview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
