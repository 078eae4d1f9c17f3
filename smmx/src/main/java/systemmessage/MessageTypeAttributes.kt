/*
 * Reads named string entries from a message's typeAttributes map. Each accessor returns null for a
 * null message, a missing map or an absent key, except getSubType, which falls back to an empty
 * string.
 */
package systemmessage

import com.fenlelia.messaging.core.conversation.data.model.message.Message

fun Message?.getSubType(): String = this?.typeAttributes?.get("subType") ?: ""

fun Message?.getText(): String? = this?.typeAttributes?.get("text")

fun Message?.getSubText(): String? = this?.typeAttributes?.get("subText")

fun Message?.getLabel(): String? = this?.typeAttributes?.get("label")

fun Message?.getLink(): String? = this?.typeAttributes?.get("link")

fun Message?.getImage(): String? = this?.typeAttributes?.get("image")

fun Message?.getHeader(): String? = this?.typeAttributes?.get("header")

fun Message?.getPresentationStyleMobile(): String? = this?.typeAttributes?.get("presentationStyleMobile")
