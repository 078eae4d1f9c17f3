/*
 * Exposes the fragment's handleGetSessionState as a one-argument function of a nullable StateData.
 * The bound fragment instance receives each session state it is given.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.core.view.StateData
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [DevelopmentsAdDetailFragment.handleGetSessionState].
 */
internal class GetSessionStateObserver(obj: DevelopmentsAdDetailFragment) :
        FunctionReferenceImpl(1, obj, DevelopmentsAdDetailFragment::class.java,
                "handleGetSessionState", "handleGetSessionState(Lcom/oblera/android/core/view/StateData;)V", 0),
        Function1<StateData?, Unit> {
    /**
     * Forwards the session state, which may be null, without inspecting it.
     */
    override fun invoke(data: StateData?) {
        (receiver as DevelopmentsAdDetailFragment).handleGetSessionState(data)
    }
}
