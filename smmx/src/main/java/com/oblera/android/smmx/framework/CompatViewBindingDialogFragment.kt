/*
 * Inflates the dialog's content through a three-argument binding inflater and keeps the binding
 * only between onCreateView and onDestroyView. When a subclass sets supportFullScreen to true,
 * onCreate switches the dialog to STYLE_NORMAL with dialogTheme(), which defaults to the
 * full-screen dialog theme.
 */
package com.oblera.android.smmx.framework

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.viewbinding.ViewBinding
import com.oblera.android.smmx.R

abstract class CompatViewBindingDialogFragment<T : ViewBinding> : AppCompatDialogFragment() {

    private var _binding: T? = null

    protected open var supportFullScreen = false

    protected val binding: T
        get() {
            return _binding as T
        }

    abstract val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, T>

    @StyleRes
    open fun dialogTheme(): Int = R.style.FullScreenDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        if (supportFullScreen) {
            setStyle(STYLE_NORMAL, dialogTheme())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // False keeps the inflater from attaching the root to container; the fragment framework
        // adds the returned view itself.
        _binding = requireNotNull(bindingInflater.invoke(inflater, container, false))
        return _binding?.root
    }

    override fun onDestroyView() {
        // Cleared here because the fragment can outlive its view, for example on the back stack,
        // so binding must not be read after this call.
        _binding = null
        super.onDestroyView()
    }
}
