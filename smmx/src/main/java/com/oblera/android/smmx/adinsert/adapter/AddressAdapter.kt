/*
 * Shows addresses as a single-choice list. Each row's holder marks its tapped address as selected
 * and then calls back into the adapter. The adapter clears the flag on the other addresses and
 * redraws every row.
 */
package com.oblera.android.smmx.adinsert.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.oblera.android.smmx.databinding.AddressItemBinding
import com.oblera.android.ui.framework.RecyclerAdapter
import com.oblera.android.user.model.Address

class AddressAdapter :
    RecyclerAdapter<Address, AddressesHolder>(),
    OnAddressClick {

    /**
     * The tapped address keeps its flag because the holder set it before this call. Any other
     * address with the same id also keeps its flag. notifyDataSetChanged rebinds every row so the
     * indicators match the flags.
     */
    override fun click(address: Address) {
        itemList.forEach {
            if (it.id != address.id) {
                it.isSelected = false
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = size()

    /**
     * Throws NoSuchElementException when no address is selected, for example before any tap.
     */
    fun getSelectedIdAddress(): String = itemList.first { it.isSelected }.id

    override fun onBindViewHolder(holder: AddressesHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressesHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = AddressItemBinding.inflate(layoutInflater, parent, false)

        // The adapter passes itself as the listener, so row taps reach click.
        return AddressesHolder(
            binding,
            this
        )
    }
}
