/*
 * Singleton that shares one BricksUnitsCompose across injected users; reading it before assignment
 * throws.
 */
package com.oblera.scm.nextgenapp.bricks.ui.model

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BricksComposeHolder @Inject constructor() {
    lateinit var bricksUnitsCompose : BricksUnitsCompose
}
