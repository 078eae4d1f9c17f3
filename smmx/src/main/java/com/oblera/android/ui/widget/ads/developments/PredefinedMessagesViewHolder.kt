/*
 * Binds one predefined message to a button. The button shows the item's buttonid as its text, and
 * a tap hands that text to the optional callback and then colours the button as selected.
 */
package com.oblera.android.ui.widget.ads.developments

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.PredefinedMessagesItemBinding
import com.oblera.android.ui.widget.ads.models.PredefinedMessagesUiItem

/**
 * RecyclerView ViewHolder for a predefined message button.
 */
class PredefinedMessagesViewHolder(
    private val binding: PredefinedMessagesItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PredefinedMessagesUiItem, onClick: ((predefinedMessage: String) -> Unit)?) {
        binding.apply {
            predefinedMessageButton.text = item.buttonid
            predefinedMessageButton.setOnClickListener {
                // The callback gets the button's displayed text, which is item.buttonid as a
                // String; a null callback skips this step.
                onClick?.invoke(predefinedMessageButton.text.toString())
                // The selected colours are applied after the callback runs.
                predefinedMessageButton.setBackgroundColor(
                    ContextCompat.getColor(
                        it.context,
                        R.color.input_text_activated
                    )
                )
                predefinedMessageButton.setTextColor(
                    ContextCompat.getColor(
                        it.context,
                        R.color.white
                    )
                )
            }
        }
    }
}
