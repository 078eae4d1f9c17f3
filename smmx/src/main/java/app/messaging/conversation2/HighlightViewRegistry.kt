/*
 * Holds weak references to views keyed by highlight type, storing a view only when it matches the
 * highlight the provider currently reports. It then answers which view and style belong to that
 * current highlight. Because the references are weak, views can be garbage-collected, and lookups
 * then return a null view.
 */
package app.messaging.conversation2

import android.view.View
import androidx.collection.SparseArrayCompat
import app.messaging.support.HighlightProvider
import app.messaging.support.isNotNull
import java.lang.ref.WeakReference

class HighlightViewRegistry(
    private val messagingHighlightProvider: HighlightProvider,
    private val highlightTypeViewHashMap: SparseArrayCompat<WeakReference<View>>
) {
    /**
     * Register the view for a specific highlight type
     */
    fun registerView(
        highlightType: Int,
        view: View
    ) {
        // With no highlight or a different type, the call is ignored; a later registration for the
        // same type replaces the earlier view.
        messagingHighlightProvider.getHighlight()?.let {
            if (it.highlightType == highlightType) {
                highlightTypeViewHashMap.put(highlightType, WeakReference(view))
            }
        }
    }

    /**
     * Register the view for a highlight type whose integration name matches
     */
    fun registerViewForIntegration(
        highlightType: Int,
        integrationName: String,
        view: View
    ) {
        messagingHighlightProvider.getHighlight()?.let {
            // Both the type and the integration name must match the current highlight.
            if (it.highlightType == highlightType && it.integrationName == integrationName) {
                highlightTypeViewHashMap.put(highlightType, WeakReference(view))
            }
        }
    }

    /**
     * Get the current highlight view information, or null when there is no highlight
     */
    fun findHighlightedView(): Pair<View?, Int>? =
        messagingHighlightProvider.getHighlight()?.let { highlightModel ->
            val highlightView = highlightTypeViewHashMap[highlightModel.highlightType]?.get()
            // The view can be null if it was never registered or has been collected while the
            // style is still returned; the whole result is null only when no highlight exists.
            Pair(highlightView, highlightModel.style)
        }

    fun currentHighlightType(): Int {
        val highlightModel = messagingHighlightProvider.getHighlight()
        // Returns -1 when there is no highlight, and the presenter's tracking events pass that
        // value on.
        return if (highlightModel.isNotNull()) highlightModel!!.highlightType else -1
    }
}
