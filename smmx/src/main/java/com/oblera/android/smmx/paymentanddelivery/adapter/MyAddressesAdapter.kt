/*
 * Shows a list of Address items in a RecyclerView. Each row is inflated from
 * MyAddressesItemBinding into a MyAddressesHolder. On bind, the holder gets the address at that
 * position plus the current listener, so edit and delete taps come back as MyAddressesUiEvent.
 */
package com.oblera.android.smmx.paymentanddelivery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.oblera.android.smmx.databinding.MyAddressesItemBinding
import com.oblera.android.smmx.paymentanddelivery.model.MyAddressesUiEvent
import com.oblera.android.ui.framework.RecyclerAdapter
import com.oblera.android.user.model.Address

class MyAddressesAdapter : RecyclerAdapter<Address, MyAddressesHolder>() {

    /**
     * Read at each bind, so setting it after rows are bound only affects rows bound later.
     */
    var onMyAddressesItemListener: ((MyAddressesUiEvent) -> Unit?)? = null

    override fun getItemCount() = size()

    override fun onBindViewHolder(
        holder: MyAddressesHolder,
        position: Int
    ) {
        // When item(position) returns null, the holder is not rebound and keeps the content of its
        // previous bind.
        item(position)?.let { myAddressesModel ->
            holder.bind(myAddressesModel, onMyAddressesItemListener)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyAddressesHolder {
        val layoutInflater = MyAddressesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyAddressesHolder(layoutInflater)
    }
}
