/*
 * Converts the Gson-parsed response classes of the premium-products API into domain models, with
 * one extension function per response type. Products are converted top-down: toPremiumProductApi
 * unwraps data, toDataPremiumProduct wraps the converted products list in PaymentInfo, and each
 * ProductResponse becomes a PremiumProductItem. Payment methods, per-ad stats with their
 * instances, and highlights each have their own entry point. No function keeps state, and each
 * returns newly built objects.
 */
package com.oblera.android.payments.products.premium.data.remote

import com.oblera.android.core.extension.orDefault
import com.oblera.android.payments.products.premium.domain.DataPaymentMethod
import com.oblera.android.payments.products.premium.domain.DataPremiumProduct
import com.oblera.android.payments.products.premium.domain.HighlightData
import com.oblera.android.payments.products.premium.domain.InstanceStats
import com.oblera.android.payments.products.premium.domain.PaymentInfo
import com.oblera.android.payments.products.premium.domain.PremiumPaymentMethod
import com.oblera.android.payments.products.premium.domain.PremiumProductItem
import com.oblera.android.payments.products.premium.domain.PremiumProductStatsItem
import com.oblera.android.payments.products.premium.domain.PremiumProductsApi
import com.oblera.android.payments.products.premium.domain.Tag
import com.oblera.android.payments.products.premium.domain.TransPaymentMethod

fun PremiumProductsApiResponse.toPremiumProductApi(): PremiumProductsApi {
    return PremiumProductsApi(
        data = this.data.toDataPremiumProduct()
    )
}

fun DataResponse.toDataPremiumProduct(): DataPremiumProduct {
    return DataPremiumProduct(
        paymentInfo = PaymentInfo(this.paymentInfo.toPaymentInf())
    )
}

/**
 * Only productsList is read from the payment info; nothing else from PaymentInfoResponse reaches
 * the domain model.
 */
fun PaymentInfoResponse.toPaymentInf(): List<PremiumProductItem> {
    return this.productsList.toListProducts()
}

fun List<ProductResponse>.toListProducts(): List<PremiumProductItem> {
    return this.map { response ->
        response.toProducts()
    }
}

/**
 * Fields are copied one to one except two: a null tag stays null through toTag, and a null
 * restrictedMethod becomes an empty list, so PremiumProductItem always receives a non-null list.
 */
fun ProductResponse.toProducts(): PremiumProductItem {
    return PremiumProductItem(
        description = this.description,
        id = this.id,
        active = this.active,
        price = this.price,
        tag = this.tag.toTag(),
        credits = this.credits,
        name = this.name,
        mostPopular = this.mostPopular,
        label = this.label,
        restrictedMethod = this.restrictedMethod.orEmpty()
    )
}

/**
 * The receiver is nullable so toProducts can pass its tag straight in; a missing tag yields null
 * instead of throwing.
 */
fun TagResponse?.toTag(): Tag? {
    return this?.let {
        Tag(
            slug = it.slug,
            name = it.name
        )
    }
}

fun PremiumPaymentMethodResponse.toPaymentMethodData(): PremiumPaymentMethod {
    return PremiumPaymentMethod(
        data = this.data.map { response ->
            response.toDataPaymentMethod()
        }
    )
}

/**
 * Each payment method keeps its active flag, method and provider, and toTransactionPaymentMethod
 * converts its transaction limits.
 */
fun DataPaymentMethodResponse.toDataPaymentMethod(): DataPaymentMethod {
    return DataPaymentMethod(
        active = this.active,
        method = this.method,
        provider = this.provider,
        transaction = this.transaction.toTransactionPaymentMethod()
    )
}

fun TransPaymentMethodResponse.toTransactionPaymentMethod(): TransPaymentMethod {
    return TransPaymentMethod(
        maximum = this.maximum,
        minimum = this.minimum
    )
}

fun List<PremiumProductStatsItemResponse>.toPremiumProductStats(): List<PremiumProductStatsItem> {
    return this.map { response ->
        response.toPremiumProductStatsItem()
    }
}

/**
 * instances is converted only when present; a null list stays null rather than becoming empty,
 * unlike restrictedMethod in toProducts.
 */
fun PremiumProductStatsItemResponse.toPremiumProductStatsItem(): PremiumProductStatsItem {
    return PremiumProductStatsItem(
        activeProduct = this.activeProduct,
        id = this.id,
        instances = this.instances?.toListInstance()
    )
}

/**
 * active goes through orDefault() instead of a plain copy; the other seven fields are copied as
 * they are.
 */
fun InstanceStatsResponse.toInstance(): InstanceStats {
    return InstanceStats(
        active = this.active.orDefault(),
        currentIteration = this.currentIteration,
        type = this.type,
        name = this.name,
        maxIterations = this.maxIterations,
        startsAt = this.startsAt,
        lastExecutionAt = this.lastExecutionAt,
        nextExecutionAt = this.nextExecutionAt
    )
}

fun List<InstanceStatsResponse>.toListInstance(): List<InstanceStats> {
    return this.map { response ->
        response.toInstance()
    }
}

/**
 * Reads the nested highlightData object; map { it } builds a new list with the same ids, so the
 * domain object does not share the response's list instance.
 */
fun HighlightResponse.toHighlight(): HighlightData {
    return HighlightData(
        status = this.highlightData.status,
        listIds = this.highlightData.listIds.map { it }
    )
}
