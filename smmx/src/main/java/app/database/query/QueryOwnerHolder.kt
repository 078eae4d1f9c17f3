/*
 * Holds a MessagingDatabaseHolder that is passed in at construction, in a private property.
 */
package app.database.query

import app.messaging.database.MessagingDatabaseHolder

class QueryOwnerHolder(private val owner: MessagingDatabaseHolder)
