/*
 * Builds the SQL strings for the categories table out of shared fragments.
 */
package com.oblera.android.categories.data.datasource.room

object Query {

    private const val BY_CODE_LIMIT = "code = :code LIMIT 1"

    const val DELETE_CATEGORIES = "DELETE FROM categories"

    const val SELECT_CATEGORIES = "SELECT * FROM categories"

    /**
     * Expands to "SELECT * FROM categories WHERE code = :code LIMIT 1", so at most one row is
     * returned.
     */
    const val SELECT_CATEGORY_BY_CODE = "$SELECT_CATEGORIES WHERE $BY_CODE_LIMIT"
}
