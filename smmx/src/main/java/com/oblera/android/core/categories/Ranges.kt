/*
 * Groups category ids into inclusive ranges tested with in; ranges may overlap, so one id can fall
 * in several.
 */
package com.oblera.android.core.categories

import kotlin.ranges.IntRange

internal object Ranges {
  val REAL_ESTATE_CATEGORIES: IntRange = 1000..1999

  val VEHICLE_CATEGORIES: IntRange = 2000..2999

  val REDUCED_VEHICLE_CATEGORIES: IntRange = 2000..2080

  val VEHICLE_AND_PICKUP_CATEGORIES: IntRange = 2021..2023

  val YOUR_HOME_AND_YOU_CATEGORIES: IntRange = 3000..3999

  val FREE_TIME_CATEGORIES: IntRange = 4000..4999

  val COMPUTER_AND_ELECTRONICS_CATEGORIES: IntRange = 5000..5999

  val JOB_CATEGORIES: IntRange = 6000..6999

  val SERVICES_CATEGORIES: IntRange = 8000..8999

  val BUSINESS_AND_INDUSTRY_CATEGORIES: IntRange = 9000..9999

  val PRICE_RECOMMENDER_CATEGORIES: IntRange = 2021..2023

  /**
   * Covers 3000..5999, overlapping the home, free time and computer ranges; 4500 matches both this
   * and free time.
   */
  val MARKETPLACE_CATEGORIES: IntRange = 3000..5999
}
