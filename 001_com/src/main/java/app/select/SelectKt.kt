/*
 * Shared marker objects for select states, plus one process-wide sequence counter.
 */
package app.select

import ff.b0_2

val NOT_SELECTED: Any = b0_2("NOT_SELECTED")
val ALREADY_SELECTED: Any = b0_2("ALREADY_SELECTED")
val UNDECIDED: Any = b0_2("UNDECIDED")
val RESUMED: Any = b0_2("RESUMED")

val sequenceCounter = SequenceCounter()
