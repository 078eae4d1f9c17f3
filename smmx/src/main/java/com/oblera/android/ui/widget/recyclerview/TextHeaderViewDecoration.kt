/*
 * An ItemDecoration that draws one text header above the item at adapter position 0. It inflates a
 * TextView from a binding factory the first time it is needed. getItemOffsets measures that view
 * to reserve space above the item. onDraw lays it out across the parent's width and paints it in
 * that gap. If the context is null, or the binding root is not a TextView, there is no header and
 * no space is reserved.
 */
package com.oblera.android.ui.widget.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.oblera.android.ui.databinding.DefaultRecyclerViewAdHeaderBinding

internal class TextHeaderViewDecoration(
    context: Context?,
    parent: RecyclerView,
    binding: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding =
        DefaultRecyclerViewAdHeaderBinding::inflate
) : RecyclerView.ItemDecoration() {

    /**
     * lazy inflates once and also caches a null result. Every use goes through ?., so a null view
     * turns off all header work.
     */
    private val textView by lazy {
        context?.let {
            val inflater = LayoutInflater.from(it)
            // The view is inflated against parent only for layout params and never attached. The
            // RecyclerView therefore never measures, lays out or draws it; this decoration does
            // all three.
            binding.invoke(inflater, parent, false).root as? TextView
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // HEADER_VIEW_TYPE is 0, so only the first adapter item gets the inset. Views being
        // removed report NO_POSITION (-1) and get none.
        if (parent.getChildAdapterPosition(view) == ConstantsRecyclerView.HEADER_VIEW_TYPE) {
            // AT_MOST with the parent's measured size lets the text wrap within the parent's
            // width.
            textView?.measure(
                View.MeasureSpec.makeMeasureSpec(
                    parent.measuredWidth,
                    View.MeasureSpec.AT_MOST
                ),
                View.MeasureSpec.makeMeasureSpec(
                    parent.measuredHeight,
                    View.MeasureSpec.AT_MOST
                )
            )
            // For example, a header measuring 48 px pushes item 0 down by 48 px. With no view, the
            // inset is 0.
            outRect.set(0, textView?.measuredHeight ?: 0, 0, 0)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // The view has to be laid out here before it is drawn, because no parent ever gives it a
        // size. Its width matches the parent's width.
        textView?.layout(
            parent.left,
            0,
            parent.right,
            textView?.measuredHeight ?: Int.MIN_VALUE
        )

        (0 until parent.childCount).forEach { index ->
            val child = parent.getChildAt(index)

            if (parent.getChildAdapterPosition(child) == ConstantsRecyclerView.HEADER_VIEW_TYPE) {
                // save and restore undo the translation so later drawing on the canvas is not
                // shifted.
                c.save()
                val height = textView?.measuredHeight ?: Int.MIN_VALUE
                // Moves the header so its bottom meets the item's top, inside the reserved gap.
                // For example, child.top 120 and height 48 draw the header from y 72 to 120.
                c.translate(0f, (child.top - height).toFloat())
                textView?.draw(c)
                c.restore()
                // Stops at the first match. When item 0 is scrolled off screen no child matches,
                // and no header is drawn.
                return
            }
        }
    }

    fun setTitle(text: String) {
        textView?.text = text
    }
}
