/*
 * Named category ids, each inside the real estate range 1000..1999.
 */
package com.oblera.android.core.categories

object Categories {
  const val REAL_ESTATE_SALE_CATEGORY = 1020

  const val REAL_ESTATE_RENT_CATEGORY = 1040

  const val REAL_ESTATE_DEVELOPMENT_CATEGORY = 1100
}
