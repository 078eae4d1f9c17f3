package com.oblera.android.ui.router

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

/**
 * In FragmentRouter each method commits before returning, so callers must not add operations to or
 * commit the returned transaction.
 */
interface FragmentRouterProvider {
    /**
     * Adds the given [fragment] in the container.
     *
     * @param containerViewId
     * @param fragment
     * @return fragment's transaction
     */
    fun add(@IdRes containerViewId: Int, fragment: Fragment): FragmentTransaction
    /**
     * Removes the given [fragment].
     *
     * @param fragment
     * @return fragment's transaction
     */
    fun remove(fragment: Fragment): FragmentTransaction
    /**
     * Replaces a fragment with another one in the given [containerViewId].
     *
     * @param containerViewId
     * @param fragment
     * @return fragment's transaction
     */
    fun replace(@IdRes containerViewId: Int, fragment: Fragment): FragmentTransaction
}
