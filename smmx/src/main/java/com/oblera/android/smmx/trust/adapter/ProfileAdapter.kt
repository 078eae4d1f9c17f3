/*
 * Shows ProfileAd items in a RecyclerView, inflating a ProfileAdItemBinding per row and handing
 * each bound ProfileHolder the current click listener.
 */
package com.oblera.android.smmx.trust.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.oblera.android.smmx.databinding.ProfileAdItemBinding
import com.oblera.android.ui.framework.RecyclerAdapter
import com.oblera.android.user.trust.data.model.ProfileAd

class ProfileAdapter : RecyclerAdapter<ProfileAd, ProfileHolder>() {

    /**
     * Read at each bind, so changing it later affects only rows bound afterward; rows already on
     * screen keep the listener they were given.
     */
    var onProfileAdsItemListener: ((ProfileAd) -> Unit)? = null

    override fun onBindViewHolder(profileHolder: ProfileHolder, position: Int) {
        item(position)?.let { profileHolder.bind(it, onProfileAdsItemListener) }
    }

    override fun getItemCount(): Int {
        return size()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ProfileAdItemBinding.inflate(layoutInflater, parent, false)

        return ProfileHolder(binding)
    }
}
