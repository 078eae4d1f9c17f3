package com.fenlelia.messaging.core.location.data.model

/**
 * A place as shown to the user: its full address line and its short name (street and number,
 * premise or country).
 */
data class LocationAddress(val address: String, val name: String)
