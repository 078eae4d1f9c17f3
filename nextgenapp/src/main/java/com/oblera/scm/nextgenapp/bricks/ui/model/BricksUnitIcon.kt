/*
 * Pairs a title and a quantity string with an icon held as an Int.
 */
package com.oblera.scm.nextgenapp.bricks.ui.model

data class BricksUnitIcon (
        val title : String,
        val icon : Int,
        val quantity : String
        )
