/*
 * Binds one timeframe item to a switch row. The title is the localized weekday label looked up by
 * the item's day. The subtitle shows the formatted start and end times when the item is enabled,
 * or a disabled string otherwise. The switch mirrors the enabled flag.
 */
package ui.autoreply

import androidx.recyclerview.widget.RecyclerView
import autoreply.ui.AutoReplyConfigurationViewModel.TimeframeItem
import app.ui.binding.SwitchItemBinding
import app.resources.context
import strings.StringIds
import java.text.DateFormat

class AutoReplyViewHolder(
    private val binding: SwitchItemBinding,
    private val autoReplyTimeFormat: DateFormat,
    private val localizedDaysOfTheWeekMap: Map<String, String>
) : RecyclerView.ViewHolder(binding.root) {

    private fun bindTimeRange(item: TimeframeItem) {
        binding.subtitleText.text = if (item.enabled) {
            context.getString(
                StringIds.auto_reply_time_range,
                autoReplyTimeFormat.format(item.startTime.time),
                autoReplyTimeFormat.format(item.endTime.time)
            )
        } else {
            context.getString(StringIds.auto_reply_disabled)
        }
    }

    private fun bindSelected(item: TimeframeItem) {
        binding.switchView.isChecked = item.enabled
    }

    fun bind(item: TimeframeItem) {
        bindTimeRange(item)
        bindSelected(item)

        // A day missing from the map gives null, which leaves the title blank.
        binding.titleText.text = localizedDaysOfTheWeekMap[item.day]
    }
}
