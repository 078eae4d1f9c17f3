/*
 * Adapter that hands highlight ad items to AdsHighlightHolder, all rows sharing one click
 * listener.
 */
package com.oblera.android.ui.widget.ads

import android.view.LayoutInflater
import android.view.ViewGroup
import com.oblera.android.ui.databinding.AdHighlightItemBinding
import com.oblera.android.ui.framework.RecyclerAdapter
import com.oblera.android.ui.widget.ads.models.AdsHighlightUiItem

class AdsHighlightAdapter : RecyclerAdapter<AdsHighlightUiItem, AdsHighlightHolder>() {

    /**
     * Read at bind time, so a new value reaches only holders bound afterwards; with null, rows
     * still bind but clicks do nothing.
     */
    var listener: ((AdsHighlightUiItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdsHighlightHolder {
        val binding = AdHighlightItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AdsHighlightHolder(binding)
    }

    override fun onBindViewHolder(adsHighlightHolder: AdsHighlightHolder, position: Int) {
        // If item returns null for this position, the holder is not rebound and keeps its old
        // content.
        item(position)?.let {
            adsHighlightHolder.bind(it, listener)
        }
    }

    override fun getItemCount() = size()
}
