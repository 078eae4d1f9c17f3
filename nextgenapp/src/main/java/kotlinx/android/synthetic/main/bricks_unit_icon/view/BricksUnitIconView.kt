// The view accessors that Kotlin Android Extensions generates for layout bricks_unit_icon (the plugin is gone
// from Kotlin 2): one extension property per view id, looked up in the view it is read on.
package kotlinx.android.synthetic.main.bricks_unit_icon.view

import android.view.View
import com.oblera.scm.nextgenapp.R

/**
 * Each read searches the receiver and its descendants again, so reads in a loop repeat the search;
 * the view must be an ImageView, or the read throws.
 */
val View.image_bricks_unit_icon: android.widget.ImageView
    get() = findViewById(R.id.image_bricks_unit_icon)

val View.text_bricks_icon_name: android.widget.TextView
    get() = findViewById(R.id.text_bricks_icon_name)

val View.text_bricks_icon_quantity: android.widget.TextView
    get() = findViewById(R.id.text_bricks_icon_quantity)
