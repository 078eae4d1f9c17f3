/*
 * Function object with the (inflater, container, attachToRoot) shape that builds a
 * FragmentAdsBinding by forwarding all three arguments to the generated inflate method.
 */
package com.oblera.android.smmx.ads.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import com.oblera.android.smmx.databinding.FragmentAdsBinding

internal object AdsFragmentBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentAdsBinding {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ) = FragmentAdsBinding.inflate(inflater, container, attachToRoot)

}
