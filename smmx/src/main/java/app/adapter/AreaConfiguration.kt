/*
 * Groups item markers with an alignment and whether they fit the width.
 */
package app.adapter

data class AreaConfiguration(
    val elements: List<ItemMarker>,
    val alignmentUi: AlignmentUi,
    val fitWidth: Boolean
)
