/*
 * Inflates a view binding with the subclass's inflater in onCreate, sets its root as the content
 * view and clears the binding in onDestroy. Unlike CompatViewBindingActivity, it adds no fragment.
 */
package com.oblera.android.smmx.framework

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class CompatViewBindingSimpleActivity<T : ViewBinding> : AppCompatActivity() {

    private var _binding: T? = null

    protected val binding: T
        get() {
            return _binding as T
        }

    abstract val bindingInflater: (LayoutInflater) -> T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = bindingInflater.invoke(layoutInflater)
        _binding?.let { view ->
            setContentView(view.root)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
