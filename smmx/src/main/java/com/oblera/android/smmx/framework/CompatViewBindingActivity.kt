/*
 * Inflates a view binding through the subclass's inflater and sets its root as the content view.
 * On a fresh start it then adds the fragment from fragment() into the view with id containerId(),
 * tagged with tag(). The binding sits in a nullable backing field that is set in onCreate and
 * cleared in onDestroy, so binding may only be read between those two calls.
 */
package com.oblera.android.smmx.framework

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.IdRes
import androidx.annotation.Nullable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class CompatViewBindingActivity<T : ViewBinding> : AppCompatActivity() {

    private var _binding: T? = null

    protected val binding: T
        get() {
            return _binding as T
        }

    @IdRes
    protected abstract fun containerId(): Int

    abstract val bindingInflater: (LayoutInflater) -> T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = bindingInflater.invoke(layoutInflater)
        _binding?.let { view ->
            setContentView(view.root)
            // Reached only after setContentView, so the view with id containerId() is already in
            // the hierarchy when the transaction targets it.
            addFragment(savedInstanceState)
        }
    }

    /**
     * Override to set a custom tag
     */
    @Nullable
    open fun tag(): String? = null

    /**
     * @return The [Fragment] to load at [containerId]
     */
    @Nullable
    protected abstract fun fragment(): Fragment?

    /**
     * Add [fragment] to container
     */
    private fun addFragment(@Nullable savedInstanceState: Bundle?) {
        fragment()?.let { fragment ->
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .add(containerId(), fragment, tag())
                    .commit()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the reference lets the view hierarchy be released along with the activity.
        _binding = null
    }
}
