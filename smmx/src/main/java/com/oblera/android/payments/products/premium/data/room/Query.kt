/*
 * Holds the SQL text for the premium-product Room tables. There is a select and a delete for each
 * table; the coins-package, premium-product and cart selects are filtered by a :type value.
 */
package com.oblera.android.payments.products.premium.data.room

object Query {
    /**
     * Room binds :type to the query method's argument named type, so DAO methods using these
     * selects need a parameter of that name.
     */
    private const val BY_TYPE = "type = :type"

    const val SELECT_COINS_PACKAGES_BY_TYPE = "SELECT * FROM ${Table.COINS_PACKAGES} WHERE $BY_TYPE"
    /**
     * These deletes have no WHERE clause, so each one empties its whole table.
     */
    const val DELETE_COINS_PACKAGES = "DELETE FROM ${Table.COINS_PACKAGES}"

    const val SELECT_PREMIUM_PRODUCT_BY_TYPE = "SELECT * FROM ${Table.PREMIUM_PRODUCTS} WHERE $BY_TYPE"
    const val DELETE_PREMIUM_PRODUCTS = "DELETE FROM ${Table.PREMIUM_PRODUCTS}"

    const val SELECT_PRODUCT_BY_TYPE = "SELECT * FROM ${Table.CART} WHERE $BY_TYPE"
    const val DELETE_CART = "DELETE FROM ${Table.CART}"

    const val SELECT_UPSELL_PREMIUM_PRODUCTS = "SELECT * FROM ${Table.UPSELL_PREMIUM_PRODUCTS}"
    const val DELETE_UPSELL_PREMIUM_PRODUCTS = "DELETE FROM ${Table.UPSELL_PREMIUM_PRODUCTS}"

    const val DELETE_PURCHASE_ORDER = "DELETE FROM ${Table.PURCHASE_ORDER}"
    const val SELECT_PURCHASE_ORDER = "SELECT * FROM ${Table.PURCHASE_ORDER}"

    const val DELETE_INVOICE_DATA = "DELETE FROM ${Table.INVOICE_DATA}"
    const val SELECT_INVOICE_DATA = "SELECT * FROM ${Table.INVOICE_DATA}"

    /**
     * Same table as SELECT_PREMIUM_PRODUCT_BY_TYPE, but with no type filter, so it returns every
     * premium product row.
     */
    const val SELECT_PREMIUM_PRODUCTS: String = "SELECT * FROM ${Table.PREMIUM_PRODUCTS}"
}
