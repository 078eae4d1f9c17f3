package com.fenlelia.trust.common.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.net.Uri
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.min
import app.syrolix.ImageLoader

/**
 * A [ImageView] subclass that draws a profile image inside a circular shape.
 */
class TrustProfileImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {

    private lateinit var paint: Paint
    private lateinit var transformMatrix: Matrix
    private var bitmap: Bitmap? = null
    private var animating = false
    private var fadeStartTime = 0L
    private var fadeProgress = 0f
    private var initialized = false

    var fadeInEnabled = false
    var fadeInDurationMs = 200

    init {
        init()
    }

    private fun clearBitmap() {
        bitmap = null
        invalidate()
    }

    /**
     * Convert a Drawable to a Bitmap of the same size, to use in a BitmapShader
     */
    private fun drawableToBitmap(d: Drawable): Bitmap {
        if (d is BitmapDrawable && d.bitmap != null) {
            return d.bitmap
        }
        // Drawables with no intrinsic size, such as plain colors, are rendered into a 1x1 bitmap.
        val bitmap = if (d.intrinsicWidth > 0 && d.intrinsicHeight > 0) Bitmap.createBitmap(d.intrinsicWidth, d.intrinsicHeight, Bitmap.Config.ARGB_8888) else Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight())
        d.draw(canvas)
        return bitmap
    }

    /**
     * Loads the image inside ImageView on which this layout is based.
     * Start animated transision if required.
     * @param animate True to apply smooth transition for new image visibility, false - show new image immediately.
     */
    private fun updateImage(animate: Boolean) {
        animating = animate
        // Calls from the superclass constructor arrive before init has created paint and matrix;
        // those are skipped, and init later renders the drawable set from XML.
        if (!initialized) {
            return
        }
        bitmap = null
        val d = getDrawable()
        if (d != null) {
            bitmap = drawableToBitmap(d)
        }
        bitmap?.let { updateShader(it) }
        if (animating && !isInEditMode) {
            fadeStartTime = System.currentTimeMillis()
        }
    }

    private fun updateShader(bitmap: Bitmap) {
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val viewWidthF = getWidth().toFloat()
        val viewHeightF = getHeight().toFloat()
        val bitmapWidthF = bitmap.width.toFloat()
        val bitmapHeightF = bitmap.height.toFloat()

        val scale: Float
        var dx = 0f
        var dy = 0f

        // The image is scaled so its shorter side fills the view and centred along the longer
        // side. A 100x200 bitmap in a 50x50 view gets scale 0.5 and dy = (50 - 100) * 0.5 = -25.
        if (bitmapWidthF / bitmapHeightF < 1f) {
            // vertical is more narrow
            scale = viewWidthF / bitmapWidthF
            dy = (viewHeightF - bitmapHeightF * scale) * 0.5f
        } else {
            scale = viewHeightF / bitmapHeightF
            dx = (viewWidthF - bitmapWidthF * scale) * 0.5f
        }

        transformMatrix.setScale(scale, scale)
        transformMatrix.postTranslate(dx, dy)

        shader.setLocalMatrix(transformMatrix)

        paint.setShader(shader)
    }


    private fun init() {
        paint = Paint()
        transformMatrix = Matrix()
        paint.isAntiAlias = true
        initialized = true
        // The image provided in the original layout XML.
        if (getDrawable() != null) {
            updateImage(animating)
        }
    }

    /**
     * Loads the image at the given url with the given image loader.
     */
    fun loadImage(imageLoader: ImageLoader?, url: String?) {
        // Does nothing when the loader is null or the url is null or empty, leaving the current
        // image in place.
        if (imageLoader != null && (url != null) && (url.isNotEmpty())) {
            // Remove stale image data
            setImageBitmap(null)
            imageLoader.loadImage(this, url)
        }
    }

    /**
     * Replace the drawable in ImageView by the specified drawable.
     * Start animated transition if required.
     * @param animate True to apply smooth transition for new image visibility, false - show new image immediately.
     */
    fun setImageResourceAnimated(@DrawableRes resId: Int, animate: Boolean) {
        super.setImageResource(resId)
        updateImage(animate)
    }

    public override fun onDraw(canvas: Canvas) {
        if (bitmap == null) {
            return
        }
        if (animating) {
            // Progress is derived from wall-clock time since the image was set; with 200 ms, 100
            // ms elapsed gives alpha 127.
            fadeProgress =
                (System.currentTimeMillis() - fadeStartTime).toFloat() / fadeInDurationMs
            if (fadeProgress >= 1.0f) {
                fadeProgress = 1.0f
                animating = false
            }
            paint.alpha = (fadeProgress * 255).toInt()
        } else {
            if (paint.alpha != 255) {
                paint.alpha = 255
            }
        }
        // The circle is centred at (r, r), so in a non-square view it sits in the top-left square
        // rather than the centre.
        val r = min(width / 2, height / 2).toFloat()
        canvas.drawCircle(r, r, r, paint)
        // Keeps redrawing each frame until the fade reaches full opacity.
        if (animating) {
            invalidate()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The shader scale depends on the view size, so it must be rebuilt when the size changes.
        bitmap?.let { updateShader(it) }
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        if (bm != null) {
            updateImage(fadeInEnabled)
        } else {
            clearBitmap()
        }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (drawable != null) {
            updateImage(fadeInEnabled)
        } else {
            clearBitmap()
        }
    }

    override fun setImageIcon(icon: Icon?) {
        super.setImageIcon(icon)
        if (icon != null) {
            updateImage(fadeInEnabled)
        } else {
            clearBitmap()
        }
    }

    override fun setImageResource(@DrawableRes resId: Int) {
        super.setImageResource(resId)
        // Resource id 0 means no image, so the bitmap is cleared.
        if (resId != 0) {
            updateImage(fadeInEnabled)
        } else {
            clearBitmap()
        }
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        if (uri != null) {
            updateImage(fadeInEnabled)
        } else {
            clearBitmap()
        }
    }

}
