package zentaza

import app.logging.SoftLogSender

/**
 * Pairs the log sender with an optional writer; a null writer is allowed.
 */
class ZentaZaHolder(
     private val zentaZaRepository:SoftLogSender,
     private val logger: LogWriter?
)
