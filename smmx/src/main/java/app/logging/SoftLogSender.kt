/*
 * Holds a soft-log data source and a coroutine scope, which defaults to a new scope on the IO
 * dispatcher.
 */
package app.logging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class SoftLogSender(
    private val softLoggerDataSource: SoftLoggerDataSource,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
)
