/*
 * Shows one switch row per timeframe item in a RecyclerView. New lists are diffed on the given
 * executor with DayDiffCallback, which matches rows by day. Every holder shares one time format
 * and one label map. Row and switch clicks go to the callbacks with the holder's position at click
 * time.
 */
package ui.autoreply

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import autoreply.ui.AutoReplyConfigurationViewModel.TimeframeItem
import autoreply.ui.DayNames
import app.ui.binding.SwitchItemBinding
import java.text.DateFormat
import java.util.concurrent.Executor

internal class AutoReplyAdapter(
    private val onItemClicked: (adapterPosition: Int) -> Unit,
    private val onSwitchClicked: (adapterPosition: Int, checked: Boolean) -> Unit,
    private val autoReplyTimeFormat: DateFormat,
    autoReplyDaysOfTheWeekUtil: DayNames,
    executor: Executor
) : ListAdapter<TimeframeItem, AutoReplyViewHolder>(
    AsyncDifferConfig.Builder(DayDiffCallback)
        .setBackgroundThreadExecutor(executor)
        .build()
) {

    /**
     * Built once per adapter and passed to every holder it creates.
     */
    private val daysOfTheWeek = autoReplyDaysOfTheWeekUtil.weekdayLabels()

    override fun onBindViewHolder(holder: AutoReplyViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoReplyViewHolder {
        val binding = SwitchItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return AutoReplyViewHolder(binding, autoReplyTimeFormat, daysOfTheWeek)
            .also { holder ->
                binding.container.setOnClickListener {
                    // Read at click time so it follows moved rows; it is RecyclerView.NO_POSITION
                    // when the row is no longer bound.
                    onItemClicked(holder.bindingAdapterPosition)
                }

                binding.switchView.setOnClickListener {
                    // A CompoundButton toggles before its click listener runs, so this passes the
                    // switch's new state.
                    onSwitchClicked(holder.bindingAdapterPosition, binding.switchView.isChecked)
                }
            }
    }
}
