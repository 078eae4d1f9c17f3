// The view accessors that Kotlin Android Extensions generates for layout google_map_preview (the plugin is gone
// from Kotlin 2): one extension property per view id, looked up in the view it is read on.
package kotlinx.android.synthetic.main.google_map_preview.view

import android.view.View
import com.oblera.scm.nextgenapp.R

/**
 * Searched for anew in the receiver's subtree on each read; the view with id map must be a
 * MapView, or the read throws ClassCastException.
 */
val View.map: com.google.android.gms.maps.MapView
    get() = findViewById(R.id.map)
