/*
 * Shows a vertical, divider-separated list of ad unit groups and hides itself when there are none.
 * The recycler is configured once in init with a single adapter owned by this view. Callers push
 * data and a click handler through setAdUnitsUiGroupList, and clear removes the handler and
 * detaches the adapter.
 */
package com.oblera.android.ui.widget.ads.developments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.oblera.android.ui.databinding.DevelopmentsAdUnitsViewBinding
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.widget.ads.developments.model.AdUnitGroupUi

class AdUnitsGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes this LinearLayout's children before
     * init runs.
     */
    private val binding =
        DevelopmentsAdUnitsViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val adUnitsGroupAdapter: AdUnitsGroupAdapter = AdUnitsGroupAdapter()

    init {
        initAdUnitsGroupRecyclerView()
    }

    private fun initAdUnitsGroupRecyclerView() {
        val adUnitsGroupRecycler = binding.adUnitsGroupRecycler
        val linearLayoutManager = LinearLayoutManager(adUnitsGroupRecycler.context)
        val dividerItemDecoration =
            DividerItemDecoration(
                adUnitsGroupRecycler.context,
                DividerItemDecoration.VERTICAL
            )

        adUnitsGroupRecycler.layoutManager = linearLayoutManager
        adUnitsGroupRecycler.addItemDecoration(dividerItemDecoration)
        adUnitsGroupRecycler.adapter = adUnitsGroupAdapter
    }

    /**
     * Drops the click listener and detaches the adapter from the recycler; the adapter keeps its
     * items.
     */
    fun clear() {
        adUnitsGroupAdapter.onAdUnitUiGroupClickListener = null
        binding.adUnitsGroupRecycler.adapter = null
    }

    fun setAdUnitsUiGroupList(
        unitGroupUiList: List<AdUnitGroupUi>,
        function: ((AdUnitGroupUi) -> Unit)?
    ) {
        // An empty list hides the view and returns early, leaving the adapter's previous items and
        // listener in place.
        if (unitGroupUiList.isEmpty()) {
            gone()
            return
        }

        adUnitsGroupAdapter.apply {
            set(unitGroupUiList)
            onAdUnitUiGroupClickListener = function
        }

        visible()
    }
}
