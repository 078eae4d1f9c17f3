/*
 * Base for data-bound views that show feedback items in a RecyclerView built and attached in code.
 * Construction sets up the list with default padding and spacing from resources, then applies a
 * theme read from XML attributes; applyTheme later replaces padding and decoration and binds the
 * view model again. Subclasses supply the layout manager, the item decoration and the click
 * listener, and build adapters through createAdapter, which carries the item theme into each row.
 */
package com.fenlelia.trust.feedback.output.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.Dimension
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.trust.common.ui.DataBoundView
import feedback.participant.FeedbackItem
import res.DimenIds
import res.FeedbackIds
import res.FeedbackStyleable
import viewutils.getDimensionOrDefault

abstract class FeedbackListingView<K : Any, M : Any, VM : Any>(
    context: Context,
    attrs: AttributeSet?,
) : DataBoundView<K, M, VM>(context, attrs) {

    data class ViewTheme(
        val participantItemTheme: FeedbackView.ViewTheme? = null,
        @Dimension val itemSpacing: Int? = null,
        @Dimension val listPadding: Int? = null,
    ) {
        companion object {
            /**
             * Returns null when no attributes are given; the same attrs also feed the per-item
             * theme, and the typed array is recycled once it has been read.
             */
            fun fromAttributes(context: Context, attrs: AttributeSet?) =
                attrs?.let {
                    context.theme.obtainStyledAttributes(
                        attrs, FeedbackStyleable.FeedbackListingView, 0, 0
                    ).run {
                        ViewTheme(
                            participantItemTheme = FeedbackView.ViewTheme.fromAttributes(
                                context,
                                attrs
                            ),
                            listPadding = getDimensionOrDefault(FeedbackStyleable.FeedbackListingView_listPadding),
                            itemSpacing = getDimensionOrDefault(FeedbackStyleable.FeedbackListingView_itemSpacing)
                        ).also {
                            recycle()
                        }
                    }
                }
        }
    }

    protected abstract val layoutManager: RecyclerView.LayoutManager

    abstract val adapterInteractionListener: FeedbackListAdapter.AdapterInteractionListener

    protected abstract fun createItemDecoration(spacing: Int): RecyclerView.ItemDecoration

    private var defaultTheme: ViewTheme? = ViewTheme.fromAttributes(context, attrs)

    protected val recyclerView = RecyclerView(context)
    private var pendingTheme: ViewTheme? = null

    /**
     * A null value leaves that setting unchanged. Spacing removes every existing decoration before
     * adding one, so going from 16 to 8 leaves a single 8-pixel gap rather than two.
     */
    private fun applyPaddingAndSpacing(padding: Int?, spacing: Int?) {
        padding?.let {
            recyclerView.apply {
                setPadding(it, it, it, it)
            }
        }
        spacing?.let {
            recyclerView.run {
                while (itemDecorationCount > 0) {
                    removeItemDecorationAt(0)
                }
                addItemDecoration(
                    createItemDecoration(it)
                )
            }
        }
    }

    /**
     * This starts as null before the init block runs, so the theme set during initRecyclerView is
     * not overwritten by this declaration.
     */
    var viewTheme: ViewTheme? = null
        protected set

    init {
        initRecyclerView()
    }

    protected override fun onNoViewModel() {
        recyclerView.adapter = null
    }

    fun applyTheme(theme: ViewTheme) {
        viewTheme = theme
        applyPaddingAndSpacing(theme.listPadding, theme.itemSpacing)
        // The item theme reaches rows only when the adapter creates them, so the current view
        // model, if any, is bound again.
        viewModel?.let { bindViewModel(it) }
    }

    /**
     * Yields null while config is null, so there is no adapter to set yet.
     */
    protected fun createAdapter(listItems: List<FeedbackItem>) =
        config?.let {
            FeedbackListAdapter(
                config = it,
                itemTheme = viewTheme?.participantItemTheme,
                items = listItems,
                clickListener = adapterInteractionListener
            )
        }

    fun initRecyclerView() {
        recyclerView.apply {
            id = FeedbackIds.LISTING_RECYCLER
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            clipToPadding = true
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            layoutManager = this@FeedbackListingView.layoutManager
            // With no item animator, list updates change rows without animation.
            itemAnimator = null
            // Resource defaults come first, and the theme applied next overrides only the values
            // it sets.
            applyPaddingAndSpacing(
                resources.getDimensionPixelOffset(DimenIds.LIST_PADDING),
                resources.getDimensionPixelOffset(DimenIds.ITEM_SPACING)
            )
            this@FeedbackListingView.addView(this)
            (pendingTheme ?: defaultTheme)?.let {
                applyTheme(it)
            }
        }
    }
}
