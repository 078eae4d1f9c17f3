/*
 * Turns a chosen WhatsApp url into a confirmation step: it closes the send dialog, stores a new
 * alert in the fragment's dialog map under a fixed key, and shows it by that key.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.smmx.R
import com.oblera.android.smmx.util.createWhatsappSendDialog

internal class AdDetailFragmentWhatsappSendCallback(
	private val whatsappDialog: AdWhatsappSendDialogFragment,
	private val fragment: AdDetailFragment
) : (String) -> Unit {

	override fun invoke(url: String) {
		whatsappDialog.dismiss()
		fragment.dialogMap.put(
			"whatsappSendDialog",
			createWhatsappSendDialog(
				fragment.requireContext(),
				fragment.getString(R.string.whatsapp_alert_title),
				fragment.getString(R.string.whatsapp_alert_message)
			) {
				// Opens the url captured from invoke, as the alert's action.
				fragment.openUrlView(url)
			}
		)
		fragment.showDialog("whatsappSendDialog")
	}
}
