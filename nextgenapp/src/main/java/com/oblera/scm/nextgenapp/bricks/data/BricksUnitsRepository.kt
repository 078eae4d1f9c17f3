/*
 * Passes the list id straight to BricksUnitsDataSource and returns its Single of units unchanged,
 * with no caching, mapping or error handling of its own.
 */
package com.oblera.scm.nextgenapp.bricks.data

import com.oblera.scm.nextgenapp.bricks.domain.model.BricksUnit
import io.reactivex.Single
import javax.inject.Inject

class BricksUnitsRepository @Inject constructor(private val bricksUnitsDataSource: BricksUnitsDataSource) {

    fun getBricksUnits(listId: String): Single<List<BricksUnit>> = bricksUnitsDataSource.getBricksUnitList(listId)

}
