/*
 * Detects the soft keyboard by comparing each measured height with the first non-zero height seen;
 * any smaller height counts as the keyboard shown. Each change of state goes once to an optional
 * listener set through a lambda and to a shared idling resource. keyboardShown holds the last
 * state reported, so later measures with the same result stay silent. isKeyboardVisible gives a
 * separate on-demand answer and does not touch that state.
 */
package com.fenlelia.messaging.core.common.ui.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import timber.log.Timber
import app.messaging.support.IdlingResources
import app.messaging.support.KeyboardShownResource

internal class KeyboardAwareConstraintLayout(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private var keyboardListener: KeyboardVisibilityListener? = null
    /**
     * Null means nothing has been reported yet, so the first measure always reports either shown
     * or hidden.
     */
    private var keyboardShown: Boolean? = null
    /**
     * Stays 0 until a measure gives a non-zero height; after that this class never changes it.
     */
    private var maxHeight: Int = 0
    private val keyboardHelper: KeyboardShownResource

    init {
        keyboardHelper = IdlingResources.keyboardShownIdling
    }

    // Reads the keyboard height through a hidden InputMethodManager method
    fun isKeyboardVisible(): Boolean {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        try {
            val heightMethod = inputMethodManager?.javaClass?.getMethod("getInputMethodWindowVisibleHeight")
            heightMethod?.isAccessible = true
            // Any null along the way becomes -1, so a missing service, method or result gives
            // false.
            val res = heightMethod?.invoke(inputMethodManager) as Int?
            return (res ?: -1) > 0
        } catch (e: Exception) {
            // Only these two exceptions are logged and turned into false; any other exception,
            // including one thrown by the invoked method, reaches the caller.
            when (e) {
                is NoSuchMethodException,
                is SecurityException -> {
                    Timber.tag("MESSAGING_TAG").e(e)
                }
                else -> throw e
            }
        }
        return false
    }

    private fun setListener(listener: KeyboardVisibilityListener?) {
        this.keyboardListener = listener
    }

    fun setListener(listener: (Boolean) -> Unit) {
        setListener(KeyboardListenerAdapter(listener))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // The first non-zero height is kept as the height without keyboard
        if (maxHeight == 0 && maxHeight < height) {
            maxHeight = height
        }
        // Example: with maxHeight 1800, a measure of 1100 reports shown, then 1800 reports hidden,
        // and another 1800 reports nothing because keyboardShown is already false.
        if (height < maxHeight && keyboardShown != true) {
            keyboardShown = true
            keyboardListener?.onKeyboardStateChanged(true)
            keyboardHelper.onKeyboardShown()
        } else if (height >= maxHeight && keyboardShown != false) {
            keyboardShown = false
            keyboardListener?.onKeyboardStateChanged(false)
            keyboardHelper.onKeyboardHidden()
        }
        // The listener and idling resource are told before the children are measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    interface KeyboardVisibilityListener {
        fun onKeyboardStateChanged(isVisible: Boolean)
    }

    /**
     * Setting this changes which change the next measure reports; null makes the next measure
     * report again whatever the height.
     */
    fun setKeyboardShown(keyboardShown: Boolean?) {
        this.keyboardShown = keyboardShown
    }

    /**
     * Lets a plain lambda act as the listener interface.
     */
    private class KeyboardListenerAdapter(private val listener: (Boolean) -> Unit) : KeyboardVisibilityListener {
        override fun onKeyboardStateChanged(isVisible: Boolean) {
            listener(isVisible)
        }
    }
}
