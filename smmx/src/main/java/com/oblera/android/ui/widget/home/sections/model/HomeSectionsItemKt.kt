/*
 * Int ids for the home sections, which HomeSectionIds accepts; JvmName pins the Java class name.
 */
@file:JvmName("HomeSectionsItemKt")

package com.oblera.android.ui.widget.home.sections.model

const val CATEGORIES = 0
const val VIEWED_ADS = 1
const val FAVORITE_ADS = 2
const val RECOMMENDED_ADS = 3
const val AD_HOME_CARD = 4
const val VEHICLES_ADS = 5
const val HOME_LOGIN = 6
