/*
 * Room row for a stored purchase order, with the product's fields kept as prefixed columns, plus a
 * mapper to the domain PurchaseOrder.
 */
package com.oblera.android.payments.shopping.order.data.datasource.room.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.oblera.android.payments.shopping.cart.data.ProductEntity
import com.oblera.android.payments.shopping.cart.data.toProduct
import com.oblera.android.payments.shopping.order.domain.PurchaseOrder

/**
 * An id of 0 lets Room generate the key on insert, so REPLACE only overwrites a row when a nonzero
 * id is set.
 */
@Entity(tableName = "purchase_order")
data class PurchaseOrderEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    @Embedded(prefix = "product_entity") val productEntity: ProductEntity,
    @ColumnInfo(name = "payment_method") val paymentMethod: String,
    val rfc: String,
    val tokenId: String,
    @ColumnInfo(name = "order_id") val orderId: String?
) {
}

/**
 * Converts the product with toProduct; orderId may stay null.
 */
fun PurchaseOrderEntity.toPurchaseOrder() = PurchaseOrder(
    productEntity.toProduct(),
    paymentMethod,
    rfc,
    tokenId,
    orderId = orderId
)
