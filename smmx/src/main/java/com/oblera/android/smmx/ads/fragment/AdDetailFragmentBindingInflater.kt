/*
 * Wraps the generated binding's static inflate in a singleton function object, so callers can pass
 * the fragment's binding creation around as a plain three-argument function.
 */
package com.oblera.android.smmx.ads.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.oblera.android.smmx.databinding.FragmentAdDetailBinding

internal object AdDetailFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentAdDetailBinding {

	override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAdDetailBinding {
		return FragmentAdDetailBinding.inflate(inflater, parent, attachToParent)
	}
}
