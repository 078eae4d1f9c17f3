package com.oblera.android.ui.router

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Manages a [FragmentManager].
 */
class FragmentRouter(appCompatActivity: FragmentActivity): FragmentRouterProvider {

    /**
     * Captured at construction, so this router stays bound to that activity's manager.
     */
    private val fragmentManager = appCompatActivity.supportFragmentManager

    /**
     * Adds the given [fragment] in the container.
     *
     * @param containerViewId
     * @param fragment
     * @return fragment's transaction
     */
    override fun add(@IdRes containerViewId: Int, fragment: Fragment): FragmentTransaction =
        fragmentManager.beginTransaction()
            .add(containerViewId, fragment).apply {
                // The returned transaction is already committed. commit runs asynchronously and
                // throws if state was saved. Committing the returned transaction again throws.
                commit()
            }

    /**
     * Removes the given [fragment].
     *
     * @param fragment
     * @return fragment's transaction
     */
    override fun remove(fragment: Fragment): FragmentTransaction =
        fragmentManager.beginTransaction()
            .remove(fragment).apply {
                // Same as add: returns a committed transaction.
                commit()
            }

    /**
     * Replaces a fragment with another one in the given [containerViewId].
     *
     * @param containerViewId
     * @param fragment
     * @return fragment's transaction
     */
    override fun replace(@IdRes containerViewId: Int, fragment: Fragment): FragmentTransaction =
        fragmentManager.beginTransaction()
            .replace(containerViewId, fragment).apply {
                // Replace removes the fragments currently in that container before adding this
                // one.
                commit()
            }
}
