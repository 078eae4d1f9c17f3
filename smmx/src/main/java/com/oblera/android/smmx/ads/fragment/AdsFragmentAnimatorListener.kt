/*
 * Once an animation ends, calls hide() on the progress bar held in the fragment's binding.
 */
package com.oblera.android.smmx.ads.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.oblera.android.ui.extension.hide

class AdsFragmentAnimatorListener(private val fragment: AdsFragment) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.progressBar.hide()
    }

}
