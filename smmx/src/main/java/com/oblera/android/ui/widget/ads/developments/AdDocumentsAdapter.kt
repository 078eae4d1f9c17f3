/*
 * Supplies rows for the document list: each row gets an AdDocumentsHolder built from a freshly
 * inflated item binding. Items and the count come from the RecyclerAdapter base through item and
 * size.
 */
package com.oblera.android.ui.widget.ads.developments

import android.view.LayoutInflater
import android.view.ViewGroup

import com.oblera.android.ui.databinding.AdDocumentsItemBinding
import com.oblera.android.ui.framework.RecyclerAdapter
import com.oblera.android.ui.widget.ads.developments.model.AdDocumentsUi

class AdDocumentsAdapter : RecyclerAdapter<AdDocumentsUi, AdDocumentsHolder>() {

    var onAdDocumentClickListener: ((AdDocumentsUi) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdDocumentsHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = AdDocumentsItemBinding.inflate(layoutInflater, parent, false)
        return AdDocumentsHolder(binding)
    }

    override fun onBindViewHolder(adDocumentsHolder: AdDocumentsHolder, position: Int) {
        // Rows where item returns null stay unbound. The listener is read at bind time, so
        // replacing it affects only rows bound afterwards.
        item(position)?.let {
            adDocumentsHolder.bind(it, onAdDocumentClickListener)
        }
    }

    override fun getItemCount(): Int = size()
}
