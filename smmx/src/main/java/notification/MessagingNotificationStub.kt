/*
 * Implements NotificationStoreListener and declares no members of its own.
 */
package notification

import app.listener.NotificationStoreListener

class MessagingNotificationStub : NotificationStoreListener
