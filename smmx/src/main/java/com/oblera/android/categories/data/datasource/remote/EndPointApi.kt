/*
 * Holds the category endpoint's relative path, with its lang query fixed in the string.
 */
package com.oblera.android.categories.data.datasource.remote

object EndPointApi {
    const val CATEGORIES_AD_INSERT = "nga/api/v1.1/public/categories/insert?lang=es"
}
