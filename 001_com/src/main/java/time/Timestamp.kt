package time

/** A server time stamp as the bean adapters read it: a plain long. */
typealias Timestamp = Long
