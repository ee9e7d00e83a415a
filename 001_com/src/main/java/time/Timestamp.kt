package time

/** A server time stamp as the bean adapters read it: a plain long. */
typealias Timestamp = Long

/** The backend sends its times in seconds. */
val Timestamp.timeInMillis: Long get() = this * 1000L
