/*
 * Holds the Room schema version and the database file name.
 */
package com.oblera.android.payments.products.premium.data.room

object Database {

    const val PAYMENTS_VERSION = 8
    const val PAYMENTS: String = "payments.db"
}
