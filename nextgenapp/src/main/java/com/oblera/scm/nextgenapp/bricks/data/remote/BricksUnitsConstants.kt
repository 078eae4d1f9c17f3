/*
 * Holds the relative endpoint paths and the placeholder name they share.
 */
package com.oblera.scm.nextgenapp.bricks.data.remote

class BricksUnitsConstants {
    companion object {
        const val IMAGES = "api/images/{list_id}"
        const val UNITS = "api/units/{list_id}"
        const val LIST_ID = "list_id"
    }
}
