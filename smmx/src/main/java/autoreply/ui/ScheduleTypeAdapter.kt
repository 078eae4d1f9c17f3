/*
 * An ArrayAdapter over schedule types whose rows show a title and a description. Titles are
 * computed with scheduleTypeTitle at construction, so getItem(position) and
 * scheduleTypeList[position] always refer to the same type, and getView uses them together to fill
 * each row.
 */
package autoreply.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.autoreply.model.ScheduleType
import app.res.LayoutIds
import app.res.StringIds
import app.ui.binding.ScheduleTypeItemBinding

class ScheduleTypeAdapter(
    context: Context,
    private val scheduleTypeList: List<ScheduleType>,
) : ArrayAdapter<String>(context, LayoutIds.schedule_type_item, scheduleTypeList.map { scheduleTypeTitle(context, it) }) {

    // IMMEDIATE gets the "always" description and any other type the custom one, matching the
    // title mapping.
    private fun describe(autoReplyScheduleType: ScheduleType) =
        when (autoReplyScheduleType) {
            ScheduleType.IMMEDIATE -> context.getString(StringIds.schedule_item_always_description)
            else -> context.getString(StringIds.schedule_item_custom_description)
        }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // A recycled view is rebound instead of inflated again; otherwise a new row is inflated
        // without being attached to the parent, which the list does itself.
        val (view, binding) =
            if (convertView != null) {
                convertView to ScheduleTypeItemBinding.bind(convertView)
            } else {
                with(ScheduleTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
                    root to this
                }
            }

        binding.titleText.setText(getItem(position))
        binding.descriptionText.setText(describe(scheduleTypeList[position]))

        return view
    }
}
