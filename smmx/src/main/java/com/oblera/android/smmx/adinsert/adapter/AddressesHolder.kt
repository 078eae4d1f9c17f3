/*
 * Binds one address into a row. It fills the alias, contact, phone, street and zip texts and draws
 * the active or inactive indicator from isSelected. On a tap it marks the address selected before
 * reporting it to the listener.
 */
package com.oblera.android.smmx.adinsert.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.AddressItemBinding
import com.oblera.android.user.model.Address

class AddressesHolder(
    private val binding: AddressItemBinding,
    val listener: OnAddressClick
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(address: Address) {
        // Joins the two parts with a bare comma and no space, so "A" and "B" give "A,B".
        val streetExterior = address.exteriorInfo + "," + address.interiorInfo
        // Prefixes the zip code with ZIP_CODE and a space, for example "C.P. 01000".
        val administrativeAreas = ZIP_CODE + " " + address.zipCode

        binding.addressAliasText.text = address.alias
        binding.contactText.text = address.contact
        binding.phoneText.text = address.phone
        binding.streetText.text = streetExterior
        binding.municipalityZipCodeText.text = administrativeAreas

        // The flag has to be set before click, because the adapter's clearing loop only skips the
        // tapped id. The listener is reset on each bind, so it captures the address bound at that
        // time.
        binding.addressItemContainer.setOnClickListener {
            address.isSelected = true
            listener.click(address)
        }
        // The indicator reflects the flag at bind time, so it changes only when the adapter
        // rebinds the row.
        binding.addressSelect.background = if (address.isSelected) {
            ContextCompat.getDrawable(binding.root.context, R.drawable.ic_selection_indicator_active)
        } else {
            ContextCompat.getDrawable(binding.root.context, R.drawable.ic_selection_indicator_inactive)
        }
    }

    companion object {
        const val ZIP_CODE = "C.P."
    }
}
