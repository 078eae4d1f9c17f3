/*
 * Shows one document row as underlined text made of the document title plus a brochure number
 * taken from the row's adapter position, and forwards row clicks to the given callback.
 */
package com.oblera.android.ui.widget.ads.developments

import android.graphics.Paint

import androidx.recyclerview.widget.RecyclerView

import com.oblera.android.ui.databinding.AdDocumentsItemBinding
import com.oblera.android.ui.widget.ads.developments.model.AdDocumentsUi

class AdDocumentsHolder(private val binding: AdDocumentsItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(adDocumentsUi: AdDocumentsUi, onAdDocumentClickListener: ((AdDocumentsUi) -> Unit)?) {
        binding.apply {
            // Numbering is 1-based: the first row, at position 0, reads "Brochure 1".
            val position = bindingAdapterPosition + 1
            documentTextView.text = adDocumentsUi.title + ", Brochure $position"
            // OR keeps the existing paint flags and adds underline; binding the same view again
            // leaves the flag set just once.
            documentTextView.paintFlags = documentTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            root.setOnClickListener {
                onAdDocumentClickListener?.invoke(adDocumentsUi)
            }
        }
    }
}
