/*
 * Names the categories table, and Query's SQL strings repeat this same name, so the two must
 * change together.
 */
package com.oblera.android.categories.data.datasource.room

object Table {

    const val CATEGORIES = "categories"
}
