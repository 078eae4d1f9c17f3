/*
 * Relative endpoint paths and placeholder names for the sales API; the brace segments are filled
 * by Retrofit @Path arguments whose names are the Query constants.
 */
package com.oblera.android.search.listing.mysales.data.model

public object EndPointApi {
    public object Query {
        public const val SHIPMENT_ID = "shipment_id"
        public const val ORDER_ID = "order_id"
    }

    public const val MY_SALES = "delivery/v1/seller/order"
    public const val PICK_UP_INFORMATION = "delivery/v2/order/{order_id}/date/pickup"
    public const val SCHEDULE_PICK_UP = "delivery/v1.0/provider/ey/shipment/{shipment_id}/pickup"
    public const val CANCEL_SALE = "delivery/v1.0/order/{order_id}"
}
