/*
 * Forwards nullable price recommender state to handleGetPriceRecommenderData on the fragment,
 * which is held as Any.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.core.view.StateData

internal class PriceRecommenderObserver(
	private val receiver: Any
) : (StateData?) -> Unit {

	override fun invoke(data: StateData?) {
		(receiver as AdDetailFragment).handleGetPriceRecommenderData(data)
	}
}
