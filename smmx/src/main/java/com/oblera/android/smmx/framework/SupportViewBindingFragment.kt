/*
 * A base fragment that inflates a view binding through the subclass's bindingInflater in
 * onCreateView and keeps it only until onDestroyView. Subclasses reach it through binding or
 * bindOnCreateView, and only while the view exists.
 */
package com.oblera.android.smmx.framework

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class SupportViewBindingFragment<T : ViewBinding> : Fragment() {

    /**
     * Cleared in onDestroyView, so the fragment does not keep the old view tree.
     */
    private var _binding: ViewBinding? = null

    abstract val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, T>

    @Suppress("UNCHECKED_CAST")
    val binding: T get() = _binding as T

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Passes false for attachToRoot, since the fragment system adds the returned root to the
        // container itself.
        _binding = bindingInflater(inflater, container, false)
        return requireNotNull(_binding).root
    }

    /**
     * Runs [block] on the binding that onCreateView made; it is valid only while the view exists.
     */
    fun <R> bindOnCreateView(block: T.() -> R): R = binding.block()

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
