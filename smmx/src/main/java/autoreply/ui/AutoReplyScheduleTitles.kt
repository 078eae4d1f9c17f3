/*
 * Maps a schedule type to its localized title: IMMEDIATE gets the "always" title, and every other
 * type gets the custom one.
 */
package autoreply.ui

import android.content.Context
import app.autoreply.model.ScheduleType
import app.res.StringIds

fun scheduleTypeTitle(context: Context, autoReplyScheduleType: ScheduleType) =
    when (autoReplyScheduleType) {
        ScheduleType.IMMEDIATE -> context.getString(StringIds.schedule_item_always_title)
        else -> context.getString(StringIds.schedule_item_custom_title)
    }
