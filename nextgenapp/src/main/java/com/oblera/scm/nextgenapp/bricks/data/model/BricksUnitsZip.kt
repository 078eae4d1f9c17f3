/*
 * Pairs the units and images responses so one zip emission carries both to BricksUnitsMapper.
 */
package com.oblera.scm.nextgenapp.bricks.data.model

import com.oblera.scm.nextgenapp.bricks.data.remote.BricksImagesResponse
import com.oblera.scm.nextgenapp.bricks.data.remote.BricksUnitsResponse

data class BricksUnitsZip(
        val bricksUnitsResponse: BricksUnitsResponse,
        val bricksImagesResponse: BricksImagesResponse
)
