/*
 * Uses this holder's root as a container for one shared banner view: bind empties the container,
 * detaches the banner from any earlier parent and adds it here.
 */
package com.oblera.android.smmx.advertising

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import timber.log.Timber

class AdManagerBannerViewHolder(
    binding: ViewBinding,
    private val adManagerBannerView: AdManagerBannerInterface?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        try {
            (itemView as ViewGroup).apply {
                removeAllViews()
                // A view can have only one parent, so the banner must leave its old row before
                // addView.
                if (adManagerBannerView?.returnView()?.parent != null)
                    (adManagerBannerView.returnView().parent as ViewGroup).removeView(adManagerBannerView.returnView())
                addView(adManagerBannerView?.returnView())
            }
        } catch (e: ClassCastException) {
            Timber.e(e)
        }
    }

}
