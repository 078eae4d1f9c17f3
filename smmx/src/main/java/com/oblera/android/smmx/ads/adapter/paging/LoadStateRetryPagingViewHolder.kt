/*
 * Switches the footer between a retry button and a progress indicator according to the load state
 * it is bound with.
 */
package com.oblera.android.smmx.ads.adapter.paging

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.smmx.databinding.NetworkStateAdsItemPagingBinding
import com.oblera.android.ui.extension.hide
import com.oblera.android.ui.extension.visible

class LoadStateRetryPagingViewHolder(
    private val binding: NetworkStateAdsItemPagingBinding,
    private val retryCallback: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(loadState: LoadStateRetry) {
        // Error attaches the retry callback to the button on every bind. Done matches neither
        // branch and leaves the views as they were.
        if (loadState is LoadStateRetry.Error) {
            binding.retryButton.setOnClickListener { retryCallback() }
            binding.retryButton.visible()
            binding.progressContainer.hide()
        } else if (loadState is LoadStateRetry.Loading) {
            binding.progressContainer.visible()
            binding.retryButton.hide()
        }
    }
}
