/*
 * Paints a rounded rectangle, filled, stroked or both, with an optional triangular arrow on one
 * side that points at an anchor point. The init block reads the corner radius, stroke width,
 * colours and arrow ratio from the styled attributes. setArrow stores the side, inset and anchor
 * and derives the arrow size. Both setArrow and onBoundsChange rebuild a single shared Path, and
 * draw only paints that cached path. The outline given for shadows is a plain rounded rectangle
 * with no arrow.
 */
package com.fenlelia.messaging.core.replybar.ui.highlight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import app.messaging.support.areEqual
import com.oblera.android.smmx.R

/**
 * Drawable that paints the highlight with its stroke and its arrow
 * depending on the [ArrowSide]
 */
internal class HighlightOverlayDrawable(
    context: Context,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : Drawable() {

    /**
     * Scratch point reused on every rebuild; updatePath adds its x and y to l and t to place the
     * arrow tip.
     */
    private val arrowPoint: Point = Point()
    /**
     * Reused by getOutline so that outline queries allocate nothing.
     */
    private val boundsCopy = Rect()
    private val cornerRadius: Float

    private var arrowSide: Int = 0
    private var arrowSize: Int = 0
    private var anchor: Point? = null
    private var inset: Int = 0

    /**
     * Inset is divided by this to get the arrow half-width. For example, inset 14 and ratio 1.4
     * give arrowSize 10.
     */
    private val arrowRatio: Float
    private val fillPaint: Paint?
    private val strokePaint: Paint?

    private val rect = RectF()
    private val path = Path()

    init {
        // Values come from defStyleAttr and defStyleRes, since no AttributeSet is passed.
        val attributes = context.theme.obtainStyledAttributes(
                null,
                R.styleable.HighlightOverlayDrawable,
                defStyleAttr,
                defStyleRes
        )
        cornerRadius = attributes.getDimensionPixelSize(
                R.styleable.HighlightOverlayDrawable_cornerRadius,
                4
        ).toFloat()

        val strokeWidth = attributes.getDimensionPixelSize(
                R.styleable.HighlightOverlayDrawable_strokeWidth,
                2
        )

        val fillColor = attributes.getColor(
                R.styleable.HighlightOverlayDrawable_fillColor,
                Color.TRANSPARENT
        )

        val strokeColor = attributes.getColor(
                R.styleable.HighlightOverlayDrawable_strokeColor,
                Color.TRANSPARENT
        )

        arrowRatio = attributes.getFloat(R.styleable.HighlightOverlayDrawable_arrowRatio, 1.4f)
        attributes.recycle()

        // A transparent colour leaves the paint null, so draw skips that pass; if both colours are
        // transparent, nothing is drawn.
        fillPaint = if (fillColor != Color.TRANSPARENT) {
            with(Paint(Paint.ANTI_ALIAS_FLAG)) {
                color = fillColor
                style = Paint.Style.FILL
                this
            }
        } else {
            null
        }
        strokePaint = if (strokeColor != Color.TRANSPARENT) {
            with(Paint(Paint.ANTI_ALIAS_FLAG)) {
                color = strokeColor
                style = Paint.Style.STROKE
                this.strokeWidth = strokeWidth.toFloat()
                this
            }
        } else {
            null
        }
    }

    /**
     * Updates the arrow position of the path under the view's bounds
     */
    private fun updatePath(bounds: Rect) {
        // The body is the bounds shrunk by inset, and the arrow tip reaches out to the outer
        // bounds edge, so inset is the room the arrow occupies.
        val l = bounds.left + inset
        val t = bounds.top + inset
        val r = bounds.right - inset
        val b = bounds.bottom - inset
        // These are the edges moved in by the corner radius, where the straight segments meet the
        // curved corners.
        val b2 = b - cornerRadius
        val r2 = r - cornerRadius
        val t2 = t + cornerRadius
        val l2 = l + cornerRadius

        // With an anchor the outline is traced by hand so an arrow can be spliced into one edge;
        // without one it is a plain rounded rectangle.
        if (anchor != null) {
            anchor?.let { arrowPoint.set(it.x, it.y) }

            var isAdjusted = false
            // Left and right arrows slide along y; top, bottom and any other side slide along x.
            when (arrowSide) {
                ArrowSide.left, ArrowSide.right -> {
                    // An arrow is drawn only when the anchor lies between t and b. The point is
                    // then pulled off the corners. Example: t=10, b=110, radius 4, arrowSize 10
                    // and y=95 give 115>106, so y becomes 86 and the arrow spans 86 to 106.
                    if (t <= arrowPoint.y && arrowPoint.y <= b) {
                        isAdjusted = true
                        if (t + arrowPoint.y + arrowSize > b2) {
                            arrowPoint.y = (b2 - arrowSize - t).toInt()
                        } else if (arrowPoint.y + t - arrowSize < t2) {
                            arrowPoint.y = (t2 + arrowSize - t).toInt()
                        }
                    }
                }
                else -> {
                    // The same rule applies horizontally, using l, r, l2 and r2.
                    if (l <= arrowPoint.x && arrowPoint.x <= r) {
                        isAdjusted = true
                        if (l + arrowPoint.x + arrowSize > r2) {
                            arrowPoint.x = (r2 - arrowSize - l).toInt()
                        } else if (arrowPoint.x + l - arrowSize < l2) {
                            arrowPoint.x = (l2 + arrowSize - l).toInt()
                        }
                    }
                }
            }

            // The point is clamped to the absolute body edges after the corner adjustment.
            clampPoint(l, t, r, b, arrowPoint)

            // The path goes clockwise from just right of the top-left corner. The top, right,
            // bottom and left edges each end in a quadratic corner, and each may hold a triangle
            // whose base lies on the body edge and whose tip lies on the outer bounds.
            path.reset()
            path.moveTo(l + cornerRadius, t.toFloat())
            if (isAdjusted && arrowSide == ArrowSide.top) {
                path.lineTo((l + arrowPoint.x - arrowSize).toFloat(), t.toFloat())
                path.lineTo(
                    (l + arrowPoint.x).toFloat(),
                    bounds.top.toFloat()
                )
                path.lineTo((l + arrowPoint.x + arrowSize).toFloat(), t.toFloat())
            }

            path.lineTo(r - cornerRadius, t.toFloat())
            // Using the corner itself as the control point rounds the corner over cornerRadius.
            path.quadTo(
                r.toFloat(),
                t.toFloat(),
                r.toFloat(),
                t + cornerRadius
            )
            if (isAdjusted && arrowSide == ArrowSide.right) {
                path.lineTo(
                    r.toFloat(),
                    (t + arrowPoint.y - arrowSize).toFloat()
                )
                path.lineTo(
                    bounds.right.toFloat(),
                    (t + arrowPoint.y).toFloat()
                )
                path.lineTo(
                    r.toFloat(),
                    (t + arrowPoint.y + arrowSize).toFloat()
                )
            }

            path.lineTo(r.toFloat(), b - cornerRadius)
            path.quadTo(
                r.toFloat(),
                b.toFloat(),
                r - cornerRadius,
                b.toFloat()
            )
            // The bottom edge runs right to left, so the triangle's points come in reverse x
            // order.
            if (isAdjusted && arrowSide == ArrowSide.bottom) {
                path.lineTo(
                    (l + arrowPoint.x + arrowSize).toFloat(),
                    b.toFloat()
                )
                path.lineTo(
                    (l + arrowPoint.x).toFloat(),
                    bounds.bottom.toFloat()
                )
                path.lineTo(
                    (l + arrowPoint.x - arrowSize).toFloat(),
                    b.toFloat()
                )
            }

            path.lineTo(l + cornerRadius, b.toFloat())
            path.quadTo(
                l.toFloat(),
                b.toFloat(),
                l.toFloat(),
                b - cornerRadius
            )
            // The left edge runs upward, so the triangle starts at the larger y.
            if (isAdjusted && arrowSide == ArrowSide.left) {
                path.lineTo(
                    l.toFloat(),
                    (t + arrowPoint.y + arrowSize).toFloat()
                )
                path.lineTo(
                    bounds.left.toFloat(),
                    (t + arrowPoint.y).toFloat()
                )
                path.lineTo(
                    l.toFloat(),
                    (t + arrowPoint.y - arrowSize).toFloat()
                )
            }

            path.lineTo(l.toFloat(), t + cornerRadius)
            path.quadTo(
                l.toFloat(),
                t.toFloat(),
                l + cornerRadius,
                t.toFloat()
            )
        } else {
            // addRoundRect appends, so the path is reset before it.
            path.reset()
            rect.set(l.toFloat(), t.toFloat(), r.toFloat(), b.toFloat())
            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        }
    }

    /**
     * Sets the anchor and arrow properties to show
     * [arrowSide] - Anchor view side to show arrow.
     * [inset] - Layout view inset.
     * [anchor] - Point the arrow is anchored to.
     */
    fun setArrow(
        @ArrowSide arrowSide: Int,
        inset: Int,
        anchor: Point?
    ) {
        // Nothing is rebuilt or invalidated when the side and inset match and areEqual reports the
        // anchors equal.
        if (arrowSide == this.arrowSide &&
            inset == this.inset &&
            this.anchor.areEqual(anchor)
        ) {
            return
        }

        this.arrowSide = arrowSide
        this.inset = inset
        // This is an integer truncation, so an inset smaller than arrowRatio gives an arrow size
        // of 0.
        this.arrowSize = (inset / arrowRatio).toInt()
        // The anchor is copied, so later changes to the caller's Point do not move the arrow.
        this.anchor = anchor?.let { Point(it) }

        val bounds = bounds
        // While bounds are empty, the path is built later by onBoundsChange.
        if (!bounds.isEmpty) {
            updatePath(bounds)
            invalidateSelf()
        }
    }

    /**
     * The fill is painted first, so the stroke lies on top of it.
     */
    override fun draw(canvas: Canvas) {
        fillPaint?.let { canvas.drawPath(path, it) }
        strokePaint?.let { canvas.drawPath(path, it) }
    }

    /**
     * Only the fill paint reports alpha; with no fill this is 0 even when a stroke is visible.
     */
    override fun getAlpha(): Int {
        return if (fillPaint != null) {
            fillPaint.alpha
        } else {
            0
        }
    }

    /**
     * Because getAlpha is 0 without a fill paint, a stroke-only drawable always gets an outline
     * alpha of 0.
     */
    override fun getOutline(outline: Outline) {
        copyBounds(boundsCopy)
        boundsCopy.inset(inset, inset)
        outline.setRoundRect(boundsCopy, cornerRadius)
        if (alpha < 255) {
            outline.alpha = 0f
        }
    }

    /**
     * Always reported as translucent, since rounded corners and arrows leave transparent pixels.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updatePath(bounds)
    }

    /**
     * The same alpha goes to both paints; a null paint is skipped.
     */
    override fun setAlpha(alpha: Int) {
        fillPaint?.alpha = alpha
        strokePaint?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    companion object {

        /**
         * Keeps the [point] within the given bounds
         */
        private fun clampPoint(left: Int, top: Int, right: Int, bottom: Int, point: Point) {
            // y is clamped with else-if; x uses two checks, so if left were greater than right, x
            // would end up at right.
            if (point.y < top) {
                point.y = top
            } else if (point.y > bottom) {
                point.y = bottom
            }
            if (point.x < left) {
                point.x = left
            }
            if (point.x > right) {
                point.x = right
            }
        }
    }
}
