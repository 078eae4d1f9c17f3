/*
 * Exposes the fragment's handleStoreOrDeleteFavoriteAdState as a function of a nullable StateData.
 * The state of storing or deleting a favorite then reaches the bound fragment.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.core.view.StateData
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [DevelopmentsAdDetailFragment.handleStoreOrDeleteFavoriteAdState].
 */
internal class DevelopmentsStoreOrDeleteFavoriteAdStateObserver(obj: DevelopmentsAdDetailFragment) :
        FunctionReferenceImpl(1, obj, DevelopmentsAdDetailFragment::class.java,
                "handleStoreOrDeleteFavoriteAdState", "handleStoreOrDeleteFavoriteAdState(Lcom/oblera/android/core/view/StateData;)V", 0),
        Function1<StateData?, Unit> {
    /**
     * Forwards data, including null, to the fragment held as receiver.
     */
    override fun invoke(data: StateData?) {
        (receiver as DevelopmentsAdDetailFragment).handleStoreOrDeleteFavoriteAdState(data)
    }
}
