/*
 * Turns a list of MySalesResponse items into rows for one sales view. The MySalesViewType passed
 * at construction fixes which holder class every row gets. Binding dispatches on that holder's
 * class and hands each holder the shared item listener.
 */
package com.oblera.android.smmx.paymentanddelivery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.search.listing.mysales.domain.models.MySalesResponse
import com.oblera.android.smmx.databinding.MySalesItemBinding
import com.oblera.android.smmx.paymentanddelivery.model.MySalesUiEvent
import com.oblera.android.ui.framework.RecyclerAdapter

class MySalesAdapter(
    private val mySalesViewType: MySalesViewType
) : RecyclerAdapter<MySalesResponse, RecyclerView.ViewHolder>() {

    /**
     * Read on each bind and passed to the holder as is, including when null.
     */
    var onMySalesItemListener: ((MySalesUiEvent) -> Unit)? = null

    override fun getItemCount(): Int = size()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions with no item are left unbound, and holders of any other class are skipped.
        item(position)?.let { mySalesItem ->
            when (holder) {
                is MySalesToBeConfirmedHolder -> holder.bind(
                    mySalesItem, onMySalesItemListener
                )
                is MySalesInProcessHolder -> holder.bind(
                    mySalesItem, onMySalesItemListener
                )
                is MySalesClosedHolder -> holder.bind(
                    mySalesItem, onMySalesItemListener
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // The viewType argument is ignored. All three branches inflate the same MySalesItemBinding
        // and differ only in holder class.
        return when (mySalesViewType) {
            MySalesViewType.TO_BE_CONFIRMED -> MySalesToBeConfirmedHolder(
                MySalesItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            MySalesViewType.IN_PROCESS -> MySalesInProcessHolder(
                MySalesItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            MySalesViewType.CLOSED -> MySalesClosedHolder(
                MySalesItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    enum class MySalesViewType {
        TO_BE_CONFIRMED, IN_PROCESS, CLOSED
    }
}
