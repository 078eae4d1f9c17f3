/*
 * Shows one icon with a name and a quantity by inflating the bricks_unit_icon layout into this
 * LinearLayout from either constructor. setIconData copies a BricksUnitIcon's icon resource, title
 * and quantity into the inflated child views, so it works only after construction has inflated
 * them.
 */
package com.oblera.scm.nextgenapp.bricks.widget

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.oblera.scm.nextgenapp.R
import com.oblera.scm.nextgenapp.bricks.ui.model.BricksUnitIcon
import kotlinx.android.synthetic.main.bricks_unit_icon.view.*

class BricksIconView : LinearLayout {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.bricks_unit_icon, this)
    }

    // The four-argument LinearLayout constructor exists only from API 21, so this overload is
    // limited to that level.
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.bricks_unit_icon, this)
    }

    fun setIconData(bricksUnitIcon: BricksUnitIcon) {
        image_bricks_unit_icon.setImageResource(bricksUnitIcon.icon)
        text_bricks_icon_name.text = bricksUnitIcon.title
        text_bricks_icon_quantity.text = bricksUnitIcon.quantity
    }
}
