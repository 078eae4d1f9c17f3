/*
 * Maps numeric amenity and feature ids to drawable resources through two separate tables, since
 * the same id means a different icon in each. Each lookup builds a fresh HashMap and returns null
 * for an unknown id, and ServiceCollapsibleList drops entries whose lookup returns null.
 */
package com.oblera.android.ui.widget.ads.developments

import com.oblera.android.ui.R

/**
 * Valid ids are 1 through 29. For example, 9 gives the swimming icon and 0 gives null.
 */
fun getAmenityIconById(id: Int): Int? =
    getAmenityHashMap()[id]

/**
 * Valid ids are 1 through 5. For example, 3 gives the elevator icon and 6 gives null.
 */
fun getFeatureIconById(id: Int): Int? =
    getFeatureHashMap()[id]

fun getAmenityHashMap() =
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
        29 to R.drawable.ic_bricks_amenity_steam_shower
    )

fun getFeatureHashMap() =
    hashMapOf(
        1 to R.drawable.ic_bricks_feature_pool,
        2 to R.drawable.ic_bricks_feature_games,
        3 to R.drawable.ic_bricks_feature_elevator,
        4 to R.drawable.ic_bricks_feature_gym,
        5 to R.drawable.ic_bricks_feature_security
    )
