/*
 * Null-safe accessors that read named string attributes from a message's typeAttributes or an
 * action's extraInfo. A null receiver, null map or absent key gives null.
 */
package app.integration3

import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.integration.data.model.IntegrationAction

val Message?.header: String?
    get() = this?.typeAttributes?.get("header")

val Message?.image: String?
    get() = this?.typeAttributes?.get("image")

val Message?.scope: String?
    get() = this?.typeAttributes?.get("scope")

val Message?.label: String?
    get() = this?.typeAttributes?.get("label")

val Message?.link: String?
    get() = this?.typeAttributes?.get("link")

val Message?.subText: String?
    get() = this?.typeAttributes?.get("subText")

val Message?.text: String?
    get() = this?.typeAttributes?.get("text")

val Message?.messagePresentationStyleMobile: String?
    get() = this?.typeAttributes?.get("presentationStyleMobile")

/**
 * Actions read extraInfo rather than typeAttributes, but use the same presentationStyleMobile key
 * as messages.
 */
val IntegrationAction?.presentationStyleMobile: String?
    get() = this?.extraInfo?.get("presentationStyleMobile")

/**
 * Reads the "style" key, not "actionStyle".
 */
val IntegrationAction?.actionStyle: String?
    get() = this?.extraInfo?.get("style")
