/*
 * A String callback that ignores its argument and only asks the fragment's view model to track a
 * call-phone event.
 */
package com.oblera.android.smmx.ads.fragment

internal class CallPhoneTrackingHandler(
    private val fragment: DevelopmentsAdDetailFragment
) : Function1<String, Unit> {
    override operator fun invoke(it: String) {
        fragment.developmentsAdDetailViewModel.trackCallPhoneEvent()
    }
}
