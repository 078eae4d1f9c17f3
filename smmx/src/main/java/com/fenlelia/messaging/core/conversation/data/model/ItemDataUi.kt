/*
 * Implementers must supply id, name, image and price. The other properties default to null through
 * getters, so an implementer overrides only the ones it knows.
 */
package com.fenlelia.messaging.core.conversation.data.model

/**
 * The item (ad) a conversation is about, as the app's ads provider and the SDK show it: id, name,
 * image and price always; the rest when known.
 */
interface ItemDataUi {
    val id: String?
    val name: String?
    val image: String?
    val price: String?
    val type: String? get() = null
    val integrationNames: List<String>? get() = null
    val categoryIds: List<String>? get() = null
    val ownerId: String? get() = null
    val ownerType: String? get() = null
    val customParameters: Map<String, String>? get() = null
}
