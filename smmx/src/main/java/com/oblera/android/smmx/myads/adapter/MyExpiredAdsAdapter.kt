/*
 * Adapter for expired ads with a single row type: each row inflates its own MyExpiredAdHolder and
 * is bound with the item at its position plus the current onExpiredAdItemListener.
 */
package com.oblera.android.smmx.myads.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.oblera.android.search.listing.myads.domain.model.ExpiredAd
import com.oblera.android.smmx.databinding.MyDeletedAdItemBinding
import com.oblera.android.ui.framework.RecyclerAdapter

class MyExpiredAdsAdapter : RecyclerAdapter<ExpiredAd, MyExpiredAdHolder>() {

    var onExpiredAdItemListener: ((expiredAd: ExpiredAd) -> Unit)? = null

    override fun getItemCount() = size()

    override fun onBindViewHolder(myExpiredAdHolder: MyExpiredAdHolder, position: Int) {
        // Nothing is bound when item returns null for this position.
        item(position)?.let { adBean ->
            myExpiredAdHolder.bind(adBean, onExpiredAdItemListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyExpiredAdHolder {
        return LayoutInflater.from(parent.context).run {
            MyExpiredAdHolder(MyDeletedAdItemBinding.inflate(this, parent, false))
        }
    }
}
