/*
 * Gates an attachment icon button's enabled and visible states behind several flags and tints its
 * icon to match. setEnabled refuses true unless the server flag, the client flag and
 * replyBoxEnable are all set. setVisibility refuses VISIBLE unless the server and client flags are
 * set, while requests to hide or disable always pass. The flags are plain fields, so callers must
 * set enableFromServer before setting replyBoxEnable or asking for VISIBLE, or those requests are
 * dropped rather than deferred.
 */
package com.fenlelia.messaging.core.conversation.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import res.ColorIds

open class AttachmentIconImageButton(context: Context, attrs: AttributeSet?) :
    AppCompatImageButton(context, attrs) {
    private var visibility = VISIBLE
    private var enableInClient = true
    var enableFromServer = false
    /**
     * Assigning routes through the setEnabled override, so false always disables and true enables
     * only if the server and client flags already allow it.
     */
    var replyBoxEnable = false
        set(value) {
            field = value
            isEnabled = value
        }
    var changeColorWhenEnable = true

    @ColorInt
    private var enabledColor = 0

    @ColorInt
    private var disabledColor = 0

    init {
        initColors(context)
    }

    private fun initColors(context: Context) {
        enabledColor = ContextCompat.getColor(context, ColorIds.attachmentEnabledColor)
        disabledColor = ContextCompat.getColor(context, ColorIds.attachmentDisabledColor)
    }

    /**
     * On older platforms the tint goes on a mutated copy of the drawable, so other users of the
     * same drawable resource keep their colours.
     */
    private fun setColorFilterLollipopAndPreviousVersions(isEnabled: Boolean) {
        if (this.drawable != null) {
            val drawable = this.drawable.mutate()
            drawable.setColorFilter(
                if (isEnabled) enabledColor else disabledColor, PorterDuff.Mode.SRC_IN
            )
            val items = arrayOf(drawable)
            val layerDrawable = LayerDrawable(items)
            layerDrawable.alpha = if (isEnabled) 0xFF else 128
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // Enabling is only allowed once the server, the client and the reply box all allow it
        if (enabled && (!this.enableFromServer || !this.enableInClient || !this.replyBoxEnable)) return
        // The tint changes only on a real state change, and isEnabled still holds the old value
        // here because super.setEnabled runs last. For example, calling setEnabled(true) on a
        // button that is already enabled leaves the filter untouched.
        if (this.changeColorWhenEnable && this.isEnabled != enabled) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                setColorFilterLollipopAndPreviousVersions(enabled)
            } else {
                this.setColorFilter(
                    if (enabled) enabledColor else disabledColor, PorterDuff.Mode.SRC_IN
                )
            }
        }
        super.setEnabled(enabled)
    }

    /**
     * Turning the client flag off also disables and hides the button. Setting it back to true
     * restores neither, so the caller must enable and show the button again.
     */
    fun setEnableInClient(includeLocation: Boolean) {
        this.enableInClient = includeLocation
        if (!includeLocation) {
            this.isEnabled = false
            setVisibility(GONE)
        }
    }

    /**
     * Requests other than VISIBLE, such as GONE or INVISIBLE, always reach the view. A dropped
     * VISIBLE is not replayed when the flags change later.
     */
    override fun setVisibility(visibility: Int) {
        this.visibility = visibility
        // The button cannot be shown unless it is enabled by both the server and the client
        if (!this.enableFromServer || !this.enableInClient) {
            if (visibility == VISIBLE) {
                return
            }
        }
        super.setVisibility(visibility)
    }

    /**
     * Re-requests visibility through the same gate, so the button shows only if the server and
     * client flags are set by then.
     */
    fun setVisibleOnceEnableFromServer(visibility: Int) {
        this.visibility = visibility
        setVisibility(visibility)
    }
}
