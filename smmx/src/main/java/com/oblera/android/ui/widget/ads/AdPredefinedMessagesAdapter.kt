/*
 * Feeds predefined message items to a RecyclerView, inflating one PredefinedMessagesItemBinding
 * per view holder and passing each bound holder its item plus the shared onButtonListener.
 */
package com.oblera.android.ui.widget.ads

import android.view.LayoutInflater
import android.view.ViewGroup
import com.oblera.android.ui.databinding.PredefinedMessagesItemBinding
import com.oblera.android.ui.framework.RecyclerAdapter
import com.oblera.android.ui.widget.ads.developments.PredefinedMessagesViewHolder
import com.oblera.android.ui.widget.ads.models.PredefinedMessagesUiItem

class AdPredefinedMessagesAdapter :
    RecyclerAdapter<PredefinedMessagesUiItem, PredefinedMessagesViewHolder>() {

    /**
     * Read at bind time, so rows bound before it is set keep the old value until they are bound
     * again.
     */
    var onButtonListener: ((String) -> Unit)? = null

    override fun getItemCount() = size()

    override fun onBindViewHolder(holder: PredefinedMessagesViewHolder, position: Int) {
        // Positions for which item returns null are left unbound.
        this.item(position)?.let {
            holder.bind(it, onButtonListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PredefinedMessagesViewHolder(
            PredefinedMessagesItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
}
