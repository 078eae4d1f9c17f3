/*
 * Wraps the fragment's phone-state handler as a one-argument function over nullable StateData.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.core.view.StateData
import kotlin.jvm.internal.FunctionReference

internal class PhoneStateObserver(receiver: Any?): FunctionReference(1, receiver,
        AdDetailFragment::class.java, "handleGetPhoneState", "handleGetPhoneState(Lcom/oblera/android/core/view/StateData;)V", 0), (StateData?) -> Unit {

    /**
     * The receiver must be an AdDetailFragment, or this cast throws.
     */
    override fun invoke(p1: StateData?) =
            (this.receiver as AdDetailFragment).handleGetPhoneState(p1)
}
