/*
 * Bundles ad details with one rooms group; BricksComposeHolder stores this value.
 */
package com.oblera.scm.nextgenapp.bricks.ui.model

import com.oblera.scm.nextgenapp.models.AdDetailsApiModel

data class BricksUnitsCompose (
        val adDetailsApiModel: AdDetailsApiModel,
        val bricksUnitsGroup: BricksUnitsGroup
)
