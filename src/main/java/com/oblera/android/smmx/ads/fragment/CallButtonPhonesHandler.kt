/*
 * Turns a String callback into a getAdPhones request on the fragment's view model, passing the
 * String on as is.
 */
package com.oblera.android.smmx.ads.fragment

internal class CallButtonPhonesHandler(
    private val fragment: DevelopmentsAdDetailFragment
) : Function1<String, Unit> {
    override operator fun invoke(it: String) {
        fragment.developmentsAdDetailViewModel.getAdPhones(it)
    }
}
