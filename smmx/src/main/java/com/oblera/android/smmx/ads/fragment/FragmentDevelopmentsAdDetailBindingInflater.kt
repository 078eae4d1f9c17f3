package com.oblera.android.smmx.ads.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.oblera.android.smmx.databinding.FragmentDevelopmentsAdDetailBinding

/**
 * Inflater for [FragmentDevelopmentsAdDetailBinding].
 */
internal object FragmentDevelopmentsAdDetailBindingInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> FragmentDevelopmentsAdDetailBinding
        by FragmentDevelopmentsAdDetailBinding::inflate
