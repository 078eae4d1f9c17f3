/*
 * Extension functions that copy Gson response models into domain models field by field, with no
 * renaming of values and no defaults. The repository applies them inside Single.map, so an
 * exception thrown here reaches subscribers as an error.
 */
package com.oblera.android.search.listing.mysales.data.model

import com.oblera.android.search.listing.mysales.domain.models.MySales
import com.oblera.android.search.listing.mysales.domain.models.PickupInformation
import com.oblera.android.search.listing.mysales.domain.models.SellerAddress

/**
 * Keeps the server order, giving one MySales per SaleResponse.
 */
fun MySalesResponse.toMySales(): List<MySales> {
    return saleResponse.map { it.toMySale() }
}

/**
 * Every field is copied one-to-one by name, so any new required MySales parameter must be supplied
 * here.
 */
fun SaleResponse.toMySale(): MySales {
    return MySales(
        createdAt = createdAt,
        orderID = orderID,
        status = status,
        type = type,
        buyerUUID = buyerUUID,
        listID = listID,
        serviceFee = serviceFee,
        paymentFee = paymentFee,
        paymentID = paymentID,
        paymentStatus = paymentStatus,
        paymentLastChange = paymentLastChange,
        paymentTotalAmount = paymentTotalAmount,
        disburseAmount = disburseAmount,
        shipmentLabel = shipmentLabel,
        carrier = carrier,
        shipmentID = shipmentID,
        shipmentLastChange = shipmentLastChange,
        shipmentCost = shipmentCost,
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
 * Passes the dates map through as is and converts the nested address with toSellerAddress.
 */
fun PickupInformationResponse.toCorrectionInformation():PickupInformation{
    return PickupInformation(dates = dates, sellerAddress = sellerAddress.toSellerAddress())
}

fun SellerAddressResponse.toSellerAddress():SellerAddress{
    return SellerAddress(type = type, orderID = orderID, interiorInfo = interiorInfo, exteriorInfo = exteriorInfo, regionId = regionId, region = region, municipalityId = municipalityId, municipality = municipality, areaId = areaId, area = area, alias = alias, contact = contact, phone = phone, zipCode = zipCode)
}
