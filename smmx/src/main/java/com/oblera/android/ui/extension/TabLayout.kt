/*
 * Adapts a lambda to TabLayout's listener so callers handle only selection. Reselecting or
 * unselecting a tab does nothing, and nothing is returned that could later remove the listener.
 */
package com.oblera.android.ui.extension

import com.google.android.material.tabs.TabLayout

fun TabLayout.setOnTabSelectedListener(tabSelected: (tab: TabLayout.Tab) -> Unit) =
    addOnTabSelectedListener(
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabSelected(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Optional function
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Optional function
            }
        }
    )
