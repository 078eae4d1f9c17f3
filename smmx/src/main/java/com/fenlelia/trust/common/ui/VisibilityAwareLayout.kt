/*
 * A ConstraintLayout that passes each setVisibility call to an optional listener, including the
 * calls ViewModelView makes when its model is assigned.
 */
package com.fenlelia.trust.common.ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

abstract class VisibilityAwareLayout : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var visibilityChangedListener: VisibilityListener? = null

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Called after the new visibility is applied, even if the value did not change.
        visibilityChangedListener?.onVisibilityChanged(visibility)
    }

}
