/*
 * Maps the Gson response models to domain objects and to Room entities, each as a stateless
 * extension function. The packages response is walked down data, paymentInfo and products. Each
 * product then becomes either a CoinsPackage for callers or a CoinsPackageEntity for the cache,
 * and the two builders share no code.
 */
package com.oblera.android.payments.products.coins.data.remote

import com.oblera.android.core.extension.toIntOrZero
import com.oblera.android.payments.products.coins.data.room.CoinsPackageEntity
import com.oblera.android.payments.products.coins.domain.Coins
import com.oblera.android.payments.products.coins.domain.CoinsBalance
import com.oblera.android.payments.products.coins.domain.CoinsPackage
import com.oblera.android.payments.products.coins.domain.CoinsTransaction

/**
 *
 * Converts a CoinsResponse entity into a domain usable Coins object
 *
 * @return Mapped Coins object
 */
fun CoinsResponse.toCoins() = Coins(balance = balance)

/**
 *
 * Converts a CoinsBalanceResponse entity into a domain usable CoinsBalance object
 *
 * @return Mapped CoinsBalance object
 */
fun CoinsBalanceResponse.toCoinsBalance() = CoinsBalance(
    balance = balanceResponse.balance,
    coinsTransactions = coinsTransactionsResponse.map(CoinsTransactionResponse::toCoinsTransaction)
)

/**
 * Builds one entity per product, so an empty products list gives an empty list.
 */
fun CoinsPackagesResponse.toCoinsPackageEntityList() =
    data.paymentInfo.products.map(CoinsProductsResponse::toCoinsPackageEntity)

fun CoinsPackagesResponse.toCoinsPackages() =
    data.paymentInfo.products.map(CoinsProductsResponse::toCoinsPackage)

/**
 * map copies restrictedMethod into a new list, and points and savings are read from the product's
 * metadata.
 */
fun CoinsProductsResponse.toCoinsPackage() = CoinsPackage(
    id = id,
    name = name,
    label = label,
    description = description,
    mostPopular = mostPopular,
    price = price,
    credits = credits,
    restrictedMethod = restrictedMethod.map { it },
    points = metadata.points,
    savings = metadata.savings,
    active = active
)

/**
 * The product id is stored as type, and metadata.points fills both points and coins.
 */
fun CoinsProductsResponse.toCoinsPackageEntity() = CoinsPackageEntity(
    type = id,
    label = label,
    name = name,
    points = metadata.points,
    price = price,
    savings = metadata.savings,
    coins = metadata.points,
    description = description,
    mostPopular = mostPopular,
    restrictedMethods = restrictedMethod,
    active = active
)

/**
 * daysToExpire goes through toIntOrZero, and the other fields pass through unchanged.
 */
fun CoinsTransactionResponse.toCoinsTransaction() = CoinsTransaction(
    product = product,
    daysToExpire = daysToExpire.toIntOrZero(),
    dateOfPurchase = dateOfPurchase,
    amount = amount,
    color = color
)
