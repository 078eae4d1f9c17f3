// The view accessors that Kotlin Android Extensions generates for layout bricks_collapsible_list (the plugin is gone
// from Kotlin 2): one extension property per view id, looked up in the view it is read on.
package kotlinx.android.synthetic.main.bricks_collapsible_list.view

import android.view.View
import com.oblera.scm.nextgenapp.R

/**
 * Each property calls findViewById on every read, searching the receiver and its descendants, and
 * keeps nothing; the view found must be of the declared type, or the read throws
 * ClassCastException.
 */
val View.container: android.widget.LinearLayout
    get() = findViewById(R.id.container)

val View.collapsible_container: android.widget.LinearLayout
    get() = findViewById(R.id.collapsible_container)

val View.collapsible_button: android.widget.TextView
    get() = findViewById(R.id.collapsible_button)

val View.collapsible_icon: android.widget.ImageView
    get() = findViewById(R.id.collapsible_icon)
