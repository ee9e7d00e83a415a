package batch

/**
 * One batch upload of the event log, as BatchLogActionMonitor reports it: its result, how many
 * events it held and from which trigger, when it ran, its first and last events, and the failure.
 */
data class BatchCache(
    val status: Int,
    val count: Int,
    val from: String,
    val reportBeginTime: Long,
    val reportEndTime: Long,
    val firstEventTime: Long,
    val lastEventTime: Long,
    val firstEventId: String?,
    val lastEventId: String?,
    val exception: String?,
    val timestamp: Long,
    val userId: String?,
    val loginStatus: Int,
)
