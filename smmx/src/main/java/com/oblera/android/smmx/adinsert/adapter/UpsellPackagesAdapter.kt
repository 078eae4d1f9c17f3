/*
 * Shows upsell packages in a RecyclerView. Each holder gets its own inflated
 * UpsellPackageItemBinding, and the constructor's callback is passed to every bound row. A tap
 * then reports that row's package.
 */
package com.oblera.android.smmx.adinsert.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.oblera.android.payments.products.premium.domain.UpsellPackage
import com.oblera.android.smmx.databinding.UpsellPackageItemBinding
import com.oblera.android.ui.framework.RecyclerAdapter

class UpsellPackagesAdapter(
    private val upsellPackage: (UpsellPackage) -> Unit
) : RecyclerAdapter<UpsellPackage, UpsellPackageHolder>() {

    override fun getItemCount(): Int = size()

    override fun onBindViewHolder(upsellPackageHolder: UpsellPackageHolder, position: Int) {
        // Binding is skipped when item(position) returns null.
        getUpsellPackage(position)?.let {
            upsellPackageHolder.bind(it, upsellPackage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpsellPackageHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = UpsellPackageItemBinding.inflate(layoutInflater, parent, false)

        return UpsellPackageHolder(binding)
    }

    private fun getUpsellPackage(position: Int): UpsellPackage? {
        return item(position)
    }
}
