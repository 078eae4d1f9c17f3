package profile

/**
 * True when the profile's presence status is online.
 */
fun UserProfile.isOnline(): Boolean = presence?.status == PresenceStatus.ONLINE
