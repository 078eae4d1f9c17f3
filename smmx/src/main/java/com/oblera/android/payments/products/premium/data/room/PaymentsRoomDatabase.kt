/*
 * Defines the Room database for payments, which holds six entity tables and exposes one DAO per
 * table. build() opens the file named by Database.PAYMENTS and applies the one hand-written
 * migration, from 1 to 2. For any other version gap it drops and recreates the tables, losing the
 * stored rows.
 */
package com.oblera.android.payments.products.premium.data.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.oblera.android.payments.products.coins.data.room.CoinsDao
import com.oblera.android.payments.products.coins.data.room.CoinsPackageEntity
import com.oblera.android.payments.shopping.cart.data.CartDao
import com.oblera.android.payments.shopping.cart.data.ProductEntity
import com.oblera.android.payments.shopping.invoice.data.datasource.room.InvoiceDao
import com.oblera.android.payments.shopping.invoice.data.datasource.room.InvoiceDataEntity
import com.oblera.android.payments.shopping.order.data.datasource.room.PurchaseOrderDao
import com.oblera.android.payments.shopping.order.data.datasource.room.model.PurchaseOrderEntity

/**
 * With exportSchema false, Room writes no schema file. Raising PAYMENTS_VERSION without adding a
 * matching Migration wipes existing data on upgrade.
 */
@androidx.room.Database(version = Database.PAYMENTS_VERSION, entities = [
    PremiumProductEntity::class,
    CoinsPackageEntity::class,
    UpsellPremiumProductEntity::class,
    ProductEntity::class,
    PurchaseOrderEntity::class,
    InvoiceDataEntity::class
], exportSchema = false)
abstract class PaymentsRoomDatabase : RoomDatabase() {

    abstract fun premiumProductsDao(): PremiumProductsDao
    abstract fun coinsPackagesDao(): CoinsDao
    abstract fun upsellPremiumProductsDao(): UpsellPremiumProductsDao
    abstract fun cartDao(): CartDao
    abstract fun purchaseOrderDao(): PurchaseOrderDao
    abstract fun invoiceDao(): InvoiceDao

    companion object {

        fun build(context: Context): PaymentsRoomDatabase =
            Room
                .databaseBuilder(context, PaymentsRoomDatabase::class.java, Database.PAYMENTS)
                .addMigrations(PAYMENT_MIGRATION_1_2)
                .fallbackToDestructiveMigration()
                .build()

        /**
         * This migration only covers 1 to 2. A file at any later version below PAYMENTS_VERSION
         * has no path, so the destructive fallback rebuilds it.
         */
        private val PAYMENT_MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(ALTER_ORDER_TABLE)
            }
        }
        /**
         * This builds ALTER TABLE 'purchase_order' ADD COLUMN 'order_id' TEXT. The new column is
         * nullable, and existing rows get null.
         */
        const val ALTER_ORDER_TABLE = "ALTER TABLE '${Table.PURCHASE_ORDER}' ADD COLUMN 'order_id' TEXT"
    }
}
