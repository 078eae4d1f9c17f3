/*
 * Hosts the document list: it inflates its layout into itself and, during construction, attaches a
 * vertical LinearLayoutManager and the adapter. setDocumentList hides the whole view for an empty
 * list; otherwise it loads the data and click listener into the adapter and shows the view. clear
 * drops the listener and detaches the adapter.
 */
package com.oblera.android.ui.widget.ads.developments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.oblera.android.ui.databinding.DevelopmentsAdDocumentsViewBinding
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.widget.ads.developments.model.AdDocumentsUi

class AdDocumentsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DevelopmentsAdDocumentsViewBinding
        .inflate(LayoutInflater.from(context), this, true)
    /**
     * Created on first access, which happens in init when the recycler is set up.
     */
    private val adDocumentsAdapter by lazy { AdDocumentsAdapter() }

    init {
        initAdDocumentRecyclerView()
    }

    private fun initAdDocumentRecyclerView() {
        binding.adDocumentRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = adDocumentsAdapter
        }
    }

    /**
     * Only initAdDocumentRecyclerView, run once from init, attaches the adapter; setDocumentList
     * does not attach it again after this.
     */
    fun clear() {
        adDocumentsAdapter.onAdDocumentClickListener = null
        binding.adDocumentRecycler.adapter = null
    }

    fun setDocumentList(
        documentUiList: List<AdDocumentsUi>,
        onAdDocumentClickListener: ((AdDocumentsUi) -> Unit)?
    ) {
        // An empty list only hides the view; earlier adapter data and the listener remain as they
        // were.
        if (documentUiList.isEmpty()) {
            gone()
        } else {
            adDocumentsAdapter.run {
                set(documentUiList)
                this.onAdDocumentClickListener = onAdDocumentClickListener
            }
            visible()
        }
    }
}
