package app.resources

/**
 * Whether a message's attachment is fetched anew (true) or may share a download already in flight
 * or cached for its path (false).
 */
fun interface DownloadPriorityManager {
    fun isHighPriority(): Boolean
}
