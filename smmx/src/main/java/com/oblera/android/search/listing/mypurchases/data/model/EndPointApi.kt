/*
 * Holds the relative endpoint paths used by both purchase services.
 */
package com.oblera.android.search.listing.mypurchases.data.model

internal object EndPointApi {
	const val MY_PURCHASES = "delivery/v1/buyer/order"
	const val REQUEST_PURCHASE_RETURN = "delivery/v1/order/{order_id}/return"

	object Query {
		/**
		 * This must equal the {order_id} placeholder in REQUEST_PURCHASE_RETURN.
		 */
		const val ORDER_ID = "order_id"
	}
}
