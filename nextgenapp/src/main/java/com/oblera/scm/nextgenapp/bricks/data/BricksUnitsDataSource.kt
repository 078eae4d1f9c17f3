package com.oblera.scm.nextgenapp.bricks.data

import com.oblera.scm.nextgenapp.bricks.data.mapper.BricksUnitsMapper
import com.oblera.scm.nextgenapp.bricks.data.model.BricksUnitsZip
import com.oblera.scm.nextgenapp.bricks.data.remote.BricksImagesResponse
import com.oblera.scm.nextgenapp.bricks.data.remote.BricksUnitsResponse
import com.oblera.scm.nextgenapp.bricks.data.remote.BricksUnitsService
import com.oblera.scm.nextgenapp.bricks.domain.model.BricksUnit
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * Loads the units of one list together with that list's images and maps them to domain units.
 */
class BricksUnitsDataSource @Inject constructor(
    private val bricksUnitsService: BricksUnitsService,
    private val bricksUnitsMapper: BricksUnitsMapper
) {

    fun getBricksUnitList(listId: String): Single<List<BricksUnit>> {
        // A failed units call fails the result, so the caller's error path handles it.
        val bricksUnitsSource = bricksUnitsService.getBricksUnitEntityList(listId)

        // A failed image call falls back to empty, so units still load, just without images.
        val bricksImageSource = bricksUnitsService.getBricksImageEntityList(listId)
                .onErrorReturnItem(BricksImagesResponse(emptyList()))

        // Waits for both calls; the zip emits once, after the units call has succeeded and the
        // image call has succeeded or fallen back.
        val zippedSources = bricksUnitsSource.zipWith(bricksImageSource,
                BiFunction { bricksUnitsResponse: BricksUnitsResponse, bricksImagesResponse: BricksImagesResponse ->
                    BricksUnitsZip(bricksUnitsResponse, bricksImagesResponse)
                })

        return zippedSources.map { bricksUnitsMapper.apply(it) }
    }

}
