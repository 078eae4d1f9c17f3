/*
 * Two singleton start and end markers in a closed hierarchy, so a `when` over them can be
 * exhaustive.
 */
package app.adapter

sealed class ItemMarker {
    object StartMarker : ItemMarker()
    object EndMarker : ItemMarker()
}
