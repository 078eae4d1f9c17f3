/*
 * Singleton that shares one BricksUnitsDetail across injected users; reading it before assignment
 * throws.
 */
package com.oblera.scm.nextgenapp.bricks.ui.model

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BricksDetailHolder @Inject constructor() {
    lateinit var bricksUnitsDetail : BricksUnitsDetail
}
