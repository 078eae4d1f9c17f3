/*
 * Keeps the ImageView itself in MATRIX scale type and forwards matrix, scale limits, scale type,
 * rotation and every listener to one PhotoViewAttacher. Setting a new image, or a frame that
 * really changed, calls update so the attacher recomputes its matrix from drawable and view size.
 * The view also tracks whether the image is zoomed by comparing the displayed width with the first
 * width the matrix listener reports.
 */
package com.fenlelia.messaging.core.common.ui.utils.views.image

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.github.chrisbanes.photoview.OnMatrixChangedListener
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener
import com.github.chrisbanes.photoview.OnPhotoTapListener
import com.github.chrisbanes.photoview.OnScaleChangedListener
import com.github.chrisbanes.photoview.OnSingleFlingListener
import com.github.chrisbanes.photoview.OnViewDragListener
import com.github.chrisbanes.photoview.OnViewTapListener
import com.github.chrisbanes.photoview.PhotoViewAttacher

/**
 * Image view whose matrix, scale type, listeners and rotation are all handled by PhotoViewAttacher.
 */
internal class ZoomableImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatImageView(context, attrs, defStyle) {

    /**
     * Initialised only after the superclass constructor returns, so overrides called from that
     * constructor see null here despite the non-null type.
     */
    private val controller: PhotoViewAttacher = PhotoViewAttacher(this)

    private var pendingScaleType: ImageView.ScaleType? = null
    /**
     * Holds the display rect width from the first matrix change, not a scale factor, and serves as
     * the unzoomed reference.
     */
    private var baseScale: Float? = null
    private var zoomed = false

    override fun getImageMatrix(): Matrix {
        return controller.imageMatrix
    }

    var maximumScale: Float
        get() = controller.getMaximumScale()
        set(value) {
            controller.setMaximumScale(value)
        }

    var mediumScale: Float
        get() = controller.getMediumScale()
        set(value) {
            controller.setMediumScale(value)
        }

    var minimumScale: Float
        get() = controller.getMinimumScale()
        set(value) {
            controller.setMinimumScale(value)
        }

    /**
     * Returns the current scale value
     * @return float - current scale value
     */
    var scale: Float
        get() = controller.getScale()
        set(value) {
            controller.setScale(value)
        }

    init {
        // The ImageView's own type stays MATRIX so the attacher's matrix is drawn; requested types
        // go to the controller.
        super.setScaleType(ImageView.ScaleType.MATRIX)
        pendingScaleType?.let {
            scaleType = it
            pendingScaleType = null
        }

        // Example: first rect width 1080 sets baseScale to 1080; width 2160 makes zoomed true;
        // back to 1080 makes it false. A later call to setOnMatrixChangeListener replaces this
        // listener, and zoomed then stops updating.
        setOnMatrixChangeListener { rect ->
            if (baseScale == null) baseScale = rect.width()
            zoomed = baseScale != rect.width()
        }
    }

    fun isZoomed() = zoomed

    /**
     * Reports the type the controller holds, not the MATRIX the ImageView itself uses.
     */
    override fun getScaleType(): ImageView.ScaleType {
        return controller.scaleType
    }

    /**
     * isAtEdge reads this; a null rect counts as at the edge, and each side has 1 px of slack, so
     * left -0.5 counts as touching.
     */
    val displayRect: RectF?
        get() = controller.getDisplayRect()

    /** True when the image reaches the view's left or right side, where a sideways swipe leaves the image. */
    val isAtEdge: Boolean
        get() = displayRect?.let { it.left >= -1f || it.right <= width + 1f } ?: true

    /**
     * Lets a parent such as a pager take over the drag once the image reaches an edge.
     */
    fun setAllowParentInterceptOnEdge(allowParentIntercept: Boolean) {
        controller.setAllowParentInterceptOnEdge(allowParentIntercept)
    }

    /**
     * Clicks and long clicks are handled by the controller's touch handling instead of the View's
     * own listeners.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        controller.setOnClickListener(l)
    }

    fun setOnDoubleTapListener(newOnDoubleTapListener: GestureDetector.OnDoubleTapListener?) {
        controller.setOnDoubleTapListener(newOnDoubleTapListener)
    }

    override fun setOnLongClickListener(l: View.OnLongClickListener?) {
        controller.setOnLongClickListener(l)
    }

    fun setOnMatrixChangeListener(listener: OnMatrixChangedListener?) {
        controller.setOnMatrixChangeListener(listener)
    }

    fun setOnOutsidePhotoTapListener(listener: OnOutsidePhotoTapListener?) {
        controller.setOnOutsidePhotoTapListener(listener)
    }

    fun setOnPhotoTapListener(listener: OnPhotoTapListener?) {
        controller.setOnPhotoTapListener(listener)
    }

    fun setOnScaleChangeListener(onScaleChangeListener: OnScaleChangedListener?) {
        controller.setOnScaleChangeListener(onScaleChangeListener)
    }

    fun setOnSingleFlingListener(onSingleFlingListener: OnSingleFlingListener?) {
        controller.setOnSingleFlingListener(onSingleFlingListener)
    }

    fun setOnViewDragListener(listener: OnViewDragListener?) {
        controller.setOnViewDragListener(listener)
    }

    fun setOnViewTapListener(listener: OnViewTapListener?) {
        controller.setOnViewTapListener(listener)
    }

    fun setRotationBy(degrees: Float) {
        controller.setRotationBy(degrees)
    }

    fun setRotationTo(degrees: Float) {
        controller.setRotationTo(degrees)
    }

    @Suppress("SENSELESS_COMPARISON")
    override fun setScaleType(scaleType: ImageView.ScaleType) {
        // The base constructor can call this before the controller exists.
        if (controller == null) {
            pendingScaleType = scaleType
            return
        }
        controller.setScaleType(scaleType)
    }

    /**
     * Duration in milliseconds of animated zoom steps.
     */
    fun setZoomTransitionDuration(milliseconds: Int) {
        controller.setZoomTransitionDuration(milliseconds)
    }

    fun setZoomable(zoomable: Boolean) {
        controller.setZoomable(zoomable)
    }

    @Suppress("UNNECESSARY_SAFE_CALL")
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // The base constructor can call this before the controller exists.
        controller?.update()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        // The new drawable changes the base matrix, so the attacher must recompute it.
        controller.update()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        // Same recompute as for a resource image.
        controller.update()
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        // Only a real size or position change triggers update, since the base matrix depends on
        // view bounds.
        if (changed) {
            controller.update()
        }
        return changed
    }
}
