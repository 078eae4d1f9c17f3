/*
 * Shows a single footer row for paging progress or failure, with a retry action supplied by the
 * caller. Setting loadState checks whether the old and new states each show a row and sends the
 * matching insert, remove or change for index 0 before storing the new state. getItemCount and
 * onBindViewHolder then read the stored state.
 */
package com.oblera.android.smmx.ads.adapter.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.smmx.databinding.NetworkStateAdsItemPagingBinding

class LoadStatePagingRetryAdapter(
    private val callBackToRetry: () -> Unit
) : RecyclerView.Adapter<LoadStateRetryPagingViewHolder>() {

    var loadState: LoadStateRetry = LoadStateRetry.Done
        set(loadState) {
            // Equal states do nothing. Going from Loading to Error keeps the row and sends a
            // change, Done to Loading inserts the row, and Error to Done removes it.
            if (field != loadState) {
                val wasDisplayingState = displayLoadStateAsItem(field)
                val shouldDisplayState = displayLoadStateAsItem(loadState)
                when {
                    wasDisplayingState && !shouldDisplayState -> {
                        notifyItemRemoved(0)
                    }

                    shouldDisplayState && !wasDisplayingState -> {
                        notifyItemInserted(0)
                    }

                    wasDisplayingState && shouldDisplayState -> {
                        notifyItemChanged(0)
                    }
                }
                field = loadState
            }
        }

    private fun displayLoadStateAsItem(loadState: LoadStateRetry): Boolean {
        return loadState is LoadStateRetry.Error || loadState is LoadStateRetry.Loading
    }

    /**
     * Done yields an empty adapter, so no footer row is shown.
     */
    override fun getItemCount() = if (displayLoadStateAsItem(loadState)) 1 else 0

    override fun onBindViewHolder(holder: LoadStateRetryPagingViewHolder, position: Int) =
        holder.bind(loadState)

    override fun onCreateViewHolder(parent: ViewGroup, loadType: Int): LoadStateRetryPagingViewHolder {
        val binding = NetworkStateAdsItemPagingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadStateRetryPagingViewHolder(binding) {
            callBackToRetry()
        }
    }

    override fun getItemViewType(position: Int): Int = LOAD_STATE_VIEW_TYPE

}

private const val LOAD_STATE_VIEW_TYPE = 0
