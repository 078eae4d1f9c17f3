/*
 * Fills one address row in two steps. First it writes the address fields into the binding's text
 * views, then it attaches click listeners to the edit and delete icons. Each listener wraps the
 * address and its action in a MyAddressesUiEvent and passes it to the callback given at bind time.
 * When that callback is null, taps do nothing.
 */
package com.oblera.android.smmx.paymentanddelivery.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.smmx.databinding.MyAddressesItemBinding
import com.oblera.android.smmx.paymentanddelivery.model.MyAddressTypeAction
import com.oblera.android.smmx.paymentanddelivery.model.MyAddressesUiEvent
import com.oblera.android.user.model.Address

class MyAddressesHolder(private val binding: MyAddressesItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Label put before the zip code, so a zipCode of 12345 shows as "C.P. 12345".
         */
        const val ZIP_CODE = "C.P."
    }

    fun bind(
        addressModel: Address,
        onMyAddressesItemListener: ((MyAddressesUiEvent) -> Unit?)? = null
    ) {

        bindAddressInformation(addressModel)
        bindAddressActions(addressModel, onMyAddressesItemListener)
    }

    private fun bindAddressActions(
        addressModel: Address,
        onMyAddressesItemListener: ((MyAddressesUiEvent) -> Unit?)? = null
    ) {
        binding.apply {
            // Both listeners are replaced on every bind, so a recycled row only fires for the
            // address it currently shows.
            editIcon.setOnClickListener(
                onMyAddressClickListener(
                    onMyAddressesItemListener,
                    addressModel,
                    MyAddressTypeAction.EDIT_ADDRESS
                )
            )
            deleteIcon.setOnClickListener(
                onMyAddressClickListener(
                    onMyAddressesItemListener,
                    addressModel,
                    MyAddressTypeAction.DELETE_ADDRESS
                )
            )
        }
    }

    private fun bindAddressInformation(addressModel: Address) {
        binding.apply {
            // Joins exterior and interior info with a comma and space; for example, "Main 10" and
            // "Apt 2" give "Main 10, Apt 2".
            val streetInfo = "${addressModel.exteriorInfo}, ${addressModel.interiorInfo}"
            val zipCodeInfo = "$ZIP_CODE ${addressModel.zipCode}"
            addressAliasText.text = addressModel.alias
            contactText.text = addressModel.contact
            phoneText.text = addressModel.phone
            streetText.text = streetInfo
            municipalityZipCodeText.text = zipCodeInfo
        }
    }

    private fun onMyAddressClickListener(
        onMyAddressItemListener: ((MyAddressesUiEvent) -> Unit?)? = null,
        address: Address,
        myAddressTypeAction: MyAddressTypeAction
    ) = View.OnClickListener {
        // The address and action are captured when the listener is built, so the event carries the
        // address bound at that time.
        onMyAddressItemListener?.invoke(MyAddressesUiEvent(address, myAddressTypeAction))
    }
}
