/*
 * Holds shared location constants and maps numeric amenity and feature ids to drawable resource
 * ids for icons. Lookups go through getAmenityIconById and getFeatureIconById, which rebuild the
 * matching map on every call and then index it by id.
 */
package com.oblera.scm.nextgenapp.bricks.utils

import com.oblera.scm.nextgenapp.R

class BricksResources {
    companion object {

        /**
         * HIDE_LOCATION and REAL_LOCATION are Int codes, while REV_DEV_LOCATION is a String, so
         * they cannot be compared with one another.
         */
        const val HIDE_LOCATION = 3
        const val REAL_LOCATION = 1
        const val REV_DEV_LOCATION = "re_dev_location"

        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
        const val ADDRESS = "address"

        /**
         * Returns null for any id outside 1 to 29, such as 0 or 30, so callers must handle a
         * missing icon.
         */
        fun getAmenityIconById(amenityId: Int): Int? {
            return getAmenityHashMap()[amenityId]
        }

        /**
         * Only ids 1 through 5 resolve, so id 6 yields null.
         */
        fun getFeatureIconById(featureId: Int): Int? {
            return getFeatureHashMap()[featureId]
        }

        /**
         * Builds a new mutable map on each call, so changes a caller makes to the returned map do
         * not affect later lookups. The keys run from 1 to 29 with no gaps.
         */
        fun getAmenityHashMap(): HashMap<Int, Int> =
                hashMapOf(
                        1 to R.drawable.ic_bricks_amenity_luxury,
                        2 to R.drawable.ic_bricks_amenity_tress,
                        3 to R.drawable.ic_bricks_amenity_cellar,
                        4 to R.drawable.ic_bricks_amenity_business_center,
                        5 to R.drawable.ic_bricks_amenity_golf,
                        6 to R.drawable.ic_bricks_amenity_paddle,
                        7 to R.drawable.ic_bricks_amenity_squash,
                        8 to R.drawable.ic_bricks_amenity_tennis,
                        9 to R.drawable.ic_bricks_amenity_swimming,
                        10 to R.drawable.ic_bricks_amenity_mall,
                        11 to R.drawable.ic_bricks_amenity_cinema,
                        12 to R.drawable.ic_bricks_amenity_closed_circuit,
                        13 to R.drawable.ic_bricks_amenity_switch,
                        14 to R.drawable.ic_bricks_amenity_schools,
                        15 to R.drawable.ic_bricks_amenity_parking,
                        16 to R.drawable.ic_bricks_amenity_front_park,
                        17 to R.drawable.ic_bricks_amenity_jacuzzi,
                        18 to R.drawable.ic_bricks_amenity_lobby,
                        19 to R.drawable.ic_bricks_amenity_pool_table,
                        20 to R.drawable.ic_bricks_amenity_jogging,
                        21 to R.drawable.ic_bricks_amenity_emergency,
                        22 to R.drawable.ic_bricks_amenity_roof_garden,
                        23 to R.drawable.ic_bricks_amenity_party,
                        24 to R.drawable.ic_bricks_amenity_multipurpose,
                        25 to R.drawable.ic_bricks_amenity_sauna,
                        26 to R.drawable.ic_bricks_amenity_fire_safety,
                        27 to R.drawable.ic_bricks_amenity_spa,
                        28 to R.drawable.ic_bricks_amenity_valet_parking,
                        29 to R.drawable.ic_bricks_amenity_steam_shower)

        /**
         * Feature ids reuse the numbers of amenity ids but point to different drawables, so id 1
         * gives the pool feature icon here and the luxury amenity icon in the amenity map.
         */
        fun getFeatureHashMap(): HashMap<Int, Int> =
                hashMapOf(
                        1 to R.drawable.ic_bricks_feature_pool,
                        2 to R.drawable.ic_bricks_feature_games,
                        3 to R.drawable.ic_bricks_feature_elevator,
                        4 to R.drawable.ic_bricks_feature_gym,
                        5 to R.drawable.ic_bricks_feature_security
                )

    }
}
