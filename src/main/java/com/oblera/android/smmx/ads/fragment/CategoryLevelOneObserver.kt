/*
 * Relays nullable state for the level-one category lookup to the fragment's matching handler
 * method.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.core.view.StateData

internal class CategoryLevelOneObserver(
	private val receiver: Any
) : (StateData?) -> Unit {

	override fun invoke(data: StateData?) {
		(receiver as AdDetailFragment).handleGetCategoryLevelOneFromChildState(data)
	}
}
