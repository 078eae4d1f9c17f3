package app.ui

import android.graphics.Rect

// True if this rect contains childRect shrunk by inset on every side.
fun Rect.containsInset(childRect: Rect, inset: Int): Boolean =
    this.contains(childRect.left + inset,
        childRect.top + inset,
        childRect.right - inset,
        childRect.bottom - inset)
