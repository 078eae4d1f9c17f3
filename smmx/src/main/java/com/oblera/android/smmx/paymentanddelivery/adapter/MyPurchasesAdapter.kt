/*
 * Lists MyPurchasesResponse items in a RecyclerView, using one holder class for the whole adapter,
 * fixed by the MyPurchasesViewType passed to the constructor. onCreateViewHolder ignores its
 * viewType argument and picks the in-process, returns or closed holder from that constructor
 * value. All three holders are inflated from the same MyPurchasesInProcessItemBinding layout.
 * onBindViewHolder dispatches on the holder's class, so each holder binds its item together with
 * the current purchase listener.
 */
package com.oblera.android.smmx.paymentanddelivery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.search.listing.mypurchases.domain.models.MyPurchasesResponse
import com.oblera.android.smmx.databinding.MyPurchasesInProcessItemBinding
import com.oblera.android.smmx.paymentanddelivery.model.MyPurchaseUiEvent
import com.oblera.android.ui.framework.RecyclerAdapter

class MyPurchasesAdapter(
    private val myPurchasesViewType: MyPurchasesViewType
) : RecyclerAdapter<MyPurchasesResponse, RecyclerView.ViewHolder>() {

    /**
     * Read at bind time, so each holder receives the value current when it is bound.
     */
    var onMyPurchaseItemListener: ((MyPurchaseUiEvent) -> Unit)? = null

    override fun getItemCount() = size()

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // A null item leaves the holder unchanged, and a holder of any other class matches no
        // branch and is not bound.
        item(position)?.let { myPurchasesModel ->
            when (holder) {
                is MyPurchasesInProcessHolder -> {
                    holder.bind(myPurchasesModel, onMyPurchaseItemListener)
                }
                is MyPurchasesReturnsHolder -> {
                    holder.bind(myPurchasesModel, onMyPurchaseItemListener)
                }
                is MyPurchasesClosedHolder -> {
                    holder.bind(myPurchasesModel, onMyPurchaseItemListener)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every row of one adapter gets the same holder class; for example, an adapter built with
        // RETURNS creates only MyPurchasesReturnsHolder rows.
        return when (myPurchasesViewType) {
            MyPurchasesViewType.IN_PROCESS -> {
                val layoutInflater = MyPurchasesInProcessItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MyPurchasesInProcessHolder(layoutInflater)
            }

            MyPurchasesViewType.RETURNS -> {
                val layoutInflater = MyPurchasesInProcessItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MyPurchasesReturnsHolder(layoutInflater)
            }

            MyPurchasesViewType.CLOSED -> {
                val layoutInflater = MyPurchasesInProcessItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MyPurchasesClosedHolder(layoutInflater)
            }
        }
    }

    /**
     * Chosen once per adapter through its constructor, not per item.
     */
    enum class MyPurchasesViewType {
        IN_PROCESS,
        RETURNS,
        CLOSED
    }
}
