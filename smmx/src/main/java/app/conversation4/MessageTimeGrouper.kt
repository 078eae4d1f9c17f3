package app.conversation4

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import java.util.Calendar

/**
 * Holds two Calendar instances that every check mutates, so one grouper must not be shared across
 * threads running checks at the same time.
 */
class MessageTimeGrouper(
    private val previousCalendar: Calendar = Calendar.getInstance(),
    private val currentCalendar: Calendar = Calendar.getInstance()
) {

    /**
     * Each message is compared with the one after it in the list; the last message always gets
     * false for both flags. The same list is mutated in place and returned.
     */
    fun applyTimeAndGroupInfo(messagesList: List<MessageModel>): List<MessageModel> {
        messagesList.forEachIndexed { index, messageModel ->
            val isBurst = if (index + 1 < messagesList.size)
                isSameBurst(messageModel, messagesList[index + 1])
            else
                false

            val isGroup = if (index + 1 < messagesList.size)
                isSameHourGroup(messageModel, messagesList[index + 1])
            else
                false

            messageModel.setTimeAndGroupInfo(isBurst, isGroup)
        }
        return messagesList
    }

    /**
     * Checks if two messages should be grouped based on the time interval and direction.
     *
     * @param currentMessage The message to check.
     * @param previousMessage The previous message.
     * @param timeIntervalInMinutes The maximum time interval in minutes for grouping.
     * @param checkDirection If true, messages must have the same direction. If false, direction is ignored.
     * @return True if messages should be grouped, false otherwise.
     */
    private fun isWithinGroupingInterval(
        currentMessage: Message?,
        previousMessage: Message?,
        timeIntervalInMinutes: Int,
        checkDirection: Boolean
    ): Boolean {
        // Any missing message or send date, or a current message of type "INTEGRATION", never
        // groups.
        if (currentMessage == null || previousMessage == null
            || currentMessage.sendDate == null || previousMessage.sendDate == null
            || (checkDirection && currentMessage.isDirectionIn != previousMessage.isDirectionIn)
            || currentMessage.type == "INTEGRATION"
        ) {
            return false
        }

        previousCalendar.time = previousMessage.sendDate
        // Example: previous sent 10:00 with a 2-minute interval gives 10:02; a current message at
        // exactly 10:02 still groups, 10:02:01 does not.
        previousCalendar.add(Calendar.MINUTE, timeIntervalInMinutes)
        currentCalendar.time = currentMessage.sendDate

        // Not after the limit also counts a current message dated earlier than the previous one as
        // within the interval.
        return !currentCalendar.after(previousCalendar)
    }

    /**
     * Checks if the message is the start of a new group of messages.
     */
    fun isStartOfGroup(message: Message, previousMessage: Message): Boolean {
        // Two messages start a new group whenever they are not the same burst, including when
        // either has no send date.
        return !isSameBurst(message, previousMessage)
    }

    /**
     * Checks if two messages are the same burst.
     */
    fun isSameBurst(currentMessage: Message?, previousMessage: Message?): Boolean {
        return isWithinGroupingInterval(
            currentMessage,
            previousMessage,
            MAX_BURST_MESSAGE_INTERVAL,
            checkDirection = true
        )
    }

    /**
     * Checks if two messages are in the same 1-hour group.
     */
    fun isSameHourGroup(currentMessage: Message?, previousMessage: Message?): Boolean {
        return isWithinGroupingInterval(
            currentMessage,
            previousMessage,
            MAX_SAME_GROUP_MESSAGE_INTERVAL,
            checkDirection = false
        )
    }

    companion object {
        /**
         * Minutes; bursts also require the same direction, while hour groups ignore direction.
         */
        private const val MAX_BURST_MESSAGE_INTERVAL = 2
        private const val MAX_SAME_GROUP_MESSAGE_INTERVAL = 60
    }
}
