/*
 * Holds the select state markers and a single SequenceIdGenerator shared across the module.
 */
package coroutines.select

import kf.b0_2

// Marker states of a select instance
internal val NOT_SELECTED: Any = b0_2("NOT_SELECTED")

internal val ALREADY_SELECTED: Any = b0_2("ALREADY_SELECTED")

internal val UNDECIDED: Any = b0_2("UNDECIDED")

internal val RESUMED: Any = b0_2("RESUMED")

internal val idGenerator = SequenceIdGenerator()
