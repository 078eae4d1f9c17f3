/*
 * Shows a non-cancelable dialog with a continue button and store or site links chosen through
 * executeActionByMobileService. onCreate blocks dismissal by back press or outside touch,
 * onCreateView sets the window background, onStart sizes the window and onViewCreated wires the
 * buttons. Once DEADLINE has passed, the continue button is hidden. openPlayStore tries a market:
 * link first and falls back to a web link when no app handles it.
 */
package com.oblera.android.smmx.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.oblera.android.core.extension.executeActionByMobileService
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.FragmentGoodbyeDialogBinding
import com.oblera.android.smmx.framework.CompatViewBindingDialogFragment
import com.oblera.android.ui.extension.gone

class GoodbyeDialogFragment : CompatViewBindingDialogFragment<FragmentGoodbyeDialogBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGoodbyeDialogBinding =
        FragmentGoodbyeDialogBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With isCancelable false, the only dismissal this class wires up is
        // dismissAllowingStateLoss on the continue button.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.background_rounded_white)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // On a 1080 px wide screen this gives 1080 × 0.85 = 918 px, with the height wrapping
        // content; this runs in onStart, once the dialog's window exists.
        val width = (resources.displayMetrics.widthPixels * DIALOG_WIDTH).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Compares against wall-clock epoch milliseconds, so changing the device clock moves the
        // cutoff.
        if (System.currentTimeMillis() > DEADLINE) {
            binding.continueBtn.gone()
        }

        // dismissAllowingStateLoss lets the click dismiss the dialog even after the host's state
        // has been saved, without throwing.
        binding.continueBtn.setOnClickListener { dismissAllowingStateLoss() }

        // In gmsAction and otherAction the store icon opens the store, and gmsAction also sets the
        // badge image; in hmsAction the icon is hidden and the logo opens the website instead.
        requireContext().executeActionByMobileService(
            gmsAction = {
                binding.storeIcon.apply {
                    setOnClickListener {
                        openPlayStore()
                    }
                }
                binding.storeIcon.setImageResource(R.drawable.ic_google_play_badge)
            },
            hmsAction = {
                binding.logoI24.setOnClickListener {
                    openI24site()
                }
                binding.storeIcon.gone()
            },
            otherAction = {
                binding.storeIcon.apply {
                    setOnClickListener {
                        openPlayStore()
                    }
                }
            })
    }

    private fun openI24site() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listings.example/")))
    }

    private fun openPlayStore() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "market://details?id=" +
                                "com.example.listings"
                    )
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "https://play.google.com/store/apps/details?id=" +
                                "com.example.listings"
                    )
                )
            )
        }
    }

    companion object {

        private const val DEADLINE = 1680328800000
        /**
         * Fraction of the screen width that onStart gives the dialog.
         */
        private const val DIALOG_WIDTH = 0.85

        fun newInstance(): GoodbyeDialogFragment {
            return GoodbyeDialogFragment()
        }
    }
}
