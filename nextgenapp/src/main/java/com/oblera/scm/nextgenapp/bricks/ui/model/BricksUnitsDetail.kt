/*
 * Carries ad details and one BricksUnit, plus rooms, minimum price and unit count as strings, like
 * the fields BricksUnitsGroupMapper fills.
 */
package com.oblera.scm.nextgenapp.bricks.ui.model

import com.oblera.scm.nextgenapp.bricks.domain.model.BricksUnit
import com.oblera.scm.nextgenapp.models.AdDetailsApiModel

data class BricksUnitsDetail (
        val adDetailsApiModel: AdDetailsApiModel,
        val roomsQuantity: String,
        val minPrice: String,
        val bricksUnitListSize: String,
        val bricksUnit: BricksUnit
)
