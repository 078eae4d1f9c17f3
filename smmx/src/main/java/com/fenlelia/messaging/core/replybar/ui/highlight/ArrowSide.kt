/*
 * Int constants for the arrow's side and the highlight's mode. @IntDef lets lint flag an Int
 * passed to an annotated parameter outside these values, and SOURCE retention keeps the
 * annotations out of compiled classes.
 */
package com.fenlelia.messaging.core.replybar.ui.highlight

import androidx.annotation.IntDef

/** The side of the highlighted view that the highlight's arrow points from. */
@Retention(AnnotationRetention.SOURCE)
@IntDef(ArrowSide.left, ArrowSide.top, ArrowSide.right, ArrowSide.bottom)
annotation class ArrowSide {
    companion object {
        const val left = 0
        const val top = 1
        const val right = 2
        const val bottom = 3
    }
}

/** How a highlight shows: the standard one frames its anchor. */
@Retention(AnnotationRetention.SOURCE)
@IntDef(HighlightMode.standard)
annotation class HighlightMode {
    companion object {
        const val standard = 0
    }
}
