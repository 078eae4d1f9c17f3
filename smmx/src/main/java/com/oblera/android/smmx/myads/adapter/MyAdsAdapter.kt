/*
 * Lists a user's ads in one of three layouts, published, pending or unpaid, chosen once per
 * adapter by the constructor argument rather than per row. onCreateViewHolder inflates the
 * matching holder for every row, and onBindViewHolder dispatches on the holder's class to bind the
 * MyAd at that position.
 */
package com.oblera.android.smmx.myads.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.search.listing.ads.domain.models.MyAd
import com.oblera.android.smmx.databinding.MyPendingAdItemBinding
import com.oblera.android.smmx.databinding.MyPublishedAdItemBinding
import com.oblera.android.smmx.databinding.MyUnpaidAdItemBinding
import com.oblera.android.smmx.myads.model.MyAdUiEvent
import com.oblera.android.ui.framework.RecyclerAdapter

class MyAdsAdapter(private val myAdViewType: MyAdViewType) : RecyclerAdapter<MyAd, RecyclerView.ViewHolder>() {

    enum class MyAdViewType {
        MY_AD_PUBLISHED, MY_AD_PENDING, MY_AD_UNPAID
    }

    /**
     * Handed to the holder at bind time, so rows bound before it is set keep a null listener and
     * ignore clicks until they are bound again.
     */
    var onMyAdItemListener: ((MyAdUiEvent) -> Unit)? = null

    override fun getItemCount() = size()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A null item leaves the row unbound; pending rows get only the inner ad and no
            // listener.
            item(position)?.let { adBean ->
                when (holder) {
                    is MyPublishedAdHolder -> holder.bind(adBean, onMyAdItemListener)
                    is MyPendingAdHolder -> holder.bind(adBean.ad)
                    is MyUnpaidAdHolder -> holder.bind(adBean, onMyAdItemListener)
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored: all rows share the layout picked by myAdViewType.
        return when (myAdViewType) {
            MyAdViewType.MY_AD_PUBLISHED -> LayoutInflater.from(parent.context).run {
                MyPublishedAdHolder(MyPublishedAdItemBinding.inflate(this, parent, false))
            }
            MyAdViewType.MY_AD_PENDING -> LayoutInflater.from(parent.context).run {
                MyPendingAdHolder(MyPendingAdItemBinding.inflate(this, parent, false))
            }
            MyAdViewType.MY_AD_UNPAID -> LayoutInflater.from(parent.context).run {
                MyUnpaidAdHolder(MyUnpaidAdItemBinding.inflate(this, parent, false))
            }
        }
    }
}
