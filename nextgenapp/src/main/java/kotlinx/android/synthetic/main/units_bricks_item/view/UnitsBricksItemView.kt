// The view accessors that Kotlin Android Extensions generates for layout units_bricks_item (the plugin is gone
// from Kotlin 2): one extension property per view id, looked up in the view it is read on.
package kotlinx.android.synthetic.main.units_bricks_item.view

import android.view.View
import com.oblera.scm.nextgenapp.R

/**
 * The four accessors share one rule: each read repeats findViewById on the receiver's subtree,
 * caching nothing, and a view of another type under the id throws ClassCastException.
 */
val View.text_unit_price: android.widget.TextView
    get() = findViewById(R.id.text_unit_price)

val View.text_unit_bathroom: android.widget.TextView
    get() = findViewById(R.id.text_unit_bathroom)

val View.text_unit_size: android.widget.TextView
    get() = findViewById(R.id.text_unit_size)

val View.linear_units_bricks: android.widget.LinearLayout
    get() = findViewById(R.id.linear_units_bricks)
