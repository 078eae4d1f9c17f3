/*
 * Converts the Gson response models into domain MyPurchases values. toMyPurchases walks the orders
 * list and applies toMyPurchase to each element, keeping the order. Every field is copied
 * one-to-one under the same name, with no defaults, renaming or validation.
 */
package com.oblera.android.search.listing.mypurchases.data.model

import com.oblera.android.search.listing.mypurchases.domain.models.MyPurchases

/**
 * Named arguments bind each value explicitly, so adding a field to either type needs a matching
 * line here.
 */
internal fun PurchaseResponse.toMyPurchase(): MyPurchases {
	return MyPurchases(
		createdAt = createdAt,
		orderID = orderID,
		status = status,
		type = type,
		sellerUUID = sellerUUID,
		listID = listID,
		serviceFee = serviceFee,
		paymentFee = paymentFee,
		paymentID = paymentID,
		paymentProviderID = paymentProviderID,
		paymentMethod = paymentMethod,
		paymentStatus = paymentStatus,
		paymentLastChange = paymentLastChange,
		paymentTotalAmount = paymentTotalAmount,
		disburseAmount = disburseAmount,
		carrier = carrier,
		shipmentID = shipmentID,
		shipmentLastChange = shipmentLastChange,
		shipmentCost = shipmentCost,
		shipmentDiscount = shipmentDiscount,
		estimatedDeliveryDate = estimatedDeliveryDate,
		shipmentStatusID = shipmentStatusID,
		shipmentStatusDescription = shipmentStatusDescription,
		trackingNumber = trackingNumber,
		trackingURL = trackingURL,
		lastChange = lastChange,
		globalLastChange = globalLastChange,
		returnable = returnable,
		globalStatus = globalStatus
	)
}

/**
 * The output has the same size as the input, so an empty list gives an empty list.
 */
internal fun MyPurchasesResponse.toMyPurchases(): List<MyPurchases> {
	return purchaseResponse.map { it.toMyPurchase() }
}
