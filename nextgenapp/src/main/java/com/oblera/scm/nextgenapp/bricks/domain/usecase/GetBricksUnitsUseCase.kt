/*
 * Fetches the unit list for one listing by passing the stored `listId` to the repository.
 */
package com.oblera.scm.nextgenapp.bricks.domain.usecase

import com.oblera.scm.nextgenapp.bricks.data.BricksUnitsRepository
import com.oblera.scm.nextgenapp.bricks.domain.model.BricksUnit

import io.reactivex.Single

import javax.inject.Inject

class GetBricksUnitsUseCase @Inject constructor(private val bricksUnitsRepository: BricksUnitsRepository) {

    /**
     * Must be set before `getAll` is called, otherwise reading it throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var listId: String

    fun getAll(): Single<List<BricksUnit>> =
        bricksUnitsRepository.getBricksUnits(listId= listId)
}
