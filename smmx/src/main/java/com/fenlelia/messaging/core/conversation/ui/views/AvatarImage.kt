/*
 * Shows a circular, center-cropped avatar whose enabled and visible states depend on a flag that
 * is read once from the messaging configuration when the view is built. When that flag is off, the
 * view stays GONE and ignores enable calls.
 */
package com.fenlelia.messaging.core.conversation.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.RelativeCornerSize

internal class AvatarImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : ShapeableImageView(context, attrs, defStyle) {

    private val activeDisplayAvatars =
        MessagingUiConfigurationHolder.objectLocator.provideIsActiveDisplayAvatars()

    init {
        scaleType = ImageView.ScaleType.CENTER_CROP
        // Half-size corners turn a square view into a circle.
        shapeAppearanceModel = shapeAppearanceModel.toBuilder()
            .setAllCornerSizes(RelativeCornerSize(0.5f))
            .build()
        if (activeDisplayAvatars.not()) {
            visibility = GONE
        }
    }

    override fun setEnabled(enabled: Boolean) {
        if (activeDisplayAvatars) super.setEnabled(enabled)
    }

    /**
     * While avatars are off, any requested visibility is replaced by GONE.
     */
    override fun setVisibility(visibility: Int) {
        if (activeDisplayAvatars.not()) {
            super.setVisibility(GONE)
        } else {
            super.setVisibility(visibility)
        }
    }
}
