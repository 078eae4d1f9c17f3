package ui.autoreply

import androidx.recyclerview.widget.DiffUtil
import autoreply.ui.AutoReplyConfigurationViewModel.TimeframeItem as Timeframe

internal object DayDiffCallback : DiffUtil.ItemCallback<Timeframe>() {
    override fun areItemsTheSame(oldItem: Timeframe, newItem: Timeframe): Boolean {
        // Rows are matched by day, so each day should appear at most once in a list.
        return oldItem.day == newItem.day
    }

    override fun areContentsTheSame(oldItem: Timeframe, newItem: Timeframe): Boolean {
        // Relies on Timeframe equality; any field that equality ignores will not trigger a rebind.
        return oldItem == newItem
    }
}
