/*
 * Turns an ad ID into a phone request on the fragment's view model.
 */
package com.oblera.android.smmx.ads.fragment

internal class AdPhonesRequester(private val fragment: AdDetailFragment):
        Function1<String, Unit> {
    override fun invoke(adId: String) = fragment.adDetailViewModel.getAdPhones(adId)
}
