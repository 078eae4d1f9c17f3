/*
 * Callback through which the caller receives the message template the user picked.
 */
package messaging.template

import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate

interface MessageTemplateAction {
    fun selectTemplate(template: MessageTemplate)
}
