package ui.autoreply

import androidx.recyclerview.widget.DiffUtil
import autoreply.ui.AutoReplyConfigurationViewModel.TimeframeItem

internal object DayDiffCallback : DiffUtil.ItemCallback<TimeframeItem>() {
    override fun areItemsTheSame(oldItem: TimeframeItem, newItem: TimeframeItem): Boolean {
        // Rows are matched by day, so each day should appear at most once in a list.
        return oldItem.day == newItem.day
    }

    override fun areContentsTheSame(oldItem: TimeframeItem, newItem: TimeframeItem): Boolean {
        // Relies on TimeframeItem equality; any field that equality ignores will not trigger a rebind.
        return oldItem == newItem
    }
}
