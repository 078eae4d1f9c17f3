/*
 * Displays a one-line message that puts a count of interested people between a fixed prefix and
 * suffix.
 */
package com.oblera.android.ui.widget.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.oblera.android.ui.databinding.AdUserUrgencyBinding
import com.oblera.android.ui.extension.visible

class AdUserUrgency @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = AdUserUrgencyBinding.inflate(LayoutInflater.from(context), this, true)

    fun setUserUrgencyQuantity(integer: Int?) {
        // The view becomes visible on the first count set, and nothing in this class hides it
        // again. A null count is written into the text as null by the string template.
        visible()
        binding.adUserUrgencyQuantity.text =
            "$THERE_IS$integer$INTERESTED_PEOPLE"
    }

    companion object {
        private const val INTERESTED_PEOPLE = " personas interesadas!"
        private const val THERE_IS = "¡Hay "
    }
}
