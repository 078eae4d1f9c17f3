/*
 * Builds NavOptions that launch single-top, pop back to the start destination while keeping it and
 * saving popped state, and restore state only for bottom navigation.
 */
package com.oblera.android.smmx.util

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions

fun NavController.options(isBottomNavigation: Boolean = false): NavOptions = NavOptions.Builder()
    .setLaunchSingleTop(true)
    .setRestoreState(isBottomNavigation)
    .setPopUpTo(graph.findStartDestination().id, false, true)
    .build()
