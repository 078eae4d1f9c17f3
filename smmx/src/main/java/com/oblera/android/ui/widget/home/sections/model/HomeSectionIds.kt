/*
 * Compile-time check that limits an Int to the seven home section ids; with SOURCE retention it is
 * gone from the built classes.
 */
package com.oblera.android.ui.widget.home.sections.model

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@IntDef(
    CATEGORIES,
    VIEWED_ADS,
    FAVORITE_ADS,
    RECOMMENDED_ADS,
    AD_HOME_CARD,
    VEHICLES_ADS,
    HOME_LOGIN
)
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.PROPERTY,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.TYPE
)
annotation class HomeSectionIds
