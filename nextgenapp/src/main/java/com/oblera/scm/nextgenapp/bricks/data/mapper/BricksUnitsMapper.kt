/*
 * Turns one zipped units-and-images result into domain units, one per unit entity in response
 * order, and gives every unit the same image list built from the whole images response.
 */
package com.oblera.scm.nextgenapp.bricks.data.mapper

import com.oblera.scm.nextgenapp.bricks.data.model.BricksUnitsZip
import com.oblera.scm.nextgenapp.bricks.domain.model.BricksImage
import com.oblera.scm.nextgenapp.bricks.domain.model.BricksUnit
import io.reactivex.functions.Function
import javax.inject.Inject

class BricksUnitsMapper @Inject constructor() : Function<BricksUnitsZip, List<BricksUnit>> {

    /**
     * An empty unit entity list gives an empty result, whatever the images hold.
     */
    override fun apply(bricksUnitsZip: BricksUnitsZip): List<BricksUnit> =
            bricksUnitsZip.bricksUnitsResponse.bricksUnitEntityList.map {
                // Images are not matched to units: each unit gets every image whose mediaId and
                // path are both non-empty, as "mediaId/path"; for example mediaId "12" and path
                // "a.jpg" give "12/a.jpg". An empty images response gives every unit an empty
                // list.
                BricksUnit(
                        it.unitId,
                        it.title,
                        it.status,
                        it.rooms,
                        it.quantity,
                        it.price,
                        it.lotSize,
                        it.id,
                        it.currency,
                        it.buildSize,
                        it.body,
                        it.bathrooms,
                        bricksUnitsZip.bricksImagesResponse.bricksImageEntityList
                                .filter { it.mediaId.isNotEmpty() && it.path.isNotEmpty() }
                                .map { BricksImage("${it.mediaId}/${it.path}") }
                )
            }

}
