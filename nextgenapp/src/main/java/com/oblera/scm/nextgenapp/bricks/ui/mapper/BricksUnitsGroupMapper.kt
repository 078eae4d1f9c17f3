/*
 * Groups bricks units by their rooms value into BricksUnitsGroup items, as an RxJava Function
 * usable in a map step. Each group carries its lowest price, truncated to an integer string, and
 * its unit count as a string.
 */
package com.oblera.scm.nextgenapp.bricks.ui.mapper

import com.oblera.scm.nextgenapp.bricks.domain.model.BricksUnit
import com.oblera.scm.nextgenapp.bricks.ui.model.BricksUnitsGroup

import io.reactivex.functions.Function

import java.util.HashMap

import javax.inject.Inject

class BricksUnitsGroupMapper @Inject constructor()
    : Function<List<BricksUnit>, List<BricksUnitsGroup>> {
    // MAP BRICKS UNITS LIST BY ROOMS AND CALCULATE MIN PRICE
    override fun apply(bricksUnitList: List<BricksUnit>): List<BricksUnitsGroup> {
        // Collects each distinct rooms value once, keeping first-seen order. The HashMap below
        // then decides the order of the output.
        val roomsQuantityList = mutableListOf<String>()
        val groupHash: HashMap<String, List<BricksUnit>> = HashMap()
        bricksUnitList.map { it.rooms }
                .filter { !roomsQuantityList.contains(it) }
                .forEach { roomsQuantityList.add(it) }
        for (element in roomsQuantityList) {
            // Every key comes from at least one unit, so no group is empty.
            val bricksUnits = bricksUnitList.filter { element == it.rooms }
            groupHash[element] = bricksUnits
        }
        val bricksUnitGroupList = mutableListOf<BricksUnitsGroup>()
        for (hashGroup in groupHash) {
            // With prices 1500.75 and 980.4, min gives 980.4 and toInt gives 980, so minPrice is
            // "980". Because the group is never empty, min is never null here.
            val unitGroup = BricksUnitsGroup(
                    roomsQuantity = hashGroup.key,
                    minPrice = hashGroup.value.map { it.price.toDouble() }.min()?.toInt().toString(),
                    bricksUnitListSize = hashGroup.value.size.toString(),
                    bricksUnitList = hashGroup.value)
            bricksUnitGroupList.add(unitGroup)
        }
        return bricksUnitGroupList
    }
}
