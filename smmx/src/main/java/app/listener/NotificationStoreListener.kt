package app.listener

/** Marks what listens to the stored messaging notifications. */
interface NotificationStoreListener
