/*
 * Pairs a SoftLogSender with an optional LogWriter and declares no behavior.
 */
package zentaza

import app.logging.SoftLogSender

class SoftLoggerHolder(
     private val softLoggerRepository:SoftLogSender,
     private val logger: LogWriter?
)
